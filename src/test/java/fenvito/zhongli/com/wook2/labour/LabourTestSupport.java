package fenvito.zhongli.com.wook2.labour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.TestServer;

/**
 * Shared steps of the labour, recruitment and repair tests: accounts made on the stub backend and
 * logged in as the login screen stores them, requests other screens would send (to set up what a
 * test then looks at), following a started screen, and waiting for io-thread answers.
 */
final class LabourTestSupport {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LabourTestSupport() {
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
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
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

    /** The "data" of an answer as a string. */
    static String data(JsonObject answer) {
        JsonElement d = answer.get("data");
        return d == null ? null : d.getAsString();
    }

    /** Registers a new account of the given userType ("0" a job seeker, "1" a company); answers its uid. */
    static String newAccount(String userType) {
        String phone = "15" + String.format("%09d", RANDOM.nextInt(1000000000));
        call("user/register", map("phone", phone, "password", "123456"));
        JsonObject login = call("user/login", map("loginName", phone, "password", "123456"));
        String uid = login.getAsJsonObject("data").get("uid").getAsString();
        call("Homepage/updateUserType", map("uid", uid, "type", userType));
        return uid;
    }

    /** Logs in as uid: what the login screen stores after a real login. */
    static void logInAs(String uid, String userType) {
        SharedPref.getInstance().putString("useId", uid);
        SharedPref.getInstance().putString("userType", userType);
    }

    /** The catalogue id of the label with this name. */
    static String labelId(String name) {
        JsonObject all = call("user/slable", map("uid", "")).getAsJsonObject("data");
        for (String list : new String[]{"listOne", "listTwo", "listThree", "listFour"}) {
            for (JsonElement l : all.getAsJsonArray(list)) {
                if (name.equals(l.getAsJsonObject().get("lablename").getAsString())) {
                    return l.getAsJsonObject().get("lableid").getAsString();
                }
            }
        }
        throw new AssertionError("no label " + name);
    }

    /** Idles the main looper until the condition holds (io-thread answers arrive through it). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a user does: ButterKnife's click listener takes one tap until the main looper
     * has run its re-enabling message, which the looper reset between tests may have dropped; the
     * tap comes after that message, and the looper runs what the tap posted.
     */
    static void click(View v) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests in flight answer. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen {@code from} started last, checked to be of {@code type} and brought up. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + (next == null ? null : next.getComponent()));
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The item view at position, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
