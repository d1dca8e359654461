/*
 * Callback for an HTTP request: response text on success, exception on failure.
 */
package fenvito.zhongli.com.wook2.utils;

public interface HttpCallBackListener {
    void onFinish (String data);

    void onError (Exception e);
}
