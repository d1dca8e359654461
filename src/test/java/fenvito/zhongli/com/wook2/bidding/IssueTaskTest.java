/*
 * Fills and submits the task-issuing forms the way a user would, then reads the stored task back
 * through callServer. The static helpers hold the shared steps: issueMenu opens the hall's issue
 * menu, chooseKind and chooseTimes answer the kind and time dialogs, republish reaches a closed
 * task's edit screen through 我的任务, and onlySentTaskIs checks the user's sent list. The label and
 * content screens are started for a result. The test builds each one from the launched Intent and
 * hands its result back with receiveResult. The failure tests wrap the submit in withNetworkError
 * and expect a toast containing 503, with the form still open and the server unchanged.
 */
package fenvito.zhongli.com.wook2.bidding;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.CommissionActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.ContentSelectActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueDireTaskActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.IssueTaskbarActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.MyTaskActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskIssueActivity;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskLabelSelectActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.IssueSucceedActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_SeckillActivity;

/**
 * Issuing a custom pool task, and a directed task that forwards one of the user's orders,
 * with its labels picked on the label screen and its content on the content screen, whose tabs
 * list the user's own rentals, flash sales and group buys.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueTaskTest {

    /**
     * Runs before every test in this class.
     */
    @Before
    public void setUp() {
        TestServer.url();
    }

    /**
     * Walks the view tree depth first, in child order, and collects every NumberPicker, so a
     * dialog's wheels are found without knowing their ids. A view that is neither a picker nor a
     * group adds nothing.
     */
    static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Confirms now as the start, and the last day and hour the end wheels offer as the end. */
    static void chooseTimes(View timeButton) {
        click(timeButton);
        click(latestDialog().findViewById(R.id.start_confirm));
        // latestDialog is read again after the start is confirmed, because the end wheels sit in a
        // second dialog.
        Dialog end = latestDialog();
        // Setting every wheel to its maximum picks the last day and hour offered. The flash-sale
        // test relies on this to get an end later than the start.
        for (NumberPicker wheel : wheels(end.getWindow().getDecorView())) wheel.setValue(wheel.getMaxValue());
        click(end.findViewById(R.id.end_confirm));
    }

    /** Picks the option of the task-kind dialog: custom (bid) or an existing list (issue). */
    static void chooseKind(View kindButton, boolean custom) {
        click(kindButton);
        // The option and the confirm button are on the same dialog, so it is fetched once, before
        // both clicks.
        Dialog d = latestDialog();
        click(d.findViewById(custom ? R.id.dialog_biddingDemand_bid : R.id.dialog_biddingDemand_Issue));
        click(d.findViewById(R.id.dialog_biddingDemand_confirm));
    }

    /**
     * Sets the text of the view with that id on a. The cast throws ClassCastException if that view
     * is not an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The task hall's 发布任务. */
    static TaskIssueActivity issueMenu() {
        CommissionActivity hall = openFromHomeMenu(MENU_COMMISSION, CommissionActivity.class);
        click(hall.findViewById(R.id.publishTv));
        return follow(hall, TaskIssueActivity.class);
    }

    /** 重新发布 on the only, closed, task of 我的任务's sent list, which opens its edit screen. */
    static <T extends Activity> T republish(Class<T> screen) {
        // Opens 我的任务 for the logged-in user. Page 1 of its pager holds the sent list.
        MyTaskActivity mine = MyTaskTest.myTasks();
        RecyclerView list = pagerPage((ViewPager) mine.findViewById(R.id.vp_my_task), 1).findViewById(R.id.rec_my_task);
        // Exactly one row is expected: the closed task the calling test published.
        waitFor(() -> itemCount(list) == 1);
        assertEquals("重新发布", textOf(row(list, 0), R.id.tv_mysend_state));
        click(row(list, 0).findViewById(R.id.tv_mysend_state));
        return follow(mine, screen);
    }

    /** The user's sent tasks hold one task, named name. */
    static void onlySentTaskIs(String uid, String name) {
        // A totalCount of 1 proves an edit did not add a second task, and the name shows which
        // version is stored.
        JsonObject sent = callServer("brokerageTask/mySend", params("uid", uid)).getAsJsonObject("data");
        assertEquals(1, sent.get("totalCount").getAsInt());
        assertEquals(name, sent.getAsJsonArray("result").get(0).getAsJsonObject().get("taskName").getAsString());
    }

    /**
     * The closed task is republished with a new name and new times. Afterwards the sent list still
     * holds a single task with the new name, so the old task was updated, not inserted again.
     */
    @Test
    public void aRepublishedPoolTaskIsUpdatedNotIssuedAgain() {
        String uid = logIn();
        // Its end is also in the past, so the task is closed and its row offers 重新发布.
        publishCommissionTask(uid, "0", "已结束的任务", CommissionHallTest.PAST, "2024-02-01 08", "");
        IssueTaskbarActivity edit = republish(IssueTaskbarActivity.class);
        type(edit, R.id.edt_taskbar_name, "重新发布的任务");
        chooseTimes(edit.findViewById(R.id.tv_taskbar_time));
        click(edit.findViewById(R.id.tv_taskbar_issue));
        launched(edit, IssueSucceedActivity.class);
        onlySentTaskIs(uid, "重新发布的任务");
    }

    @Test
    public void aRepublishedDirectedTaskIsUpdatedNotIssuedAgain() {
        String uid = logIn();
        // The directed case: published with label "1" and republished from its own edit screen.
        publishCommissionTask(uid, "1", "已结束的定向任务", CommissionHallTest.PAST, "2024-02-01 08", "1");
        IssueDireTaskActivity edit = republish(IssueDireTaskActivity.class);
        type(edit, R.id.edt_diretask_name, "重新发布的定向任务");
        chooseTimes(edit.findViewById(R.id.tv_diretask_time));
        click(edit.findViewById(R.id.tv_diretask_issue));
        launched(edit, IssueSucceedActivity.class);
        onlySentTaskIs(uid, "重新发布的定向任务");
    }

    /**
     * A custom pool task for 3 people at 2 each. The stored task must have iforient 0, where the
     * directed test below expects 1.
     */
    @Test
    public void aCustomPoolTaskIsIssued() {
        String uid = logIn();
        TaskIssueActivity menu = issueMenu();
        click(menu.findViewById(R.id.tv_issue_taskbar));
        IssueTaskbarActivity issue = follow(menu, IssueTaskbarActivity.class);
        chooseKind(issue.findViewById(R.id.tv_taskbar_type), true);
        type(issue, R.id.edt_taskbar_name, "关注公众号");
        type(issue, R.id.edt_taskbar_num, "3");
        type(issue, R.id.edt_taskbar_price, "2");
        type(issue, R.id.edt_taskbar_demand, "发截图");
        type(issue, R.id.edt_taskbar_desc, "关注后截图");
        chooseTimes(issue.findViewById(R.id.tv_taskbar_time));
        click(issue.findViewById(R.id.tv_taskbar_issue));
        Intent done = launched(issue, IssueSucceedActivity.class);
        assertEquals("3", done.getStringExtra("type"));

        // The task is read back by the id the success screen received, so the check covers what
        // the server saved.
        JsonObject task = callServer("brokerageTask/get", params("id", done.getStringExtra("id"), "uid", uid)).getAsJsonObject("data");
        assertEquals("关注公众号", task.get("taskName").getAsString());
        assertEquals("0", task.get("iforient").getAsString());
        assertEquals("3", task.get("numPeople").getAsString());
    }

    @Test
    public void aDirectedTaskForwardsAnOrderToLabelledUsers() {
        String uid = logIn();
        String order = publishDemand(uid, "0", "要转发的订单", "北京市北京市朝阳区");
        TaskIssueActivity menu = issueMenu();
        click(menu.findViewById(R.id.tv_issue_diretask));
        IssueDireTaskActivity issue = follow(menu, IssueDireTaskActivity.class);

        // Labels: the first of the first group.
        click(issue.findViewById(R.id.tv_diretask_label));
        Intent toLabels = launched(issue, TaskLabelSelectActivity.class);
        // The label screen is built from the exact Intent the form started, so any extras it reads
        // arrive as they would in the app.
        TaskLabelSelectActivity labels = Robolectric.buildActivity(TaskLabelSelectActivity.class, toLabels).setup().get();
        RecyclerView first = labels.findViewById(R.id.foreignLabelsRange_technologyRlv);
        waitFor(() -> itemCount(first) > 0);
        // The name is read before the click, so the test need not know which label the server
        // lists first.
        String labelName = ((TextView) row(first, 0).findViewById(R.id.name)).getText().toString();
        click(row(first, 0).findViewById(R.id.name));
        click(labels.findViewById(R.id.tv_label_complete));
        // Hands the label screen's own result code and result Intent back to the form, as the
        // framework would when that screen finishes.
        shadowOf(issue).receiveResult(toLabels, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        assertEquals(labelName, ((TextView) issue.findViewById(R.id.tv_diretask_label)).getText().toString());

        // Content: the order, from the content screen's 订单 tab.
        chooseKind(issue.findViewById(R.id.tv_diretask_type), false);
        click(issue.findViewById(R.id.tv_diretask_select));
        Intent toContent = launched(issue, ContentSelectActivity.class);
        ContentSelectActivity content = Robolectric.buildActivity(ContentSelectActivity.class, toContent).setup().get();
        // Pager page 4 is the orders tab. Its single row is the demand this test published.
        View orders = pagerPage((ViewPager) content.findViewById(R.id.vp_content_select), 4);
        RecyclerView orderList = orders.findViewById(R.id.rec_content_equipment);
        waitFor(() -> itemCount(orderList) == 1);
        click(row(orderList, 0));
        click(content.findViewById(R.id.tv_accomplish));
        shadowOf(issue).receiveResult(toContent, shadowOf(content).getResultCode(), shadowOf(content).getResultIntent());
        assertEquals("要转发的订单", ((TextView) issue.findViewById(R.id.tv_diretask_select)).getText().toString());

        type(issue, R.id.edt_diretask_num, "2");
        type(issue, R.id.edt_diretask_price, "8");
        type(issue, R.id.edt_diretask_demand, "朋友圈");
        chooseTimes(issue.findViewById(R.id.tv_diretask_time));
        click(issue.findViewById(R.id.tv_diretask_issue));
        Intent done = launched(issue, IssueSucceedActivity.class);
        JsonObject task = callServer("brokerageTask/get", params("id", done.getStringExtra("id"), "uid", uid)).getAsJsonObject("data");
        assertEquals("1", task.get("iforient").getAsString());
        assertEquals(order, task.get("orderId").getAsString());
        assertEquals("4", task.get("orderType").getAsString());
        // The stored task's first label must have the same name as the one picked on the label
        // screen.
        assertEquals(labelName, task.getAsJsonArray("labels").get(0).getAsJsonObject().get("labelName").getAsString());
    }

    @Test
    public void eachContentTabListsTheUsersOwnItemsOfItsKind() {
        String uid = logIn();
        publishProduct(uid, "1", "0", "团购灯架", "5");
        publishProduct(uid, "1", "2", "秒杀光束灯", "5");
        callServer("orderRent/insertRent", params("uid", uid, "genre", "4", "theme", "出租调音台"));
        TaskIssueActivity menu = issueMenu();
        click(menu.findViewById(R.id.tv_issue_diretask));
        IssueDireTaskActivity issue = follow(menu, IssueDireTaskActivity.class);
        chooseKind(issue.findViewById(R.id.tv_diretask_type), false);
        click(issue.findViewById(R.id.tv_diretask_select));
        ContentSelectActivity content = follow(issue, ContentSelectActivity.class);

        // Tabs 设备, 单品秒杀 and 团购.
        String[] mine = {"出租调音台", null, "秒杀光束灯", "团购灯架"};
        // list is a new variable on each loop turn, so the waitFor lambda can capture it.
        for (int tab : new int[]{0, 2, 3}) {
            RecyclerView list = pagerPage((ViewPager) content.findViewById(R.id.vp_content_select), tab).findViewById(R.id.rec_content_equipment);
            waitFor(() -> itemCount(list) == 1);
            assertEquals(mine[tab], textOf(row(list, 0), R.id.my_homePage_treasure_title));
        }
    }

    @Test
    public void aFlashSalePeriodEndingAfterItsStartCanBePicked() {
        logIn();
        TaskIssueActivity menu = issueMenu();
        click(menu.findViewById(R.id.skillPublish));
        Share_SeckillActivity sale = follow(menu, Share_SeckillActivity.class);
        // Start: now; end: the last day and hour the end picker offers.
        chooseTimes(sale.findViewById(R.id.share_seckill_tv2));
        // The field shows start and end joined by "-", so split yields the start at index 0 and
        // the end at index 1.
        String[] period = ((TextView) sale.findViewById(R.id.share_seckill_tv2)).getText().toString().split("-");
        // Both ends read MM月dd号HH:00 in the same year, so their text orders like their times.
        assertTrue(period[0] + " to " + period[1], period[1].compareTo(period[0]) > 0);
    }

    @Test
    public void aDirectedTaskWithoutLabelsIsRefusedBeforeSending() {
        String uid = logIn();
        IssueDireTaskActivity issue = Robolectric.buildActivity(IssueDireTaskActivity.class).setup().get();
        type(issue, R.id.edt_diretask_name, "无标签任务");
        click(issue.findViewById(R.id.tv_diretask_issue));
        assertEquals("请选择定向标签", latestToast());
        // After pending answers arrive, no screen has started and the sent count is 0, so nothing
        // reached the server.
        letAnswersArrive();
        assertNull(shadowOf(issue).getNextStartedActivity());
        assertEquals(0, callServer("brokerageTask/mySend", params("uid", uid)).getAsJsonObject("data").get("totalCount").getAsInt());
    }

    @Test
    public void aPoolTaskWhoseIssueFailedSaysSoAndStaysOpen() {
        String uid = logIn();
        IssueTaskbarActivity issue = Robolectric.buildActivity(IssueTaskbarActivity.class).setup().get();
        type(issue, R.id.edt_taskbar_name, "关注公众号");
        type(issue, R.id.edt_taskbar_num, "3");
        type(issue, R.id.edt_taskbar_price, "2");
        type(issue, R.id.edt_taskbar_demand, "发截图");
        type(issue, R.id.edt_taskbar_desc, "关注后截图");
        chooseTimes(issue.findViewById(R.id.tv_taskbar_time));
        withNetworkError("/brokerageTask/insert", () -> {
            click(issue.findViewById(R.id.tv_taskbar_issue));
            // String.valueOf turns a toast not yet shown into "null", so contains does not throw
            // while waitFor polls.
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        // A failed insert must leave the form open and store no task.
        assertFalse(issue.isFinishing());
        assertEquals(0, callServer("brokerageTask/mySend", params("uid", uid)).getAsJsonObject("data").get("totalCount").getAsInt());
    }

    @Test
    public void aRepublishWhoseUpdateFailedSaysSoAndStaysOpen() {
        String uid = logIn();
        publishCommissionTask(uid, "0", "已结束的任务", CommissionHallTest.PAST, "2024-02-01 08", "");
        IssueTaskbarActivity edit = republish(IssueTaskbarActivity.class);
        type(edit, R.id.edt_taskbar_name, "重新发布的任务");
        chooseTimes(edit.findViewById(R.id.tv_taskbar_time));
        withNetworkError("/brokerageTask/update", () -> {
            click(edit.findViewById(R.id.tv_taskbar_issue));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
        assertFalse(edit.isFinishing());
        // The sent list still holds the old name, so the failed update left the stored task
        // unchanged.
        onlySentTaskIs(uid, "已结束的任务");
    }

    @Test
    public void aTopUpWhosePayRequestFailedSaysSo() {
        logIn();
        IssueDireTaskActivity issue = Robolectric.buildActivity(IssueDireTaskActivity.class).setup().get();
        click(issue.findViewById(R.id.tv_diretask_balance));
        // shownPop finds the pop shown by issue under the name balanceTopUpPop, and the pay pop
        // below is found the same way by payPop.
        View form = shownPop(issue, "balanceTopUpPop").getContentView();
        ((EditText) form.findViewById(R.id.edt_topup_price)).setText("100");
        click(form.findViewById(R.id.tv_topup_affirm));
        withNetworkError("/alipay", () -> {
            click(shownPop(issue, "payPop").getContentView().findViewById(R.id.line_pay));
            waitFor(() -> String.valueOf(latestToast()).contains("503"));
        });
    }
}
