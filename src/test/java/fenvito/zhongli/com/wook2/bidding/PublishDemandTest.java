/*
 * Drives the bidding demand form end to end, hosted either on the bidding book's second tab or on
 * the stand-alone publish screen. The static helpers take the form's root view and host activity
 * so that one step sequence serves both hosts. Those steps are choosing the type, a row's
 * category, a picture, the dates and the address. The category and picture screens are never run
 * by the host: the test builds the category screen itself, and hands each screen's answer back
 * through Robolectric's receiveResult. Successful publishes are checked through the server's
 * stored record. Refusals are checked by a toast, no started activity and an unchanged form.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.Bidding_BookActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_IssueActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import stubserver.Store;

/**
 * Publishing a single demand from the bidding book's 发布 tab, and a turnkey tender from
 * the publish screen the success page leads to, each with categories, an address and the dates.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishDemandTest {

    @Before
    public void setUp() {
        // Called before every test for its effect only; several assertions later also compare
        // against its value.
        TestServer.url();
    }

    /** The form of the 发布 tab. */
    static View publishTab(Bidding_BookActivity book) {
        CommonTabLayout tabs = book.findViewById(R.id.bidding_myDemand_callBids_tab);
        // The second tab (index 1) is the publish form, and its pager page 1 is returned as the
        // form root.
        click(tabs.getChildAt(1));
        return pagerPage(book.findViewById(R.id.bidding_myDemand_callBids_vp), 1);
    }

    /** Picks the type in the type dialog: 单项 (bid) or 全案 (issue), then confirms. */
    static void chooseType(View form, boolean turnkey) {
        click(form.findViewById(R.id.bidding_demand_tv1));
        Dialog d = latestDialog();
        // true selects the 全案 option and false the 单项 option. Both paths then need the confirm
        // button, or the choice is not applied.
        click(d.findViewById(turnkey ? R.id.dialog_biddingDemand_Issue : R.id.dialog_biddingDemand_bid));
        click(d.findViewById(R.id.dialog_biddingDemand_confirm));
    }

    /** Taps a row's category and picks the first category on the category screen. */
    static void chooseCategory(Activity host, RecyclerView rows, int row) {
        click(row(rows, row).findViewById(R.id.bidding_demand_label));
        Intent toCategory = launched(host, Category_SelectionActivity.class);
        // Robolectric does not run the launched activity by itself, so the category screen is
        // built from the intent the host fired. Its result is then delivered back to the host by
        // hand.
        Category_SelectionActivity categories = Robolectric.buildActivity(Category_SelectionActivity.class, toCategory).setup().get();
        RecyclerView grid = categories.findViewById(R.id.category_selection_rec);
        waitFor(() -> itemCount(grid) > 0);
        // The first category in the grid is enough; the tests only check that a label is filled,
        // never which one.
        click(row(grid, 0));
        click(categories.findViewById(R.id.category_selection_ok));
        // Without this call the host's result handler never runs, and the row's category label
        // stays empty.
        shadowOf(host).receiveResult(toCategory, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
    }

    /** Taps the add cell of a row's pictures and answers the picker with one picture file. */
    static void addPicture(Activity host, RecyclerView rows, int row) {
        // The permission is granted before the tap, so the tap can go on to launch the picker that
        // launched() expects.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = row(rows, row).findViewById(R.id.bidding_demand_rlv);
        // The add cell is the last cell of the row's picture grid. With no pictures the grid holds
        // only that cell. After one picture it holds two, which is the count the callers wait for.
        click(row(grid, itemCount(grid) - 1).findViewById(R.id.img_share));
        Intent toPicker = launched(host, PictureSelectorActivity.class);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture(), picture()));
        // The picked list is returned under the extra key the picture library's result is read
        // from. The same temp path is used for both path arguments of the media entry.
        shadowOf(host).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));
    }

    /** A small picture file, as the picker answers with. */
    static String picture() {
        try {
            File f = File.createTempFile("stage", ".jpg");
            // A few fixed bytes are written into a temp file with a .jpg name. Only the file's
            // existence and its upload are checked, not its content.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
            return f.getPath();
        } catch (IOException e) {
            // The checked IOException becomes an AssertionError, so callers fail the test without
            // declaring throws.
            throw new AssertionError(e);
        }
    }

    /** Picks today as start and end in the two date pickers. */
    static void chooseDates(View form) {
        click(form.findViewById(R.id.bidding_demand_tv4));
        // The end picker appears only after the start picker is confirmed, so latestDialog() is
        // read again for each confirm.
        click(latestDialog().findViewById(R.id.start_confirm));
        click(latestDialog().findViewById(R.id.end_confirm));
    }

    @Test
    public void singleDemandIsPublishedFromTheBookTab() {
        String uid = logIn();
        // An address is stored first so that chooseAddress has one to pick. Its phone number
        // reappears on the saved demand below.
        saveAddress(uid, "张三", "13812345678", "建国路1号", "2号楼");

        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View form = publishTab(book);
        ((EditText) form.findViewById(R.id.bidding_demand_ed1)).setText("年会舞台灯光");
        chooseType(form, false);
        RecyclerView rows = form.findViewById(R.id.bidding_demand_rlv);
        chooseCategory(book, rows, 0);
        ((EditText) row(rows, 0).findViewById(R.id.bidding_demand_copyWriter)).setText("需要染色灯");
        ((EditText) row(rows, 0).findViewById(R.id.bidding_demand_num)).setText("12");
        addPicture(book, rows, 0);
        // Two cells means the picture plus the add cell. Waiting here keeps the later save from
        // running before the picture is in the row.
        waitFor(() -> itemCount((RecyclerView) row(rows, 0).findViewById(R.id.bidding_demand_rlv)) == 2);
        ((EditText) form.findViewById(R.id.bidding_demand_ed3)).setText("8000");
        ((EditText) form.findViewById(R.id.bidding_demand_danwei)).setText("台");
        chooseDates(form);
        chooseAddress(book, form);
        assertTrue(((TextView) form.findViewById(R.id.addressTv)).getText().toString().contains("建国路1号"));

        click(form.findViewById(R.id.bidding_demand_fabu));
        Intent success = launched(book, IssueSucceedActivity.class);
        // The type extra passed to the success screen from this flow is asserted as "6".
        assertEquals("6", success.getStringExtra("type"));
        String id = success.getStringExtra("id");

        JsonObject d = callServer("orderBidding/selectOne", params("id", id, "uid", uid));
        assertEquals("年会舞台灯光", d.get("theme").getAsString());
        // Choosing 单项 (turnkey false) is stored as genre "0".
        assertEquals("0", d.get("genre").getAsString());
        assertEquals("13812345678", d.get("phone").getAsString());
        JsonObject item = d.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("12", item.get("num").getAsString());
        assertEquals("需要染色灯", item.get("description").getAsString());
        // Only non-empty is checked, since chooseCategory takes whatever category comes first.
        assertFalse(item.get("label").getAsString().isEmpty());
        // The image field must point under the server's files/ path, which shows the picture was
        // uploaded before the save and not sent as a local path.
        assertTrue(item.get("image").getAsString().startsWith(TestServer.url() + "files/"));
    }

    @Test
    public void turnkeyTenderIsPublishedAndListedUnderFullPackage() {
        String uid = logIn();
        saveAddress(uid, "张三", "13812345678", "建国路1号", "2号楼");

        // The success page's 继续发布 leads to the publish screen.
        Bidding_DemandActivity publish = Robolectric.buildActivity(Bidding_DemandActivity.class).setup().get();
        // The decor view is used as the form root so that the same findViewById-based helpers work
        // here and on the book tab.
        View form = publish.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.bidding_demand_ed1)).setText("商演全案总包");
        chooseType(form, true);
        // After 全案 is chosen, the add-row control must be visible. Tapping it once below makes the
        // row count two.
        assertEquals(View.VISIBLE, form.findViewById(R.id.bidding_demand_tv3).getVisibility());
        click(form.findViewById(R.id.bidding_demand_tv3));
        RecyclerView rows = form.findViewById(R.id.bidding_demand_rlv);
        assertEquals(2, itemCount(rows));
        chooseCategory(publish, rows, 0);
        chooseCategory(publish, rows, 1);
        ((EditText) form.findViewById(R.id.bidding_demand_ed3)).setText("200000");
        chooseDates(form);
        chooseAddress(publish, form);
        click(form.findViewById(R.id.bidding_demand_fabu));
        Intent success = launched(publish, IssueSucceedActivity.class);
        String id = success.getStringExtra("id");
        // Both rows are saved as items of the demand's list, each with its own chosen category.
        assertEquals(2, callServer("orderBidding/selectOne", params("id", id)).getAsJsonArray("list").size());

        // The 全案总包 list shows it.
        Bidding_IssueActivity whole = Robolectric.buildActivity(Bidding_IssueActivity.class).setup().get();
        RecyclerView list = whole.findViewById(R.id.bidding_bid_rlv);
        waitFor(() -> itemCount(list) > 0);
        boolean found = false;
        // Other demands may be listed, so every row is checked. found stays true once any theme
        // matches.
        for (int i = 0; i < itemCount(list); i++) {
            found |= "商演全案总包".equals(((TextView) row(list, i).findViewById(R.id.bidding_issue_theme)).getText().toString());
        }
        assertTrue(found);
    }

    @Test
    public void addingOrDeletingAPictureKeepsWhatWasEnteredInTheRows() {
        logIn();
        Bidding_DemandActivity publish = Robolectric.buildActivity(Bidding_DemandActivity.class).setup().get();
        View form = publish.getWindow().getDecorView();
        // The same row-keeping check runs on the stand-alone publish screen here and on the book
        // tab in the next test.
        keepsWhatWasEnteredInTheRows(publish, form);
    }

    @Test
    public void addingOrDeletingAPictureOnTheBookTabKeepsWhatWasEnteredInTheRows() {
        logIn();
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View form = publishTab(book);
        keepsWhatWasEnteredInTheRows(book, form);
    }

    /** Fills row 0, adds a picture to row 1 and deletes it again, checking what was entered stays. */
    static void keepsWhatWasEnteredInTheRows(Activity screen, View form) {
        chooseType(form, true);
        click(form.findViewById(R.id.bidding_demand_tv3));
        RecyclerView rows = form.findViewById(R.id.bidding_demand_rlv);
        chooseCategory(screen, rows, 0);
        ((EditText) row(rows, 0).findViewById(R.id.bidding_demand_copyWriter)).setText("需要染色灯");
        // The picture goes into row 1 while row 0 already holds entries. Redrawing row 1 must not
        // reset row 0's text or category.
        addPicture(screen, rows, 1);
        waitFor(() -> itemCount((RecyclerView) row(rows, 1).findViewById(R.id.bidding_demand_rlv)) == 2);
        assertEquals("需要染色灯", textOf(row(rows, 0), R.id.bidding_demand_copyWriter));
        assertFalse(textOf(row(rows, 0), R.id.bidding_demand_label).isEmpty());
        ((EditText) row(rows, 1).findViewById(R.id.bidding_demand_num)).setText("3");
        // Cell 0 of row 1's grid is the picture just added, and its delete control removes it.
        click(row((RecyclerView) row(rows, 1).findViewById(R.id.bidding_demand_rlv), 0).findViewById(R.id.rel_share_delete));
        // After the delete only the add cell remains, and the quantity typed into row 1 must
        // survive the redraw.
        assertEquals(1, itemCount((RecyclerView) row(rows, 1).findViewById(R.id.bidding_demand_rlv)));
        assertEquals("3", textOf(row(rows, 1), R.id.bidding_demand_num));
    }

    @Test
    public void emptyThemeIsRefusedAndNothingIsSent() {
        String uid = logIn();
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View form = publishTab(book);
        chooseType(form, false);
        click(form.findViewById(R.id.bidding_demand_fabu));
        // The theme check fires right on the tap with no network call, so the toast can be read at
        // once, unlike the category check below.
        assertEquals("主题不能为空", latestToast());
        // Pending answers are allowed to arrive first, so that a save sent anyway would show up in
        // the server count of zero.
        letAnswersArrive();
        assertNull(shadowOf(book).getNextStartedActivity());
        assertEquals(0, callServer("orderBidding/selectAll", params("uid", uid, "pageNum", "1", "pageSize", "10"))
                .getAsJsonObject("data").get("totalCount").getAsInt());
    }

    @Test
    public void aRowWithoutCategoryIsRefusedAndTheFormStays() {
        String uid = logIn();
        saveAddress(uid, "张三", "13812345678", "建国路1号", "2号楼");
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View form = publishTab(book);
        ((EditText) form.findViewById(R.id.bidding_demand_ed1)).setText("没选类别");
        chooseType(form, false);
        ((EditText) form.findViewById(R.id.bidding_demand_ed3)).setText("100");
        ((EditText) form.findViewById(R.id.bidding_demand_danwei)).setText("台");
        chooseDates(form);
        chooseAddress(book, form);
        click(form.findViewById(R.id.bidding_demand_fabu));
        // This refusal is waited for instead of read at once, because it comes later than the tap.
        waitFor(() -> "请选择类别".equals(latestToast()));
        assertNull(shadowOf(book).getNextStartedActivity());
        assertEquals("没选类别", ((EditText) form.findViewById(R.id.bidding_demand_ed1)).getText().toString());
    }

    @Test
    public void aSingleDemandStillNeedsItsUnitAfterTheOtherTypeWasTappedAndCancelled() {
        String uid = logIn();
        saveAddress(uid, "张三", "13812345678", "建国路1号", "2号楼");
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View form = publishTab(book);
        ((EditText) form.findViewById(R.id.bidding_demand_ed1)).setText("没填单位");
        chooseType(form, false);
        // The type dialog is reopened and 全案 tapped but cancelled. The form must still read 单项需求
        // and still demand the unit, left empty here, on publish.
        click(form.findViewById(R.id.bidding_demand_tv1));
        click(latestDialog().findViewById(R.id.dialog_biddingDemand_Issue));
        click(latestDialog().findViewById(R.id.dialog_biddingDemand_cancel));
        assertEquals("单项需求", ((TextView) form.findViewById(R.id.bidding_demand_tv1)).getText().toString());
        RecyclerView rows = form.findViewById(R.id.bidding_demand_rlv);
        chooseCategory(book, rows, 0);
        ((EditText) form.findViewById(R.id.bidding_demand_ed3)).setText("100");
        chooseDates(form);
        chooseAddress(book, form);
        click(form.findViewById(R.id.bidding_demand_fabu));
        assertEquals("数量单位不能为空", latestToast());
        letAnswersArrive();
        assertNull(shadowOf(book).getNextStartedActivity());
    }

    @Test
    public void aTenderWithCoordinatesIsListedWithoutDistanceBeforeAnyLocationFix() {
        String uid = logIn();
        // Empty lat and lng stand for no location fix yet.
        SharedPref.getInstance().putString("lat", "");
        SharedPref.getInstance().putString("lng", "");
        String id = publishDemand(uid, "1", "未定位时的总包", "北京市");
        // Coordinates are written straight into the stored row, since publishDemand is not given
        // any. The list then has coordinates for the tender but none for the user.
        store().update("bidding", id, Store.row("latitude", "39.98", "longitude", "116.49"));

        Bidding_IssueActivity whole = Robolectric.buildActivity(Bidding_IssueActivity.class).setup().get();
        RecyclerView list = whole.findViewById(R.id.bidding_bid_rlv);
        waitFor(() -> itemCount(list) > 0);
        int position = rowPosition(list, R.id.bidding_issue_theme, "未定位时的总包");
        assertTrue(position >= 0);
        // With no fix for the user, the distance field must be gone rather than shown with a
        // value.
        assertEquals(View.GONE, row(list, position).findViewById(R.id.bidding_issue_distance).getVisibility());
    }

    @Test
    public void aRejectedDemandIsEditedFromItsDetails() {
        String uid = logIn();
        String id = publishDemand(uid, "0", "旧主题", "北京市");
        // audit 2 marks the stored demand for the 审核失败 lists named in the comment below.
        store().set("bidding", id, "audit", 2);

        // The 审核失败 lists open the details with types "2"; their 编辑 opens the form with the demand as "data".
        Bidding_DemandDetailsActivity details = Robolectric.buildActivity(Bidding_DemandDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("types", "2")).setup().get();
        waitFor(() -> "旧主题".equals(textOf(details.getWindow().getDecorView(), R.id.biddingDetails_theme)));
        click(details.findViewById(R.id.goEdit));
        Bidding_DemandActivity form = follow(details, Bidding_DemandActivity.class);
        ((EditText) form.findViewById(R.id.bidding_demand_ed1)).setText("新主题");
        click(form.findViewById(R.id.bidding_demand_fabu));
        // The form finishing is the sign that the edit was saved.
        waitFor(form::isFinishing);

        JsonObject d = callServer("orderBidding/selectOne", params("id", id));
        assertEquals("新主题", d.get("theme").getAsString());
        // The send address must still be the stored one after only the theme was edited, so the
        // edit resends the earlier fields and not just the change.
        assertEquals("建国路1号", d.get("sendAddress").getAsString());
    }

    @Test
    public void aDemandWhosePublishFailedSaysSoAndKeepsTheForm() {
        String uid = logIn();
        saveAddress(uid, "张三", "13812345678", "建国路1号", "2号楼");
        Bidding_BookActivity book = openFromHomeMenu(MENU_BIDDING, Bidding_BookActivity.class);
        View form = publishTab(book);
        ((EditText) form.findViewById(R.id.bidding_demand_ed1)).setText("年会舞台灯光");
        chooseType(form, false);
        chooseCategory(book, form.findViewById(R.id.bidding_demand_rlv), 0);
        ((EditText) form.findViewById(R.id.bidding_demand_ed3)).setText("8000");
        ((EditText) form.findViewById(R.id.bidding_demand_danwei)).setText("台");
        chooseDates(form);
        chooseAddress(book, form);
        withNetworkError("/orderBidding/save", () -> {
            click(form.findViewById(R.id.bidding_demand_fabu));
            // The injected failure on the save path surfaces as a toast containing 503.
            // String.valueOf avoids a null pointer while no toast has been shown yet.
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        assertNull(shadowOf(book).getNextStartedActivity());
        // After the failure nothing was started and the typed theme is still in the form, so the
        // user can retry.
        assertEquals("年会舞台灯光", ((EditText) form.findViewById(R.id.bidding_demand_ed1)).getText().toString());
    }
}
