/*
 * Checks that a commission task published to start in the future shows up three ways. A separate
 * account publishes it, and the test user then finds it among the hall's recommendations and sets
 * a reminder there. The server's reminder list must then hold its id. Finally, the preheat screen
 * must list it alone under the tab of its start day.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.CommissionActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.AllPreheatActivity;

/**
 * Tasks yet to start, recommended on the task hall with a reminder to set, and listed by
 * their start day on the preheat screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PreheatTest {

    @Before
    public void setUp() {
        // The returned URL is discarded; the call runs before each test because every step below
        // talks to the test server.
        TestServer.url();
    }

    @Test
    public void aTaskYetToStartIsRecommendedRemindedAndListedByDay() {
        // A fresh account publishes, not the viewer who logs in next. The start "2034-12-31 09"
        // lies in the future, and its day part is the tab text matched later.
        String id = publishCommissionTask(newAccount(), "0", "元旦预热任务", "2034-12-31 09", "2035-01-02 09", "");
        String user = logIn();

        CommissionActivity hall = openFromHomeMenu(MENU_COMMISSION, CommissionActivity.class);
        RecyclerView recommended = hall.findViewById(R.id.rec_preheat_recommend);
        waitFor(() -> itemCount(recommended) > 0);
        // The loop keeps the position of the last matching row, and -1 means none matched. The
        // recommendations may also hold other tasks, so the row is found by name rather than taken
        // at position 0.
        int at = -1;
        for (int i = 0; i < itemCount(recommended); i++) {
            if ("元旦预热任务".equals(((TextView) row(recommended, i).findViewById(R.id.tv_preheat_name)).getText().toString())) at = i;
        }
        assertTrue(at >= 0);
        click(row(recommended, at).findViewById(R.id.tv_preheat_ask));
        waitFor(() -> "已设置提醒".equals(latestToast()));
        // The first reminder on page 1 (size 10) must be this task, so tapping 提醒 stored the
        // reminder on the server and did not only show the toast.
        assertEquals(id, callServer("brokerageTask/remind", params("uid", user, "pageNum", "1", "pageSize", "10"))
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsString());

        click(hall.findViewById(R.id.tv_commission_look));
        AllPreheatActivity all = follow(hall, AllPreheatActivity.class);
        TabLayout days = all.findViewById(R.id.tab_all_preheat);
        waitFor(() -> days.getTabCount() > 0);
        int day = -1;
        for (int i = 0; i < days.getTabCount(); i++) {
            // Tabs are labelled with the bare date, so "2034-12-31 09" must appear as
            // "2034-12-31".
            if ("2034-12-31".equals(String.valueOf(days.getTabAt(i).getText()))) day = i;
        }
        assertTrue(day >= 0);
        View page = pagerPage((ViewPager) all.findViewById(R.id.vp_all_preheat), day);
        RecyclerView list = page.findViewById(R.id.rec_all_preheat);
        // Exactly one item is expected, since no other task in this test starts on that day.
        waitFor(() -> itemCount(list) == 1);
        assertEquals("元旦预热任务", ((TextView) row(list, 0).findViewById(R.id.tv_preheat_name)).getText().toString());
    }
}
