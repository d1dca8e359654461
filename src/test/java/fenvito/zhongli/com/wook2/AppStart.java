package fenvito.zhongli.com.wook2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's run (start.sh; left out of the test suite): launches the app from its
 * launcher activity against the backend named by {@code api.url}, follows it to the screen it
 * reaches and prints that screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestServer.url();
        Activity current = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("Started " + current.getClass().getSimpleName() + " against " + System.getProperty("api.url"));
        for (int step = 0; step < 5; step++) {
            settle();
            Intent next = shadowOf(current).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                System.out.println("Asked the system for " + next);
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("Went on to " + type.getSimpleName());
        }
        settle();
        System.out.println("Screen: " + current.getClass().getSimpleName());
        print(current.getWindow().getDecorView());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
