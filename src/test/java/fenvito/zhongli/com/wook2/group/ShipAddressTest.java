/*
 * Robolectric tests of the shipping-address list and its add/edit form. The tests drive the
 * screens and then read the saved addresses back from the server through addressesOf, so every
 * assertion checks stored state as well as the UI. The list screen is refreshed with pause and
 * resume after the form finishes. The failure tests use withNetworkError to make one path fail and
 * expect a toast and the form to stay open.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.AddShipAddressActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;

/**
 * The shipping addresses: list, edit, default, delete, and the checks of the address form.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipAddressTest {

    /**
     * Reads the user's addresses from the server's "data" array, in the order the server returns
     * them, without going through any screen.
     */
    static JsonArray addressesOf(String uid) {
        return callServer("yuancangUseraddress/list", params("uid", uid)).getAsJsonArray("data");
    }

    @Test
    public void anAddressIsAddedFromTheListAndBecomesTheDefault() {
        TestServer.url();
        String uid = logIn();
        ActivityController<ShipAddressActivity> c = Robolectric.buildActivity(ShipAddressActivity.class).setup();
        ShipAddressActivity list = c.get();
        click(list.findViewById(R.id.add));
        Intent toAdd = launched(list, AddShipAddressActivity.class);

        AddShipAddressActivity add = Robolectric.buildActivity(AddShipAddressActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.nameEt)).setText("王五");
        ((EditText) add.findViewById(R.id.phoneEt)).setText("13800000000");
        // The region from the picker, the street from the address search screen.
        click(add.findViewById(R.id.cityTv));
        // Confirming the region picker with 确定 and no other change gives "北京市 北京市东城区". The saved
        // record then carries area 东城区 and areaCode "110101".
        tapTextInLatestDialog("确定");
        assertEquals("北京市 北京市东城区", ((TextView) add.findViewById(R.id.cityTv)).getText().toString());
        click(add.findViewById(R.id.detailAddressEt));
        // The street field starts a search screen for a result. The test delivers that result
        // itself, with "detailAddress", "latitude" and "longitude" as string extras, because the
        // search screen is never built.
        Intent search = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(search, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("detailAddress", "东长安街1号").putExtra("latitude", "39.9").putExtra("longitude", "116.4"));
        ((EditText) add.findViewById(R.id.homeNum)).setText("2号楼");
        click(add.findViewById(R.id.submit));
        // The form finishes only after a successful save, so waiting on isFinishing waits for the
        // server's answer.
        waitFor(add::isFinishing);

        JsonObject saved = addressesOf(uid).get(0).getAsJsonObject();
        assertEquals("东城区", saved.get("area").getAsString());
        assertEquals("110101", saved.get("areaCode").getAsString());
        assertEquals("东长安街1号", saved.get("address").getAsString());
        // The list screen shows the new address only after a pause and resume. The test relies on
        // the screen reloading its list as it resumes.
        c.pause().resume();
        RecyclerView rv = list.findViewById(R.id.recycle);
        waitFor(() -> itemCount(rv) == 1);
        assertEquals("默认地址", ((TextView) row(rv, 0).findViewById(R.id.defaultTv)).getText().toString());
    }

    @Test
    public void addressesAreEditedMadeDefaultAndDeleted() {
        TestServer.url();
        String uid = logIn();
        // Two addresses are saved with an empty last field; the first saved becomes the default
        // and is listed first.
        saveAddress(uid, "张三", "13800000000", "建国路1号", "");
        saveAddress(uid, "李四", "13800000000", "长安街2号", "");

        ActivityController<ShipAddressActivity> c = Robolectric.buildActivity(ShipAddressActivity.class).setup();
        ShipAddressActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.recycle);
        waitFor(() -> itemCount(rv) == 2);
        // The first address is the default and listed first.
        assertEquals("默认地址", ((TextView) row(rv, 0).findViewById(R.id.defaultTv)).getText().toString());

        // Edit the second: the form is filled from it and saving changes it.
        click(row(rv, 1).findViewById(R.id.editTv));
        Intent toEdit = launched(list, AddShipAddressActivity.class);
        AddShipAddressActivity edit = Robolectric.buildActivity(AddShipAddressActivity.class, toEdit).setup().get();
        EditText name = edit.findViewById(R.id.nameEt);
        assertEquals("李四", name.getText().toString());
        name.setText("李四四");
        click(edit.findViewById(R.id.submit));
        waitFor(edit::isFinishing);
        // After the edit, the list is refreshed the same way as after an add, and 李四四 must still
        // be in the second row.
        c.pause().resume();
        waitFor(() -> itemCount(rv) == 2
                && "李四四".equals(((TextView) row(rv, 1).findViewById(R.id.nameTv)).getText().toString()));

        // Make it the default: it moves to the top.
        click(row(rv, 1).findViewById(R.id.defaultTv));
        waitFor(() -> "李四四".equals(((TextView) row(rv, 0).findViewById(R.id.nameTv)).getText().toString()));
        assertEquals("默认地址", ((TextView) row(rv, 0).findViewById(R.id.defaultTv)).getText().toString());

        // Delete the other one.
        click(row(rv, 1).findViewById(R.id.deleteTv));
        waitFor(() -> itemCount(rv) == 1);
        JsonArray left = addressesOf(uid);
        assertEquals(1, left.size());
        // The server's field is spelled "conTactName", and that spelling must be kept in the key.
        assertEquals("李四四", left.get(0).getAsJsonObject().get("conTactName").getAsString());
    }

    @Test
    public void theFormStopsAtTheFirstEmptyField() {
        TestServer.url();
        String uid = logIn();
        AddShipAddressActivity add = Robolectric.buildActivity(AddShipAddressActivity.class).setup().get();
        // Each submit stops at the first empty field, in the order contact, phone, region, and
        // shows that field's toast. Filling one field at a time walks through all three messages.
        click(add.findViewById(R.id.submit));
        assertEquals("请输入联系人", latestToast());
        ((EditText) add.findViewById(R.id.nameEt)).setText("赵六");
        click(add.findViewById(R.id.submit));
        assertEquals("请输入联系电话", latestToast());
        ((EditText) add.findViewById(R.id.phoneEt)).setText("13900000000");
        click(add.findViewById(R.id.submit));
        assertEquals("请选择所在地区", latestToast());
        // No message leads to a save, so the form stays open and the server holds no address.
        assertFalse(add.isFinishing());
        assertEquals(0, addressesOf(uid).size());
    }

    @Test
    public void anAddressWhoseAddFailedSaysSoAndStaysOpen() {
        TestServer.url();
        String uid = logIn();
        AddShipAddressActivity add = Robolectric.buildActivity(AddShipAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.nameEt)).setText("王五");
        ((EditText) add.findViewById(R.id.phoneEt)).setText("13800000000");
        click(add.findViewById(R.id.cityTv));
        tapTextInLatestDialog("确定");
        click(add.findViewById(R.id.detailAddressEt));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("detailAddress", "东长安街1号").putExtra("latitude", "39.9").putExtra("longitude", "116.4"));
        // withNetworkError makes the insert path fail while the steps run. String.valueOf turns a
        // missing toast into "null", so the contains check does not throw before a toast exists.
        withNetworkError("/yuancangUseraddress/insert", () -> {
            click(add.findViewById(R.id.submit));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // A failed insert keeps the form open with the typed data and saves nothing.
        assertFalse(add.isFinishing());
        assertEquals(0, addressesOf(uid).size());
    }

    @Test
    public void anAddressWhoseEditFailedSaysSoAndStaysOpen() {
        TestServer.url();
        String uid = logIn();
        saveAddress(uid, "张三", "13800000000", "建国路1号", "");
        ShipAddressActivity list = Robolectric.buildActivity(ShipAddressActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle);
        waitFor(() -> itemCount(rv) == 1);
        click(row(rv, 0).findViewById(R.id.editTv));
        AddShipAddressActivity edit = Robolectric.buildActivity(AddShipAddressActivity.class,
                launched(list, AddShipAddressActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.nameEt)).setText("张三三");
        // Only the update path fails here; the list load and the form's own load still work.
        withNetworkError("/yuancangUseraddress/update", () -> {
            click(edit.findViewById(R.id.submit));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        assertFalse(edit.isFinishing());
        // The stored name is still 张三, so the failed update changed nothing.
        assertEquals("张三", addressesOf(uid).get(0).getAsJsonObject().get("conTactName").getAsString());
    }
}
