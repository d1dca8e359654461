package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.group.GroupTestSupport.*;
import static fenvito.zhongli.com.wook2.group.SeckillSubscribeTest.page;
import static fenvito.zhongli.com.wook2.group.SeckillSubscribeTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * Jobs 5, 7 and 8: the warehouse shop from its main page to a confirmed order's address, the
 * after-sales and return screens of a buyer and of an enterprise, and the enterprise's own page.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void goodsAreOrderedToAChosenAddress() {
        TestServer.url();
        String uid = logIn();
        call("yuancangUseraddress/insert", map("uid", uid, "conTactName", "王五", "conTactPhone", "13800000000",
                "address", "建国路88号", "province", "北京市", "city", "北京市", "area", "朝阳区", "houseNum", "1单元",
                "provinceCode", "110000", "cityCode", "110100", "areaCode", "110105", "latitude", "39.9", "longitude", "116.4"));

        // The main page lists the shop's goods; a tap opens the goods page.
        WarehouseActivity shop = open(WarehouseActivity.class, new Intent());
        ViewPager tabs = shop.findViewById(R.id.warehouse_vp);
        Fragment main = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        RecyclerView goods = page(main.getActivity(), R.id.vp_warehouse, 0, R.id.recycle);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        click(row(goods, 0));
        Intent toGoods = next(shop, WareUserDetailsActivity.class);

        // Goods page -> place the order -> confirm it, choosing the address from the list.
        WareUserDetailsActivity details = open(WareUserDetailsActivity.class, toGoods);
        click(details.findViewById(R.id.placeOrderTv));
        WarePlaceOrderActivity place = open(WarePlaceOrderActivity.class, next(details, WarePlaceOrderActivity.class));
        click(place.findViewById(R.id.btnOk));
        WareConfirmOrderActivity confirm = open(WareConfirmOrderActivity.class, next(place, WareConfirmOrderActivity.class));
        click(confirm.findViewById(R.id.addressRl));
        Intent toAddresses = next(confirm, ShipAddressActivity.class);

        // The address list, opened for a result, hands the tapped address back.
        org.robolectric.android.controller.ActivityController<ShipAddressActivity> c =
                Robolectric.buildActivity(ShipAddressActivity.class, toAddresses);
        shadowOf(c.get()).setCallingActivity(confirm.getComponentName());
        ShipAddressActivity list = c.setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        assertTrue(list.isFinishing());
        shadowOf(confirm).receiveResult(toAddresses, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("北京市北京市朝阳区建国路88号1单元", ((TextView) confirm.findViewById(R.id.addressTv)).getText().toString());
    }

    @Test
    public void afterSalesReturnsAndTheEnterprisePage() {
        TestServer.url();
        logIn();
        // A buyer applies for after-sales, asks to return the goods, and sees the return agreed.
        WareApplyActivity apply = open(WareApplyActivity.class, new Intent().putExtra("id", "0"));
        click(apply.findViewById(R.id.returnTv));
        UserReturnOrderActivity ret = open(UserReturnOrderActivity.class, next(apply, UserReturnOrderActivity.class));
        click(ret.findViewById(R.id.btnOk));
        next(ret, UserConsentReturnActivity.class);

        // The enterprise page: its equipment (publishing new goods) and its return orders.
        WarehouseActivity shop = open(WarehouseActivity.class, new Intent());
        click(shop.findViewById(R.id.enterpriseTv));
        EnterpriseMainActivity ent = open(EnterpriseMainActivity.class, next(shop, EnterpriseMainActivity.class));
        click(ent.findViewById(R.id.equipmentTv));
        EnterpriseEquipmentActivity equipment = open(EnterpriseEquipmentActivity.class, next(ent, EnterpriseEquipmentActivity.class));
        click(equipment.findViewById(R.id.issueTv));
        next(equipment, WarehouseIssueActivity.class);
        click(ent.findViewById(R.id.returnTv));
        EnterpriseReturnOrderActivity orders = open(EnterpriseReturnOrderActivity.class, next(ent, EnterpriseReturnOrderActivity.class));
        click(orders.findViewById(R.id.btnOk));
        next(orders, EnterpriseConsentReturnActivity.class);

        // The shop's 我的 tab: an order's comment.
        ViewPager tabs = shop.findViewById(R.id.warehouse_vp);
        Fragment mine = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(3);
        waitFor(() -> mine.getView() != null);
        RecyclerView myOrders = mine.getView().findViewById(R.id.recycleview);
        click(row(myOrders, 0).findViewById(R.id.lookComment));
        next(shop, WareCommentActivity.class);
    }
}
