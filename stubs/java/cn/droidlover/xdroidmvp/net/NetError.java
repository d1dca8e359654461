package cn.droidlover.xdroidmvp.net;

/**
 * Stand-in for XDroidMvp's request failure, written from this project's callers: what
 * ApiSubscriber.onFail receives when a request made through XApi fails. It carries the cause's
 * message.
 */
public class NetError extends Exception {
    public NetError(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}
