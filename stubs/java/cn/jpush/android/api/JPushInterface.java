package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface, written from this project's callers: the names under which
 * a notification's title and text travel, in the extras of the intent handed to the receiver and
 * on to the screen a notification opens. No push server is reachable here: starting the client
 * connects nowhere and the device gets no registration id.
 */
public class JPushInterface {
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** The notification's extra fields, as JSON. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The text of a custom (in-app) message. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    /** A notification was shown. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** The user tapped a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The user swiped a notification away. */
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    /** A custom message arrived. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    /** The id the push server gave this device; empty, as no push server registers it here. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
