/*
 * Feeds hand-built JPush notification messages to PushMessageReceiver.onNotifyMessageOpened and
 * reads back the activity the application was asked to start. The open helper fills in a fixed
 * title and content, so each test varies only the extras JSON. Its type field picks the target
 * screen and its orderId is passed on.
 */
package fenvito.zhongli.com.wook2.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenvito.zhongli.com.wook2.acitivity.informationf_activity.Information_SuccessItemActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MessageOrderActivity;
import fenvito.zhongli.com.wook2.utils.jiguang.PushMessageReceiver;

/**
 * An opened push notification opens the screen its type names, with its id; an unknown
 * type, or no extras at all, opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls within one test
     * each see their own start, and null means the receiver started nothing.
     */
    private static Intent open(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "新消息";
        message.notificationContent = "内容";
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theTypeChoosesTheScreen() {
        // Type 9 opens the case screen and passes orderId on under the key id, while type 4 below
        // keeps the key orderId.
        Intent caseScreen = open("{\"type\":\"9\",\"orderId\":\"12\"}");
        assertEquals(Information_SuccessItemActivity.class.getName(), caseScreen.getComponent().getClassName());
        assertEquals("12", caseScreen.getStringExtra("id"));

        Intent order = open("{\"type\":\"4\",\"orderId\":\"7\"}");
        assertEquals(MessageOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7", order.getStringExtra("orderId"));

        // Type 99 matches no screen, so no activity is started.
        assertNull(open("{\"type\":\"99\",\"orderId\":\"1\"}"));
    }

    @Test
    public void aNotificationWithoutExtrasOpensNothing() {
        // Both a null and an empty extras string must be accepted without starting anything.
        assertNull(open(null));
        assertNull(open(""));
    }
}
