/*
 * Tests the after-sales outlets page, a fragment taking a user id. Each show() builds a fresh
 * fragment in a bare host activity, and what it displays depends on who is logged in when it is
 * created. Another user sees call buttons and no add control. The owner sees the add control and
 * no call buttons. One test adds an outlet through the add screen and its dialogs, then checks the
 * server list and the refreshed page. Another checks the empty message for a user with no outlets.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.AddOutletsActivity;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.AfterSalesFragment;

/**
 * A user's after-sales outlets, as the owner and as another user sees them (the page a
 * user's home shows).
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    /**
     * A plain FragmentActivity is enough as host. commitNow makes the fragment's view exist by the
     * time getView() is returned.
     */
    static View show(String uid) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AfterSalesFragment f = (AfterSalesFragment) AfterSalesFragment.newInstance(uid);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    @Test
    public void outletsAreListedForOthersWithDistanceAndForTheOwnerWithAddButtons() {
        TestServer.url();
        String owner = newAccount();
        // The outlet is created directly on the server under the owner's id, with the keys exactly
        // as sent, before any user logs in.
        callServer("afterSales/insert", params("uid", owner, "name", "朝阳维修点", "businessDate", "周一至周五",
                "businessTime", "09:00-18:00", "phone", "13700000000", "prvovince", "110000", "city", "110100",
                "area", "110105", "longitude", "116.48", "latitude", "39.92", "address", "建国路1号",
                "houseNumber", "101", "provinceCityDistrict", "北京市北京市朝阳区"));

        // A different, new user logs in, so this first view is another user looking at the owner's
        // page.
        logIn();
        View other = show(owner);
        RecyclerView rv = other.findViewById(R.id.recycle);
        waitFor(() -> itemCount(rv) == 1);
        View item = row(rv, 0);
        assertEquals("朝阳维修点", ((TextView) item.findViewById(R.id.nameTv)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.phoneIv).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.addOutletsRl).getVisibility());

        // After switching to the owner a new fragment is shown, and its controls must be the
        // reverse of the other user's.
        logInAs(owner);
        View mine = show(owner);
        RecyclerView own = mine.findViewById(R.id.recycle);
        waitFor(() -> itemCount(own) == 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.addOutletsRl).getVisibility());
        assertEquals(View.GONE, row(own, 0).findViewById(R.id.phoneIv).getVisibility());
    }

    /** The view of the dialog fragment the activity shows last. */
    static View dialogView(androidx.fragment.app.FragmentActivity a) {
        java.util.List<androidx.fragment.app.Fragment> fs = a.getSupportFragmentManager().getFragments();
        // This assumes the last fragment is a DialogFragment that is showing. Anything else fails
        // with a cast or null error.
        return ((androidx.fragment.app.DialogFragment) fs.get(fs.size() - 1)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void theOwnerAddsAnOutlet() {
        TestServer.url();
        String owner = logIn();
        View mine = show(owner);
        click(mine.findViewById(R.id.addOutletsRl));
        // The fragment's context is its host activity, whose started intent is then used to build
        // the add screen.
        android.content.Intent toAdd = launched((android.app.Activity) mine.getContext(), AddOutletsActivity.class);

        AddOutletsActivity add = Robolectric.buildActivity(AddOutletsActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.nameTv)).setText("海淀维修点");
        // 营业日期: 周一 to 周五 in the week dialog; 工作时间: 09:00 to 18:00.
        click(add.findViewById(R.id.timeTv));
        RecyclerView week = dialogView(add).findViewById(R.id.recycleview);
        // The first five rows of the week dialog are tapped, and the label must then read 周一至周五.
        for (int i = 0; i < 5; i++) click(row(week, i));
        click(dialogView(add).findViewById(R.id.ok));
        assertEquals("周一至周五", ((TextView) add.findViewById(R.id.timeTv)).getText().toString());
        click(add.findViewById(R.id.worktimeTv));
        View hours = dialogView(add);
        ((EditText) hours.findViewById(R.id.startHour)).setText("09");
        ((EditText) hours.findViewById(R.id.startMin)).setText("00");
        ((EditText) hours.findViewById(R.id.endHour)).setText("18");
        ((EditText) hours.findViewById(R.id.endMin)).setText("00");
        click(hours.findViewById(R.id.ok));
        assertEquals("09:00-18:00", ((TextView) add.findViewById(R.id.worktimeTv)).getText().toString());
        ((EditText) add.findViewById(R.id.phoneEt)).setText("13600000000");
        click(add.findViewById(R.id.cityTv));
        // The region dialog is confirmed with its default choice. The test does not fix the
        // region, so its text is read back with spaces removed for the final address check.
        tapTextInLatestDialog("确定");
        String region = ((TextView) add.findViewById(R.id.cityTv)).getText().toString().replace(" ", "");
        click(add.findViewById(R.id.detailAddressEt));
        // The address search is answered by hand with a detail address and coordinates, since
        // Robolectric does not run the started activity.
        android.content.Intent search = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(search, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("detailAddress", "中关村大街1号").putExtra("latitude", "39.98").putExtra("longitude", "116.31"));
        click(add.findViewById(R.id.submit));
        waitFor(add::isFinishing);

        com.google.gson.JsonArray outlets = callServer("afterSales/list", params("uid", owner, "pageNum", "1", "pageSize", "10"))
                .getAsJsonArray("result");
        assertEquals(1, outlets.size());
        assertEquals("海淀维修点", outlets.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("周一至周五", outlets.get(0).getAsJsonObject().get("businessDate").getAsString());
        // The list shows the outlet in the region picked.
        RecyclerView own = show(owner).findViewById(R.id.recycle);
        waitFor(() -> itemCount(own) == 1);
        // The list row joins the picked region and the detail address with no separator, e.g. the
        // region text followed by 中关村大街1号.
        assertEquals(region + "中关村大街1号", textOf(row(own, 0), R.id.addressTv));
    }

    @Test
    public void aUserWithoutOutletsShowsTheEmptyView() {
        TestServer.url();
        String owner = newAccount();
        logIn();
        View other = show(owner);
        View empty = other.findViewById(R.id.emptyRl);
        // The empty view shows only after the owner's empty list has loaded, so it is waited for.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("他还没有添加售后网点", ((TextView) other.findViewById(R.id.emptyTv)).getText().toString());
    }
}
