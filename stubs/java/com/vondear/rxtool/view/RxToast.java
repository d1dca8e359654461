package com.vondear.rxtool.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for RxTool's RxToast, written from this project's callers: each call shows its text as
 * a short Android Toast. The kinds (error, normal, success, warning) only differ in the library's
 * styling, so all show the same plain Toast here. The callers pass no Context, so the
 * application's own is used.
 */
public class RxToast {

    private RxToast() {
    }

    public static void error(String message) {
        show(message);
    }

    public static void normal(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    private static void show(String message) {
        Context context = application();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The running application, as the Android runtime keeps it. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
