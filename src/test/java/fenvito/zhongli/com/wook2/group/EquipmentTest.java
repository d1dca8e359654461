/*
 * Covers equipment rental screens against rental items published through the server as a separate
 * owner. The category screen filters its lists by a search and opens product details with the
 * item's id and owner. The details screen shows the item and its same-category items, and
 * collecting it is checked in the server's collection list. The today's devices list is checked
 * for loading and paging. The equipment search is checked for a match and for its empty view.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.DeviceListActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.EquipmentReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.search_activity.EquipmentSearchActivity;

/**
 * Equipment rental: the categories' lists, the search inside them, the product details,
 * and the equipment search.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

    /** Publishes rental equipment of category genre as uid; answers its id. */
    private static String publishRent(String uid, String genre, String theme, String address) {
        // The fixed fields are shared by all items, so only genre, theme and address vary. The new
        // item's id comes back as the data field.
        return callServer("orderRent/insertRent", params("uid", uid, "genre", genre, "theme", theme, "model", "R-2",
                "factory", "明远", "description", "九成新", "price", "80", "num", "2", "unit", "/天", "images", "",
                "address", address)).get("data").getAsString();
    }

    @Test
    public void categoryListFiltersBySearchAndOpensDetails() {
        TestServer.url();
        String owner = newAccount();
        // Both items share genre "2", so they land in the same category tab, and only the first is
        // searched for later.
        String mixer = publishRent(owner, "2", "数字调音台", "北京市朝阳区");
        publishRent(owner, "2", "线阵音箱", "北京市海淀区");
        logIn();

        // 设备租赁, tab 音响 (the second category): both items.
        EquipmentReuse_DetailsActivity a = Robolectric.buildActivity(EquipmentReuse_DetailsActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        // Index 1 in the intent and pager page 1 both refer to the second category, which holds
        // the two items just published.
        RecyclerView rv = pagerPage(a.findViewById(R.id.equipmentReuse_vp), 1).findViewById(R.id.equipment_reuse_rlv);
        waitFor(() -> itemCount(rv) == 2);

        // Searching narrows every tab to the matching item.
        EditText search = a.findViewById(R.id.edt_search_equip);
        search.setText("调音台");
        // The search runs on the keyboard's search action, not on text change, so the list narrows
        // only after this call.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> itemCount(rv) == 1);
        View item = row(rv, 0);
        assertEquals("数字调音台", ((TextView) item.findViewById(R.id.equipmentReuse_theme)).getText().toString());

        // The row opens the product details of that item.
        click(item);
        Intent details = launched(a, Equipment_ProductDetailsActivity.class);
        // The details intent carries both the item id and the owner's uid, which the details
        // screen is opened with in the next test.
        assertEquals(mixer, details.getStringExtra("id"));
        assertEquals(owner, details.getStringExtra("uid"));
    }

    @Test
    public void detailsShowTheItemItsSameStyleAndAreCollected() {
        TestServer.url();
        String owner = newAccount();
        String light = publishRent(owner, "1", "摇头光束灯", "广州市");
        // A second item of the same genre and owner is added. The same-style list is then expected
        // to hold exactly one row, so the item shown is not repeated there.
        publishRent(owner, "1", "染色灯", "广州市");
        String viewer = logIn();

        Equipment_ProductDetailsActivity a = Robolectric.buildActivity(Equipment_ProductDetailsActivity.class,
                new Intent().putExtra("id", light).putExtra("uid", owner)).setup().get();
        TextView theme = a.findViewById(R.id.equipment_productDetails_theme);
        waitFor(() -> "摇头光束灯".equals(theme.getText().toString()));
        RecyclerView same = a.findViewById(R.id.equipment_productDetails_rlv);
        waitFor(() -> itemCount(same) == 1);

        // Collecting puts it in the user's equipment collection.
        click(a.findViewById(R.id.equipment_productDetails_like));
        // The collection is polled on the server, and type "0" is the query value for equipment
        // collections.
        waitFor(() -> callServer("orderCollection/select", params("uid", viewer, "type", "0"))
                .getAsJsonObject("data").getAsJsonArray("result").size() == 1);
    }

    @Test
    public void todaysDevicesAreListed() {
        TestServer.url();
        String owner = newAccount();
        publishRent(owner, "3", "LED大屏", "深圳市");
        logIn();
        DeviceListActivity a = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.my_attention_rlv);
        waitFor(() -> itemCount(rv) > 0);
    }

    @Test
    public void todaysDevicesLoadTheirNextPage() {
        TestServer.url();
        String owner = newAccount();
        // Eleven items are published so that the first page stops at ten and the pull-up has one
        // more to load.
        for (int i = 1; i <= 11; i++) publishRent(owner, "4", "舞台台板" + i, "成都市");
        logIn();
        DeviceListActivity a = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.my_attention_rlv);
        // Waiting for exactly ten confirms that the first page is full before the pull-up asks for
        // the next one.
        waitFor(() -> itemCount(rv) == 10);
        pullUp(a.findViewById(R.id.refreshLayout), rv);
        waitFor(() -> itemCount(rv) > 10);
    }

    @Test
    public void equipmentSearchFindsByNameAndShowsEmptyWhenNothingMatches() {
        TestServer.url();
        String owner = newAccount();
        publishRent(owner, "5", "铝合金桁架", "上海市");
        logIn();

        EquipmentSearchActivity a = Robolectric.buildActivity(EquipmentSearchActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rec_equipment_search);
        EditText edit = a.findViewById(R.id.edt_search_heard_edit);
        edit.setText("铝合金桁架");
        click(a.findViewById(R.id.tv_search_heard));
        waitFor(() -> itemCount(rv) == 1);

        // A second search with no match must clear the earlier result and show the empty view, not
        // keep the old row.
        edit.setText("不存在的设备");
        click(a.findViewById(R.id.tv_search_heard));
        View empty = a.findViewById(R.id.line_search_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, itemCount(rv));
    }
}
