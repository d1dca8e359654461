package cn.jpush.android.api;

/**
 * Stand-in for JPush's CmdMessage, written from this project's callers: the result of a command to
 * the push service. No push service runs here, so none is ever reported.
 */
public class CmdMessage {
}
