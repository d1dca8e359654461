package cn.droidlover.xdroidmvp.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in for XDroidMvp's view helpers, written from this project's callers: showLoading puts a
 * spinning progress dialog over the screen while an upload runs; the flag says whether the user
 * may dismiss it (back key or a touch outside). Repeated calls on the same screen keep the one
 * dialog already showing.
 */
public class ViewUtil {
    private static Dialog loading;
    private static Context owner;

    public static void showLoading(Context context, boolean cancelable) {
        if (loading != null && loading.isShowing() && owner == context) {
            return;
        }
        loading = new Dialog(context);
        owner = context;
        loading.setContentView(new ProgressBar(context));
        loading.setCancelable(cancelable);
        loading.setCanceledOnTouchOutside(cancelable);
        loading.show();
    }
}
