package fenvito.zhongli.com.wook2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.utils.SharedPreferencesUtils;
import stubserver.Handler;
import stubserver.Reply;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Steps shared by the tests of every area: requests to the stub backend (accounts, and the content
 * a test then browses), the user the login screen stores, taps, waiting on the main looper for the
 * io-thread answers, following the app from one screen to the one it starts, and reading lists,
 * pagers, dialogs and toasts.
 */
public final class TestSupport {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** How far the main looper's clock moves per wait step: about one frame, so layout passes run. */
    private static final Duration FRAME = Duration.ofMillis(20);
    /** How long a wait for an answer may take. */
    private static final long TIMEOUT_MILLIS = 10000;

    /** Home menu entries: 金币 (the commission task hall) and 订单发布 (the bidding book). */
    public static final int MENU_COMMISSION = 1;
    public static final int MENU_BIDDING = 5;

    private TestSupport() {
    }

    // ---- the stub backend ----

    /** Request parameters from keys and values in turn. */
    public static Map<String, String> params(String... keysAndValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** Sends a form request to the stub backend and answers its JSON. */
    public static JsonObject callServer(String path, Map<String, String> params) {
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
    public static String dataString(JsonObject answer) {
        JsonElement d = answer.get("data");
        return d == null ? null : d.getAsString();
    }

    /** The stub backend's store, to set up or check records directly. */
    public static Store store() {
        return TestServer.server().store();
    }

    // ---- accounts and the stored user ----

    /** A phone number no account has yet. */
    public static String newPhone() {
        return "13" + String.format("%09d", RANDOM.nextInt(1000000000));
    }

    /** Registers an account with password 123456 on the stub backend; answers its uid. */
    public static String newAccount(String phone) {
        callServer("user/sendCode", params("phone", phone));
        callServer("user/register", params("phone", phone, "code", TestServer.server().lastSmsCode(phone), "password", "123456"));
        JsonObject login = callServer("user/login", params("loginName", phone, "password", "123456"));
        return login.getAsJsonObject("data").get("uid").getAsString();
    }

    public static String newAccount() {
        return newAccount(newPhone());
    }

    /** A new account of the given userType ("0" a user or job seeker, "1" a company); answers its uid. */
    public static String newAccountOfType(String userType) {
        String uid = newAccount();
        callServer("Homepage/updateUserType", params("uid", uid, "type", userType));
        return uid;
    }

    /** Marks the account's range labels as chosen, as the labels screens do after registering. */
    public static void chooseLabels(String uid) {
        callServer("user/saveLabel", params("uid", uid, "lableId", "1", "type", "1"));
    }

    /** The user name of an account. */
    public static String userName(String uid) {
        return (String) store().get("user", uid).get("userName");
    }

    /** The catalogue id of the label with this name. */
    public static String labelId(String name) {
        JsonObject all = callServer("user/slable", params("uid", "")).getAsJsonObject("data");
        for (String list : new String[]{"listOne", "listTwo", "listThree", "listFour"}) {
            for (JsonElement l : all.getAsJsonArray(list)) {
                if (name.equals(l.getAsJsonObject().get("lablename").getAsString())) {
                    return l.getAsJsonObject().get("lableid").getAsString();
                }
            }
        }
        throw new AssertionError("no label " + name);
    }

    /**
     * Logs the account in: what the login screen stores after a real login, and the location the
     * login screen stores.
     */
    public static void logInAs(String uid) {
        Map<String, Object> user = store().get("user", uid);
        SharedPref pref = SharedPref.getInstance();
        pref.putString("useId", uid);
        pref.putString("useName", String.valueOf(user.get("userName")));
        pref.putString("phone", String.valueOf(user.get("phone")));
        pref.putString("password", String.valueOf(user.get("password")));
        pref.putString("realName", String.valueOf(user.get("realName")));
        pref.putString("userType", String.valueOf(user.get("userType")));
        pref.putString("lat", "39.9");
        pref.putString("lng", "116.4");
    }

    /** A new account, logged in; answers its uid. */
    public static String logIn() {
        String uid = newAccount();
        logInAs(uid);
        return uid;
    }

    /** No stored user, as after logging out. */
    public static void logOut() {
        SharedPref.getInstance().putString("useId", "");
    }

    /** Agrees to the privacy terms, as the tick on the login screen does. */
    public static void agreeToPrivacyTerms() {
        SharedPreferencesUtils.saveBoolean(RuntimeEnvironment.getApplication(), "isDeal", true);
    }

    // ---- content other screens would publish ----

    /** Saves a shipping address in 北京市朝阳区 as the address form sends it. */
    public static void saveAddress(String uid, String contactName, String contactPhone, String street, String houseNumber) {
        callServer("yuancangUseraddress/insert", params("uid", uid, "conTactName", contactName, "conTactPhone", contactPhone,
                "address", street, "province", "北京市", "city", "北京市", "area", "朝阳区", "houseNum", houseNumber,
                "provinceCode", "110000", "cityCode", "110100", "areaCode", "110105", "latitude", "39.9", "longitude", "116.4"));
    }

    /** Publishes a product of category genre and type ("0" seckill, "2" group-buy) as uid; answers its id. */
    public static String publishProduct(String uid, String genre, String type, String theme, String num) {
        JsonObject r = callServer("orderList/save", params("uid", uid, "genre", genre, "type", type, "theme", theme,
                "model", "M-1", "factory", "明远", "description", "全新", "price", "100", "present", "150",
                "num", num, "unit", "/台", "images", "", "stime", "2020-01-01 00:00:00", "etime", "2099-01-01 00:00:00"));
        return r.get("data").getAsString();
    }

    /**
     * Publishes a demand as the publish screen sends it: genre "0" single, "1" turnkey, one
     * category row; answers its id.
     */
    public static String publishDemand(String uid, String genre, String theme, String address) {
        String note = "{\"list\":[{\"label\":\"1\",\"description\":\"需要灯光\",\"image\":\"\",\"num\":\"3\"}]}";
        try {
            note = java.net.URLEncoder.encode(note, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return callServer("orderBidding/save", params("uid", uid, "theme", theme, "note", note, "genre", genre,
                "budget", "5000", "dates", "2024-01-01", "edate", "2035-01-01", "address", address,
                "phone", "13800000000", "unit", "台", "longitude", "", "latitude", "", "sendAddress", "建国路1号", "houseNum", ""))
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Places a bid as the bid screen sends it; answers the bid's id. */
    public static String placeBid(String uid, String biddingId, String price) {
        return callServer("orderBiddingList/save", params("theme", "承接灯光", "description", "经验丰富", "image", "",
                "price", price, "phone", "13900000000", "biddingId", biddingId, "uid", uid)).get("data").getAsString();
    }

    /** Publishes a commission task as the issue screens send it; answers its id. */
    public static String publishCommissionTask(String uid, String iforient, String name, String stime, String etime, String labelId) {
        return callServer("brokerageTask/insert", params("uid", uid, "iforient", iforient, "type", "1", "taskName", name,
                "orderId", "", "orderType", "10", "numPeople", "2", "brokerage", "5", "sendAsk", "微信",
                "formatAsk", "截图", "image", "", "stime", stime, "etime", etime, "labelId", labelId)).get("data").getAsString();
    }

    /** Publishes a used-goods listing of category genre as uid, as the publishing form sends it; answers its id. */
    public static String publishUsedGoods(String uid, String genre, String theme, String price) {
        return callServer("orderList/secondInsert", params("uid", uid, "theme", theme, "genre", genre,
                "description", "九成新，功能完好，可以现场看货", "factory", "明远", "price", price, "present", "999",
                "unit", "台", "images", "", "city", "110000,110100,110105", "address", "北京市朝阳区", "longitude", "", "latitude", "",
                "houseNum", "")).get("data").getAsString();
    }

    // ---- the main looper ----

    private static void idleOneFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper frame by frame until the condition holds (io-thread answers arrive through it). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            idleOneFrame();
            pause();
        }
        idleOneFrame();
    }

    /** Lets the requests in flight answer, for checks that nothing came of an action. */
    public static void letAnswersArrive() {
        for (int i = 0; i < 20; i++) {
            idleOneFrame();
            pause();
        }
    }

    /** Lets the main looper's clock run on (delayed posts, timers). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps a view as a user does, then lets the main looper run what the tap posted and the next
     * frame. ButterKnife's click listeners share one static guard that a tap turns off until a
     * message it posts runs; a test that ended right after a tap (its messages dropped with the
     * looper) would leave it off for every later test, so it is turned on before each tap.
     */
    public static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        idleOneFrame();
    }

    // ---- screens ----

    /** The next screen of the app the activity started (system screens such as permission requests are passed over), or null. */
    public static Intent nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null && next.getComponent() == null) {
            // a system screen
        }
        return next;
    }

