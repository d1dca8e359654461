/*
 * Covers browsing another seller's used goods and opening one's own, through MyUsedRuleActivity's
 * pick page, the details screens, the seller's list and the search screen. Each test seeds
 * listings through publishUsedGoods under a fresh seller or the logged-in user, builds the
 * activity, and waits on RecyclerView row counts as the sign that server answers have arrived.
 * Category pages are found among child fragments by their "type" argument or visibility hint, not
 * by position. Tests that change listing status on the server close the listings again through
 * updateSecondStatus.
 */
package fenvito.zhongli.com.wook2.profile;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.HeUsedRuleListActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.MyUsedRuleActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleDetailsMyActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleSearchActivity;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.HeUsedRuleListFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.PickFragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.SuperRule_Fragment;
import fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment.UsedRuleCollectFragment;

/**
 * Used goods: the pick page (recommendations, "you may want", the category tabs), the
 * details of another's listing, collecting it, the seller's list, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class UsedGoodsTest {

    @Test
    public void pickDetailsCollectAndTheSellersList() {
        TestServer.url();
        String seller = newAccount();
        // Both listings are in category "2", which the second tab shows.
        publishUsedGoods(seller, "2", "二手调音台", "1200");
        String speaker = publishUsedGoods(seller, "2", "二手音箱", "800");
        String buyer = logIn();

        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        PickFragment pick = findFragment(used, PickFragment.class);
        RecyclerView recommended = pick.getView().findViewById(R.id.rec_super_used);
        TabLayout tabs = pick.getView().findViewById(R.id.tab_used_rule);
        // Five tabs mean the category list has loaded; at least two recommendations mean both
        // seeded listings can appear.
        waitFor(() -> itemCount(recommended) >= 2 && tabs.getTabCount() == 5);

        // The category tabs: 音响 (the second) lists both listings, nationwide.
        ((ViewPager) pick.getView().findViewById(R.id.vp_used_rule)).setCurrentItem(1);
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : pick.getChildFragmentManager().getFragments()) {
                // The tab page is chosen by its "type" argument, not by index, because the child
                // fragment manager's list order is not the tab order.
                if (f instanceof SuperRule_Fragment && "2".equals(f.getArguments().getString("type")) && f.getView() != null) {
                    return itemCount(f.getView().findViewById(R.id.rec_super_rule)) == 2;
                }
            }
            return false;
        });

        // "You may want" puts the newest listing first; it is another's, so its details are read-only.
        click(pick.getView().findViewById(R.id.img_guess_one));
        Intent details = started(used);
        assertEquals(UsedRuleReuse_DetailsActivity.class.getName(), screenName(details));
        assertEquals(speaker, details.getStringExtra("id"));
        UsedRuleReuse_DetailsActivity d = openScreen(details);
        TextView theme = d.findViewById(R.id.tv_used_theme);
        waitFor(() -> "二手音箱".equals(theme.getText().toString()));
        // The count is 1 because this opening is the listing's first view.
        assertEquals("浏览量：1", ((TextView) d.findViewById(R.id.tv_used_page)).getText().toString());

        click(d.findViewById(R.id.img_used_collect));
        waitFor(() -> store().has("collect", buyer, speaker));
        // The collection page of the used goods lists it.
        ViewPager pages = used.findViewById(R.id.vp_my_used_rule);
        // Page 3 of the pager is the collection list.
        pages.setCurrentItem(3);
        View collect = findFragment(used, UsedRuleCollectFragment.class).getView();
        RecyclerView collected = collect.findViewById(R.id.rec_used_collect);
        ((SmartRefreshLayout) collect.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> itemCount(collected) == 1);

        // The seller's list, category 音响 (the second tab), holds both listings.
        click(d.findViewById(R.id.tv_used_more));
        Intent his = started(d);
        assertEquals(HeUsedRuleListActivity.class.getName(), screenName(his));
        assertEquals(seller, his.getStringExtra("uid"));
        HeUsedRuleListActivity list = openScreen(his);
        ViewPager vp = list.findViewById(R.id.vp_he_used_rule);
        // The seller's list builds its pager only after its categories load; five pages mirror the
        // five tabs.
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 5);
        vp.setCurrentItem(1);
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
                // Only the page currently shown has its user-visible hint set, since
                // XFragmentAdapter is built with BEHAVIOR_SET_USER_VISIBLE_HINT.
                if (f instanceof HeUsedRuleListFragment && f.getUserVisibleHint() && f.getView() != null) {
                    return itemCount(f.getView().findViewById(R.id.rec_he_used)) == 2;
                }
            }
            return false;
        });
    }

    @Test
    public void sortingAfterLoadingMoreListsTheFirstPageAgain() {
        TestServer.url();
        String seller = newAccount();
        // Twelve listings fill a ten-row first page and leave two for the next page.
        String[] ids = new String[12];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = publishUsedGoods(seller, "5", "二手桁架" + i, "100");
        }
        logIn();
        try {
            MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
            PickFragment pick = findFragment(used, PickFragment.class);
            // A one-element array lets the lambda hand the found page's view back out, because a
            // captured local cannot be reassigned.
            View[] page = new View[1];
            waitFor(() -> {
                for (androidx.fragment.app.Fragment f : pick.getChildFragmentManager().getFragments()) {
                    if (f instanceof SuperRule_Fragment && "5".equals(f.getArguments().getString("type")) && f.getView() != null) {
                        page[0] = f.getView();
                    }
                }
                // The page is used only once its first ten rows are shown.
                return page[0] != null && itemCount(page[0].findViewById(R.id.rec_super_rule)) == 10;
            });
            RecyclerView list = page[0].findViewById(R.id.rec_super_rule);
            pullUp(page[0].findViewById(R.id.refreshLayout), list);
            // Loading more adds the remaining two rows (10 + 2 = 12).
            waitFor(() -> itemCount(list) == 12);

            // 全部 lists the category again from its first page.
            click(page[0].findViewById(R.id.tv_super_all));
            letAnswersArrive();
            // After "全部" the list holds ten rows again, meaning it restarted at page one.
            assertEquals(10, itemCount(list));
        } finally {
            // All twelve listings are closed whether or not the checks passed.
            for (String id : ids) {
                callServer("orderList/updateSecondStatus", params("id", id, "status", "1"));
            }
        }
    }

    @Test
    public void ownListingsOpenTheEditableDetails() {
        TestServer.url();
        String uid = logIn();
        String mine = publishUsedGoods(uid, "1", "我的灯架", "300");
        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        PickFragment pick = findFragment(used, PickFragment.class);
        waitFor(() -> itemCount(pick.getView().findViewById(R.id.rec_super_used)) >= 1);
        RecyclerView recommended = pick.getView().findViewById(R.id.rec_super_used);
        // Rows are tried one by one, because the recommendations may also include other sellers'
        // listings and their order is not fixed.
        for (int i = 0; i < itemCount(recommended); i++) {
            row(recommended, i).performClick();
            Intent next = started(used);
            // Only the intent carrying this user's listing id is checked; others are skipped.
            if (mine.equals(next.getStringExtra("id"))) {
                assertEquals(UsedRuleDetailsMyActivity.class.getName(), screenName(next));
                return;
            }
        }
        // Reached only if no recommended row started a screen for this user's listing.
        fail("own listing not recommended");
    }

    @Test
    public void searchFindsByNameAndShowsEmptyOtherwise() {
        TestServer.url();
        String seller = newAccount();
        String id = publishUsedGoods(seller, "3", "二手投影仪", "2000");
        String closed = publishUsedGoods(seller, "3", "二手投影幕", "100");
        // The second listing shares the search words but is closed, so it must not be found.
        callServer("orderList/updateSecondStatus", params("id", closed, "status", "1"));
        logIn();

        MyUsedRuleActivity used = Robolectric.buildActivity(MyUsedRuleActivity.class).setup().get();
        click(used.findViewById(R.id.img_used_search));
        UsedRuleSearchActivity search = openScreen(started(used));
        RecyclerView rv = search.findViewById(R.id.rec_used_search);

        // An empty search asks for words and sends nothing.
        click(search.findViewById(R.id.tv_search));
        // With no text entered, only the toast appears; the test does not wait for any server
        // answer here.
        assertEquals("请输入搜索内容", latestToast());

        // Closed listings are not found.
        ((EditText) search.findViewById(R.id.edt_search)).setText("二手投影");
        click(search.findViewById(R.id.tv_search));
        // One row: "二手投影" matches both names, but the closed one is left out.
        waitFor(() -> itemCount(rv) == 1);
        row(rv, 0).performClick();
        assertEquals(id, started(search).getStringExtra("id"));

        ((EditText) search.findViewById(R.id.edt_search)).setText("不存在的东西");
        click(search.findViewById(R.id.tv_search));
        View empty = search.findViewById(R.id.emptyRl);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // A search with no match shows the empty view and leaves the list with zero rows.
        assertEquals(0, itemCount(rv));
    }
}
