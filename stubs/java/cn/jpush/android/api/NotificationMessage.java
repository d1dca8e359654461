package cn.jpush.android.api;

/**
 * Stand-in for JPush's NotificationMessage, written from this project's callers: a notification's
 * title, text and extra fields (JSON).
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
