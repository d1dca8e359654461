/*
 * Robolectric tests of the group-buying home, the label picker and the more-recommendations
 * screen. Each test calls TestServer.url() before doing anything else. The brand tests first
 * create a seller with newAccount and publish a product through publishProduct, then log in, so
 * the screen's first load already sees that product. Lists fill in asynchronously, so every check
 * waits on the adapter's item count before it reads any rows.
 */
package fenvito.zhongli.com.wook2.group;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.Group_PurchaseActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_GroupsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_MoreActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Group_LabelActivity;

/**
 * The group-buying home (brands and manufacturers) and the brand recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPurchaseTest {

    @Test
    public void homeShowsBrandsAndManufacturersAndLeadsToTheLists() {
        TestServer.url();
        String seller = newAccount();
        publishProduct(seller, "2", "2", "无线话筒", "10");
        logIn();

        Group_PurchaseActivity home = Robolectric.buildActivity(Group_PurchaseActivity.class).setup().get();
        RecyclerView brands = home.findViewById(R.id.rec_brand_recommend);
        RecyclerView makers = home.findViewById(R.id.recycleview);
        // The two lists load independently, so the wait covers both before the brand list is
        // scanned; an early scan could miss 明远 simply because the list had not arrived yet.
        waitFor(() -> itemCount(brands) > 0 && itemCount(makers) > 0);
        boolean found = false;
        for (int i = 0; i < itemCount(brands); i++) {
            // The |= keeps found true once any row matches, so the whole list is searched and the
            // test does not depend on where 明远 sits among the brands.
            found |= "明远".equals(((TextView) row(brands, i).findViewById(R.id.item_oneName)).getText().toString());
        }
        assertTrue(found);

        // Only navigation is checked here: each tap must start the named screen, and the intent
        // that launched returns is not inspected.
        click(home.findViewById(R.id.group_seckill));
        launched(home, Group_SeckillActivity.class);
        click(home.findViewById(R.id.group_group));
        launched(home, Group_GroupsActivity.class);
    }

    @Test
    public void theLabelPickerHandsBackTheChosenCategory() {
        TestServer.url();
        logIn();
        org.robolectric.android.controller.ActivityController<Group_LabelActivity> c =
                Robolectric.buildActivity(Group_LabelActivity.class).setup();
        RecyclerView rv = c.get().findViewById(R.id.group_label_rlv);
        // The picker must show exactly five labels. Tapping row 2, the third, has to hand back 视频
        // with uid "3", so here the uid is one more than the row index.
        waitFor(() -> itemCount(rv) == 5);
        click(row(rv, 2));
        // Picking a label finishes the picker with result code 2 rather than RESULT_OK, and the
        // caller reads "category" and "uid" from the result intent.
        assertTrue(c.get().isFinishing());
        assertEquals(2, shadowOf(c.get()).getResultCode());
        assertEquals("视频", shadowOf(c.get()).getResultIntent().getStringExtra("category"));
        assertEquals("3", shadowOf(c.get()).getResultIntent().getStringExtra("uid"));
    }

    @Test
    public void moreRecommendationsListTheBrandsPublishers() {
        TestServer.url();
        String seller = newAccount();
        publishProduct(seller, "2", "2", "无线话筒", "10");
        logIn();

        // One tab per brand; the brand 明远 lists the users who publish its goods.
        Group_MoreActivity more = Robolectric.buildActivity(Group_MoreActivity.class, new Intent().putExtra("index", 0)).setup().get();
        // Tab 0 of the pager matches the "index" extra of 0 passed when the screen was built.
        RecyclerView rv = pagerPage(more.findViewById(R.id.groupMore_vp), 0).findViewById(R.id.group_more_rlv);
        waitFor(() -> itemCount(rv) > 0);
        boolean found = false;
        for (int i = 0; i < itemCount(rv); i++) {
            // The rows are matched against the seller's user name, so the seller who published
            // under brand "2" above must appear among the publishers.
            found |= userName(seller).equals(((TextView) row(rv, i).findViewById(R.id.tv_group_name)).getText().toString());
        }
        assertTrue(found);
    }
}
