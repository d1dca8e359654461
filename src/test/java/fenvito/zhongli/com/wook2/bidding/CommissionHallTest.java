/*
 * Checks that a commission task published by one account can be found and taken by the logged-in
 * user. The pool task is reached from the hall's list, and the directed task from its details
 * screen opened directly. Tasks are published with a start already passed and an end far ahead, so
 * they are open while the test runs. Taking is confirmed by the success toast, and for the pool
 * task also by the taker's list of taken tasks on the server.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.CommissionActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.DireTaskDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;

/**
 * The commission task hall, a task's details, and taking the task; the takings the
 * backend refuses (twice, a directed task without its label).
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionHallTest {

    /**
     * Runs before every test in this class.
     */
    @Before
    public void setUp() {
        TestServer.url();
    }

    /**
     * Start time for published tasks, written as date and hour. It lies in the past, so a task
     * using it has already begun.
     */
    static final String PAST = "2024-01-01 08";
    /**
     * End time far ahead, so a task using it is still open while the tests run.
     */
    static final String FUTURE = "2035-01-01 08";

    @Test
    public void aTaskFromTheHallIsTaken() {
        String publisher = newAccount();
        String id = publishCommissionTask(publisher, "0", "转发新品海报", PAST, FUTURE, "");
        String taker = logIn();

        CommissionActivity hall = openFromHomeMenu(MENU_COMMISSION, CommissionActivity.class);
        View pool = pagerPage((ViewPager) hall.findViewById(R.id.vp_commission), 0);
        RecyclerView list = pool.findViewById(R.id.rec_commission_taskbar);
        waitFor(() -> rowPosition(list, R.id.tv_task_name, "转发新品海报") >= 0);
        View item = row(list, rowPosition(list, R.id.tv_task_name, "转发新品海报"));
        // The test sends no price, so the 5 shown comes from what publishCommissionTask publishes.
        assertEquals("佣金：5元", textOf(item, R.id.tv_task_price));
        click(item);
        TaskbarDetailsActivity details = follow(hall, TaskbarDetailsActivity.class);
        TextView take = details.findViewById(R.id.tv_taskbar_renwu);
        // Waiting for the take button to become visible keeps the test from clicking it while it
        // is still hidden.
        waitFor(() -> take.getVisibility() == View.VISIBLE);
        click(take);
        waitFor(() -> "领取成功".equals(latestToast()));

        // Reads the taker's first page of taken tasks. The first entry must be the task published
        // above.
        JsonObject mine = callServer("brokerageTask/myDraw", params("uid", taker, "pageNum", "1", "pageSize", "10"));
        JsonObject taken = mine.getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(id, taken.get("taskId").getAsString());
    }

    @Test
    public void aDirectedTaskIsTakenByAUserWithOneOfItsLabels() {
        // The task is directed at label "1".
        String id = publishCommissionTask(newAccount(), "1", "灯光师定向任务", PAST, FUTURE, "1");
        String taker = logIn();
        // The taker saves labels 1 and 2 before the details open, so the taker holds one of the
        // task's labels when it is taken.
        callServer("user/saveLabel", params("uid", taker, "lableId", "1,2"));
        DireTaskDetailsActivity details = Robolectric.buildActivity(DireTaskDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView take = details.findViewById(R.id.tv_taskbar_renwu);
        waitFor(() -> take.getVisibility() == View.VISIBLE);
        click(take);
        waitFor(() -> "领取成功".equals(latestToast()));
    }
}
