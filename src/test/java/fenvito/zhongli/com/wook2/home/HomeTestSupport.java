package fenvito.zhongli.com.wook2.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.TestServer;

/**
 * Shared steps of the start, account, home, news, Q&A, social and search tests: requests to the stub
 * backend (to make accounts and the content a test then browses), the login the login screen keeps,
 * following the app from one screen to the one it starts, and waiting for io-thread answers.
 */
final class HomeTestSupport {
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private HomeTestSupport() {
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Sends a form request to the stub backend and answers its JSON. */
    static JsonObject call(String path, Map<String, String> params) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
            }
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number no account has yet. */
    static String newPhone() {
        return "13" + String.format("%09d", RANDOM.nextInt(1000000000));
    }

    /** Registers an account with password 123456 on the stub backend; answers its uid. */
    static String newAccount(String phone) {
        call("user/register", map("phone", phone, "password", "123456"));
        JsonObject login = call("user/login", map("loginName", phone, "password", "123456"));
        return login.getAsJsonObject("data").get("uid").getAsString();
    }

    static String newAccount() {
        return newAccount(newPhone());
    }

    /** Marks the account's range labels as chosen, as the labels screens do after registering. */
    static void chooseLabels(String uid) {
        call("user/saveLabel", map("uid", uid, "lableId", "1", "type", "1"));
    }

    /** A new account with its labels chosen, logged in: the stored user the login screen keeps. */
    static String logIn() {
        String uid = newAccount();
        chooseLabels(uid);
        SharedPref.getInstance().putString("useId", uid);
        SharedPref.getInstance().putString("userType", "0");
        return uid;
    }

    /** Agrees to the privacy terms, as the tick on the login screen does. */
    static void agree() {
        fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils.saveBoolean(
                org.robolectric.RuntimeEnvironment.getApplication(), "isDeal", true);
    }

    /** Idles the main looper until the condition holds (io-thread answers arrive through it). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (delayed posts, debounced clicks). */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks a view and lets the click's debounce pass, so the next click counts. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of the app the activity started (system screens such as permission requests are passed over), or null. */
    static Intent nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null && next.getComponent() == null) {
            // a system screen
        }
        return next;
    }

    /** The screen the activity started, or fails when it started none. */
    static Intent started(Activity from) {
        Intent next = nextScreen(from);
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return next;
    }

    /** Waits until the activity starts a screen; answers that intent. */
    static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(from)) != null);
        return next[0];
    }

    /** Builds and shows the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the screen an intent names. */
    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The first fragment of the given type the activity holds (also inside pagers). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view at a position of a list, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 100000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
