package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for XDroidMvp's navigation helper, written from this project's callers:
 * {@code Router.newIntent(activity).putString(..).to(X.class).launch()} starts screen X with the
 * given extras, and {@code Router.pop(activity)} closes the current screen.
 */
public class Router {
    private final Activity from;
    private final Bundle extras = new Bundle();
    private Class<?> to;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public void launch() {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        from.startActivity(intent);
    }

    public static void pop(Activity activity) {
        activity.finish();
    }
}
