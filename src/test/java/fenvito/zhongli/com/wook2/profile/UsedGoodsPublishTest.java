/*
 * Drives the used-goods screens under Robolectric against the test server and checks both the
 * widgets and the server's stored goods records. The publishing test fills the form's fields one
 * at a time and presses publish after each gap, so each validation toast is checked in turn. The
 * category, address and picture come back as activity results delivered to the hosting activity.
 * The other tests seed listings with publishUsedGoods, act on them through the "my listings"
 * fragment, and confirm pop-ups through the shared confirm helper.
 */
package fenvito.zhongli.com.wook2.profile;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.MyUsedRuleActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.bean.AddressListBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PublishPickFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.UsedRuleIssueFragment;

/**
 * Publishing a used-goods listing with a picture from the used goods' publish page, and
 * managing one's listings: closing one from "my listings", deleting one from its editable details.
 */
@RunWith(RobolectricTestRunner.class)
public class UsedGoodsPublishTest {

    @Test
    public void aListingIsPublishedWithAPicture() throws Exception {
        TestServer.url();
        String uid = logIn();
        // Storage permission is granted up front so the picture picker can be opened without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        ((ViewPager) used.findViewById(R.id.vp_my_used_rule)).setCurrentItem(1);
        PublishPickFragment form = findFragment(used, PublishPickFragment.class);

        // The first empty field stops publishing.
        click(form.getView().findViewById(R.id.tv_used_issue));
        assertEquals("请输入产品名称", latestToast());

        ((EditText) form.getView().findViewById(R.id.edt_used_name)).setText("二手灯光控台");
        ((EditText) form.getView().findViewById(R.id.edt_used_title)).setText("珍珠");
        // The category comes back from the category screen, the address from the address book.
        click(form.getView().findViewById(R.id.tv_used_label));
        ShadowActivity.IntentForResult category = shadowOf(used).getNextStartedActivityForResult();
        // The category reply carries "labelid" 1, which later shows up as the listing's "genre".
        shadowOf(used).receiveResult(category.intent, 2, new Intent().putExtra("category", "灯光").putExtra("labelid", "1"));
        click(form.getView().findViewById(R.id.add));
        ShadowActivity.IntentForResult book = shadowOf(used).getNextStartedActivityForResult();
        AddressListBean.DataDTO address = new Gson().fromJson("{\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"朝阳区\","
                + "\"provinceCode\":\"110000\",\"cityCode\":\"110100\",\"areaCode\":\"110105\",\"address\":\"酒仙桥路\","
                + "\"houseNum\":\"1号\",\"latitude\":\"39.98\",\"longitude\":\"116.49\"}", AddressListBean.DataDTO.class);
        // The address arrives as a DataDTO parsed from JSON, the same form the address book
        // returns under "data".
        shadowOf(used).receiveResult(book.intent, Activity.RESULT_OK, new Intent().putExtra("data", address));
        ((EditText) form.getView().findViewById(R.id.edt_used_yuanjia)).setText("5000");
        ((EditText) form.getView().findViewById(R.id.edt_used_xianjia)).setText("3000");
        ((EditText) form.getView().findViewById(R.id.edt_used_unit)).setText("台");
        ((EditText) form.getView().findViewById(R.id.edt_used_desc)).setText("太短");
        click(form.getView().findViewById(R.id.tv_used_issue));
        // At this point every field is filled except a long enough description, so the only
        // complaint left is its length (four characters against the minimum of ten).
        assertEquals("产品描述不得少于10个字", latestToast());
        ((EditText) form.getView().findViewById(R.id.edt_used_desc)).setText("用了两年，功能完好，支持现场验货");
        click(form.getView().findViewById(R.id.tv_used_issue));
        // With a valid description, the missing picture is now the first check to fail.
        assertEquals("请至少选择一张图片", latestToast());

        // The picture: the add cell opens the picker; the picked file is uploaded.
        RecyclerView pictures = form.getView().findViewById(R.id.rec_used_img);
        // Row 0 is the add cell while no picture has been picked.
        click(row(pictures, 0).findViewById(R.id.img_share));
        ShadowActivity.IntentForResult picker = shadowOf(used).getNextStartedActivityForResult();
        File picture = File.createTempFile("console", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A few bytes are written so the upload sends a non-empty file.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00});
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), picture.getPath()));
        shadowOf(used).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));
        // Two rows means the picked picture plus the add cell that follows it.
        waitFor(() -> itemCount(pictures) == 2);

        // Earlier screens (category, address book, picker) were also started from this activity;
        // clearing them makes the next start that is seen come from publishing.
        shadowOf(used).clearNextStartedActivities();
        click(form.getView().findViewById(R.id.tv_used_issue));
        Intent done = waitForStart(used);
        assertEquals(IssueSucceedActivity.class.getName(), screenName(done));
        assertEquals("5", done.getStringExtra("type"));
        // The success screen's "id" extra is the new goods record, so the stored row can be
        // checked directly.
        Map<String, Object> listing = store().get("goods", done.getStringExtra("id"));
        assertEquals(uid, listing.get("uid"));
        assertEquals("二手灯光控台", listing.get("theme"));
        assertEquals("3000", listing.get("price"));
        assertEquals("1", listing.get("genre"));
        // The stored image is the uploaded file's server path, which lies under "/files/", not the
        // local temp path.
        assertTrue(String.valueOf(listing.get("images")).contains("/files/"));
    }

    @Test
    public void myListingIsClosedThenDeleted() {
        TestServer.url();
        String uid = logIn();
        String id = publishUsedGoods(uid, "4", "二手桁架", "600");
        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        UsedRuleIssueFragment mine = findFragment(used, UsedRuleIssueFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rec_used_issue);
        waitFor(() -> itemCount(list) == 1);

        // Closing asks first, then takes the listing off the market.
        click(row(list, 0).findViewById(R.id.tv_used_close));
        // Closing shows a pop-up first; nothing changes on the server until it is confirmed.
        PopupWindow ask = confirm(mine);
        // On success the pop-up closes and the list reloads.
        waitFor(() -> !ask.isShowing() && itemCount(list) == 1);
        // A closed listing has status "1"; the reopen test expects "0" after it is put back on the
        // market.
        assertEquals("1", store().get("goods", id).get("status"));

        // The row opens the editable details, which show it closed and delete it.
        click(row(list, 0));
        UsedRuleDetailsMyActivity details = openScreen(started(used));
        TextView openClose = details.findViewById(R.id.tv_used_open);
        // The details screen labels the toggle "打开" (open) for a listing that is closed.
        waitFor(() -> "打开".equals(openClose.getText().toString()));
        click(details.findViewById(R.id.tv_used_delete));
        confirm(details);
        // The details screen finishes itself once deletion succeeds, and only then is the record
        // checked for absence.
        waitFor(details::isFinishing);
        assertNull(store().get("goods", id));
    }

    @Test
    public void myListingIsEditedAndKeepsItsAddress() {
        TestServer.url();
        String uid = logIn();
        String id = publishUsedGoods(uid, "4", "二手调音台", "600");
        // The edit form needs at least one picture to publish, so the seeded listing is given an
        // image URL on the test server.
        store().set("goods", id, "images", TestServer.url() + "files/mixer.jpg");
        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        UsedRuleIssueFragment mine = findFragment(used, UsedRuleIssueFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rec_used_issue);
        waitFor(() -> itemCount(list) == 1);

        // The row's 编辑 opens the publishing form filled from the row, with state "1".
        click(row(list, 0).findViewById(R.id.tv_used_edit));
        UsedIssueActivity edit = openScreen(started(used));
        ((EditText) edit.findViewById(R.id.edt_used_xianjia)).setText("500");
        click(edit.findViewById(R.id.tv_used_issue));
        assertEquals(IssueSucceedActivity.class.getName(), screenName(waitForStart(edit)));
        Map<String, Object> listing = store().get("goods", id);
        assertEquals("500", listing.get("price"));
        // The address is never touched in the form, so it must survive the edit unchanged from the
        // one publishUsedGoods stored.
        assertEquals("北京市朝阳区", listing.get("address"));
    }

    @Test
    public void openingAListingAfterLoadingMoreListsTheFirstPageAgain() {
        TestServer.url();
        String uid = logIn();
        String[] ids = new String[11];
        // Eleven listings are one more than the first page holds, so the eleventh shows up only
        // after loading more.
        for (int i = 0; i < ids.length; i++) {
            ids[i] = publishUsedGoods(uid, "4", "二手灯架" + i, "100");
            // Each listing is closed so that the open button can later put one back on the market.
            callServer("orderList/updateSecondStatus", params("id", ids[i], "status", "1"));
        }
        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        UsedRuleIssueFragment mine = findFragment(used, UsedRuleIssueFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rec_used_issue);
        waitFor(() -> itemCount(list) == 10);
        pullUp(mine.getView().findViewById(R.id.refreshLayout), list);
        // The pull-up loads the second page, which adds the single remaining row (10 + 1 = 11).
        waitFor(() -> itemCount(list) == 11);

        // Putting one back on the market reloads the list from its first page.
        int row = rowPosition(list, R.id.tv_used_name, "二手灯架10");
        click(row(list, row).findViewById(R.id.tv_used_open));
        PopupWindow ask = confirm(mine);
        waitFor(() -> !ask.isShowing() && "0".equals(store().get("goods", ids[10]).get("status")));
        letAnswersArrive();
        // Ten rows again shows the list was reloaded from page one instead of keeping the loaded
        // second page.
        assertEquals(10, itemCount(list));
        // The listing is closed again, putting its status back to the "1" that every seeded
        // listing in this test had.
        callServer("orderList/updateSecondStatus", params("id", ids[10], "status", "1"));
    }

    /** Taps "确定" on the open confirmation pop-up of the screen or fragment. */
    private static PopupWindow confirm(Object owner) {
        // The pop-up is a private field named usedRulePop. getDeclaredField searches only the
        // runtime class itself, so the owner must declare the field directly.
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField("usedRulePop");
            f.setAccessible(true);
            PopupWindow pop = (PopupWindow) f.get(owner);
            // Failing here means the tap before the call did not open the confirmation.
            assertTrue(pop.isShowing());
            click(pop.getContentView().findViewById(R.id.tv_topup_affirm));
            // The pop-up is returned so callers can wait for it to close as the sign of success.
            return pop;
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
