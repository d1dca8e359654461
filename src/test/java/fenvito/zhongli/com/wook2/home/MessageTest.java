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
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MainMessageActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Message_SystemDetailsActivity;

/**
 * Job 8: the messages from the home tab, grouped with their unread counts, clearing the unread and
 * a group's details.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void messagesAreListedClearedAndOpened() {
        TestServer.url();
        String uid = logIn();
        Store db = store();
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
        waitFor(() -> db.query("message", m -> uid.equals(m.get("uid")) && "1".equals(m.get("unread"))).isEmpty());
        // The list is loaded again and shows no unread count.
        waitFor(() -> itemCount(groups) > 0 && row(groups, 0).findViewById(R.id.tv_message_num).getVisibility() != android.view.View.VISIBLE);

        click(row(groups, 0));
        next = started(messages);
        assertEquals(Message_SystemDetailsActivity.class.getName(), screenName(next));
        assertEquals("1", next.getStringExtra("classify"));
        Message_SystemDetailsActivity details = openScreen(next);
        RecyclerView list = details.findViewById(R.id.mainf_messageDetails_rlv);
        waitFor(() -> itemCount(list) == 2);
    }
}
