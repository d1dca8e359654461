/*
 * Robolectric tests of the seckill and group-buy lists. One test follows a product from its list
 * row through the subscription screen to the success screen, checks on the server that the stock
 * went down, then logs in as the seller and finds the buyer's order number among the product's
 * subscribers. The other test checks that a logged-out user gets no subscription screen while the
 * row itself still opens the details. Each screen is built from the intent the previous one
 * started, so extras such as "id" travel as the app set them.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_GroupsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SubscriptionActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_Subscription_SuccessActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.GroupLookNumberActivity;

/**
 * The seckill and group-buy lists, a product's subscription and its success screen, and
 * the subscribers of a product.
 */
@RunWith(RobolectricTestRunner.class)
public class SeckillSubscribeTest {

    @Test
    public void seckillProductIsSubscribedAndCounted() {
        TestServer.url();
        String seller = newAccount();
        String buyer = logIn();
        // Category "3" puts the product on the third tab (index 2). Stock "5" less the one unit
        // subscribed below gives the "4" read back from the server afterwards.
        String id = publishProduct(seller, "3", "0", "视频切换台秒杀", "5");

        // The seckill list: one tab per category, the product under its category (视频, the third).
        Group_SeckillActivity list = Robolectric.buildActivity(Group_SeckillActivity.class).setup().get();
        RecyclerView rv = pagerPage(list.findViewById(R.id.group_seckill_vp), 2).findViewById(R.id.group_seckill_reuse_rlv);
        waitFor(() -> itemCount(rv) == 1);
        View item = row(rv, 0);
        assertEquals("视频切换台秒杀", ((TextView) item.findViewById(R.id.group_seckill_title)).getText().toString());

        // 立即认购 opens the subscription screen for the product.
        click(item.findViewById(R.id.group_seckill_rengou));
        Intent toSubscribe = launched(list, Group_SubscriptionActivity.class);
        assertEquals(id, toSubscribe.getStringExtra("id"));

        // The next screen is built from the intent the list really started, so the "id" it reads
        // is the one the app passed.
        Group_SubscriptionActivity subscribe = Robolectric.buildActivity(Group_SubscriptionActivity.class, toSubscribe).setup().get();
        TextView title = subscribe.findViewById(R.id.group_subscription_title);
        // The tap waits until the product's title has loaded, so 认购 acts on a filled screen.
        waitFor(() -> "视频切换台秒杀".equals(title.getText().toString()));
        click(subscribe.findViewById(R.id.group_subscription_rengou));
        Intent toSuccess = launched(subscribe, Group_Subscription_SuccessActivity.class);
        Group_Subscription_SuccessActivity success = Robolectric.buildActivity(Group_Subscription_SuccessActivity.class, toSuccess).setup().get();
        // The order number is kept from the success screen; it must reappear later on the seller's
        // subscriber list.
        String orderNum = ((TextView) success.findViewById(R.id.code_tv)).getText().toString();
        assertFalse(orderNum.isEmpty());

        // The stock went down by the one unit subscribed.
        JsonObject details = callServer("orderList/getOne", params("id", id, "uid", buyer));
        assertEquals("4", details.getAsJsonObject("data").get("num").getAsString());

        // The seller, on the product's details, sees the subscriber with the order number.
        logInAs(seller);
        Group_SeckillReuseDetailsActivity own = Robolectric.buildActivity(Group_SeckillReuseDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        View lookNumber = own.findViewById(R.id.tv_look_number);
        waitFor(() -> lookNumber.getVisibility() == View.VISIBLE);
        click(lookNumber);
        Intent toNumbers = launched(own, GroupLookNumberActivity.class);
        GroupLookNumberActivity numbers = Robolectric.buildActivity(GroupLookNumberActivity.class, toNumbers).setup().get();
        RecyclerView days = numbers.findViewById(R.id.rec_group_look_number);
        // The subscribers are grouped in an outer list with one row here. That row holds a nested
        // list with exactly the one buyer.
        waitFor(() -> itemCount(days) == 1);
        RecyclerView people = row(days, 0).findViewById(R.id.rec_look_number);
        assertEquals(1, itemCount(people));
        assertEquals(orderNum, ((TextView) row(people, 0).findViewById(R.id.code)).getText().toString());
    }

    @Test
    public void groupBuyListOpensDetailsAndAsksLoginBeforeSubscribing() {
        TestServer.url();
        String seller = newAccount();
        // Category "4" lands on the fourth tab (index 3) of the group-buy pager.
        String id = publishProduct(seller, "4", "2", "舞台团购", "3");
        // Logging out before the list is built makes the 立即认购 tap below meet the login check.
        logOut();

        Group_GroupsActivity list = Robolectric.buildActivity(Group_GroupsActivity.class).setup().get();
        RecyclerView rv = pagerPage(list.findViewById(R.id.group_groups_vp), 3).findViewById(R.id.group_groups_reuse_rlv);
        waitFor(() -> itemCount(rv) == 1);
        View item = row(rv, 0);

        // Without a login, 立即认购 opens nothing (the login dialog is shown instead).
        click(item.findViewById(R.id.group_seckill_rengou));
        // A null next started activity means the tap started nothing at all.
        assertNull(shadowOf(list).getNextStartedActivity());

        // The row opens the product's details.
        click(item);
        // The row tap, unlike the 立即认购 button, needs no login and opens the details with the
        // product's id.
        Intent details = launched(list, Group_SeckillReuseDetailsActivity.class);
        assertEquals(id, details.getStringExtra("id"));
    }
}
