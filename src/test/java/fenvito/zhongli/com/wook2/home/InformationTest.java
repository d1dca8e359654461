/*
 * Drives the news tab: the latest-front list with praise, collect and comment on a row, the news
 * detail screen, the successful-case list and its pinned cases. Each test inserts its items
 * through the server under a separate account before logging in, so they are in the list on first
 * load. Afterwards it checks both the row text and the rows the server wrote to the store. Rows
 * are always found by their title through rowWithTitle, never kept, because the list reloads after
 * answers. One test taps praise on one item and collect on another before either answer arrives,
 * to check that each answer updates only its own row.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_LatestItemActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.fragment.InformationFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.Latest_FrontFragment;
import fenvito.zhongli.com.wook2.fragment.information_fragment.Successful_CaseFragment;

/**
 * The news tab: the latest front with praise, collect and comment, a news detail, and the
 * successful cases leading to a case.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    /** The row of the list showing the given title. */
    private static View rowWithTitle(RecyclerView rv, int titleId, String title) {
        // rowPosition gives a negative position when no row has that title. The row is then
        // refused with an error naming the title, rather than asking the list for a bad position.
        int at = rowPosition(rv, titleId, title);
        if (at < 0) throw new AssertionError("no row " + title);
        return row(rv, at);
    }

    @Test
    public void latestNewsArePraisedCollectedCommentedAndOpened() {
        TestServer.url();
        String author = newAccount();
        // For orderBrand the "data" field of the answer is the new item's id as a plain string.
        String id = callServer("orderBrand/insert", params("uid", author, "theme", "音响展会开幕", "description", "北京", "image", ""))
                .get("data").getAsString();
        String uid = logIn();
        Store db = store();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // infoLl switches the main screen to the news tab, whose first page holds the latest-front
        // list.
        click(main.findViewById(R.id.infoLl));
        assertTrue(findFragment(main, InformationFragment.class).isVisible());
        RecyclerView list = findFragment(main, Latest_FrontFragment.class).getView().findViewById(R.id.latest_recycler);
        waitFor(() -> itemCount(list) > 0);

        click(rowWithTitle(list, R.id.latest_title, "音响展会开幕").findViewById(R.id.latest_praise));
        // The row is looked up again rather than reused, because after the praise answer the list
        // may rebind it. The count text must read "1" for the single praise given.
        waitFor(() -> "1".equals(((TextView) rowWithTitle(list, R.id.latest_title, "音响展会开幕").findViewById(R.id.latest_praise_tv)).getText().toString()));
        // A praise is stored as a laud row keyed by the user and the item id.
        assertTrue(db.has("laud", uid, id));

        click(rowWithTitle(list, R.id.latest_title, "音响展会开幕").findViewById(R.id.latest_collect));
        waitFor(() -> db.has("collect", uid, id));

        click(rowWithTitle(list, R.id.latest_title, "音响展会开幕").findViewById(R.id.latest_comment));
        // The comment button opens a popup window, and the application shadow gives back the
        // latest one shown.
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.pop_comment)).setText("期待");
        click(pop.getContentView().findViewById(R.id.pop_send));
        // Exactly one comment row must exist for the item, so a double send would fail here.
        waitFor(() -> db.find("comment", "orderId", id).size() == 1);
        waitFor(() -> "1".equals(((TextView) rowWithTitle(list, R.id.latest_title, "音响展会开幕").findViewById(R.id.latest_comment_iv)).getText().toString()));

        click(rowWithTitle(list, R.id.latest_title, "音响展会开幕"));
        Intent next = started(main);
        assertEquals(Information_LatestItemActivity.class.getName(), screenName(next));
        // The detail screen is told which item to show through the "id" extra, which must match
        // the id the server returned.
        assertEquals(id, next.getStringExtra("id"));
        Information_LatestItemActivity detail = openScreen(next);
        TextView title = detail.findViewById(R.id.tv_consult_title);
        waitFor(() -> "音响展会开幕".equals(title.getText().toString()));
    }

    @Test
    public void aPraiseAndACollectOnTwoNewsBothPendingCountOnTheirOwnRows() {
        TestServer.url();
        String author = newAccount();
        String praised = callServer("orderBrand/insert", params("uid", author, "theme", "灯光节预告", "description", "", "image", ""))
                .get("data").getAsString();
        String collected = callServer("orderBrand/insert", params("uid", author, "theme", "调音台新品", "description", "", "image", ""))
                .get("data").getAsString();
        String uid = logIn();
        // Index 1 opens the main screen directly on the news tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
        RecyclerView list = findFragment(main, Latest_FrontFragment.class).getView().findViewById(R.id.latest_recycler);
        // Waits for the second item by title, since a non-empty list alone does not prove both
        // inserted items are shown.
        waitFor(() -> rowPosition(list, R.id.latest_title, "调音台新品") >= 0);

        // The second tap comes before the first answer.
        View praise = rowWithTitle(list, R.id.latest_title, "灯光节预告").findViewById(R.id.latest_praise);
        View collect = rowWithTitle(list, R.id.latest_title, "调音台新品").findViewById(R.id.latest_collect);
        // performClick is called directly on both views, one after the other, so the collect tap
        // is sent before the praise answer is handled.
        praise.performClick();
        collect.performClick();
        // Both requests have reached the store at this point. letAnswersArrive then lets the
        // client handle both answers before the rows are read.
        waitFor(() -> store().has("laud", uid, praised) && store().has("collect", uid, collected));
        letAnswersArrive();
        // The praise answer must land on the praised row: "1" here, and "0" on the collected row,
        // which was never praised.
        assertEquals("1", textOf(rowWithTitle(list, R.id.latest_title, "灯光节预告"), R.id.latest_praise_tv));
        assertEquals("0", textOf(rowWithTitle(list, R.id.latest_title, "调音台新品"), R.id.latest_praise_tv));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        TestServer.url();
        String author = newAccount();
        String id = callServer("orderBrand/insert", params("uid", author, "theme", "空评论", "description", "", "image", ""))
                .get("data").getAsString();
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
        RecyclerView list = findFragment(main, Latest_FrontFragment.class).getView().findViewById(R.id.latest_recycler);
        waitFor(() -> itemCount(list) > 0);
        click(rowWithTitle(list, R.id.latest_title, "空评论").findViewById(R.id.latest_comment));
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.pop_send));
        // Sending with the comment box left empty only shows this toast and calls nothing, so no
        // comment row is stored for the item.
        assertEquals("请输入内容", latestToast());
        assertTrue(store().find("comment", "orderId", id).isEmpty());
    }

    @Test
    public void casesLeadToTheCase() {
        TestServer.url();
        String author = newAccount();
        callServer("orderCases/insert", params("uid", author, "theme", "体育馆音响案例", "description", "十万座", "image", ""));
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
        Successful_CaseFragment cases = findFragment(main, Successful_CaseFragment.class);
        RecyclerView list = cases.getView().findViewById(R.id.successful_recycler);
        waitFor(() -> itemCount(list) > 0);
        click(row(list, 0));
        Intent next = started(main);
        assertEquals(Information_SuccessItemActivity.class.getName(), screenName(next));
        // A case row opens the case screen with the author's uid in "uidHim", taken from the
        // inserted case's owner.
        assertEquals(author, next.getStringExtra("uidHim"));
    }

    @Test
    public void everyPinnedCaseShowsItsTitle() {
        TestServer.url();
        String author = newAccount();
        String[] themes = {"置顶案例甲", "置顶案例乙", "置顶案例丙", "置顶案例丁"};
        for (String theme : themes) {
            // Unlike orderBrand, orderCases answers with an object in "data" whose "id" field
            // names the new post.
            String id = callServer("orderCases/insert", params("uid", author, "theme", theme, "description", "", "image", ""))
                    .getAsJsonObject("data").get("id").getAsString();
            // Pinning is set straight in the store, marking the post row with ifTop "1", so no
            // pinning screen is involved.
            store().set("post", id, "ifTop", "1");
        }
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
        RecyclerView pinned = findFragment(main, Successful_CaseFragment.class).getView().findViewById(R.id.rec_stick);
        // At least as many rows as inserted themes, since other pinned posts in the store may also
        // be listed.
        waitFor(() -> itemCount(pinned) >= themes.length);
        for (String theme : themes) {
            // The theme is the assert message, so a failure names the missing pinned case.
            assertTrue(theme, rowPosition(pinned, R.id.tv_stick_name, theme) >= 0);
        }
    }
}
