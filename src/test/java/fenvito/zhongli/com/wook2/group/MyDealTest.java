/*
 * Robolectric tests of the 我的成交 screen's seckill tab. One test creates a deal by saving a
 * subscription directly on the server, then cancels it through the row's button and the confirm
 * dialog, and finally subscribes again. The other test checks that an account without deals gets
 * the empty view. The server is read back to confirm the stock after cancelling.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_MyDealActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;

/**
 * My deals, cancelling a subscription and subscribing again.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDealTest {

    @Test
    public void seckillDealIsCancelledThenOfferedAgain() {
        TestServer.url();
        String seller = newAccount();
        String buyer = logIn();
        // The product is published with stock "4". After the cancel below, the stock must read "4"
        // again, which shows the two subscribed units were returned.
        String id = publishProduct(seller, "1", "0", "追光灯", "4");
        // The subscription the subscription screen sends: 2 units.
        assertTrue(callServer("orderBusiness/save", params("uid", buyer, "orderId", id, "num", "2", "genre", "1",
                "status", "0", "price", "100", "type", "0", "unit", "/台")).get("success").getAsBoolean());

        // 我的成交, tab 单品秒杀: the deal, offered for cancelling.
        Group_MyDealActivity deals = Robolectric.buildActivity(Group_MyDealActivity.class).setup().get();
        // Page 1 of the pager is the 单品秒杀 tab, the one that holds the seckill deals.
        RecyclerView rv = pagerPage(deals.findViewById(R.id.group_mydeal_vp), 1).findViewById(R.id.group_mydeal_seckill_rlv);
        waitFor(() -> itemCount(rv) == 1);
        View item = row(rv, 0);
        TextView cancel = item.findViewById(R.id.group_mydealSeckill_cancel);
        assertEquals("取消认购", cancel.getText().toString());

        // Cancel, confirm in the dialog: the deal is cancelled and the units go back.
        click(cancel);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.mydeal_dialog_affirm));
        // The server is polled until the product's stock is back at "4"; the dialog's confirm only
        // sends the request, so the answer arrives later.
        waitFor(() -> callServer("orderList/getOne", params("id", id, "uid", buyer)).getAsJsonObject("data").get("num").getAsString().equals("4"));
        // After cancelling, the row is not removed: the same single row stays and its button
        // switches from 取消认购 to 重新认购.
        waitFor(() -> itemCount(rv) == 1
                && "重新认购".equals(((TextView) row(rv, 0).findViewById(R.id.group_mydealSeckill_cancel)).getText().toString()));

        // 重新认购 opens the subscription screen for the same product.
        click(row(rv, 0).findViewById(R.id.group_mydealSeckill_cancel));
        // launched returns the started intent, so its "id" extra can be compared with the
        // published product.
        Intent again = launched(deals, Group_SubscriptionActivity.class);
        assertEquals(id, again.getStringExtra("id"));
    }

    @Test
    public void noDealsShowsTheEmptyView() {
        TestServer.url();
        logIn();
        Group_MyDealActivity deals = Robolectric.buildActivity(Group_MyDealActivity.class).setup().get();
        RecyclerView rv = pagerPage(deals.findViewById(R.id.group_mydeal_vp), 1).findViewById(R.id.group_mydeal_seckill_rlv);
        // The empty view is found two parents up from the list, in the page's own layout. Waiting
        // on its visibility matters because an item count of 0 also holds before the first load
        // has finished.
        View empty = ((View) rv.getParent().getParent()).findViewById(R.id.emptyRl);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, itemCount(rv));
    }
}
