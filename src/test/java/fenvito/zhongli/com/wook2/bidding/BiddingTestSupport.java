package fenvito.zhongli.com.wook2.bidding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.MainActivity;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.TestServer;

/**
 * Shared steps of the bidding and commission tests: accounts made and logged in on the stub
 * backend as the login screen does, requests other screens would send (to publish what a test
 * then browses), following a launched screen, and waiting for io-thread answers on the main looper.
 */
final class BiddingTestSupport {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** How far the main looper's clock moves per wait step: about one frame, so layout passes run. */
    private static final java.time.Duration FRAME = java.time.Duration.ofMillis(20);

    private BiddingTestSupport() {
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

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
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

    private static final Map<String, String> NAMES = new java.util.HashMap<>();

    /** The user name of an account made here. */
    static String userName(String uid) {
        return NAMES.get(uid);
    }

    /** A new account, logged in: the stored user the login screen keeps, at the place the start stores. */
    static String logIn() {
        String uid = newAccount();
        logInAs(uid);
        return uid;
    }

    static void logInAs(String uid) {
        SharedPref.getInstance().putString("useId", uid);
        SharedPref.getInstance().putString("lat", "39.9");
        SharedPref.getInstance().putString("lng", "116.4");
    }

    /**
     * Publishes a demand as the publish screen sends it: genre "0" single, "1" turnkey, one
     * category row; answers its id.
     */
    static String publishDemand(String uid, String genre, String theme, String address) {
        String note = "{\"list\":[{\"label\":\"1\",\"description\":\"需要灯光\",\"image\":\"\",\"num\":\"3\"}]}";
        try {
            note = URLEncoder.encode(note, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        JsonObject r = call("orderBidding/save", map("uid", uid, "theme", theme, "note", note, "genre", genre,
                "budget", "5000", "dates", "2024-01-01", "edate", "2035-01-01", "address", address,
                "phone", "13800000000", "unit", "台", "longitude", "", "latitude", "", "sendAddress", "建国路1号", "houseNum", ""));
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    /** Places a bid as the bid screen sends it; answers the bid's id. */
    static String bid(String uid, String biddingId, String price) {
        JsonObject r = call("orderBiddingList/save", map("theme", "承接灯光", "description", "经验丰富", "image", "",
                "price", price, "phone", "13900000000", "biddingId", biddingId, "uid", uid));
        return r.get("data").getAsString();
    }

    /** Publishes a commission task as the issue screens send it; answers its id. */
    static String publishTask(String uid, String iforient, String name, String stime, String etime, String labelId) {
        JsonObject r = call("brokerageTask/insert", map("uid", uid, "iforient", iforient, "type", "1", "taskName", name,
                "orderId", "", "orderType", "10", "numPeople", "2", "brokerage", "5", "sendAsk", "微信",
                "formatAsk", "截图", "image", "", "stime", stime, "etime", etime, "labelId", labelId));
        return r.get("data").getAsString();
    }

    /** Idles the main looper until the condition holds (io-thread answers arrive through it). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /**
     * Taps the view and lets the main looper run what the tap posted (ButterKnife's click guard
     * lets the next tap through only then) and the next frame's layout.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /**
     * Lets ButterKnife's click guard through again. The guard is one static flag that a tap turns
     * off until a message it posts runs; a test that ended right after a tap (its messages dropped
     * with the looper) leaves the flag off for every later test in this JVM.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets any answers in flight arrive. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen the activity launched last, checked by type and started from its intent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but " + next.getComponent().getClassName() + " was started");
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Home menu entries: 金币 (the commission task hall) and 订单发布 (the bidding book). */
    static final int MENU_COMMISSION = 1;
    static final int MENU_BIDDING = 5;

    /** The app's home tab, and the screen its menu entry opens. */
    static <T extends Activity> T fromHome(int entry, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        RecyclerView menu = main.findViewById(R.id.rec_main_option);
        waitFor(() -> count(menu) > entry);
        click(row(menu, entry));
        return follow(main, type);
    }

    /** The intent the activity launched last, of the given screen. */
    static Intent launched(Activity from, Class<?> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " but " + next.getComponent().getClassName() + " was started");
        }
        return next;
    }

    /** Page i of a pager, once its view exists. */
    static View page(ViewPager vp, int i) {
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() > i);
        PagerAdapter a = vp.getAdapter();
        Fragment f = (Fragment) a.instantiateItem(vp, i);
        a.finishUpdate(vp);
        waitFor(() -> f.getView() != null);
        return f.getView();
    }

    /** The view of a list row, after laying the list out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
