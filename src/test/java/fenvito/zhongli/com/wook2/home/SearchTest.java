/*
 * Seeds cases, demands, tasks, used goods and accounts through the backend. It then drives the
 * search screens and checks how many rows each result list shows and which detail screen a row
 * opens. Each test builds its search word with System.nanoTime(), so rows other tests leave in the
 * shared backend do not match it.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.SearchActivity;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.SearchUserActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity.UsedRuleReuse_DetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.SearchResultActivity;

/**
 * The global search (cases, demands, tasks, used goods), its see-all result screen, and the
 * user search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void theGlobalSearchFindsCasesAndShowsThemAll() {
        TestServer.url();
        String author = newAccount();
        String word = "搜索词" + System.nanoTime();
        for (int i = 0; i < 4; i++) {
            // Four cases share the word with suffixes 0 to 3, one more than the case section of
            // the search screen displays.
            callServer("orderCases/insert", params("uid", author, "theme", word + i, "description", "", "image", ""));
        }
        logIn();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_heard_edit)).setText(word);
        // Tapping the header control runs the search with the typed word.
        click(search.findViewById(R.id.search_heard));
        RecyclerView info = search.findViewById(R.id.infoRlv);
        waitFor(() -> itemCount(info) == 3);
        assertEquals(View.VISIBLE, search.findViewById(R.id.infoRl).getVisibility());
        // Four found, three shown: the see-all link is there.
        assertEquals(View.VISIBLE, search.findViewById(R.id.allInfo).getVisibility());

        click(search.findViewById(R.id.allInfo));
        Intent next = started(search);
        assertEquals(SearchResultActivity.class.getName(), screenName(next));
        // The see-all screen receives 4 as type, the value sent for the case section, and the word
        // as theme; the empty-view test below builds the same intent by hand.
        assertEquals(4, next.getIntExtra("type", -1));
        assertEquals(word, next.getStringExtra("theme"));
        SearchResultActivity all = openScreen(next);
        RecyclerView list = all.findViewById(R.id.result_recycler);
        waitFor(() -> itemCount(list) == 4);
    }

    @Test
    public void theGlobalSearchFindsADemandATaskAndAUsedItemAndOpensEach() {
        TestServer.url();
        String author = newAccount();
        String word = "搜索" + System.nanoTime();
        // Each item's title starts with the word, so one search finds exactly one of each kind.
        String demand = publishDemand(author, "0", word + "舞台灯光", "北京市北京市朝阳区");
        String task = publishCommissionTask(author, "0", word + "转发海报", "2024-01-01 08", "2035-01-01 08", "");
        String used = publishUsedGoods(author, "2", word + "调音台", "800");
        logIn();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_heard_edit)).setText(word);
        click(search.findViewById(R.id.search_heard));
        RecyclerView demands = search.findViewById(R.id.demandRlv);
        RecyclerView tasks = search.findViewById(R.id.taskRlv);
        RecyclerView picks = search.findViewById(R.id.pickRlv);
        // The three lists fill independently, so all three counts are waited on together before
        // any row is tapped.
        waitFor(() -> itemCount(demands) == 1 && itemCount(tasks) == 1 && itemCount(picks) == 1);

        // Each kind of row opens its own detail screen, with the item's id as the id extra.
        click(row(demands, 0));
        Intent next = started(search);
        assertEquals(Bidding_DemandDetailsActivity.class.getName(), screenName(next));
        assertEquals(demand, next.getStringExtra("id"));
        click(row(tasks, 0));
        next = started(search);
        assertEquals(TaskbarDetailsActivity.class.getName(), screenName(next));
        assertEquals(task, next.getStringExtra("id"));
        click(row(picks, 0));
        next = started(search);
        assertEquals(UsedRuleReuse_DetailsActivity.class.getName(), screenName(next));
        assertEquals(used, next.getStringExtra("id"));
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyView() {
        TestServer.url();
        logIn();
        SearchResultActivity all = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("type", 4).putExtra("theme", "没有这个" + System.nanoTime())).setup().get();
        waitFor(() -> all.findViewById(R.id.emptyRl).getVisibility() == View.VISIBLE);
        assertEquals(0, itemCount(all.findViewById(R.id.result_recycler)));
    }

    @Test
    public void usersAreFoundByName() {
        TestServer.url();
        String phone = newPhone();
        newAccount(phone);
        logIn();
        SearchUserActivity users = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        ((EditText) users.findViewById(R.id.edt_search_labour)).setText("用户" + phone.substring(phone.length() - 4));
        click(users.findViewById(R.id.tv_search_labour));
        RecyclerView list = users.findViewById(R.id.rec_labour_search);
        waitFor(() -> itemCount(list) > 0);
    }
}
