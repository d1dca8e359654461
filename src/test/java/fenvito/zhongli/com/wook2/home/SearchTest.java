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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.SearchResultActivity;

/**
 * Job 13: the global search, its see-all result screen, and the user search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void theGlobalSearchFindsCasesAndShowsThemAll() {
        TestServer.url();
        String author = newAccount();
        String word = "搜索词" + System.nanoTime();
        for (int i = 0; i < 4; i++) {
            callServer("orderCases/insert", params("uid", author, "theme", word + i, "description", "", "image", ""));
        }
        logIn();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_heard_edit)).setText(word);
        click(search.findViewById(R.id.search_heard));
        RecyclerView info = search.findViewById(R.id.infoRlv);
        waitFor(() -> itemCount(info) == 3);
        assertEquals(View.VISIBLE, search.findViewById(R.id.infoRl).getVisibility());
        // Four found, three shown: the see-all link is there.
        assertEquals(View.VISIBLE, search.findViewById(R.id.allInfo).getVisibility());

        click(search.findViewById(R.id.allInfo));
        Intent next = started(search);
        assertEquals(SearchResultActivity.class.getName(), screenName(next));
        assertEquals(4, next.getIntExtra("type", -1));
        assertEquals(word, next.getStringExtra("theme"));
        SearchResultActivity all = openScreen(next);
        RecyclerView list = all.findViewById(R.id.result_recycler);
        waitFor(() -> itemCount(list) == 4);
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
