package cn.jpush.android.api;

/**
 * Stand-in for JPush's CustomMessage, written from this project's callers: an in-app message, its
 * text and extra fields (JSON).
 */
public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
