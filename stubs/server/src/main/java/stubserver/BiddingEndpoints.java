// Backend stand-in: the bidding and commission-task endpoints of the app's remote server (see
// StubServer): demands and turnkey tenders, bids on them and the publisher's answer to a bid; the
// commission task hall, taking tasks, reminders of tasks yet to start, and paying the takers.
package stubserver;

import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bidding (订单发布) and commission tasks (金币任务).
 *
 * <p>Tables: {@value #DEMANDS} the published demands ("uid", "theme", "genre" "0" single demand /
 * "1" turnkey, "budget", "unit", "dates", "edate", "address", "sendAddress", "houseNum", "phone",
 * "longitude", "latitude", "list" = the category rows {labelId (a category of GroupEndpoints.MENU),
 * description, image, num}, "status" "0" calling for bids / "1" cooperation reached / "3" closed,
 * "audit" 1 passed, "frequency" views; a call for bids from the share screen also "company", "email");
 * {@value #BIDS} the bids ("biddingId" = the demand, "uid",
 * "theme", "description", "image", "price", "phone", "status" "0" bidding / "1" cooperation /
 * "2" refused); {@value #TASKS} the commission tasks ("uid", "iforient" 0 task pool / 1 directed,
 * "type" 0 forward a content / 1 custom, "taskName", "orderId", "orderType", "numPeople",
 * "brokerage", "sendAsk", "formatAsk", "image", "stime", "etime", "labelId", "closed", "audit");
 * {@value #TAKES} who took a task ("taskId", "uid", "status" 1 taken / 2 paid / 3 refused); paying
 * a taker moves the brokerage through the wallet's records (ProfileEndpoints.TRANSACTIONS).
 * Reminders of tasks yet to start are the store's "taskRemind" toggles (uid, task id), collected
 * demands its "collect" toggles (uid, demand id, set by /orderCollection/save). {@value #ADVERTS}
 * holds banner images ("type" the place, "url").
 */
public class BiddingEndpoints {
    public static final String DEMANDS = "bidding";
    public static final String BIDS = "bid";
    public static final String TASKS = "task";
    public static final String TAKES = "taskTake";
    public static final String ADVERTS = "advertising";

    private static final String[] TIME_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd"};

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static int num(Object o) {
        try {
            return (int) Double.parseDouble(str(o).trim());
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

    private static String amount(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    /** The time, or null when it parses in none of the app's formats. */
    private static Date time(Object o) {
        for (String f : TIME_FORMATS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f);
                sdf.setLenient(false);
                return sdf.parse(str(o).trim());
            } catch (ParseException e) {
                // next format
            }
        }
        return null;
    }

    private static String day(Object o) {
        Date d = time(o);
        return d == null ? str(o) : new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    // ---- demands ----

    /** The category rows of a demand, each with its category's name as "label". */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(StubServer s, Map<String, Object> d) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object list = d.get("list");
        if (!(list instanceof List)) return out;
        for (Object o : (List<Object>) list) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) o);
            String id = str(item.get("labelId"));
            Map<String, Object> menu = id.isEmpty() ? null : s.store().findOne(GroupEndpoints.MENU, "uid", id);
            item.put("label", menu == null ? id : str(menu.get("name")));
            out.add(item);
        }
        return out;
    }

    /** The rows of the "note" the publish and edit screens send: URL-encoded JSON {"list":[...]}. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> note(String note) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        if (note == null || note.isEmpty()) return out;
        String json = note.trim().startsWith("{") ? note : URLDecoder.decode(note, "UTF-8");
        Map<String, Object> m = Reply.GSON.fromJson(json, Map.class);
        Object list = m == null ? null : m.get("list");
        if (!(list instanceof List)) return out;
        for (Object o : (List<Object>) list) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> in = (Map<String, Object>) o;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("labelId", str(in.get("label")));
            row.put("description", str(in.get("description")));
            row.put("image", str(in.get("image")));
            row.put("num", str(in.get("num")));
            out.add(row);
        }
        return out;
    }

    /** A demand as the lists show it: its fields, its first category, bid count and poster. */
    private static Map<String, Object> listed(StubServer s, Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        List<Map<String, Object>> items = items(s, d);
        m.put("list", items);
        m.put("lable", items.isEmpty() ? "" : str(items.get(0).get("label")));
        m.put("num", items.isEmpty() ? "" : str(items.get(0).get("num")));
        m.put("sums", String.valueOf(s.store().find(BIDS, "biddingId", d.get("id")).size()));
        Map<String, Object> u = AccountEndpoints.user(s, d.get("uid"));
        m.put("userName", u == null ? "" : str(u.get("userName")));
        m.put("userUrl", u == null ? "" : str(u.get("userUrl")));
        return m;
    }

    private static boolean matches(Request req, Map<String, Object> d, String... fields) {
        for (String f : fields) {
            if (req.has(f) && !req.param(f).equals(str(d.get(f)))) return false;
        }
        return true;
    }

    /** The newest bid of uid on the demand, or null. */
    private static Map<String, Object> bidOf(StubServer s, Object demandId, Object uid) {
        for (Map<String, Object> b : s.store().find(BIDS, "biddingId", demandId)) {
            if (str(b.get("uid")).equals(str(uid))) return b;
        }
        return null;
    }

    /**
     * /orderBidding/selectAll. With "uid": type "1" the demands uid bid on (status = the bid's),
     * type "2" uid's demands that failed review, otherwise uid's own demands. Without it: the open
     * demands everyone sees, by genre and city; code "1", or "0" when the city has none and the
     * whole country's are given instead.
     */
    private static Reply selectAll(StubServer s, Request req) {
        Store db = s.store();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (req.param("uid") != null) {
            String uid = req.param("uid");
            String type = req.param("type", "0");
            if (type.equals("1")) {
                for (Map<String, Object> b : db.find(BIDS, "uid", uid)) {
                    Map<String, Object> d = db.get(DEMANDS, b.get("biddingId"));
                    if (d == null || !matches(req, d, "genre")) continue;
                    if (req.has("status") && !req.param("status").equals(str(b.get("status")))) continue;
                    Map<String, Object> m = listed(s, d);
                    m.put("ids", b.get("id"));
                    m.put("status", str(b.get("status")));
                    rows.add(m);
                }
            } else {
                for (Map<String, Object> d : db.find(DEMANDS, "uid", uid)) {
                    if (!matches(req, d, "genre", "status")) continue;
                    if (type.equals("2") != (num(d.get("audit")) == 2)) continue;
                    rows.add(listed(s, d));
                }
            }
            return Reply.page(rows, req);
        }
        String city = req.param("address", "");
        boolean country = city.isEmpty() || city.equals("全国");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> d : db.list(DEMANDS)) {
            if (!"0".equals(str(d.get("status"))) || num(d.get("audit")) != 1 || !matches(req, d, "genre")) continue;
            all.add(listed(s, d));
            if (!country && str(d.get("address")).contains(city)) rows.add(all.get(all.size() - 1));
        }
        if (country) return Reply.ok(Reply.pageData(all, req), "1");
        if (rows.isEmpty()) return Reply.ok(Reply.pageData(all, req), "0");
        return Reply.ok(Reply.pageData(rows, req), "1");
    }

    /**
     * The demand fields a publish or edit request carries. The share screen's call for bids sends one
     * category ("labelId"), its text as "note", "images", "company" and "email", and no budget.
     */
    private static Map<String, Object> demandFields(Request req) throws Exception {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"theme", "genre", "budget", "unit", "dates", "edate", "address", "phone",
                "longitude", "latitude", "sendAddress", "houseNum"}) {
            row.put(k, req.param(k, ""));
        }
        if (req.param("labelId") == null) {
            row.put("list", note(req.param("note")));
            return row;
        }
        row.put("company", req.param("company", ""));
        row.put("email", req.param("email", ""));
        row.put("list", new ArrayList<>(Arrays.asList(Store.row("labelId", req.param("labelId", ""),
                "description", req.param("note", ""), "image", req.param("images", ""), "num", ""))));
        return row;
    }

    /** Why a publish or edit request can't be kept, or null. */
    private static String invalid(Map<String, Object> row) {
        if (str(row.get("theme")).isEmpty()) return "主题不能为空";
        if (!"0".equals(row.get("genre")) && !"1".equals(row.get("genre"))) return "招标类别不能为空";
        if (((List<?>) row.get("list")).isEmpty()) return "类别标签不能为空";
        for (Object item : (List<?>) row.get("list")) {
            if (str(((Map<?, ?>) item).get("labelId")).isEmpty()) return "请选择类别";
        }
        if (str(row.get("budget")).isEmpty() && !row.containsKey("company")) return "项目预算不能为空";
        if (str(row.get("dates")).isEmpty() || str(row.get("edate")).isEmpty()) return "时间不能为空";
        if (str(row.get("address")).isEmpty()) return "地址不能为空";
        return null;
    }

    // ---- commission tasks ----

    /** 0 running, 1 closed (by its publisher or past its end), 2 not started yet. */
    private static int taskStatus(Map<String, Object> t) {
        if ("1".equals(str(t.get("closed")))) return 1;
        Date now = new Date();
        Date start = time(t.get("stime"));
        Date end = time(t.get("etime"));
        if (start != null && now.before(start)) return 2;
        if (end != null && now.after(end)) return 1;
        return 0;
    }

    private static Set<String> ids(Object commaList) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : str(commaList).split(",")) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    private static List<Map<String, Object>> taskLabels(StubServer s, Map<String, Object> t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids(t.get("labelId"))) {
            Map<String, Object> l = s.store().get(AccountEndpoints.LABELS, id);
            if (l != null) out.add(Store.row("labelName", str(l.get("lablename")), "labelId", id));
        }
        return out;
    }

    /** Whether uid may take the task: a directed task needs one of its labels among the user's. */
    private static boolean labelled(StubServer s, Map<String, Object> t, String uid) {
        Set<String> want = ids(t.get("labelId"));
        if (num(t.get("iforient")) != 1 || want.isEmpty()) return true;
        Map<String, Object> u = AccountEndpoints.user(s, uid);
        Set<String> have = ids(u == null ? "" : u.get("lableId"));
        for (String id : want) {
            if (have.contains(id)) return true;
        }
        return false;
    }

    private static List<Map<String, Object>> takes(StubServer s, Object taskId) {
        return s.store().find(TAKES, "taskId", taskId);
    }

    private static Map<String, Object> takeOf(StubServer s, Object taskId, String uid) {
        for (Map<String, Object> k : takes(s, taskId)) {
            if (str(k.get("uid")).equals(uid)) return k;
        }
        return null;
    }

    /** The content a forwarding task points at: its first image and its text. */
    private static String[] content(StubServer s, Map<String, Object> t) {
        String id = str(t.get("orderId"));
        if (id.isEmpty()) return new String[]{"", ""};
        Map<String, Object> d = num(t.get("orderType")) == 4 ? s.store().get(DEMANDS, id) : s.store().get(GroupEndpoints.GOODS, id);
        if (d == null) return new String[]{"", ""};
        String image = str(d.get("images"));
        String text = str(d.get("present"));
        if (num(t.get("orderType")) == 4) {
            List<Map<String, Object>> items = items(s, d);
            image = items.isEmpty() ? "" : str(items.get(0).get("image"));
            text = items.isEmpty() ? "" : str(items.get(0).get("description"));
        }
        return new String[]{image.split(",")[0], text};
    }

    /** A task as the hall, details and the user's own lists show it, seen by uid. */
    private static Map<String, Object> task(StubServer s, Map<String, Object> t, String uid) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        Map<String, Object> take = uid == null ? null : takeOf(s, t.get("id"), uid);
        boolean mine = uid != null && uid.equals(str(t.get("uid")));
        m.put("status", mine ? taskStatus(t) : take == null ? 0 : num(take.get("status")));
        m.put("taskStatus", taskStatus(t));
        m.put("iforient", num(t.get("iforient")));
        m.put("type", num(t.get("type")));
        m.put("total", str(t.get("brokerage")));
        m.put("numsPeople", String.valueOf(takes(s, t.get("id")).size()));
        m.put("labels", taskLabels(s, t));
        m.put("ifLabel", uid != null && labelled(s, t, uid));
        m.put("ifRemind", uid != null && s.store().has("taskRemind", uid, t.get("id")) ? 1 : 0);
        String[] c = content(s, t);
        m.put("orderImage", c[0]);
        m.put("orderDescription", c[1]);
        Map<String, Object> u = AccountEndpoints.user(s, t.get("uid"));
        m.put("userName", u == null ? "" : str(u.get("userName")));
        m.put("userUrl", u == null ? "" : str(u.get("userUrl")));
        Date start = time(t.get("stime"));
        m.put("countDown", start == null ? "0" : String.valueOf(Math.max(0, start.getTime() - System.currentTimeMillis())));
        return m;
    }

    /** The task fields an issue or update request carries, or the reason they can't be kept. */
    private static Object taskFields(Request req) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"iforient", "type", "taskName", "orderId", "orderType", "numPeople", "brokerage",
                "sendAsk", "formatAsk", "image", "stime", "etime", "labelId"}) {
            row.put(k, req.param(k, ""));
        }
        if (str(row.get("taskName")).isEmpty()) return "请输入任务名称";
        if (num(row.get("numPeople")) <= 0) return "请输入任务人数";
        if (money(row.get("brokerage")) <= 0) return "请输入佣金";
        Date start = time(row.get("stime"));
        Date end = time(row.get("etime"));
        if (start == null || end == null) return "请选择任务时间";
        if (!end.after(start)) return "结束时间须晚于开始时间";
        // Kept as full times, the form the lists and details read back.
        SimpleDateFormat full = new SimpleDateFormat(TIME_FORMATS[0]);
        row.put("stime", full.format(start));
        row.put("etime", full.format(end));
        return row;
    }

    /** The running, approved tasks of one kind (0 pool, 1 directed) others see, for uid. */
    private static List<Map<String, Object>> hall(StubServer s, String iforient, String uid, int status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : s.store().list(TASKS)) {
            if (!iforient.isEmpty() && num(t.get("iforient")) != num(iforient)) continue;
            if (taskStatus(t) != status || num(t.get("audit")) != 1) continue;
            rows.add(task(s, t, uid));
        }
        return rows;
    }

    /** The user's balance: the wallet's top-ups and income less its spending and withdrawals. */
    private static double balance(StubServer s, String uid) {
        double b = 0;
        for (Map<String, Object> t : s.store().find(ProfileEndpoints.TRANSACTIONS, "uid", uid)) {
            int type = num(t.get("type"));
            b += (type == 0 || type == 3) ? money(t.get("money")) : -money(t.get("money"));
        }
        return b;
    }

    public static void register(StubServer s) {
        Store db = s.store();

        // ---- demands ----

        s.route("/orderBidding/save", req -> {
            if (!req.has("uid") || AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            Map<String, Object> row = demandFields(req);
            String why = invalid(row);
            if (why != null) return Reply.fail(why);
            row.put("uid", req.param("uid"));
            row.put("status", "0");
            row.put("audit", 1);
            row.put("frequency", 0);
            Map<String, Object> d = db.insert(DEMANDS, row);
            return Reply.ok(Store.row("id", d.get("id"))).msg("发布成功");
        });
        s.route("/orderBidding/update", req -> {
            Map<String, Object> d = db.get(DEMANDS, req.param("id", ""));
            if (d == null) return Reply.fail("订单不存在");
            if (!str(d.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能编辑自己的订单");
            Map<String, Object> row = demandFields(req);
            String why = invalid(row);
            if (why != null) return Reply.fail(why);
            db.update(DEMANDS, d.get("id"), row);
            return Reply.ok(Store.row("id", d.get("id"))).msg("修改成功");
        });
        s.route("/orderBidding/selectAll", req -> selectAll(s, req));
        // One demand, its fields at the top level; uid is the viewer.
        s.route("/orderBidding/selectOne", req -> {
            Map<String, Object> d = db.get(DEMANDS, req.param("id", ""));
            if (d == null) return Reply.fail("订单不存在");
            d = db.set(DEMANDS, d.get("id"), "frequency", num(d.get("frequency")) + 1);
            String uid = req.param("uid", "");
            Map<String, Object> bid = bidOf(s, d.get("id"), uid);
            Reply r = Reply.ok();
            Map<String, Object> m = listed(s, d);
            m.put("frequency", str(d.get("frequency")));
            m.put("description", items(s, d).isEmpty() ? "" : str(items(s, d).get(0).get("description")));
            m.put("collection", db.has("collect", uid, d.get("id")) ? "1" : "0");
            m.put("ifSend", bid == null ? 0 : 1);
            m.put("ids", bid == null ? "" : bid.get("id"));
            m.put("details", "");
            for (Map.Entry<String, Object> e : m.entrySet()) {
                if (!e.getKey().equals("success") && !e.getKey().equals("msg")) r.put(e.getKey(), e.getValue());
            }
            return r;
        });
        s.route("/orderBidding/delete", req -> {
            if (db.get(DEMANDS, req.param("id", "")) == null) return Reply.fail("订单不存在");
            for (Map<String, Object> b : db.find(BIDS, "biddingId", req.param("id"))) db.delete(BIDS, b.get("id"));
            db.delete(DEMANDS, req.param("id"));
            return Reply.ok().msg("删除成功");
        });
        s.route("/orderBidding/shutdown", req -> {
            if (db.set(DEMANDS, req.param("id", ""), "status", "3") == null) return Reply.fail("订单不存在");
            return Reply.ok().msg("订单已关闭");
        });
        s.route("/orderBidding/reset", req -> {
            Map<String, Object> d = db.get(DEMANDS, req.param("id", ""));
            if (d == null) return Reply.fail("订单不存在");
            if (!req.has("dates") || !req.has("edate")) return Reply.fail("时间不能为空");
            db.update(DEMANDS, d.get("id"), Store.row("dates", req.param("dates"), "edate", req.param("edate"), "status", "0"));
            return Reply.ok().msg("重新发布成功");
        });
        // The user's open demands, for a forwarding task's content.
        s.route("/orderBidding/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : db.find(DEMANDS, "uid", req.param("uid", ""))) {
                if ("0".equals(str(d.get("status")))) rows.add(listed(s, d));
            }
            return Reply.ok(rows);
        });

        // ---- bids ----

        s.route("/orderBiddingList/save", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            Map<String, Object> d = db.get(DEMANDS, req.param("biddingId", ""));
            if (d == null) return Reply.fail("订单不存在");
            if (str(d.get("uid")).equals(uid)) return Reply.fail("不能给自己的订单投标");
            if (!"0".equals(str(d.get("status")))) return Reply.fail("该订单已停止招标");
            if (bidOf(s, d.get("id"), uid) != null) return Reply.fail("您已投过标");
            if (!req.has("theme") || !req.has("price")) return Reply.fail("请填写投标主题和报价");
            Map<String, Object> b = db.insert(BIDS, Store.row("biddingId", d.get("id"), "uid", uid,
                    "theme", req.param("theme"), "description", req.param("description", ""),
                    "image", req.param("image", ""), "price", req.param("price"), "phone", req.param("phone", ""),
                    "status", "0"));
            HomeEndpoints.message(s, d.get("uid"), HomeEndpoints.ORDER_MESSAGES, HomeEndpoints.author(s, uid).get("userName")
                    + "投标了您的需求「" + str(d.get("theme")) + "」，报价" + req.param("price") + "元", 4, b.get("id"));
            return Reply.ok(str(b.get("id"))).msg("投标成功");
        });
        // A bid as its order message shows it, with its demand's title, place, categories and unit.
        s.route("/orderBiddingList/getInfoById", req -> {
            Map<String, Object> b = db.get(BIDS, req.param("id", ""));
            if (b == null) return Reply.fail("投标不存在");
            Map<String, Object> d = db.get(DEMANDS, b.get("biddingId"));
            if (d == null) return Reply.fail("订单不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "biddingId", "theme", "description", "price", "phone", "image", "status"}) {
                m.put(k, str(b.get(k)));
            }
            m.put("time", str(b.get("createTime")));
            m.put("biddingTheme", str(d.get("theme")));
            m.put("latitude", str(d.get("latitude")));
            m.put("longitude", str(d.get("longitude")));
            List<Map<String, Object>> items = items(s, d);
            m.put("list", items);
            m.put("num", items.isEmpty() ? "" : str(items.get(0).get("num")));
            m.put("unit", str(d.get("unit")));
            return Reply.ok(m);
        });
        s.route("/orderBiddingList/selectOne", req -> {
            Map<String, Object> b = db.get(BIDS, req.param("id", ""));
            if (b == null) return Reply.fail("投标不存在");
            Map<String, Object> u = AccountEndpoints.user(s, b.get("uid"));
            Reply r = Reply.ok();
            for (String k : new String[]{"id", "biddingId", "uid", "theme", "phone", "price", "description", "image", "status"}) {
                r.put(k, str(b.get(k)));
            }
            r.put("userName", u == null ? "" : str(u.get("userName")));
            r.put("createDate", str(b.get("createTime")));
            return r;
        });
        // The bids on one demand: paged when pageNum is sent, otherwise all of them as a list.
        s.route("/orderBiddingList/selectBidding", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : db.find(BIDS, "biddingId", req.param("biddingId", ""))) {
                Map<String, Object> u = AccountEndpoints.user(s, b.get("uid"));
                rows.add(Store.row("id", b.get("id"), "biddingId", b.get("biddingId"), "uid", b.get("uid"),
                        "createDate", b.get("createTime"), "userName", u == null ? "" : str(u.get("userName")),
                        "price", b.get("price"), "status", b.get("status")));
            }
            return req.has("pageNum") ? Reply.page(rows, req) : Reply.ok(rows);
        });
        // The bids on one demand grouped by the day they came in, newest day first.
        s.route("/orderBiddingList/date", req -> {
            Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> b : db.find(BIDS, "biddingId", req.param("biddingId", ""))) {
                Map<String, Object> u = AccountEndpoints.user(s, b.get("uid"));
                String day = day(b.get("createTime"));
                if (!byDay.containsKey(day)) byDay.put(day, new ArrayList<Map<String, Object>>());
                byDay.get(day).add(Store.row("id", b.get("id"), "biddingId", b.get("biddingId"),
                        "status", b.get("status"), "userName", u == null ? "" : str(u.get("userName")),
                        "prcie", b.get("price")));
            }
            List<Map<String, Object>> dataList = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                dataList.add(Store.row("date", e.getKey(), "list", e.getValue()));
            }
            return Reply.ok(Store.row("dataList", dataList));
        });
        // The publisher's answer to a bid: type "1" cooperation (the demand stops calling for
        // bids), "2" refused.
        s.route("/orderBiddingList/status", req -> {
            Map<String, Object> b = db.get(BIDS, req.param("id", ""));
            if (b == null) return Reply.fail("投标不存在");
            String type = req.param("type", "");
            if (!type.equals("1") && !type.equals("2")) return Reply.fail("操作类型错误");
            if (!"0".equals(str(b.get("status")))) return Reply.fail("该投标已处理");
            db.set(BIDS, b.get("id"), "status", type);
            if (type.equals("1")) {
                db.set(DEMANDS, b.get("biddingId"), "status", "1");
                return Reply.ok().msg("已达成合作");
            }
            return Reply.ok().msg("已拒绝该投标");
        });
        s.route("/orderBiddingList/delete", req -> {
            if (!db.delete(BIDS, req.param("id", ""))) return Reply.fail("投标不存在");
            return Reply.ok().msg("删除成功");
        });

        // The user's city for the bidding lists: the one kept on the user, else the whole country.
        s.route("/Homepage/getCity", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid", ""));
            String city = u == null ? "" : str(u.get("city"));
            return Reply.ok(city.isEmpty() ? "全国" : city);
        });
        // Banner images by place ("type"); none until some are kept.
        s.route("/orderList/getAdvertising", req -> {
            List<String> urls = new ArrayList<>();
            for (Map<String, Object> a : db.find(ADVERTS, "type", req.param("type", ""))) urls.add(str(a.get("url")));
            return Reply.ok(urls);
        });

        // ---- search: "theme" in the title of an open demand or of a task not ended ----

        s.route("searchList/bidding", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : db.list(DEMANDS)) {
                if ("0".equals(str(d.get("status"))) && num(d.get("audit")) == 1
                        && str(d.get("theme")).contains(req.param("theme", ""))) rows.add(listed(s, d));
            }
            return HomeEndpoints.page(rows, req);
        });
        s.route("searchList/task", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : db.list(TASKS)) {
                if (taskStatus(t) != 1 && num(t.get("audit")) == 1
                        && str(t.get("taskName")).contains(req.param("theme", ""))) rows.add(task(s, t, uid.isEmpty() ? null : uid));
            }
            return HomeEndpoints.page(rows, req);
        });

        // ---- commission tasks ----

        s.route("/brokerageTask/insert", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            Object f = taskFields(req);
            if (f instanceof String) return Reply.fail((String) f);
            @SuppressWarnings("unchecked")
            Map<String, Object> row = (Map<String, Object>) f;
            row.put("uid", uid);
            row.put("closed", "0");
            row.put("audit", "1");
            Map<String, Object> t = db.insert(TASKS, row);
            return Reply.ok(str(t.get("id"))).msg("发布成功");
        });
        s.route("/brokerageTask/update", req -> {
            Map<String, Object> t = db.get(TASKS, req.param("id", ""));
            if (t == null) return Reply.fail("任务不存在");
            if (!str(t.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能修改自己的任务");
            Object f = taskFields(req);
            if (f instanceof String) return Reply.fail((String) f);
            @SuppressWarnings("unchecked")
            Map<String, Object> row = (Map<String, Object>) f;
            row.put("closed", "0");
            db.update(TASKS, t.get("id"), row);
            return Reply.ok(str(t.get("id"))).msg("修改成功");
        });
        // The hall: type "0" the task pool, "1" directed tasks, running ones only.
        s.route("/brokerageTask/list", req -> {
            String uid = req.param("uid", "");
            return Reply.page(hall(s, req.param("type", "0"), uid.isEmpty() ? null : uid, 0), req);
        });
        s.route("/brokerageTask/get", req -> {
            Map<String, Object> t = db.get(TASKS, req.param("id", ""));
            if (t == null) return Reply.fail("任务不存在");
            String uid = req.param("uid", "");
            return Reply.ok(task(s, t, uid.isEmpty() ? null : uid));
        });
        s.route("/brokerageTask/mySend", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : db.find(TASKS, "uid", uid)) rows.add(task(s, t, uid));
            return Reply.page(rows, req);
        });
        // Ends a task early ("status" 1); any other status opens it again.
        s.route("/brokerageTask/updateStatus", req -> {
            Map<String, Object> t = db.get(TASKS, req.param("id", ""));
            if (t == null) return Reply.fail("任务不存在");
            boolean close = "1".equals(req.param("status", "1"));
            db.set(TASKS, t.get("id"), "closed", close ? "1" : "0");
            return Reply.ok().msg(close ? "任务已关闭" : "任务已开启");
        });
        // Whether a task may go: a running one may not; the message is the question to confirm.
        s.route("/brokerageTask/ifDelete", req -> {
            Map<String, Object> t = db.get(TASKS, req.param("id", ""));
            if (t == null) return Reply.fail("任务不存在");
            if (taskStatus(t) == 0) return Reply.fail("进行中的任务不可以删除哦~");
            int unpaid = 0;
            for (Map<String, Object> k : takes(s, t.get("id"))) if (num(k.get("status")) == 1) unpaid++;
            return Reply.ok().msg(unpaid > 0 ? "该任务还有" + unpaid + "人未确认打赏，确认删除吗？" : "确认删除该任务吗？");
        });
        s.route("/brokerageTask/delete", req -> {
            Map<String, Object> t = db.get(TASKS, req.param("id", ""));
            if (t == null) return Reply.fail("任务不存在");
            db.delete(TASKS, t.get("id"));
            return Reply.ok().msg("删除成功");
        });
        // The label catalogue for directed tasks, by group.
        s.route("/brokerageTask/getLabel", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            String[] names = {"listOne", "listTwo", "listThree"};
            for (int g = 0; g < names.length; g++) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> l : db.find(AccountEndpoints.LABELS, "mlableid", String.valueOf(g + 1))) {
                    list.add(Store.row("check", false, "lablename", l.get("lablename"), "lableid", str(l.get("lableid")),
                            "type", String.valueOf(g + 1)));
                }
                java.util.Collections.reverse(list);
                data.put(names[g], list);
            }
            return Reply.ok(data);
        });
        // What the user took, newest first; "taskId" is the task, "id" the taking.
        s.route("/brokerageTask/myDraw", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> k : db.find(TAKES, "uid", req.param("uid", ""))) {
                Map<String, Object> t = db.get(TASKS, k.get("taskId"));
                if (t == null) continue;
                Map<String, Object> m = task(s, t, req.param("uid"));
                m.put("taskId", str(t.get("id")));
                m.put("id", str(k.get("id")));
                m.put("status", num(k.get("status")));
                rows.add(m);
            }
            return Reply.page(rows, req);
        });

        // ---- tasks yet to start ----

        s.route("/brokerageTask/preheatRecommended", req -> {
            String uid = req.param("uid", "");
            return Reply.ok(hall(s, "", uid.isEmpty() ? null : uid, 2));
        });
        // The days tasks yet to start begin on, soonest first.
        s.route("/brokerageTask/preheatLabel", req -> {
            Set<String> days = new java.util.TreeSet<>();
            for (Map<String, Object> t : hall(s, "", null, 2)) days.add(day(t.get("stime")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String d : days) rows.add(Store.row("dates", d));
            return Reply.ok(rows);
        });
        s.route("/brokerageTask/preheatLists", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : hall(s, "", uid.isEmpty() ? null : uid, 2)) {
                if (!req.has("preheatDate") || day(t.get("stime")).equals(req.param("preheatDate"))) rows.add(t);
            }
            return Reply.page(rows, req);
        });
        s.route("/brokerageRemind/insert", req -> {
            if (AccountEndpoints.user(s, req.param("uid", "")) == null) return Reply.fail("请先登录");
            if (db.get(TASKS, req.param("taskId", "")) == null) return Reply.fail("任务不存在");
            db.mark("taskRemind", req.param("uid"), req.param("taskId"), true);
            return Reply.ok().msg("已设置提醒");
        });
        s.route("/brokerageRemind/cancel", req -> {
            db.mark("taskRemind", req.param("uid", ""), req.param("id", ""), false);
            return Reply.ok().msg("已取消提醒");
        });
        // The tasks the user asked to be reminded of.
        s.route("/brokerageTask/remind", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : db.targets("taskRemind", uid)) {
                Map<String, Object> t = db.get(TASKS, id);
                if (t != null) rows.add(task(s, t, uid));
            }
            return Reply.page(rows, req);
        });

        // ---- taking tasks and paying the takers ----

        s.route("/brokerageTaskList/insert", req -> {
            String uid = req.param("uid", "");
            if (AccountEndpoints.user(s, uid) == null) return Reply.fail("请先登录");
            Map<String, Object> t = db.get(TASKS, req.param("taskId", ""));
            if (t == null) return Reply.fail("任务不存在");
            if (str(t.get("uid")).equals(uid)) return Reply.fail("不可以领取自己发的任务哦~");
            int status = taskStatus(t);
            if (status == 2) return Reply.fail("任务还未开始");
            if (status == 1) return Reply.fail("任务已结束");
            if (!labelled(s, t, uid)) return Reply.fail("您的标签不符合该定向任务");
            if (takeOf(s, t.get("id"), uid) != null) return Reply.fail("您已领取过该任务");
            if (takes(s, t.get("id")).size() >= num(t.get("numPeople"))) return Reply.fail("任务名额已满");
            db.insert(TAKES, Store.row("taskId", t.get("id"), "uid", uid, "status", 1));
            return Reply.ok().msg("领取成功");
        });
        // The user's taking of the task, whose id the completion message carries.
        s.route("/brokerageTaskList/getListId", req -> {
            Map<String, Object> k = takeOf(s, req.param("id", ""), req.param("uid", ""));
            if (k == null) return Reply.fail("您还没有领取该任务");
            return Reply.ok(str(k.get("id")));
        });
        // Who took the task.
        s.route("/brokerageTaskList/list", req -> {
            Map<String, Object> t = db.get(TASKS, req.param("id", ""));
            if (t == null) return Reply.fail("任务不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> k : takes(s, t.get("id"))) {
                Map<String, Object> u = AccountEndpoints.user(s, k.get("uid"));
                rows.add(Store.row("id", str(k.get("id")), "uid", num(k.get("uid")),
                        "name", u == null ? "" : str(u.get("userName")), "userUrl", u == null ? "" : str(u.get("userUrl")),
                        "createDate", k.get("createTime"), "brokerage", str(t.get("brokerage")),
                        "status", num(k.get("status"))));
            }
            return Reply.ok(rows);
        });
        // The publisher's answer to a taking: "2" pays the brokerage from the publisher's balance to
        // the taker's, "3" refuses it. data repeats the answer.
        s.route("/brokerageTaskList/status", req -> {
            Map<String, Object> k = db.get(TAKES, req.param("id", ""));
            if (k == null) return Reply.fail("领取记录不存在");
            String status = req.param("status", "");
            if (!status.equals("2") && !status.equals("3")) return Reply.fail("操作类型错误");
            if (num(k.get("status")) != 1) return Reply.fail("该记录已处理");
            Map<String, Object> t = db.get(TASKS, k.get("taskId"));
            if (t == null) return Reply.fail("任务不存在");
            if (status.equals("2")) {
                double fee = money(t.get("brokerage"));
                if (balance(s, str(t.get("uid"))) < fee) return Reply.fail("余额不足，请先充值");
                db.insert(ProfileEndpoints.TRANSACTIONS, Store.row("uid", str(t.get("uid")), "type", "1", "money", amount(fee),
                        "theme", "任务佣金", "orderId", str(t.get("id")), "orderTheme", str(t.get("taskName"))));
                db.insert(ProfileEndpoints.TRANSACTIONS, Store.row("uid", str(k.get("uid")), "type", "3", "money", amount(fee),
                        "theme", "任务佣金", "orderId", str(t.get("id")), "orderTheme", str(t.get("taskName"))));
            }
            db.set(TAKES, k.get("id"), "status", num(status));
            return Reply.ok(status).msg(status.equals("2") ? "打赏成功" : "已拒绝打赏");
        });
        // A finished taking leaves the taker's list.
        s.route("/brokerageTaskList/delete", req -> {
            Map<String, Object> k = db.get(TAKES, req.param("id", ""));
            if (k == null) return Reply.fail("领取记录不存在");
            if (num(k.get("status")) == 1) return Reply.fail("进行中的任务不可以删除哦~");
            db.delete(TAKES, k.get("id"));
            return Reply.ok().msg("删除成功");
        });
    }

    /** The demands uid collected, newest first, as the collection list shows them. */
    public static List<Map<String, Object>> collected(StubServer s, String uid) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : s.store().targets("collect", uid)) {
            Map<String, Object> d = s.store().get(DEMANDS, id);
            if (d != null) rows.add(listed(s, d));
        }
        return rows;
    }

}
