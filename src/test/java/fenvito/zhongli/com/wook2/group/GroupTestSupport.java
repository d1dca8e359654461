package fenvito.zhongli.com.wook2.group;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.TestServer;

/**
 * Shared steps of the group-buying, equipment and warehouse tests: accounts made and logged in on
 * the stub backend as the login screen does, requests the other screens would send (to publish
 * what a test then browses), and waiting for an io-thread answer on the main looper.
 */
final class GroupTestSupport {
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    private static final Map<String, String> NAMES = new java.util.HashMap<>();

    private GroupTestSupport() {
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

    /** Registers a new account on the stub backend and answers its uid. */
    static String newAccount() {
        String phone = "13" + String.format("%09d", RANDOM.nextInt(1000000000));
        call("user/register", map("phone", phone, "password", "123456"));
        JsonObject login = call("user/login", map("loginName", phone, "password", "123456"));
        String uid = login.getAsJsonObject("data").get("uid").getAsString();
        NAMES.put(uid, login.getAsJsonObject("data").get("userName").getAsString());
        return uid;
    }

    /** The user name of an account made here. */
    static String userName(String uid) {
        return NAMES.get(uid);
    }

    /** A new account, logged in: the stored user the login screen keeps. */
    static String logIn() {
        String uid = newAccount();
        SharedPref.getInstance().putString("useId", uid);
        SharedPref.getInstance().putString("userType", "0");
        return uid;
    }

    /** Logs in as an existing account. */
    static void logInAs(String uid) {
        SharedPref.getInstance().putString("useId", uid);
    }

    /** No stored user, as after logging out. */
    static void logOut() {
        SharedPref.getInstance().putString("useId", "");
    }

    /** Publishes a seckill ("0") or group-buy ("2") product of category genre as uid; answers its id. */
    static String publishProduct(String uid, String genre, String type, String theme, String num) {
        JsonObject r = call("orderList/save", map("uid", uid, "genre", genre, "type", type, "theme", theme,
                "model", "M-1", "factory", "明远", "description", "全新", "price", "100", "present", "150",
                "num", num, "unit", "/台", "images", "", "stime", "2020-01-01 00:00:00", "etime", "2099-01-01 00:00:00"));
        return r.get("data").getAsString();
    }

    /** Publishes rental equipment of category genre as uid; answers its id. */
    static String publishRent(String uid, String genre, String theme, String address) {
        JsonObject r = call("orderRent/insertRent", map("uid", uid, "genre", genre, "theme", theme, "model", "R-2",
                "factory", "明远", "description", "九成新", "price", "80", "num", "2", "unit", "/天", "images", "",
                "address", address));
        return r.get("data").getAsString();
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Taps a view. The screens' ButterKnife bindings ignore a tap until the main looper has run
     * the re-enable of the previous one, which a test that ended before idling never ran.
     */
    static void click(android.view.View v) {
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
}
