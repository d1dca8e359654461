/*
 * Exercises the commission "my tasks" screens end to end with Robolectric: tasks, takings and
 * reminders are seeded through the backend, then the screen is opened and its lists checked. The
 * publisher's path goes from the sent list to the task details, then to the list of takers, where
 * a refusal and a payment are each confirmed in their own dialog or popup. The taker's tests build
 * MyTaskActivity directly and read its taken and reminder pages. Takers are found by the name a
 * row shows, through rowOf, not by position.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.CommissionActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskGetUserActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskMySendDetailsActivity;

/**
 * My tasks. The publisher's sent task and the users who took it, one taking refused and
 * one paid through the pay password (refused while the balance is short); the taker's taken
 * list and reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTaskTest {

    /**
     * TestServer.url() is called before each test, ahead of the accounts and tasks that test
     * creates.
     */
    @Before
    public void setUp() {
        TestServer.url();
    }

    /**
     * Reaches the screen as a user would: the commission hall opened from the home menu, then its
     * orderTv button, with the next activity followed from the hall.
     */
    static MyTaskActivity myTasks() {
        CommissionActivity hall = openFromHomeMenu(MENU_COMMISSION, CommissionActivity.class);
        click(hall.findViewById(R.id.orderTv));
        return follow(hall, MyTaskActivity.class);
    }

    /** The row of the taker's name. */
    static int rowOf(RecyclerView users, String uid) {
        // The row is matched on the name userName gives for the uid, so the check does not depend
        // on the order in which takers are listed.
        return rowPosition(users, R.id.tv_user_name, userName(uid));
    }

    @Test
    public void thePublisherRefusesOneTakerAndPaysTheOther() {
        String publisher = newAccount();
        // PAST and FUTURE from CommissionHallTest put the task's start before now and its end
        // after it, which is what the 进行中 status checked below expects.
        String id = publishCommissionTask(publisher, "0", "点赞任务", CommissionHallTest.PAST, CommissionHallTest.FUTURE, "");
        String refused = newAccount();
        String paid = newAccount();
        // Both takings are inserted through the backend before the publisher logs in, so the
        // takers list loads with two rows.
        callServer("brokerageTaskList/insert", params("uid", refused, "taskId", id));
        callServer("brokerageTaskList/insert", params("uid", paid, "taskId", id));
        logInAs(publisher);
        // The pay password the wallet screen sets.
        callServer("transactionRecords/updatePayPassword", params("uid", publisher, "payPassword", "123456"));

        MyTaskActivity mine = myTasks();
        View sent = pagerPage((ViewPager) mine.findViewById(R.id.vp_my_task), 1);
        RecyclerView list = sent.findViewById(R.id.rec_my_task);
        waitFor(() -> itemCount(list) == 1);
        assertEquals("点赞任务", textOf(row(list, 0), R.id.tv_mysend_name));
        assertEquals("进行中", textOf(row(list, 0), R.id.status));
        click(row(list, 0));
        TaskMySendDetailsActivity details = follow(mine, TaskMySendDetailsActivity.class);
        waitFor(() -> "点赞任务".equals(textOf(details.getWindow().getDecorView(), R.id.tv_send_title)));
        click(details.findViewById(R.id.tv_send_look));
        TaskGetUserActivity takers = follow(details, TaskGetUserActivity.class);
        RecyclerView users = takers.findViewById(R.id.rec_task_user);
        // Two rows, one for each taker inserted above.
        waitFor(() -> itemCount(users) == 2);

        // Refusing: the confirm dialog, then the row shows the refusal.
        click(row(users, rowOf(users, refused)).findViewById(R.id.tv_user_refuse));
        Dialog confirm = latestDialog();
        click(confirm.findViewById(R.id.mydeal_dialoganew_affirm));
        waitFor(() -> "已拒绝打赏".equals(latestToast()));
        // After the refusal the list still has both takers; only the refused taker's state text
        // changes.
        waitFor(() -> itemCount(users) == 2 && "拒绝打赏".equals(textOf(row(users, rowOf(users, refused)), R.id.tv_user_state)));

        // Paying: the pay password, then the backend finds the balance short.
        click(row(users, rowOf(users, paid)).findViewById(R.id.tv_user_notarize));
        // The pay password is entered in a PopupWindow rather than a Dialog, so it is read from
        // the Robolectric shadow of the application.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(takers.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.edt_my_pass)).setText("123456");
        click(pop.getContentView().findViewById(R.id.tv_pay_affirm));
        // The password matches the one set above, so the failure shown is the short balance and
        // not a wrong password.
        waitFor(() -> "余额不足，请先充值".equals(latestToast()));
        // The paid taker's action bar stays visible because the payment did not go through.
        assertEquals(View.VISIBLE, row(users, rowOf(users, paid)).findViewById(R.id.line_user).getVisibility());
    }

    @Test
    public void theTakerSeesTheTakenTaskAndTheReminders() {
        String publisher = newAccount();
        String running = publishCommissionTask(publisher, "0", "已领取的任务", CommissionHallTest.PAST, CommissionHallTest.FUTURE, "");
        // This task starts and ends later, so it is the one a reminder is set on instead of being
        // taken.
        String later = publishCommissionTask(publisher, "0", "提醒我的任务", "2034-06-01 08", "2034-07-01 08", "");
        String taker = logIn();
        // The taker is logged in before the taking and the reminder are inserted, but both exist
        // before the screen is built, so each page loads them on its first request.
        callServer("brokerageTaskList/insert", params("uid", taker, "taskId", running));
        callServer("brokerageRemind/insert", params("uid", taker, "taskId", later));

        // As the 我的 tab's 我的任务 opens it.
        MyTaskActivity mine = Robolectric.buildActivity(fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity.class).setup().get();
        View taken = pagerPage((ViewPager) mine.findViewById(R.id.vp_my_task), 0);
        RecyclerView takenList = taken.findViewById(R.id.rec_my_task);
        waitFor(() -> itemCount(takenList) == 1);
        assertEquals("已领取的任务", textOf(row(takenList, 0), R.id.tv_alreadyget_name));
        // The taken task's row shows its reminder view as well as its name.
        assertEquals(View.VISIBLE, row(takenList, 0).findViewById(R.id.tv_alreadyget_remind).getVisibility());

        // Page 2 of vp_my_task is the reminders page; page 0 above was the taken tasks.
        View reminders = pagerPage((ViewPager) mine.findViewById(R.id.vp_my_task), 2);
        RecyclerView remindList = reminders.findViewById(R.id.rec_my_task);
        waitFor(() -> itemCount(remindList) == 1);
        assertEquals("提醒我的任务", textOf(row(remindList, 0), R.id.tv_remind_name));
    }

    @Test
    public void aCancelledReminderLeavesTheList() {
        String later = publishCommissionTask(newAccount(), "0", "取消提醒的任务", "2034-06-01 08", "2034-07-01 08", "");
        String taker = logIn();
        callServer("brokerageRemind/insert", params("uid", taker, "taskId", later));

        MyTaskActivity mine = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        View reminders = pagerPage((ViewPager) mine.findViewById(R.id.vp_my_task), 2);
        RecyclerView remindList = reminders.findViewById(R.id.rec_my_task);
        waitFor(() -> itemCount(remindList) == 1);
        // Cancelling goes through the same attention dialog the republish flow uses, confirmed
        // with dialogAttention_affirm.
        click(row(remindList, 0).findViewById(R.id.tv_remind_cancel));
        click(latestDialog().findViewById(R.id.dialogAttention_affirm));
        waitFor(() -> "已取消提醒".equals(latestToast()));
        // With its only reminder cancelled the page must show its empty view, and the list below
        // must hold no child views.
        waitFor(() -> reminders.findViewById(R.id.emptyRl).getVisibility() == View.VISIBLE);
        assertEquals(0, remindList.getChildCount());
    }
}
