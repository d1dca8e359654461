/*
 * Checks the message screens reached from the home tab. Messages are written straight into the
 * store for the logged-in user, each with a classify group, a type, an orderId and an unread flag.
 * The first test follows the message button to the grouped list and clears the unread count, then
 * opens a group's details and a type-9 message. The other two tests start the details screen
 * directly for a classify and check which screen a message opens and with which extra. For an
 * order message that is the bid, shown with its price, and for a task message the task alone.
 */
package fenvito.zhongli.com.wook2.home;

import static fenvito.zhongli.com.wook2.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;
import fenvito.zhongli.com.wook2.acitivity.commission_activity.TaskbarDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MainMessageActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MessageOrderActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Message_SystemDetailsActivity;

/**
 * The messages from the home tab, grouped with their unread counts, clearing the unread, a
 * group's details and the screens its messages open (an order message: the bid's details).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void messagesAreListedClearedAndOpened() {
        TestServer.url();
        String uid = logIn();
        Store db = store();
        // Two unread messages in classify 1, both of type 9 with orderId "1", so their group
        // counts 2.
        db.insert("message", Store.row("uid", uid, "classify", "1", "title", "系统消息", "msg", "欢迎加入", "type", "9",
                "orderId", "1", "taskType", "", "unread", "1"));
        db.insert("message", Store.row("uid", uid, "classify", "1", "title", "系统消息", "msg", "资料已审核", "type", "9",
                "orderId", "1", "taskType", "", "unread", "1"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.img_main_message));
        Intent next = started(main);
        assertEquals(MainMessageActivity.class.getName(), screenName(next));

        MainMessageActivity messages = openScreen(next);
        RecyclerView groups = messages.findViewById(R.id.rec_main_message);
        waitFor(() -> itemCount(groups) > 0);
        assertEquals("2", ((TextView) row(groups, 0).findViewById(R.id.tv_message_num)).getText().toString());

        click(messages.findViewById(R.id.message_clear));
        // Clearing is done on the server, so the store is polled until this user has no message
        // left with unread "1".
        waitFor(() -> db.query("message", m -> uid.equals(m.get("uid")) && "1".equals(m.get("unread"))).isEmpty());
        // The list is loaded again and shows no unread count.
        waitFor(() -> itemCount(groups) > 0 && row(groups, 0).findViewById(R.id.tv_message_num).getVisibility() != android.view.View.VISIBLE);

        click(row(groups, 0));
        next = started(messages);
        assertEquals(Message_SystemDetailsActivity.class.getName(), screenName(next));
        // A group opens its details with its classify passed as a string extra.
        assertEquals("1", next.getStringExtra("classify"));
        Message_SystemDetailsActivity details = openScreen(next);
        RecyclerView list = details.findViewById(R.id.mainf_messageDetails_rlv);
        waitFor(() -> itemCount(list) == 2);
        // A case's message (type 9) opens the case.
        click(row(list, 0));
        next = started(details);
        assertEquals(Information_SuccessItemActivity.class.getName(), screenName(next));
        // The case is identified by the message's orderId, passed as "id".
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void anOrderMessageOpensTheBidsDetails() {
        TestServer.url();
        String demand = publishDemand(newAccount(), "0", "展会灯光", "北京市北京市朝阳区");
        // Gives the demand's bidding row a position in the store before a bid is placed on it.
        store().update("bidding", demand, Store.row("longitude", "116.48", "latitude", "39.92"));
        String uid = logIn();
        // The bid's id, not the demand's, goes in the message's orderId below, so the order screen
        // can load the bid.
        String bid = placeBid(uid, demand, "800");
        store().insert("message", Store.row("uid", uid, "classify", "2", "title", "订单消息", "msg", "您的投标有了回复",
                "type", "4", "orderId", bid, "taskType", "", "unread", "1"));

        // The details screen is built directly with classify "2" rather than reached through the
        // main screen.
        Message_SystemDetailsActivity details = Robolectric.buildActivity(Message_SystemDetailsActivity.class,
                new Intent().putExtra("classify", "2")).setup().get();
        RecyclerView list = details.findViewById(R.id.mainf_messageDetails_rlv);
        waitFor(() -> itemCount(list) == 1);
        click(row(list, 0));
        Intent next = started(details);
        assertEquals(MessageOrderActivity.class.getName(), screenName(next));
        assertEquals(bid, next.getStringExtra("orderId"));
        MessageOrderActivity order = openScreen(next);
        TextView price = order.findViewById(R.id.tv_message_price);
        // The bid's price of 800 appears after the screen has loaded the bid, so the test waits on
        // it. The demand's title is then shown as the name.
        waitFor(() -> "价格：800".equals(price.getText().toString()));
        assertEquals("展会灯光", ((TextView) order.findViewById(R.id.tv_message_name)).getText().toString());
        assertEquals("主题：承接灯光", ((TextView) order.findViewById(R.id.tv_message_theme)).getText().toString());
    }

    @Test
    public void aTaskMessageOpensOnlyTheTask() {
        TestServer.url();
        // The task's window runs from 2020 to 2035, so it is still open whenever the test is run.
        String task = publishCommissionTask(newAccount(), "0", "转发任务", "2020-01-01 09", "2035-01-02 09", "");
        String uid = logIn();
        store().insert("message", Store.row("uid", uid, "classify", "3", "title", "系统消息", "msg", "您的任务有了新进展",
                "type", "13", "orderId", task, "taskType", "0", "unread", "1"));

        Message_SystemDetailsActivity details = Robolectric.buildActivity(Message_SystemDetailsActivity.class,
                new Intent().putExtra("classify", "3")).setup().get();
        RecyclerView list = details.findViewById(R.id.mainf_messageDetails_rlv);
        waitFor(() -> itemCount(list) == 1);
        click(row(list, 0));
        Intent next = started(details);
        assertEquals(TaskbarDetailsActivity.class.getName(), screenName(next));
        assertEquals(task, next.getStringExtra("id"));
        // Opening a task message starts the task screen and no second screen after it.
        assertNull(nextScreen(details));
    }
}
