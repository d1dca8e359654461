package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage, written from this project's callers: the result of a tag,
 * alias or mobile number operation. No push service runs here, so none is ever reported.
 */
public class JPushMessage {
}
