// Backend stand-in: used goods, the user's own page and settings, points and sign-in,
// follows and collections menus, feedback and reports, the wallet (balance, top-up, withdrawal,
// trading records, frozen funds, pay password) of the app's remote server (see StubServer).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Used goods, my page, settings, points and the wallet.
 *
 * <p>Used goods are rows of {@link GroupEndpoints#GOODS} with "kind" "second" (one id space with the
 * other goods, so /orderList/delete and the "collect" toggles serve all of them): the poster's "uid",
 * "theme", "genre" (a category of {@link GroupEndpoints#MENU}), "description", "factory", "price",
 * "present" (the original price), "unit", "images" (comma separated URLs), "city", "code" (city
 * code), "address", "longitude", "latitude", "houseNum", "status" ("0" open, "1" closed), "audit"
 * ("1" passed), "frequency" (views).
 *
 * <p>Tables: {@value #SIGNS} sign-ins ("uid", "date" yyyy-MM-dd); {@value #POINTS} point records
 * ("uid", "theme", "integral"); {@value #CLAIMS} claimed point tasks ("uid", "taskId");
 * {@value #FEEDBACK} problems ("uid", "theme"); {@value #REPORTS} reports ("uid", "toUid", "theme",
 * "description", "image"); {@value #TRANSACTIONS} the wallet's records ("uid", "type" 0 top-up, 1
 * spending, 2 withdrawal, 3 income, "money", "theme", "phone" the account, "orderId", "orderTheme",
 * "classification", "endDate"); {@value #FREEZES} frozen funds ("uid", "money" still frozen, "type",
 * "orderId", "total", "consumption", "freezeView" the frozen order's fields), kept by the areas that
 * freeze money for an order; {@value #TOPUPS} orders handed to Alipay (top-ups, task rewards) ("uid", "payMoney",
 * "amount", "outTradeNo", "status" "0" unpaid: no payment completes here, so none is credited).
 * The pay password is the user's "payPassword".
 */
public class ProfileEndpoints {
    public static final String SECOND = "second";
    public static final String SIGNS = "signIn";
    public static final String POINTS = "integral";
    public static final String CLAIMS = "taskClaim";
    public static final String FEEDBACK = "feedback";
    public static final String REPORTS = "report";
    public static final String TRANSACTIONS = "transaction";
    public static final String FREEZES = "freeze";
    public static final String TOPUPS = "topUp";

    /** The points of a daily sign-in. */
    private static final int SIGN_POINTS = 10;

    /** The point tasks: id, name, describe, points. */
    private static final String[][] TASKS = {
            {"1", "实名认证", "完成实名认证", "50"},
            {"2", "完善头像", "上传自己的头像", "10"},
            {"3", "关注好友", "关注一位用户", "10"},
            {"4", "发布二手", "发布一条二手", "20"}};

    /** The kinds of the collection menu: name, type. */
    private static final String[][] COLLECT_MENU = {{"设备", "0"}, {"团购", "1"}, {"订单", "2"}, {"资讯", "3"}, {"案例", "4"}};

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        try {
            return Integer.parseInt(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double money(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    private static String first(Object images) {
        String s = str(images);
        int i = s.indexOf(',');
        return i < 0 ? s : s.substring(0, i);
    }

    /** Kilometres between the viewer and the row, one decimal; "0.0" when either side has no place. */
    private static String distance(Map<String, Object> g, Request req) {
        double lat1 = req.doubleParam("latitude", Double.NaN), lng1 = req.doubleParam("longitude", Double.NaN);
        double lat2 = money(g.get("latitude")), lng2 = money(g.get("longitude"));
        if (Double.isNaN(lat1) || Double.isNaN(lng1) || str(g.get("latitude")).isEmpty() || str(g.get("longitude")).isEmpty()) {
            return "0.0";
        }
        double r = 6371.0, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1), dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return String.format("%.1f", r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** A used-goods row as the lists show it; {@code allImages} keeps every image (the edit form needs them). */
    private static Map<String, Object> second(StubServer s, Map<String, Object> g, Request req, boolean allImages) {
        Map<String, Object> m = new LinkedHashMap<>(g);
        Map<String, Object> u = AccountEndpoints.user(s, g.get("uid"));
        Map<String, Object> menu = s.store().get(GroupEndpoints.MENU, g.get("genre"));
        m.put("name", menu == null ? "" : str(menu.get("name")));
        m.put("images", allImages ? str(g.get("images")) : first(g.get("images")));
        m.put("sale", String.format("%.2f", money(g.get("price"))));
        m.put("distance", distance(g, req));
        m.put("frequency", str(g.get("frequency")).isEmpty() ? "0" : str(g.get("frequency")));
        m.put("userName", u == null ? "" : str(u.get("userName")));
        m.put("userUrl", u == null ? "" : str(u.get("userUrl")));
        return m;
    }

    private static boolean isSecond(Map<String, Object> g) {
        return g != null && SECOND.equals(g.get("kind"));
    }

    private static boolean open(Map<String, Object> g) {
        return isSecond(g) && "0".equals(str(g.get("status")));
    }

    /** The open listings whose name holds the request's words ("theme"). */
    private static List<Map<String, Object>> searched(StubServer s, Request req) {
        String theme = req.param("theme", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : s.store().query(GroupEndpoints.GOODS, g -> open(g) && str(g.get("theme")).contains(theme))) {
            rows.add(second(s, g, req, false));
        }
        return rows;
    }

    /** The used goods fields the publishing screens send. */
    private static final String[] SECOND_FIELDS = {"theme", "genre", "description", "factory", "price", "present", "unit",
            "images", "city", "code", "address", "longitude", "latitude", "houseNum"};

    // ---- points ----

    private static int points(Store db, String uid) {
        int sum = 0;
        for (Map<String, Object> p : db.find(POINTS, "uid", uid)) sum += num(p.get("integral"));
        return sum;
    }

    /** The user's level: Lv1, one more for every 100 points. */
    static String level(Store db, String uid) {
        return "Lv" + (1 + points(db, uid) / 100);
    }

    private static void addPoints(Store db, String uid, String theme, int integral) {
        db.insert(POINTS, Store.row("uid", uid, "theme", theme, "integral", String.valueOf(integral)));
    }

    private static boolean signedToday(Store db, String uid) {
        return !db.query(SIGNS, r -> uid.equals(str(r.get("uid"))) && today().equals(str(r.get("date")))).isEmpty();
    }

    /** Consecutive days signed, ending today (or yesterday when not signed yet today). */
    private static int signDays(Store db, String uid) {
        Set<String> days = new LinkedHashSet<>();
        for (Map<String, Object> r : db.find(SIGNS, "uid", uid)) days.add(str(r.get("date")));
        long dayMs = 24L * 3600 * 1000;
        long t = System.currentTimeMillis();
        if (!days.contains(day(new Date(t)))) t -= dayMs;
        int n = 0;
        while (days.contains(day(new Date(t)))) {
            n++;
            t -= dayMs;
        }
        return n;
    }

    /** Whether the user has done what a task asks. */
    private static boolean taskDone(StubServer s, String uid, String taskId) {
        Map<String, Object> u = AccountEndpoints.user(s, uid);
        if (u == null) return false;
        switch (taskId) {
            case "1":
                return "1".equals(str(u.get("ifReal")));
            case "2":
                return !str(u.get("userUrl")).isEmpty();
            case "3":
                return !s.store().targets("follow", uid).isEmpty();
            case "4":
                return !s.store().query(GroupEndpoints.GOODS, g -> isSecond(g) && uid.equals(str(g.get("uid")))).isEmpty();
            default:
                return false;
        }
    }

    private static boolean claimed(Store db, String uid, String taskId) {
        return !db.query(CLAIMS, r -> uid.equals(str(r.get("uid"))) && taskId.equals(str(r.get("taskId")))).isEmpty();
    }

    // ---- wallet ----

    private static double balance(Store db, String uid) {
        double b = 0;
        for (Map<String, Object> t : db.find(TRANSACTIONS, "uid", uid)) {
            int type = num(t.get("type"));
            b += (type == 0 || type == 3) ? money(t.get("money")) : -money(t.get("money"));
        }
        return Math.round(b * 100) / 100.0;
    }

    private static double locked(Store db, String uid) {
        double b = 0;
        for (Map<String, Object> f : db.find(FREEZES, "uid", uid)) b += money(f.get("money"));
        return Math.round(b * 100) / 100.0;
    }

    private static Map<String, Object> record(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        m.put("type", num(t.get("type")));
        m.put("classification", num(t.get("classification")));
        m.put("createDate", str(t.get("createTime")));
        return m;
    }

    private static boolean inMonth(Map<String, Object> t, String year, String month) {
        if (year.isEmpty() || month.isEmpty()) return true;
        String prefix = String.format("%s-%02d", year, num(month));
        return str(t.get("createTime")).startsWith(prefix);
    }

    public static void register(StubServer s) {
        Store db = s.store();

        // ---- used goods: publishing and managing ----

        s.route("/orderList/secondInsert", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (req.param("theme", "").trim().isEmpty()) return Reply.fail("请输入商品名称");
            Map<String, Object> row = Store.row("kind", SECOND, "uid", req.param("uid"), "status", "0", "audit", "1", "frequency", "0");
            for (String k : SECOND_FIELDS) row.put(k, req.param(k, ""));
            Map<String, Object> g = db.insert(GroupEndpoints.GOODS, row);
            return Reply.ok(str(g.get("id"))).msg("发布成功");
        });
        s.route("/orderList/updateSecond", req -> {
            Map<String, Object> g = db.get(GroupEndpoints.GOODS, req.param("id"));
            if (!isSecond(g)) return Reply.fail("商品不存在");
            if (!str(g.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能修改自己发布的商品");
            Map<String, Object> changes = new LinkedHashMap<>();
            for (String k : SECOND_FIELDS) {
                if (req.has(k)) changes.put(k, req.param(k));
            }
            if (req.has("status")) changes.put("status", req.param("status"));
            db.update(GroupEndpoints.GOODS, g.get("id"), changes);
            return Reply.ok(str(g.get("id"))).msg("修改成功");
        });
        // Opens ("0") or closes ("1") a used goods listing.
        s.route("/orderList/updateSecondStatus", req -> {
            Map<String, Object> g = db.get(GroupEndpoints.GOODS, req.param("id"));
            if (!isSecond(g)) return Reply.fail("商品不存在");
            String status = req.param("status", "");
            if (!status.equals("0") && !status.equals("1")) return Reply.fail("状态不正确");
            db.set(GroupEndpoints.GOODS, g.get("id"), "status", status);
            return Reply.ok().msg("1".equals(status) ? "已关闭" : "已打开");
        });
        // Deletes one's own goods (used goods, or a product or rental from one's page).
        s.route("/orderList/delete", req -> {
            Map<String, Object> g = db.get(GroupEndpoints.GOODS, req.param("id"));
            if (g == null) return Reply.fail("商品不存在");
            if (req.has("uid") && !str(g.get("uid")).equals(req.param("uid"))) return Reply.fail("只能删除自己发布的商品");
            db.delete(GroupEndpoints.GOODS, g.get("id"));
            for (String uid : db.sources("collect", g.get("id"))) db.mark("collect", uid, g.get("id"), false);
            return Reply.ok().msg("删除成功");
        });

        // ---- used goods: browsing ----

        // The used goods categories (the same categories as equipment), one tab each.
        s.route("/orderList/getMenu", req -> {
            List<Map<String, Object>> rows = db.list(GroupEndpoints.MENU);
            Collections.reverse(rows);
            return Reply.ok(rows);
        });
        // One listing; counts the view and says whether the viewer collected it.
        s.route("/orderList/getSecond", req -> {
            Map<String, Object> g = db.get(GroupEndpoints.GOODS, req.param("id"));
            if (!isSecond(g)) return Reply.fail("商品不存在");
            g = db.set(GroupEndpoints.GOODS, g.get("id"), "frequency", String.valueOf(num(g.get("frequency")) + 1));
            Map<String, Object> d = second(s, g, req, true);
            d.put("collection", db.has("collect", req.param("uid", ""), g.get("id")) ? "1" : "0");
            return Reply.ok(d);
        });
        // A user's listings ("otherUid"), by category ("genre"); others see only the open ones.
        s.route("/orderList/getUserSecond", req -> {
            String owner = req.param("otherUid", req.param("uid", ""));
            boolean mine = owner.equals(req.param("uid", ""));
            String genre = req.param("genre", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, g -> isSecond(g) && owner.equals(str(g.get("uid")))
                    && (mine || open(g)) && (genre.isEmpty() || genre.equals(str(g.get("genre")))))) {
                rows.add(second(s, g, req, true));
            }
            return Reply.page(rows, req);
        });
        // The open listings of a category in a city, nearest first when orderBy is "1".
        s.route("/orderList/secondList", req -> {
            String genre = req.param("genre", "");
            String city = req.param("city", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, g -> open(g)
                    && (genre.isEmpty() || genre.equals(str(g.get("genre"))))
                    && (city.isEmpty() || city.equals(str(g.get("code"))) || str(g.get("city")).contains(city)))) {
                rows.add(second(s, g, req, false));
            }
            if ("1".equals(req.param("orderBy", ""))) {
                rows.sort((a, b) -> Double.compare(money(a.get("distance")), money(b.get("distance"))));
            }
            Map<String, Object> d = Reply.pageData(rows, req);
            d.put("lastPage", num(d.get("pageNum")) >= num(d.get("totalPageCount")));
            return Reply.ok(d);
        });
        // Listings whose name holds the words.
        s.route("/orderList/searchSecond", req -> Reply.page(searched(s, req), req));
        // The same for the global search, whose page also says whether it is the last one.
        s.route("searchList/second", req -> HomeEndpoints.page(searched(s, req), req));
        // The "super recommendation": up to eight open listings, in a new order each time.
        s.route("/orderList/getSuperRule", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, ProfileEndpoints::open)) rows.add(second(s, g, req, false));
            Collections.shuffle(rows);
            return Reply.ok(rows.subList(0, Math.min(8, rows.size())));
        });
        // "You may want": type "0" the newest two, "1" the two most viewed.
        s.route("/orderList/getYouWant", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, ProfileEndpoints::open)) rows.add(second(s, g, req, false));
            if ("1".equals(req.param("type", "0"))) {
                rows.sort((a, b) -> num(b.get("frequency")) - num(a.get("frequency")));
            }
            return Reply.ok(rows.subList(0, Math.min(2, rows.size())));
        });
        // The used goods the user collected (closed ones too: the list says they are closed).
        s.route("/orderList/myCollection", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : db.targets("collect", req.param("uid", ""))) {
                Map<String, Object> g = db.get(GroupEndpoints.GOODS, id);
                if (isSecond(g)) rows.add(second(s, g, req, false));
            }
            Map<String, Object> d = Reply.pageData(rows, req);
            d.put("lastPage", num(d.get("pageNum")) >= num(d.get("totalPageCount")));
            return Reply.ok(d);
        });

        // ---- my page ----

        // The summary of the "my" tab.
        s.route("/sysSign/my", req -> {
            String uid = req.param("uid", "");
            Map<String, Object> u = AccountEndpoints.user(s, uid);
            if (u == null) return Reply.fail("用户不存在");
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"userName", "userUrl", "realName", "userType", "className", "phone"}) d.put(k, str(u.get(k)));
            d.put("ifCertification", num(u.get("ifReal")));
            d.put("ifLabor", str(u.get("ifLabor")).isEmpty() ? "0" : str(u.get("ifLabor")));
            d.put("ifTechnology", str(u.get("ifTechnology")).isEmpty() ? "0" : str(u.get("ifTechnology")));
            d.put("maintenance", String.valueOf(num(u.get("maintenance"))));
            d.put("level", level(db, uid));
            d.put("follows", String.valueOf(db.count("follow", uid)));
            d.put("myFollows", String.valueOf(db.targets("follow", uid).size()));
            d.put("myCollections", String.valueOf(db.targets("collect", uid).size()));
            d.put("balance", String.valueOf(balance(db, uid)));
            d.put("nowDay", !signedToday(db, uid));
            return Reply.ok(d);
        });
        // The goods on a user's page: type "3" rentals, "0"/"2" products of that type, "" all.
        s.route("/Homepage/selectList", req -> {
            String uid = req.param("uid", "");
            String type = req.param("type", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, g -> uid.equals(str(g.get("uid")))
                    && ("rent".equals(g.get("kind")) || "product".equals(g.get("kind"))))) {
                String t = "rent".equals(g.get("kind")) ? "3" : str(g.get("type"));
                if (!type.isEmpty() && !type.equals(t)) continue;
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.put("type", t);
                m.put("images", first(g.get("images")));
                m.put("num", str(g.get("num")));
                rows.add(m);
            }
            return Reply.ok(rows);
        });
        // The cases a user published, as the viewer ("myUid") sees them.
        s.route("/Homepage/selectCases", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : db.query(HomeEndpoints.POSTS, p -> "case".equals(p.get("kind")) && uid.equals(str(p.get("uid"))))) {
                rows.add(HomeEndpoints.post(s, p, req.param("myUid", "")));
            }
            return Reply.ok(rows);
        });
        // The labels a user chose.
        s.route("Homepage/selectLable", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : str(u.get("lableId")).split(",")) {
                Map<String, Object> l = db.get(AccountEndpoints.LABELS, id);
                if (l != null) rows.add(Store.row("lableid", l.get("lableid"), "lablename", l.get("lablename")));
            }
            return Reply.ok(rows);
        });
        // My fans: who follows the user; ifInsert "1" when the user follows them back.
        s.route("/sysFollow/myFans", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String f : db.sources("follow", uid)) {
                Map<String, Object> m = HomeEndpoints.author(s, f);
                m.put("followId", uid);
                m.put("follows", String.valueOf(db.count("follow", f)));
                m.put("ifInsert", db.has("follow", uid, f) ? "1" : "0");
                rows.add(m);
            }
            return Reply.page(rows, req);
        });
        // The kinds of collections, one tab each.
        s.route("/orderCollection/getMenu", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] m : COLLECT_MENU) rows.add(Store.row("name", m[0], "type", m[1]));
            return Reply.ok(rows);
        });

        // ---- labels of the settings ----

        // The user's labels in one list: chosen ("lableList") and the others ("meixuan").
        s.route("/user/updateLable", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid", req.param("uID")));
            if (u == null) return Reply.fail("用户不存在");
            Set<String> chosen = new LinkedHashSet<>();
            for (String id : str(u.get("lableId")).split(",")) if (!id.trim().isEmpty()) chosen.add(id.trim());
            List<Map<String, Object>> yes = new ArrayList<>();
            List<Map<String, Object>> no = new ArrayList<>();
            List<Map<String, Object>> all = db.list(AccountEndpoints.LABELS);
            Collections.reverse(all);
            for (Map<String, Object> l : all) {
                Map<String, Object> item = Store.row("lableid", str(l.get("lableid")), "lablename", l.get("lablename"));
                (chosen.contains(str(l.get("lableid"))) ? yes : no).add(item);
            }
            return Reply.ok(Store.row("lableList", yes, "meixuan", no));
        });
        // The lease labels (equipment categories): chosen ("yixuan") and the others ("weixuan").
        s.route("/user/updateLeaseLabel", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid", req.param("uID")));
            if (u == null) return Reply.fail("用户不存在");
            Set<String> chosen = new LinkedHashSet<>();
            for (String id : str(u.get("leaseLableId")).split(",")) if (!id.trim().isEmpty()) chosen.add(id.trim());
            List<Map<String, Object>> yes = new ArrayList<>();
            List<Map<String, Object>> no = new ArrayList<>();
            List<Map<String, Object>> menus = db.list(GroupEndpoints.MENU);
            Collections.reverse(menus);
            for (Map<String, Object> m : menus) {
                if (chosen.contains(str(m.get("id")))) {
                    yes.add(Store.row("id", str(m.get("id")), "name", m.get("name")));
                } else {
                    no.add(Store.row("id", str(m.get("id")), "name", m.get("name"), "check", false));
                }
            }
            return Reply.ok(Store.row("yixuan", yes, "weixuan", no));
        });

        // ---- feedback and reports ----

        s.route("/sysFeedback/insert", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (req.param("theme", "").trim().isEmpty()) return Reply.fail("请输入您遇到的问题");
            db.insert(FEEDBACK, Store.row("uid", req.param("uid"), "theme", req.param("theme")));
            return Reply.ok().msg("反馈成功");
        });
        s.route("sysToReport/insert", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (AccountEndpoints.user(s, req.param("toUid")) == null) return Reply.fail("被举报的用户不存在");
            if (req.param("theme", "").trim().isEmpty()) return Reply.fail("请选择举报原因");
            db.insert(REPORTS, Store.row("uid", req.param("uid"), "toUid", req.param("toUid"), "theme", req.param("theme"),
                    "description", req.param("description", ""), "image", req.param("image", "")));
            return Reply.ok().msg("举报成功");
        });

        // ---- sign-in and points ----

        s.route("/sysSign/select", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("用户不存在");
            return Reply.ok(Store.row("integral", String.valueOf(points(db, uid)), "days", String.valueOf(signDays(db, uid)),
                    "nowDay", !signedToday(db, uid)));
        });
        s.route("/sysSign/in", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            if (signedToday(db, uid)) return Reply.fail("今日已签到");
            db.insert(SIGNS, Store.row("uid", uid, "date", today()));
            addPoints(db, uid, "签到", SIGN_POINTS);
            return Reply.ok().msg("签到成功，积分+" + SIGN_POINTS);
        });
        // The point tasks: status "0" to do, "1" done (points to claim), "2" claimed.
        s.route("/sysSign/myTask", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("用户不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] t : TASKS) {
                String status = claimed(db, uid, t[0]) ? "2" : taskDone(s, uid, t[0]) ? "1" : "0";
                rows.add(Store.row("id", t[0], "name", t[1], "describe", t[2], "inregrals", t[3], "bgUrl", "", "status", status));
            }
            return Reply.ok(rows);
        });
        s.route("/sysTask/submitTask", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            for (String[] t : TASKS) {
                if (!t[0].equals(req.param("id", ""))) continue;
                if (claimed(db, uid, t[0])) return Reply.fail("奖励已领取");
                if (!taskDone(s, uid, t[0])) return Reply.fail("请先完成任务");
                db.insert(CLAIMS, Store.row("uid", uid, "taskId", t[0]));
                addPoints(db, uid, t[1], num(t[3]));
                return Reply.ok().msg("领取成功，积分+" + t[3]);
            }
            return Reply.fail("任务不存在");
        });
        s.route("/sysIntegralList/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : db.find(POINTS, "uid", req.param("uid", ""))) {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("createDate", str(p.get("createTime")));
                rows.add(m);
            }
            return Reply.page(rows, req);
        });

        // ---- the wallet ----

        s.route("/Homepage/getBalance", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("用户不存在");
            return Reply.ok(Store.row("balance", String.valueOf(balance(db, uid)), "lockBalance", String.valueOf(locked(db, uid))));
        });
        // Income and spending of one month.
        s.route("transactionRecords/listSummary", req -> {
            double in = 0, out = 0;
            for (Map<String, Object> t : db.find(TRANSACTIONS, "uid", req.param("uid", ""))) {
                if (!inMonth(t, req.param("year", ""), req.param("month", ""))) continue;
                int type = num(t.get("type"));
                if (type == 0 || type == 3) in += money(t.get("money"));
                else out += money(t.get("money"));
            }
            return Reply.ok(Store.row("income", String.format("%.2f", in), "spending", String.format("%.2f", out)));
        });
        s.route("/transactionRecords/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : db.find(TRANSACTIONS, "uid", req.param("uid", ""))) {
                if (inMonth(t, req.param("year", ""), req.param("month", ""))) rows.add(record(t));
            }
            return Reply.page(rows, req);
        });
        s.route("/transactionRecords/get", req -> {
            Map<String, Object> t = db.get(TRANSACTIONS, req.param("id"));
            if (t == null) return Reply.fail("记录不存在");
            return Reply.ok(record(t));
        });
        s.route("transactionFreeze/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : db.find(FREEZES, "uid", req.param("uid", ""))) {
                Map<String, Object> m = new LinkedHashMap<>(f);
                m.put("type", num(f.get("type")));
                m.put("remaining", str(f.get("money")));
                rows.add(m);
            }
            return Reply.page(rows, req);
        });
        // Whether the user has set a pay password: data "1" yes, "0" no.
        s.route("/transactionRecords/ifPay", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            return Reply.ok(str(u.get("payPassword")).isEmpty() ? "0" : "1");
        });
        s.route("/transactionRecords/ifPayPassword", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            if (str(u.get("payPassword")).isEmpty()) return Reply.fail("请先设置支付密码");
            return str(u.get("payPassword")).equals(req.param("payPassword", "")) ? Reply.ok().msg("密码正确") : Reply.fail("支付密码错误");
        });
        s.route("/transactionRecords/updatePayPassword", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            String pwd = req.param("payPassword", "");
            if (!pwd.matches("\\d{6}")) return Reply.fail("支付密码为6位数字");
            db.set(AccountEndpoints.USERS, u.get("id"), "payPassword", pwd);
            return Reply.ok().msg("设置成功");
        });
        // An Alipay payment (a top-up, or a task's reward): keeps an unpaid order and answers the
        // order string for Alipay's SDK. Nothing here can sign it for Alipay or hear back from it,
        // so the order stays unpaid.
        s.route("/alipay", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            if (money(req.param("payMoney")) <= 0) return Reply.fail("请输入金额");
            Map<String, Object> o = db.insert(TOPUPS, Store.row("uid", uid, "payMoney", req.param("payMoney"),
                    "amount", req.param("amount", ""), "status", "0"));
            String outTradeNo = "TU" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.get("id");
            db.set(TOPUPS, o.get("id"), "outTradeNo", outTradeNo);
            String biz = "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + req.param("amount", req.param("payMoney"))
                    + "\",\"subject\":\"订单支付\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String order = "method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp=" + Store.now().replace(' ', '+')
                    + "&biz_content=" + java.net.URLEncoder.encode(biz);
            return Reply.ok().put("body", order);
        });
        // A withdrawal to an Alipay account from the part of the balance not frozen.
        s.route("/withdrawal", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            double m = money(req.param("money"));
            if (m <= 0) return Reply.fail("请输入提现金额");
            if (req.param("phone", "").trim().isEmpty()) return Reply.fail("请输入支付宝账号");
            if (req.param("name", "").trim().isEmpty()) return Reply.fail("请输入支付宝真实姓名");
            if (m > balance(db, uid) - locked(db, uid)) return Reply.fail("可提现余额不足");
            Map<String, Object> t = db.insert(TRANSACTIONS, Store.row("uid", uid, "type", "2", "money", String.format("%.2f", m),
                    "theme", "提现", "phone", req.param("phone"), "name", req.param("name"), "endDate", Store.now()));
            return Reply.ok(str(t.get("id")), str(t.get("id"))).msg("提现成功");
        });
    }
}
