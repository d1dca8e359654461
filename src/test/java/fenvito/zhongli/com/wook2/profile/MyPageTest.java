/*
 * Exercises the profile screens: following a user from their page and finding them again in
 * follows and fans, the level shown on the my tab, renaming, points from sign-in and tasks, and
 * the collection tabs. Each test starts the test server, logs in one or more accounts and often
 * seeds data with callServer or the publish helpers before building the activity under test.
 * Several tests use the demands tab, page 2 of the collection pager, to check paging, cancelling
 * with failed or overlapping requests, and the empty view. State is shared only through the server
 * store and the logged-in user, so tests that switch users call logInAs before building the next
 * screen.
 */
package fenvito.zhongli.com.wook2.profile;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.PublishRepariPersonListActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.HomeMyFanActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.IntegralActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyAttentionActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyCollectActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyEarnpointsActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyNicknameActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyProductlActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_activity.MySetting_AccountActivity;
import fenvito.zhongli.com.wook2.fragment.MyFragment;

/**
 * The "my" pages: another user's page followed from there, my follows and my fans, my own
 * page with the level the "my" tab shows, renamed, the nickname, sign-in and points with their record,
 * collections by kind, my products.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {

    @Test
    public void aUserIsFollowedFromTheirPageAndAppearsInFollowsAndFans() {
        TestServer.url();
        String other = newAccount();
        String me = logIn();

        // The followId extra opens another user's page rather than the user's own.
        MyHomePageActivity page = Robolectric.buildActivity(MyHomePageActivity.class,
                new Intent().putExtra("followId", other)).setup().get();
        TextView follow = page.findViewById(R.id.tv_head_attention);
        // The not-followed label appears once the page has loaded; tapping changes it to the
        // cancel label and writes a follow from me to other in the store.
        waitFor(() -> "+ 关注".equals(follow.getText().toString()));
        assertEquals(3, ((ViewPager) page.findViewById(R.id.vp_my_homepage)).getAdapter().getCount());
        click(follow);
        waitFor(() -> "取消关注".equals(follow.getText().toString()));
        assertTrue(store().has("follow", me, other));

        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        RecyclerView list = follows.findViewById(R.id.my_attention_rlv);
        waitFor(() -> itemCount(list) == 1);
        // Tapping the only row opens the followed user's page, with their id passed as followId.
        click(row(list, 0));
        Intent his = started(follows);
        assertEquals(MyHomePageActivity.class.getName(), screenName(his));
        assertEquals(other, his.getStringExtra("followId"));

        // Logging in as the followed user makes their fans list show the one follower, me.
        logInAs(other);
        HomeMyFanActivity fans = Robolectric.buildActivity(HomeMyFanActivity.class).setup().get();
        RecyclerView fanList = fans.findViewById(R.id.rec_my_fans);
        waitFor(() -> itemCount(fanList) == 1);
        click(row(fanList, 0));
        assertEquals(me, started(fans).getStringExtra("followId"));
    }

    @Test
    public void myPageFromTheMyTabShowsTheTabsLevel() {
        TestServer.url();
        logIn();
        // Index 3 opens the main screen on the tab holding MyFragment, which the next line looks
        // up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 3)).setup().get();
        View my = findFragment(main, MyFragment.class).getView();
        TextView level = my.findViewById(R.id.my_level);
        waitFor(() -> level.getText().length() > 0);
        click(my.findViewById(R.id.myInfoRl));
        MyHomePageActivity page = follow(main, MyHomePageActivity.class);
        TextView pageLevel = page.findViewById(R.id.tv_my_level);
        // The page's level is polled until it matches the text the tab showed, since both load
        // separately.
        waitFor(() -> level.getText().toString().equals(pageLevel.getText().toString()));
    }

    @Test
    public void theRepairEntryOpensTheRepairListWithoutALogin() {
        TestServer.url();
        // With no user logged in, the repair row still starts the repair list straight away.
        logOut();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 3)).setup().get();
        View my = findFragment(main, MyFragment.class).getView();
        click(my.findViewById(R.id.repariRl));
        assertEquals(PublishRepariPersonListActivity.class.getName(), screenName(started(main)));
    }

    @Test
    public void myOwnPageIsRenamedAndTheNicknameScreenChecksTheName() {
        TestServer.url();
        String me = logIn();
        // Without a followId extra the page shows the user's own profile, where tapping the name
        // opens a rename dialog.
        MyHomePageActivity page = Robolectric.buildActivity(MyHomePageActivity.class).setup().get();
        TextView name = page.findViewById(R.id.my_homePage_name);
        waitFor(() -> name.getText().length() > 0);
        click(name);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.userEdit)).setText("灯光师老王");
        click(dialog.findViewById(R.id.ok));
        waitFor(() -> "灯光师老王".equals(name.getText().toString()));
        // The new name is checked in the server store as well as on screen.
        assertEquals("灯光师老王", store().get("user", me).get("userName"));

        MyNicknameActivity nick = Robolectric.buildActivity(MyNicknameActivity.class,
                new Intent().putExtra("name", "灯光师老王")).setup().get();
        ((EditText) nick.findViewById(R.id.edt_nickname)).setText("王");
        click(nick.findViewById(R.id.tv_nickname_save));
        // A single character is refused with a toast before anything is sent.
        assertEquals("输入的字数太少了", latestToast());
        ((EditText) nick.findViewById(R.id.edt_nickname)).setText("音响师小王");
        click(nick.findViewById(R.id.tv_nickname_save));
        // A valid nickname is saved and leads to the account settings screen.
        Intent back = waitForStart(nick);
        assertEquals(MySetting_AccountActivity.class.getName(), screenName(back));
        assertEquals("音响师小王", store().get("user", me).get("userName"));
    }

    @Test
    public void signInAndATaskEarnPointsListedInTheRecord() {
        TestServer.url();
        String other = newAccount();
        String me = logIn();
        MyEarnpointsActivity points = Robolectric.buildActivity(MyEarnpointsActivity.class).setup().get();
        TextView total = points.findViewById(R.id.tv_my_integral);
        TextView sign = points.findViewById(R.id.tv_sign_in);
        RecyclerView tasks = points.findViewById(R.id.rec_earnpoints);
        // A new account starts at 0 points with four tasks listed.
        waitFor(() -> "0".equals(total.getText().toString()) && itemCount(tasks) == 4);
        assertEquals("签到", sign.getText().toString());

        click(sign);
        waitFor(() -> "已签".equals(sign.getText().toString()));
        // Signing in adds 10; a second tap only gives the already-signed toast.
        assertEquals("10", total.getText().toString());
        click(sign);
        assertEquals("已签到，无需重复签到", latestToast());

        // The follow task (third) is still to do; its reward cannot be claimed yet.
        click(row(tasks, 2).findViewById(R.id.line_integral_click));
        assertEquals("请先完成任务", latestToast());
        callServer("sysFollow/save", params("uid", me, "id", other));
        // The follow is made through the server, so the first screen is closed and a new one built
        // to reload the task states.
        points.finish();
        MyEarnpointsActivity again = Robolectric.buildActivity(MyEarnpointsActivity.class).setup().get();
        RecyclerView tasks2 = again.findViewById(R.id.rec_earnpoints);
        TextView total2 = again.findViewById(R.id.tv_my_integral);
        waitFor(() -> "10".equals(total2.getText().toString()) && itemCount(tasks2) == 4 && "领取奖励".equals(((TextView) row(tasks2, 2).findViewById(R.id.tv_integral_click)).getText().toString()));
        click(row(tasks2, 2).findViewById(R.id.line_integral_click));
        // Claiming the follow reward takes the total from 10 to 20.
        waitFor(() -> "20".equals(total2.getText().toString()));

        click(again.findViewById(R.id.tv_integral_record));
        IntegralActivity record = openScreen(started(again));
        RecyclerView rows = record.findViewById(R.id.recycleview);
        // Two records, each worth 10 (0 → 10 → 20), so row 0 reads +10 whichever is listed first.
        waitFor(() -> itemCount(rows) == 2);
        assertEquals("+10", ((TextView) row(rows, 0).findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void collectionsByKindAndMyProducts() {
        TestServer.url();
        String me = logIn();
        publishProduct(me, "1", "0", "我的秒杀灯", "5");

        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ViewPager kinds = collect.findViewById(R.id.vp_my_collect);
        // The pager's adapter is set after loading, so the test waits for it and then for its five
        // kinds, the last titled 案例.
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 5);
        assertEquals("案例", kinds.getAdapter().getPageTitle(4).toString());

        MyProductlActivity products = Robolectric.buildActivity(MyProductlActivity.class).setup().get();
        RecyclerView list = products.findViewById(R.id.my_homePage_treasureRlv);
        waitFor(() -> itemCount(list) == 1);
        assertEquals("我的秒杀灯", ((TextView) row(list, 0).findViewById(R.id.my_homePage_treasure_title)).getText().toString());
    }

    @Test
    public void aCollectedDemandIsListedOnceWhenItsTabShowsAsTheScreenResumes() {
        TestServer.url();
        String demand = publishDemand(newAccount(), "0", "收藏的舞台需求", "北京市");
        String me = logIn();
        callServer("orderCollection/save", params("uid", me, "orderId", demand));
        ActivityController<MyCollectActivity> screen = Robolectric.buildActivity(MyCollectActivity.class).setup();
        ViewPager kinds = screen.get().findViewById(R.id.vp_my_collect);
        // Page 2 of the pager is the demands tab that the collected demand appears in.
        RecyclerView orders = pagerPage(kinds, 2).findViewById(R.id.myCollect_biddingRlv);
        waitFor(() -> itemCount(orders) == 1);

        // The 订单 tab is shown as the screen comes back to the front: both reload the list.
        kinds.setCurrentItem(2);
        // Pause then resume runs the reload on resume, on top of the one from selecting the tab;
        // the list must still hold the demand once, not twice.
        screen.pause().resume();
        letAnswersArrive();
        assertEquals(1, itemCount(orders));
    }

    @Test
    public void demandsCancelledBeforeEitherAnswersBothLeaveTheCollectionButOneWhoseCancelFailedStays() {
        TestServer.url();
        String owner = newAccount();
        String me = logIn();
        for (String theme : new String[]{"舞台需求", "灯光需求", "音响需求"}) {
            // Three demands by one owner, each collected by me through the server.
            callServer("orderCollection/save", params("uid", me, "orderId", publishDemand(owner, "0", theme, "北京市")));
        }
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView orders = pagerPage(screen.findViewById(R.id.vp_my_collect), 2).findViewById(R.id.myCollect_biddingRlv);
        waitFor(() -> itemCount(orders) == 3);
        // Row 0's theme is kept so the test can check that this demand is the one left at the end.
        String kept = textOf(row(orders, 0), R.id.bidding_bid_theme);
        // Row 0's cancel gets a network error, shown in a toast with 503, so it stays collected
        // and on screen.
        withNetworkError("/orderCollection/cancle", () -> {
            swipeAndTapMenu(orders, 0);
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });

        // The cancels of rows 1 and 2 both go to the same path and are answered together;
        // afterwards only the failed one is left in the store.
        answeredTogether("/orderCollection/cancle", () -> swipeAndTapMenu(orders, 1), () -> swipeAndTapMenu(orders, 2));
        waitFor(() -> store().targets("collect", me).size() == 1);
        // Lets any remaining answers in, so the list count reflects every reply, not just the
        // first.
        letAnswersArrive();
        assertEquals(1, itemCount(orders));
        assertEquals(kept, textOf(row(orders, 0), R.id.bidding_bid_theme));
    }

    @Test
    public void collectedDemandsLoadTheirNextPageAfterANetworkError() {
        View page = elevenCollectedDemands();
        RecyclerView orders = page.findViewById(R.id.myCollect_biddingRlv);
        // The first page holds 10 of the 11 demands.
        waitFor(() -> itemCount(orders) == 10);
        // The first pull-up fails on the list path, so the next pull-up must still fetch the
        // eleventh demand.
        withNetworkError("/orderCollection/select", () -> {
            pullUp(page.findViewById(R.id.refreshLayout), orders);
            letAnswersArrive();
        });
        pullUp(page.findViewById(R.id.refreshLayout), orders);
        waitFor(() -> itemCount(orders) == 11);
    }

    @Test
    public void cancellingTheLastCollectedDemandShowsTheEmptyView() {
        TestServer.url();
        String demand = publishDemand(newAccount(), "0", "收藏的舞台需求", "北京市");
        String me = logIn();
        callServer("orderCollection/save", params("uid", me, "orderId", demand));
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        View page = pagerPage(screen.findViewById(R.id.vp_my_collect), 2);
        RecyclerView orders = page.findViewById(R.id.myCollect_biddingRlv);
        waitFor(() -> itemCount(orders) == 1);
        swipeAndTapMenu(orders, 0);
        waitFor(() -> itemCount(orders) == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyRl).getVisibility());
    }

    @Test
    public void anEmptyNextPageAfterACancelLeavesTheCollectedDemandsWithoutTheEmptyView() {
        View page = elevenCollectedDemands();
        RecyclerView orders = page.findViewById(R.id.myCollect_biddingRlv);
        // The first page holds 10 of 11; after one cancel 9 rows show and 10 demands remain on the
        // server, so the next page, after the first ten, has nothing.
        waitFor(() -> itemCount(orders) == 10);
        swipeAndTapMenu(orders, 0);
        waitFor(() -> itemCount(orders) == 9);
        // The second page the first answer counted is now empty.
        pullUp(page.findViewById(R.id.refreshLayout), orders);
        letAnswersArrive();
        // The empty next page must not show the empty view while 9 rows remain.
        assertEquals(View.GONE, page.findViewById(R.id.emptyRl).getVisibility());
    }

    /** The demands tab of the collection, holding 11 demands collected by the user logged in. */
    private static View elevenCollectedDemands() {
        TestServer.url();
        String owner = newAccount();
        String me = logIn();
        // Eleven demands, one more than a page of 10, so a second page exists.
        for (int i = 1; i <= 11; i++) {
            callServer("orderCollection/save", params("uid", me, "orderId", publishDemand(owner, "0", "灯光需求" + i, "北京市")));
        }
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        View page = pagerPage(screen.findViewById(R.id.vp_my_collect), 2);
        // Only the demands page is returned; the screen is reached through its views.
        return page;
    }
}
