/*
 * Shows short toasts through one static Toast. The first call builds it on the application
 * context, and later calls only replace its text and show it again. cancelToast hides it and drops
 * the reference, so the next call builds a new one.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示。同一时间只保留一个吐司，新的提示替换旧的内容。
 */
public class ToastUtils {
    private static Toast toast;

    public static void showShortToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * 页面关闭时取消还在显示的吐司
     */
    public static void cancelToast(Context context) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
