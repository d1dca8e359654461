package fenvito.zhongli.com.wook2.profile;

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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.TestServer;
import stubserver.Store;

/**
 * Shared steps of the used-goods, publishing, my-page, settings and balance tests: accounts made
 * and logged in on the stub backend as the login screen does, requests other screens would send
 * (to publish what a test then browses), and waiting for io-thread answers on the main looper.
 */
final class ProfileTestSupport {
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private ProfileTestSupport() {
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

    static Store db() {
        return TestServer.server().store();
    }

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

    /** Logs the account in: the stored user the login screen keeps after a real login. */
    static String logInAs(String phone) {
        JsonObject login = call("user/login", map("loginName", phone, "password", "123456")).getAsJsonObject("data");
        SharedPref.getInstance().putString("useId", login.get("uid").getAsString());
        SharedPref.getInstance().putString("useName", login.get("userName").getAsString());
        SharedPref.getInstance().putString("phone", phone);
        SharedPref.getInstance().putString("password", "123456");
        SharedPref.getInstance().putString("userType", login.get("userType").getAsString());
        return login.get("uid").getAsString();
    }

    /** A new account, logged in. */
    static String logIn() {
        String phone = newPhone();
        newAccount(phone);
        return logInAs(phone);
    }

    /** Publishes a used-goods listing of category genre as uid, as the publishing form sends it; answers its id. */
    static String publishUsed(String uid, String genre, String theme, String price) {
        return call("orderList/secondInsert", map("uid", uid, "theme", theme, "genre", genre,
                "description", "九成新，功能完好，可以现场看货", "factory", "明远", "price", price, "present", "999",
                "unit", "台", "images", "", "city", "110000,110100,110105", "address", "北京市朝阳区", "longitude", "", "latitude", "",
                "houseNum", "")).get("data").getAsString();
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

    /** Clicks a view and lets the click's debounce pass, so the next click counts. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, or fails when it started none. */
    static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return next;
    }

    /** Waits until the activity starts a screen; answers that intent. */
    static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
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
