/*
 * Robolectric tests of the warehouse shop screens. One test walks from the shop's goods list
 * through the goods page, placing and confirming an order, and picks the address from the shipping
 * list opened for a result. The other walks the after-sales, return and enterprise screens and the
 * shop's 我的 tab. Each follow call takes the screen the previous tap started, so the flows run in
 * the order the app opens them.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseConsentReturnActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseEquipmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseMainActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseReturnOrderActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.UserConsentReturnActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.UserReturnOrderActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareApplyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareCommentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareConfirmOrderActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarePlaceOrderActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareUserDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarehouseActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WarehouseIssueActivity;

/**
 * The warehouse shop from its main page to a confirmed order's address, the
 * after-sales and return screens of a buyer and of an enterprise, and the enterprise's own page.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    @Test
    public void goodsAreOrderedToAChosenAddress() {
        TestServer.url();
        String uid = logIn();
        // Exactly one address is saved, so the address list later shows exactly one row.
        saveAddress(uid, "王五", "13800000000", "建国路88号", "1单元");

        // The main page lists the shop's goods; a tap opens the goods page.
        WarehouseActivity shop = Robolectric.buildActivity(WarehouseActivity.class).setup().get();
        // Page 0 of vp_warehouse holds the shop's goods list; its first row is the product
        // ordered.
        RecyclerView goods = pagerPage(shop.findViewById(R.id.vp_warehouse), 0).findViewById(R.id.recycle);
        waitFor(() -> itemCount(goods) > 0);
        click(row(goods, 0));

        // Goods page -> place the order -> confirm it, choosing the address from the list.
        WareUserDetailsActivity details = follow(shop, WareUserDetailsActivity.class);
        click(details.findViewById(R.id.placeOrderTv));
        WarePlaceOrderActivity place = follow(details, WarePlaceOrderActivity.class);
        click(place.findViewById(R.id.btnOk));
        WareConfirmOrderActivity confirm = follow(place, WareConfirmOrderActivity.class);
        click(confirm.findViewById(R.id.addressRl));
        Intent toAddresses = launched(confirm, ShipAddressActivity.class);

        // The address list, opened for a result, hands the tapped address back.
        org.robolectric.android.controller.ActivityController<ShipAddressActivity> c =
                Robolectric.buildActivity(ShipAddressActivity.class, toAddresses);
        // The calling activity is set before setup(), so the list is created already knowing it
        // was opened for a result. With it, tapping row 0 finishes the list and hands the address
        // back.
        shadowOf(c.get()).setCallingActivity(confirm.getComponentName());
        ShipAddressActivity list = c.setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle);
        waitFor(() -> itemCount(rv) == 1);
        click(row(rv, 0));
        assertTrue(list.isFinishing());
        // The result is passed back by hand: the code and intent the list finished with are
        // delivered to the confirm screen through receiveResult.
        shadowOf(confirm).receiveResult(toAddresses, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The shown address joins region, street and unit with no separators: "北京市北京市朝阳区" +
        // "建国路88号" + "1单元".
        assertEquals("北京市北京市朝阳区建国路88号1单元", ((TextView) confirm.findViewById(R.id.addressTv)).getText().toString());
    }

    @Test
    public void afterSalesReturnsAndTheEnterprisePage() {
        TestServer.url();
        logIn();
        // A buyer applies for after-sales, asks to return the goods, and sees the return agreed.
        WareApplyActivity apply = Robolectric.buildActivity(WareApplyActivity.class, new Intent().putExtra("id", "0")).setup().get();
        click(apply.findViewById(R.id.returnTv));
        UserReturnOrderActivity ret = follow(apply, UserReturnOrderActivity.class);
        click(ret.findViewById(R.id.btnOk));
        // Only the start of the agreed-return screen is checked; that screen is not built.
        launched(ret, UserConsentReturnActivity.class);

        // The enterprise page: its equipment (publishing new goods) and its return orders.
        WarehouseActivity shop = Robolectric.buildActivity(WarehouseActivity.class).setup().get();
        click(shop.findViewById(R.id.enterpriseTv));
        EnterpriseMainActivity ent = follow(shop, EnterpriseMainActivity.class);
        click(ent.findViewById(R.id.equipmentTv));
        EnterpriseEquipmentActivity equipment = follow(ent, EnterpriseEquipmentActivity.class);
        click(equipment.findViewById(R.id.issueTv));
        launched(equipment, WarehouseIssueActivity.class);
        // The enterprise page is tapped again after the equipment screen opened; ent is still a
        // live activity, so its return button works.
        click(ent.findViewById(R.id.returnTv));
        EnterpriseReturnOrderActivity orders = follow(ent, EnterpriseReturnOrderActivity.class);
        click(orders.findViewById(R.id.btnOk));
        launched(orders, EnterpriseConsentReturnActivity.class);

        // The shop's 我的 tab: an order's comment.
        ViewPager tabs = shop.findViewById(R.id.warehouse_vp);
        // getItem(3) takes the fragment of the fourth tab. The test waits for its view, since it
        // is read only once that view exists.
        Fragment mine = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(3);
        waitFor(() -> mine.getView() != null);
        RecyclerView myOrders = mine.getView().findViewById(R.id.recycleview);
        // The first order row's lookComment button must open the comment screen, which is started
        // from the shop activity.
        click(row(myOrders, 0).findViewById(R.id.lookComment));
        launched(shop, WareCommentActivity.class);
    }
}