    /** The screen the activity started, or fails when it started none. */
    public static Intent started(Activity from) {
        Intent next = nextScreen(from);
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return next;
    }

    /** Waits until the activity starts a screen; answers that intent. */
    public static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(from)) != null);
        return next[0];
    }

    /** Waits until the activity starts a screen, checked to be of the given type; answers its intent. */
    public static Intent launched(Activity from, Class<?> type) {
        Intent next = waitForStart(from);
        if (!type.getName().equals(screenName(next))) {
            throw new AssertionError("expected " + type.getName() + " but " + screenName(next) + " was started");
        }
        return next;
    }

    /** The screen the activity starts, checked by type and brought up from its intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, launched(from, type)).setup().get();
    }

    /** Builds and shows the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openScreen(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(screenName(intent));
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the screen an intent names. */
    public static String screenName(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The app's home tab, and the screen its menu entry opens. */
    public static <T extends Activity> T openFromHomeMenu(int entry, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        RecyclerView menu = main.findViewById(R.id.rec_main_option);
        waitFor(() -> itemCount(menu) > entry);
        click(row(menu, entry));
        return follow(main, type);
    }

    /** The first fragment of the given type the activity holds (also inside pagers). */
    public static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of page i of a pager, once the page exists. */
    public static View pagerPage(ViewPager pager, int i) {
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > i);
        PagerAdapter adapter = pager.getAdapter();
        Fragment f = (Fragment) adapter.instantiateItem(pager, i);
        adapter.finishUpdate(pager);
        waitFor(() -> f.getView() != null);
        return f.getView();
    }

    // ---- lists, views, dialogs, toasts ----

    /** The row view at a position of a list, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** How many items a list's adapter holds (0 without an adapter). */
    public static int itemCount(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Pulls a list's refresh layout up past the list's end, as a user does for the next page. */
    public static void pullUp(ViewGroup refreshLayout, RecyclerView list) {
        row(list, itemCount(list) - 1);
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** Puts h at the stand-in's path; answers the endpoint it replaces. */
    @SuppressWarnings("unchecked")
    public static Handler route(String path, Handler h) {
        StubServer server = TestServer.server();
        try {
            Field routes = StubServer.class.getDeclaredField("routes");
            routes.setAccessible(true);
            Handler endpoint = ((Map<String, Handler>) routes.get(server)).get(path);
            server.route(path, h);
            return endpoint;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the steps while the stand-in answers the path with 503, as when the network fails. */
    public static void withNetworkError(String path, Runnable steps) {
        Handler endpoint = route(path, req -> Reply.raw(503, "text/plain", new byte[0]));
        try {
            steps.run();
        } finally {
            route(path, endpoint);
        }
    }

    /**
     * Taps first, then, once its request to the path has come in, second; the stand-in answers
     * neither until both have come in.
     */
    public static void answeredTogether(String path, Runnable first, Runnable second) {
        CountDownLatch both = new CountDownLatch(2);
        Handler[] real = new Handler[1];
        real[0] = route(path, req -> {
            both.countDown();
            both.await(5, TimeUnit.SECONDS);
            return real[0].handle(req);
        });
        try {
            first.run();
            waitFor(() -> both.getCount() == 1);
            second.run();
            waitFor(() -> both.getCount() == 0);
        } finally {
            route(path, real[0]);
        }
    }

    /** The pop-up the screen keeps in the named field, shown. */
    public static PopupWindow shownPop(Object owner, String field) {
        try {
            Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            PopupWindow pop = (PopupWindow) f.get(owner);
            assertNotNull(field, pop);
            assertTrue(field, pop.isShowing());
            return pop;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger on the list at (x, y). */
    public static void touch(View list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Swipes a row of a swipe-menu list to the left and taps the button of the menu it opens. */
    public static void swipeAndTapMenu(RecyclerView list, int position) {
        swipeAndTapMenu(list, position, 0.5f);
    }

    /**
     * Swipes a row of a swipe-menu list to the left and taps its menu at {@code share} of the
     * menu's width from the row's right edge: near 1 the first button, near 0 the last.
     */
    public static void swipeAndTapMenu(RecyclerView list, int position, float share) {
        View row = row(list, position);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 10;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 50, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 800, y);
        touch(list, MotionEvent.ACTION_UP, x - 800, y);
        float button = row.getRight() + row.getTranslationX() * share;
        touch(list, MotionEvent.ACTION_DOWN, button, y);
        touch(list, MotionEvent.ACTION_UP, button, y);
    }

    /** The position of the first row whose text view shows the text, or -1. */
    public static int rowPosition(RecyclerView list, int textViewId, String text) {
        for (int i = 0; i < itemCount(list); i++) {
            if (text.equals(textOf(row(list, i), textViewId))) return i;
        }
        return -1;
    }

    /** The text of the text view with the id inside the view. */
    public static String textOf(View root, int textViewId) {
        return ((TextView) root.findViewById(textViewId)).getText().toString();
    }

    /** The text of the latest toast. */
    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog shown. */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view showing exactly this text in the latest dialog, e.g. a picker's 确定. */
    public static void tapTextInLatestDialog(String text) {
        View found = viewWithText(latestDialog().getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no " + text + " in the dialog");
        click(found);
    }

    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the address list and picks the address saved there. */
    public static void chooseAddress(Activity host, View form) {
        click(form.findViewById(R.id.add));
        Intent toAddress = launched(host, ShipAddressActivity.class);
        ActivityController<ShipAddressActivity> c = Robolectric.buildActivity(ShipAddressActivity.class, toAddress);
        shadowOf(c.get()).setCallingActivity(new ComponentName(host, host.getClass()));
        ShipAddressActivity addresses = c.setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycle);
        waitFor(() -> itemCount(list) > 0);
        click(row(list, 0));
        shadowOf(host).receiveResult(toAddress, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }
}
