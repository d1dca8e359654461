// Backend stand-in: the start and home screens, news (latest front and cases), Q&A,
// comments, praise and shares, messages, the friend circle, IM groups and blocks, and search.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Start, home, news, Q&A, social and search.
 *
 * <p>Tables: {@value #BANNERS} the home banner (rows "image", "title", "url"); {@value #CITIES} the city
 * dictionary ("name", "code" its city code); {@value #POSTS} everything published here, one id space: "kind" "news" (the latest
 * front, /orderBrand/insert), "case" (a successful case, /orderCases/insert) or "question"
 * (/questionList/insert), with the poster's "uid", "theme", "description", "image" (comma separated
 * URLs), "frequency" (views), "status" ("0" open, "1" closed), "audit" (0 pending, 1 passed, 2 failed;
 * a new post passes), questions also "task" ("0" none, "1" linked to a task), "taskId", "taskStatus",
 * "endDate"; {@value #COMMENTS} comments ("orderId" = the post, "uid", "content"); {@value #REPLIES}
 * replies to a comment ("commentId", "orderId", "uid", "content", "replyuserId"); {@value #SHARES}
 * shares ("orderId", "uid"); {@value #MESSAGES} the pushed messages ("uid" receiver, "classify" its
 * group, "title", "msg", "type", "orderId", "taskType", "unread" "1"/"0"); {@value #GROUPS} the IM groups
 * ("name", "members" comma separated uids); {@value #RECRUIT_USERS} the recruitment profiles ("uid",
 * "name", "age", "gender", "iphone", "image"). Toggles of the store: "laud" (uid, post or comment id),
 * "collect" (uid, post id), "follow" (uid, followed uid), "block" (uid, blocked uid), "seen" (uid, post
 * id: the friend-circle posts the user has looked at).
 */
public class HomeEndpoints {
    public static final String BANNERS = "banner";
    public static final String CITIES = "city";
    public static final String POSTS = "post";
    public static final String COMMENTS = "comment";
    public static final String REPLIES = "reply";
    public static final String SHARES = "share";
    public static final String MESSAGES = "message";
    public static final String GROUPS = "imGroup";
    public static final String RECRUIT_USERS = "recruitUser";

    /** The city dictionary the city picker starts with. */
    private static final String[] CITY_NAMES = {"北京", "上海", "广州", "深圳", "天津", "重庆", "杭州", "南京", "武汉",
            "成都", "西安", "长沙", "郑州", "济南", "青岛", "沈阳", "大连", "厦门", "福州", "合肥", "苏州", "昆明"};
    /** Their city codes, in the same order (the codes of the app's region lists). */
    private static final String[] CITY_CODES = {"110100", "310100", "440100", "440300", "120100", "500100", "330100",
            "320100", "420100", "510100", "610100", "430100", "410100", "370100", "370200", "210100", "210200", "350200",
            "350100", "340100", "320500", "530100"};

    /** The region dictionary: the codes the app's region pickers send (province, city, district), and their names. */
    private static final String[][] REGIONS = {
            {"110000", "北京市"}, {"110100", "北京市"}, {"110101", "东城区"}, {"110102", "西城区"}, {"110105", "朝阳区"},
            {"110108", "海淀区"}, {"310000", "上海市"}, {"310100", "上海市"}, {"310101", "黄浦区"}, {"310104", "徐汇区"},
            {"310115", "浦东新区"}, {"440000", "广东省"}, {"440100", "广州市"}, {"440104", "越秀区"}, {"440106", "天河区"},
            {"440300", "深圳市"}, {"440304", "福田区"}, {"440305", "南山区"}, {"320000", "江苏省"}, {"320100", "南京市"},
            {"320102", "玄武区"}, {"320106", "鼓楼区"}, {"320500", "苏州市"}, {"320508", "姑苏区"}, {"320506", "吴中区"},
            {"330000", "浙江省"}, {"330100", "杭州市"}, {"330102", "上城区"}, {"330106", "西湖区"}, {"330200", "宁波市"},
            {"330203", "海曙区"}, {"330212", "鄞州区"}, {"370000", "山东省"}, {"370100", "济南市"}, {"370102", "历下区"},
            {"370103", "市中区"}, {"370200", "青岛市"}, {"370202", "市南区"}, {"370211", "黄岛区"}};

    /** The message groups the stand-in writes to (see {@link #message}). */
    static final String SYSTEM_MESSAGES = "system";
    static final String ORDER_MESSAGES = "order";

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** The names of the region codes joined, e.g. "北京市北京市朝阳区"; a code not known adds nothing. */
    static String regionNames(String... codes) {
        StringBuilder b = new StringBuilder();
        for (String code : codes) {
            for (String[] r : REGIONS) {
                if (r[0].equals(code)) b.append(r[1]);
            }
        }
        return b.toString();
    }

    /**
     * Writes the message of an event to uid, unread, as the push server keeps it: {@code group}
     * {@link #SYSTEM_MESSAGES} (follows, comments) or {@link #ORDER_MESSAGES} (bids), one group per
     * receiver (its "classify" is the group and uid: deleting a group names only the group), whose
     * title the group shows; {@code type} and {@code orderId} choose the screen the message opens.
     */
    static void message(StubServer s, Object uid, String group, String msg, int type, Object orderId) {
        s.store().insert(MESSAGES, Store.row("uid", str(uid), "classify", group + uid,
                "title", group.equals(ORDER_MESSAGES) ? "订单消息" : "系统消息", "msg", msg, "type", String.valueOf(type),
                "orderId", str(orderId), "taskType", "", "unread", "1"));
    }

    private static int num(Object o) {
        try {
            return Integer.parseInt(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean contains(Object field, String part) {
        return part == null || part.isEmpty() || str(field).contains(part);
    }

    /** The author fields a record shows beside its poster. */
    static Map<String, Object> author(StubServer s, Object uid) {
        Map<String, Object> u = AccountEndpoints.user(s, uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", str(uid));
        m.put("userName", u == null ? "" : str(u.get("userName")));
        m.put("username", u == null ? "" : str(u.get("userName")));
        m.put("userUrl", u == null ? "" : str(u.get("userUrl")));
        m.put("ifCertification", u == null ? 0 : num(u.get("ifReal")));
        m.put("userType", u == null ? 0 : num(u.get("userType")));
        m.put("maintenance", u == null ? 0 : num(u.get("maintenance")));
        m.put("address", u == null ? "" : str(u.get("address")));
        m.put("level", u == null ? "" : str(u.get("level")));
        return m;
    }

    /** A post as the lists show it to {@code viewer}: its author, its counters and the viewer's marks. */
    static Map<String, Object> post(StubServer s, Map<String, Object> p, String viewer) {
        Store db = s.store();
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.putAll(author(s, p.get("uid")));
        Object id = p.get("id");
        m.put("createDate", str(p.get("createTime")));
        m.put("images", str(p.get("image")));
        m.put("laud", String.valueOf(db.count("laud", id)));
        m.put("lauds", String.valueOf(db.count("laud", id)));
        m.put("ifLaud", db.has("laud", viewer, id) ? "1" : "0");
        m.put("collections", String.valueOf(db.count("collect", id)));
        m.put("collection", db.has("collect", viewer, id) ? "1" : "0");
        m.put("comments", String.valueOf(db.find(COMMENTS, "orderId", id).size()));
        m.put("ifFollow", db.has("follow", viewer, p.get("uid")) ? "1" : "0");
        m.put("frequency", str(p.get("frequency")).isEmpty() ? "0" : str(p.get("frequency")));
        if ("case".equals(p.get("kind"))) m.put("type", "3");
        return m;
    }

    private static List<Map<String, Object>> posts(StubServer s, String kind, String viewer, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : s.store().query(POSTS, p -> kind.equals(p.get("kind")) && where.test(p))) {
            rows.add(post(s, p, viewer));
        }
        return rows;
    }

    /** A page whose data also says whether it is the last one. */
    static Reply page(List<?> rows, Request req) {
        Map<String, Object> d = Reply.pageData(rows, req);
        d.put("lastPage", num(d.get("pageNum")) >= num(d.get("totalPageCount")));
        return Reply.ok(d);
    }

    /** A page put at the top level of the answer (beans that read result and totalPageCount directly). */
    private static Reply topPage(List<?> rows, Request req) {
        Map<String, Object> d = Reply.pageData(rows, req);
        Reply r = Reply.ok();
        for (Map.Entry<String, Object> e : d.entrySet()) r.put(e.getKey(), e.getValue());
        return r;
    }

    /** Inserts a post of {@code kind} from the publishing screen's fields. */
    private static Reply publish(StubServer s, Request req, String kind) {
        if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
        if (req.param("theme", "").trim().isEmpty()) return Reply.fail("请输入标题");
        Map<String, Object> row = Store.row("kind", kind, "uid", req.param("uid"), "theme", req.param("theme"),
                "description", req.param("description", ""), "image", req.param("image", ""),
                "frequency", "0", "status", "0", "audit", 1, "ifTop", "0", "task", "0", "taskId", "", "taskStatus", "");
        Map<String, Object> p = s.store().insert(POSTS, row);
        // The news screen reads the new id from data; the case and question screens from data.id
        // and code.
        if (kind.equals("news")) return Reply.ok(str(p.get("id"))).msg("发布成功");
        return Reply.ok(Store.row("id", p.get("id")), str(p.get("id"))).msg("发布成功");
    }

    /** Updates the caller's own post of {@code kind}. */
    private static Reply edit(StubServer s, Request req, String kind) {
        Map<String, Object> p = s.store().get(POSTS, req.param("id"));
        if (p == null || !kind.equals(p.get("kind"))) return Reply.fail("内容不存在");
        if (!str(p.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能修改自己发布的内容");
        Map<String, Object> changes = new LinkedHashMap<>();
        for (String k : new String[]{"theme", "description", "image"}) {
            if (req.has(k)) changes.put(k, req.param(k));
        }
        changes.put("audit", 1);
        s.store().update(POSTS, p.get("id"), changes);
        return Reply.ok(str(p.get("id"))).msg("修改成功");
    }

    /** Deletes the caller's own post of {@code kind} with its comments. */
    private static Reply remove(StubServer s, Request req, String kind) {
        Store db = s.store();
        Map<String, Object> p = db.get(POSTS, req.param("id"));
        if (p == null || !kind.equals(p.get("kind"))) return Reply.fail("内容不存在");
        if (req.has("uid") && !str(p.get("uid")).equals(req.param("uid"))) return Reply.fail("只能删除自己发布的内容");
        for (Map<String, Object> c : db.find(COMMENTS, "orderId", p.get("id"))) db.delete(COMMENTS, c.get("id"));
        db.delete(POSTS, p.get("id"));
        return Reply.ok().msg("删除成功");
    }

    /** Counts one view of the post; answers the post as {@code viewer} sees it. */
    private static Map<String, Object> view(StubServer s, Map<String, Object> p, String viewer) {
        p = s.store().set(POSTS, p.get("id"), "frequency", String.valueOf(num(p.get("frequency")) + 1));
        return post(s, p, viewer);
    }

    /** A comment with its author, praise and replies. */
    private static Map<String, Object> comment(StubServer s, Map<String, Object> c, String viewer) {
        Store db = s.store();
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.putAll(author(s, c.get("uid")));
        m.put("content", str(c.get("content")));
        m.put("createDate", str(c.get("createTime")));
        m.put("laud", String.valueOf(db.count("laud", "c" + c.get("id"))));
        m.put("ifLaud", db.has("laud", viewer, "c" + c.get("id")) ? "1" : "0");
        List<Map<String, Object>> replies = new ArrayList<>();
        List<Map<String, Object>> rows = db.find(REPLIES, "commentId", c.get("id"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            Map<String, Object> r = rows.get(i);
            Map<String, Object> rm = new LinkedHashMap<>(r);
            rm.putAll(author(s, r.get("uid")));
            rm.put("content", str(r.get("content")));
            rm.put("createDate", str(r.get("createTime")));
            rm.put("replyuserName", str(author(s, r.get("replyuserId")).get("userName")));
            rm.put("laud", "0");
            rm.put("ifLaud", "0");
            replies.add(rm);
        }
        m.put("reply", replies);
        m.put("replys", String.valueOf(replies.size()));
        return m;
    }

    private static List<Map<String, Object>> comments(StubServer s, Object orderId, String viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : s.store().find(COMMENTS, "orderId", orderId)) rows.add(comment(s, c, viewer));
        return rows;
    }

    /** The home feed: published goods and cases, newest first, as the home list shows them. */
    private static List<Map<String, Object>> feed(StubServer s, Predicate<Map<String, Object>> posterFilter) {
        Store db = s.store();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : db.list(GroupEndpoints.GOODS)) {
            if (!posterFilter.test(g)) continue;
            Map<String, Object> m = new LinkedHashMap<>(g);
            m.putAll(author(s, g.get("uid")));
            String type;
            if ("rent".equals(g.get("kind"))) type = "0";
            else type = "2".equals(str(g.get("type"))) ? "1" : "2";
            m.put("type", type);
            m.put("name", type.equals("0") ? "租赁" : type.equals("1") ? "团购" : "秒杀");
            m.put("images", str(g.get("images")).isEmpty() ? str(g.get("image")) : str(g.get("images")));
            m.put("createDate", str(g.get("createTime")));
            m.put("frequency", str(g.get("frequency")).isEmpty() ? "0" : str(g.get("frequency")));
            rows.add(m);
        }
        for (Map<String, Object> p : db.query(POSTS, p -> "case".equals(p.get("kind")) && posterFilter.test(p))) {
            Map<String, Object> m = post(s, p, "");
            m.put("name", "案例");
            rows.add(m);
        }
        rows.sort((a, b) -> str(b.get("createTime")).compareTo(str(a.get("createTime"))));
        return rows;
    }

    public static void register(StubServer s) {
        Store db = s.store();
        for (int i = 0; i < CITY_NAMES.length; i++) db.insert(CITIES, Store.row("name", CITY_NAMES[i], "code", CITY_CODES[i]));
        // The official service account: the app treats uid "1" as it (its page, its announcements,
        // customer service). Nobody logs in as it here, so its password is random.
        if (db.size(AccountEndpoints.USERS) == 0) {
            Map<String, Object> official = AccountEndpoints.newUser(s, "10000", Long.toHexString(new java.security.SecureRandom().nextLong()));
            db.update(AccountEndpoints.USERS, official.get("id"), Store.row("userName", "官方服务号", "userType", "3", "ifReal", "1", "ifLabel", "1"));
        }

        // ---- home ----

        s.route("/Rotationchart", req -> Reply.ok(db.list(BANNERS)));

        // The equipment categories on the home screen (the rental categories).
        s.route("Homepage/rentMenu", req -> {
            List<Map<String, Object>> rows = db.list(GroupEndpoints.MENU);
            java.util.Collections.reverse(rows);
            return Reply.ok(rows);
        });

        s.route("/sysBasedictCity/selectCity", req -> {
            List<Map<String, Object>> rows = db.list(CITIES);
            java.util.Collections.reverse(rows);
            return Reply.ok(rows);
        });

        s.route("/Homepage/saveCity", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            if (req.param("city", "").isEmpty()) return Reply.fail("请选择城市");
            db.set(AccountEndpoints.USERS, u.get("id"), "city", req.param("city"));
            return Reply.ok(req.param("city")).msg("保存成功");
        });

        // The number of the user's unread messages.
        s.route("/Homepage/message", req -> Reply.ok(String.valueOf(
                db.query(MESSAGES, m -> str(m.get("uid")).equals(req.param("uid", "")) && "1".equals(m.get("unread"))).size())));

        // Hot equipment: the newest rental equipment.
        s.route("/orderRent/getAll", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, g -> "rent".equals(g.get("kind")))) {
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.putAll(author(s, g.get("uid")));
                if (str(m.get("color")).isEmpty()) m.put("color", "#FC5151");
                rows.add(m);
            }
            return page(rows, req);
        });

        s.route("/orderList/homeList", req -> page(feed(s, g -> true), req));

        // ---- recruitment profile ----

        // Makes the user's recruitment profile from the account when there is none yet.
        s.route("recruitmentUser/generate", req -> {
            Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            Map<String, Object> r = db.findOne(RECRUIT_USERS, "uid", u.get("uid"));
            if (r == null) {
                r = db.insert(RECRUIT_USERS, Store.row("uid", u.get("uid"), "name", str(u.get("realName")).isEmpty()
                                ? str(u.get("userName")) : str(u.get("realName")),
                        "age", "", "gender", "", "iphone", str(u.get("phone")), "image", str(u.get("userUrl"))));
            }
            return Reply.ok(str(r.get("id")));
        });
        s.route("recruitmentUser/info", req -> {
            Map<String, Object> r = db.findOne(RECRUIT_USERS, "uid", req.param("uid", ""));
            if (r == null) return Reply.fail("暂无资料");
            return Reply.ok(r);
        });

        // ---- news: the latest front ----

        s.route("orderBrand/insert", req -> publish(s, req, "news"));
        s.route("orderBrand/update", req -> edit(s, req, "news"));
        s.route("orderBrand/delete", req -> remove(s, req, "news"));
        s.route("/orderBrand/selectAll", req -> page(posts(s, "news", req.param("uid", ""), p -> true), req));
        // The official account's announcements.
        s.route("/orderBrand/getAnnouncement", req -> page(posts(s, "news", req.param("uid", ""),
                p -> "1".equals(str(p.get("uid")))), req));
        s.route("/orderBrand/selectOne", req -> {
            Map<String, Object> p = db.get(POSTS, req.param("id"));
            if (p == null || !"news".equals(p.get("kind"))) return Reply.fail("内容不存在");
            return Reply.ok(view(s, p, req.param("uid", "")));
        });

        // ---- news: successful cases ----

        s.route("/orderCases/insert", req -> publish(s, req, "case"));
        s.route("/orderCases/update", req -> edit(s, req, "case"));
        s.route("/orderCases/delete", req -> remove(s, req, "case"));
        s.route("/orderCases/selectAll", req -> page(posts(s, "case", req.param("uid", ""), p -> true), req));
        // The cases pinned to the top.
        s.route("/orderCases/selectFirst", req -> Reply.ok(posts(s, "case", "", p -> "1".equals(str(p.get("ifTop"))))));
        s.route("/orderCases/click", req -> {
            Map<String, Object> p = db.get(POSTS, req.param("id"));
            if (p == null || !"case".equals(p.get("kind")) && !"news".equals(p.get("kind"))) return Reply.fail("内容不存在");
            Map<String, Object> m = view(s, p, req.param("uid", ""));
            m.put("status", num(p.get("status")));
            return Reply.ok(m);
        });

        // ---- praise, comments, replies, shares ----

        s.route("/orderLaud/save", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            db.mark("laud", req.param("uid"), req.param("id"), true);
            return Reply.ok(String.valueOf(db.count("laud", req.param("id")))).msg("点赞成功");
        });
        s.route("/orderLaud/cancle", req -> {
            db.mark("laud", req.param("uid", ""), req.param("id", ""), false);
            return Reply.ok(String.valueOf(db.count("laud", req.param("id", "")))).msg("取消点赞");
        });

        // A comment on a post; commentId names the post.
        s.route("/sysComment/save", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (req.param("content", "").trim().isEmpty()) return Reply.fail("请输入内容");
            if (db.get(POSTS, req.param("commentId")) == null) return Reply.fail("内容不存在");
            Map<String, Object> c = db.insert(COMMENTS, Store.row("orderId", req.param("commentId"),
                    "uid", req.param("uid"), "content", req.param("content")));
            // The poster of a case or news hears of it.
            Map<String, Object> p = db.get(POSTS, req.param("commentId"));
            if (("case".equals(p.get("kind")) || "news".equals(p.get("kind"))) && !str(p.get("uid")).equals(req.param("uid"))) {
                String what = "case".equals(p.get("kind")) ? "案例" : "资讯";
                message(s, p.get("uid"), SYSTEM_MESSAGES, author(s, req.param("uid")).get("userName") + "评论了您的" + what
                        + "「" + str(p.get("theme")) + "」：" + req.param("content"), 9, p.get("id"));
            }
            return Reply.ok(Store.row("id", c.get("id"))).msg("评论成功");
        });
        s.route("/sysComment/delete", req -> {
            Map<String, Object> c = db.get(COMMENTS, req.param("id"));
            if (c == null) return Reply.fail("评论不存在");
            if (!str(c.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能删除自己的评论");
            for (Map<String, Object> r : db.find(REPLIES, "commentId", c.get("id"))) db.delete(REPLIES, r.get("id"));
            db.delete(COMMENTS, c.get("id"));
            return Reply.ok().msg("删除成功");
        });
        // The comments of a post (commentId names the post).
        s.route("/sysComment/selectAll", req -> Reply.ok(comments(s, req.param("commentId", ""), req.param("uid", ""))));
        // The answers of a question, paged.
        s.route("sysComment/questionComment", req -> {
            List<Map<String, Object>> rows = comments(s, req.param("commentId", ""), req.param("uid", ""));
            Map<String, Object> q = db.get(POSTS, req.param("commentId", ""));
            for (Map<String, Object> r : rows) {
                r.put("ifTaskComment", q != null && str(r.get("id")).equals(str(q.get("taskCommentId"))) ? "1" : "0");
            }
            return page(rows, req);
        });

        s.route("/sysReply/save", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (req.param("content", "").trim().isEmpty()) return Reply.fail("请输入内容");
            Map<String, Object> c = db.get(COMMENTS, req.param("commentId"));
            if (c == null) return Reply.fail("评论不存在");
            Map<String, Object> r = db.insert(REPLIES, Store.row("commentId", c.get("id"), "orderId", c.get("orderId"),
                    "uid", req.param("uid"), "content", req.param("content"),
                    "replyuserId", req.param("replyuserId", str(c.get("uid")))));
            return Reply.ok(Store.row("id", r.get("id"))).msg("回复成功");
        });
        s.route("/sysReply/delete", req -> {
            Map<String, Object> r = db.get(REPLIES, req.param("id"));
            if (r == null) return Reply.fail("回复不存在");
            if (!str(r.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能删除自己的回复");
            db.delete(REPLIES, r.get("id"));
            return Reply.ok().msg("删除成功");
        });

        // A share of a post; data is the share's id.
        s.route("/sysShare/save", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            Map<String, Object> sh = db.insert(SHARES, Store.row("orderId", req.param("orderId", ""), "uid", req.param("uid")));
            return Reply.ok(str(sh.get("id"))).msg("分享成功");
        });

        // ---- a user's page: "followId" is the page's user, "uid" the viewer ----

        s.route("/Homepage/selectMy", req -> {
            String page = req.param("followId", req.param("uid", ""));
            Map<String, Object> u = AccountEndpoints.user(s, page);
            if (u == null) return Reply.fail("用户不存在");
            Map<String, Object> m = author(s, page);
            for (String k : new String[]{"bgUrl", "iphone", "beGood", "qualifications", "personalProfile"}) {
                m.put(k, str(u.get(k)));
            }
            m.put("userType", str(u.get("userType")));
            m.put("ifFollow", db.has("follow", req.param("uid", ""), page) ? "1" : "0");
            m.put("follows", String.valueOf(db.count("follow", page)));
            m.put("maintenance", str(u.get("maintenance")));
            m.put("level", ProfileEndpoints.level(db, page));
            return Reply.ok(m);
        });

        // ---- following ----

        s.route("/sysFollow/save", req -> {
            if (AccountEndpoints.user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (AccountEndpoints.user(s, req.param("id")) == null) return Reply.fail("用户不存在");
            if (req.param("id").equals(req.param("uid"))) return Reply.fail("不能关注自己");
            if (db.mark("follow", req.param("uid"), req.param("id"), true)) {
                message(s, req.param("id"), SYSTEM_MESSAGES, author(s, req.param("uid")).get("userName") + "关注了您", 10, req.param("uid"));
            }
            return Reply.ok().msg("关注成功");
        });
        // The users the user follows; type "1": only friends, who follow back.
        s.route("/sysFollow/myFollow", req -> {
            String uid = req.param("uid", "");
            boolean friends = "1".equals(req.param("type", ""));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String f : db.targets("follow", uid)) {
                if (friends && !db.has("follow", f, uid)) continue;
                Map<String, Object> m = author(s, f);
                m.put("followId", f);
                m.put("follows", String.valueOf(db.count("follow", f)));
                rows.add(m);
            }
            return page(rows, req);
        });
        s.route("/sysFollow/delete", req -> {
            db.mark("follow", req.param("uid", ""), req.param("id", ""), false);
            return Reply.ok().msg("已取消关注");
        });

        // ---- Q&A ----

        s.route("questionList/insert", req -> publish(s, req, "question"));
        s.route("questionList/update", req -> edit(s, req, "question"));
        s.route("questionList/delete", req -> remove(s, req, "question"));
        s.route("questionList/list", req -> topPage(posts(s, "question", req.param("uid", ""),
                p -> num(p.get("audit")) == 1 && "0".equals(str(p.get("status")))), req));
        // The questions with the most answers, each with its answerers' heads.
        s.route("/questionList/getHotList", req -> {
            List<Map<String, Object>> rows = posts(s, "question", req.param("uid", ""),
                    p -> num(p.get("audit")) == 1 && "0".equals(str(p.get("status"))));
            rows.sort((a, b) -> num(b.get("comments")) - num(a.get("comments")));
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> q : rows.subList(0, Math.min(5, rows.size()))) {
                List<Object> heads = new ArrayList<>();
                for (Map<String, Object> c : db.find(COMMENTS, "orderId", q.get("id"))) {
                    heads.add(author(s, c.get("uid")).get("userUrl"));
                }
                q.put("list", heads);
                hot.add(q);
            }
            return Reply.ok(hot);
        });
        s.route("questionList/get", req -> {
            Map<String, Object> p = db.get(POSTS, req.param("id"));
            if (p == null || !"question".equals(p.get("kind"))) return Reply.fail("问题不存在");
            Map<String, Object> m = view(s, p, req.param("uid", ""));
            Reply r = Reply.ok();
            for (Map.Entry<String, Object> e : m.entrySet()) r.put(e.getKey(), e.getValue());
            r.put("audit", num(p.get("audit")));
            return r;
        });
        s.route("questionList/myQuestion", req -> topPage(posts(s, "question", req.param("uid", ""),
                p -> str(p.get("uid")).equals(req.param("uid", ""))), req));
        // The questions the user answered, with the user's answer.
        s.route("questionList/myAnswer", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : db.find(COMMENTS, "uid", uid)) {
                Map<String, Object> q = db.get(POSTS, c.get("orderId"));
                if (q == null || !"question".equals(q.get("kind"))) continue;
                Map<String, Object> m = post(s, q, uid);
                m.put("content", str(c.get("content")));
                m.put("lauds", String.valueOf(db.count("laud", "c" + c.get("id"))));
                m.put("commentId", str(c.get("id")));
                rows.add(m);
            }
            return topPage(rows, req);
        });
        // The questions the user collected.
        s.route("questionList/myFollow", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : db.targets("collect", uid)) {
                Map<String, Object> q = db.get(POSTS, id);
                if (q != null && "question".equals(q.get("kind"))) rows.add(post(s, q, uid));
            }
            return topPage(rows, req);
        });
        // Closes (status 1) or reopens (status 0) the user's own question.
        s.route("questionList/updateStaus", req -> {
            Map<String, Object> q = db.get(POSTS, req.param("id"));
            if (q == null || !"question".equals(q.get("kind"))) return Reply.fail("问题不存在");
            if (!str(q.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能操作自己的问题");
            String status = req.param("status", "");
            if (!status.equals("0") && !status.equals("1")) return Reply.fail("状态不正确");
            db.set(POSTS, q.get("id"), "status", status);
            return Reply.ok().msg(status.equals("1") ? "问题已关闭" : "问题已开启");
        });
        // Hands an answer to the task of the question it answers.
        s.route("/questionList/pushTask", req -> {
            Map<String, Object> c = db.get(COMMENTS, req.param("commentId"));
            if (c == null) return Reply.fail("回答不存在");
            Map<String, Object> q = db.get(POSTS, c.get("orderId"));
            if (q == null || !str(q.get("taskId")).equals(req.param("taskId", ""))) return Reply.fail("任务不存在");
            if (!"0".equals(str(q.get("taskStatus")))) return Reply.fail("任务已被领取");
            db.update(POSTS, q.get("id"), Store.row("taskStatus", "1", "taskCommentId", c.get("id")));
            return Reply.ok().msg("提交成功");
        });

        // ---- messages ----

        // The user's message groups, each with its newest message and unread count.
        s.route("/sysPushList/list", req -> {
            String uid = req.param("uid", "");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> m : db.find(MESSAGES, "uid", uid)) {
                String classify = str(m.get("classify"));
                Map<String, Object> g = groups.get(classify);
                if (g == null) {
                    g = Store.row("classIfy", classify, "title", str(m.get("title")), "msg", str(m.get("msg")),
                            "createDate", str(m.get("createTime")), "image", "", "unread", "0");
                    groups.put(classify, g);
                }
                if ("1".equals(m.get("unread"))) g.put("unread", String.valueOf(num(g.get("unread")) + 1));
            }
            return Reply.ok(new ArrayList<>(groups.values()));
        });
        // One group's messages, paged; reading them marks them read.
        s.route("/sysPushList/classifyList", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : db.query(MESSAGES, m -> str(m.get("uid")).equals(uid)
                    && str(m.get("classify")).equals(req.param("classify", "")))) {
                db.set(MESSAGES, m.get("id"), "unread", "0");
                Map<String, Object> r = new LinkedHashMap<>(m);
                r.put("createDate", str(m.get("createTime")));
                rows.add(r);
            }
            return page(rows, req);
        });
        s.route("/sysPushList/clearUnread", req -> {
            for (Map<String, Object> m : db.find(MESSAGES, "uid", req.param("uid", ""))) {
                db.set(MESSAGES, m.get("id"), "unread", "0");
            }
            return Reply.ok().msg("已全部标为已读");
        });
        // Deletes one message, or a whole group when id names a group (classify).
        s.route("/sysPushList/delete", req -> {
            Map<String, Object> m = db.get(MESSAGES, req.param("id"));
            if (m != null) {
                db.delete(MESSAGES, m.get("id"));
                return Reply.ok().msg("删除成功");
            }
            List<Map<String, Object>> rows = db.find(MESSAGES, "classify", req.param("id", ""));
            if (rows.isEmpty()) return Reply.fail("消息不存在");
            for (Map<String, Object> r : rows) db.delete(MESSAGES, r.get("id"));
            return Reply.ok().msg("删除成功");
        });

        // ---- friend circle ----

        // The posts of the people the user follows: goods and cases.
        s.route("/Firstpage/selectAll", req -> {
            String uid = req.param("uid", "");
            List<String> followed = db.targets("follow", uid);
            List<Map<String, Object>> rows = feed(s, p -> followed.contains(str(p.get("uid"))));
            for (Map<String, Object> r : rows) db.mark("seen", uid, "f" + r.get("kind") + r.get("id"), true);
            return page(rows, req);
        });
        // How many posts of the people the user follows the user has not looked at yet.
        s.route("Firstpage/getCircleFriendsNums", req -> {
            String uid = req.param("uid", "");
            List<String> followed = db.targets("follow", uid);
            int n = 0;
            for (Map<String, Object> r : feed(s, p -> followed.contains(str(p.get("uid"))))) {
                if (!db.has("seen", uid, "f" + r.get("kind") + r.get("id"))) n++;
            }
            return Reply.ok(String.valueOf(n));
        });

        // ---- IM: groups and blocks ----

        s.route("imkit/getGrop", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = db.query(GROUPS, g -> ("," + str(g.get("members")) + ",").contains("," + uid + ","));
            return Reply.ok(rows);
        });
        s.route("imkit/groupUser", req -> {
            Map<String, Object> g = db.get(GROUPS, req.param("id"));
            if (g == null) return Reply.fail("群组不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String uid : str(g.get("members")).split(",")) {
                if (!uid.isEmpty()) rows.add(author(s, uid));
            }
            return topPage(rows, req);
        });
        // Sends a group message: the group "id" to the members "ids" (comma separated) not yet in it.
        s.route("imkit/sendMessage", req -> {
            Map<String, Object> g = db.get(GROUPS, req.param("id"));
            if (g == null) return Reply.fail("群组不存在");
            StringBuilder members = new StringBuilder(str(g.get("members")));
            for (String uid : req.param("ids", "").split(",")) {
                if (!uid.isEmpty() && !("," + members + ",").contains("," + uid + ",")) {
                    members.append(members.length() == 0 ? "" : ",").append(uid);
                }
            }
            db.set(GROUPS, g.get("id"), "members", members.toString());
            return Reply.ok().msg("发送成功");
        });
        s.route("/imkit/addBlack", req -> {
            if (AccountEndpoints.user(s, req.param("blackUid")) == null) return Reply.fail("用户不存在");
            db.mark("block", req.param("uid", ""), req.param("blackUid"), true);
            return Reply.ok().msg("已加入黑名单");
        });
        s.route("/imkit/remove", req -> {
            db.mark("block", req.param("uid", ""), req.param("blackUid", ""), false);
            return Reply.ok().msg("已移出黑名单");
        });
        s.route("/imkit/ifBlack", req -> Reply.ok(null, db.has("block", req.param("uid", ""), req.param("blackUid", "")) ? "1" : "0"));
        s.route("/imkit/blacklist", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String uid : db.targets("block", req.param("uid", ""))) rows.add(author(s, uid));
            return Reply.ok(rows);
        });

        // ---- search: "theme" in the title (or the name of a user) ----

        s.route("searchList/brand", req -> page(posts(s, "case", req.param("uid", ""),
                p -> contains(p.get("theme"), req.param("theme", ""))), req));
        s.route("searchList/rent", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, g -> "rent".equals(g.get("kind"))
                    && (contains(g.get("theme"), req.param("theme", "")) || contains(g.get("model"), req.param("theme", ""))))) {
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.putAll(author(s, g.get("uid")));
                rows.add(m);
            }
            return page(rows, req);
        });
        s.route("searchList/product", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GroupEndpoints.GOODS, g -> "product".equals(g.get("kind"))
                    && contains(g.get("theme"), req.param("theme", "")))) {
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.putAll(author(s, g.get("uid")));
                rows.add(m);
            }
            return page(rows, req);
        });
        s.route("searchList/user", req -> {
            String viewer = req.param("uid", "");
            String theme = req.param("theme", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : db.query(AccountEndpoints.USERS, u -> !theme.isEmpty()
                    && (contains(u.get("userName"), theme) || theme.equals(str(u.get("phone")))))) {
                Map<String, Object> m = author(s, u.get("uid"));
                m.put("followId", str(u.get("uid")));
                m.put("follows", String.valueOf(db.count("follow", u.get("uid"))));
                m.put("ifInsert", db.has("follow", viewer, u.get("uid")) ? "1" : "0");
                rows.add(m);
            }
            return page(rows, req);
        });
    }
}
