// Backend stand-in: technicians (skills, labour, stage) and their works, recruitment
// (posts, resumes, deliveries, interviews, collections), repair orders, repairer resumes and
// their evaluations.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Labour, skills, recruitment, repair and freight.
 *
 * <p>Technicians are the users with range labels (AccountEndpoints' "lableId", the label groups
 * "1" technology = skills, "2" labour, "3" performance = stage); their works are the successful cases
 * of HomeEndpoints' {@code post} table (kind "case").
 *
 * <p>Tables: {@value #RECRUITS} job posts ("uid", "position", "positionLabel", "years", "education",
 * "salary", "jobRequirements", "status" "1" open / "0" closed, "address", "positionPlace" the region code
 * (answered as its name, the code as "code"), "latitude", "longitude"); {@value #RESUMES} resumes ("uid",
 * "position", "positionLabel", "stime", "etime", "positionPlace" likewise, "education", "salary",
 * "selfIntroduction", "works" a list of work maps, "status");
 * {@value #DELIVERIES} a resume sent to a post ("resumeId", "recruitmentId", "recruitmentUid",
 * "uid" the seeker, "status" 0 sent, 1 interview invited, 2 accepted, 3 unsuitable, 4 interview over,
 * 5 refused, 6/8 cancelled, "interviewDate", "interviewPlace"); {@value #ORDERS} repair orders
 * ("uid" the publisher, "theme", "maintenanceClass", "type" 0 on site / 1 mailed, the address fields,
 * "stime", "etime", "faultDescribe", "image", "num" people wanted, "money", "contactName",
 * "contactPhone", "status" 0 waiting, 1 taken, 2 repairing, 3 repaired, 4 done, 5 closed, "ifSend",
 * "audit", "cancel", "applyReason"); {@value #TAKES} a repairer on an order ("orderId",
 * "maintenanceUid", "resumeId", "status" 0 not started, 1 repairing, 2 repaired, 3 confirmed,
 * 4 evaluated, 5 cancelled, "startDate", "endDate", "results", "image"); {@value #REPAIR_RESUMES}
 * repairer resumes ("uid", "name", "phone", "conTactPhone", "image", "age", "gender", "workingState",
 * "selfIntroduction", "city", "cityCode", "works"); {@value #EVALUATIONS} evaluations ("listId",
 * "orderId", "uid" the repairer, "evaluateUid", "theme", "content", "maintenanceSuccess",
 * "serviceAttitude"). Toggles: "recruitCollect" (uid, post or resume id).
 */
public class LabourEndpoints {
    public static final String RECRUITS = "recruitment";
    public static final String RESUMES = "resume";
    public static final String DELIVERIES = "delivery";
    public static final String ORDERS = "repairOrder";
    public static final String TAKES = "repairTake";
    public static final String REPAIR_RESUMES = "repairResume";
    public static final String EVALUATIONS = "repairEvaluation";

    private static final Gson GSON = new Gson();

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

    private static Object coord(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private static Map<String, Object> fields(Request req, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            if (req.has(k)) m.put(k, req.param(k));
        }
        return m;
    }

    private static Map<String, Object> user(StubServer s, Object uid) {
        return AccountEndpoints.user(s, uid);
    }

    // ---- technicians ----

    /** The label rows of the user's range labels. */
    private static List<Map<String, Object>> labelsOf(StubServer s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : str(u.get("lableId")).split(",")) {
            Map<String, Object> l = id.trim().isEmpty() ? null : s.store().findOne(AccountEndpoints.LABELS, "lableid", id.trim());
            if (l != null) out.add(l);
        }
        return out;
    }

    /** The label group of a listing type: "1" skills, "2" labour, "0" stage. */
    private static String group(String type) {
        return "1".equals(type) ? "1" : "2".equals(type) ? "2" : "3";
    }

    private static boolean inGroup(StubServer s, Map<String, Object> u, String group) {
        for (Map<String, Object> l : labelsOf(s, u)) {
            if (group.equals(str(l.get("mlableid")))) return true;
        }
        return false;
    }

    private static boolean hasLabel(StubServer s, Map<String, Object> u, String name) {
        for (Map<String, Object> l : labelsOf(s, u)) {
            if (name.equals(str(l.get("lablename")))) return true;
        }
        return false;
    }

    /** A technician row: the user, its labels and follows, and its newest case as the work shown. */
    private static Map<String, Object> technician(StubServer s, Map<String, Object> u, Map<String, Object> work, String viewer) {
        Store db = s.store();
        Map<String, Object> m = new LinkedHashMap<>();
        if (work != null) {
            m.putAll(HomeEndpoints.post(s, work, viewer));
        } else {
            m.putAll(HomeEndpoints.author(s, u.get("uid")));
            m.put("id", str(u.get("uid")));
            m.put("theme", "");
            m.put("description", "");
            m.put("image", "");
            m.put("comments", "0");
            m.put("laud", "0");
            m.put("ifLaud", "0");
            m.put("collections", "0");
            m.put("collection", "0");
            m.put("createDate", str(u.get("createTime")));
            m.put("frequency", "0");
            m.put("ifFollow", db.has("follow", viewer, u.get("uid")) ? "1" : "0");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        boolean labour = false;
        boolean technology = false;
        for (Map<String, Object> l : labelsOf(s, u)) {
            list.add(Store.row("lablename", l.get("lablename")));
            labour |= "2".equals(str(l.get("mlableid")));
            technology |= "1".equals(str(l.get("mlableid")));
        }
        m.put("list", list);
        m.put("lableId", str(u.get("lableId")));
        m.put("follows", String.valueOf(db.count("follow", u.get("uid"))));
        m.put("ifLabor", labour ? 1 : 0);
        m.put("ifTechnology", technology ? 1 : 0);
        m.put("address", str(u.get("address")).isEmpty() ? str(u.get("city")) : str(u.get("address")));
        return m;
    }

    private static Map<String, Object> newestCase(StubServer s, Object uid) {
        for (Map<String, Object> p : s.store().find(HomeEndpoints.POSTS, "uid", uid)) {
            if ("case".equals(p.get("kind"))) return p;
        }
        return null;
    }

    private static List<Map<String, Object>> technicians(StubServer s, Predicate<Map<String, Object>> which, String viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : s.store().query(AccountEndpoints.USERS, which)) {
            rows.add(technician(s, u, newestCase(s, u.get("uid")), viewer));
        }
        return rows;
    }

    private static boolean inCity(Map<String, Object> u, String city) {
        return str(u.get("city")).contains(city) || str(u.get("address")).contains(city);
    }

    // ---- recruitment ----

    private static Map<String, Object> poster(StubServer s, Object uid) {
        Map<String, Object> u = user(s, uid);
        Map<String, Object> r = s.store().findOne(HomeEndpoints.RECRUIT_USERS, "uid", uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", str(uid));
        m.put("userName", r != null && !str(r.get("name")).isEmpty() ? str(r.get("name")) : u == null ? "" : str(u.get("userName")));
        m.put("userUrl", r != null && !str(r.get("image")).isEmpty() ? str(r.get("image")) : u == null ? "" : str(u.get("userUrl")));
        m.put("phone", r != null && !str(r.get("iphone")).isEmpty() ? str(r.get("iphone")) : u == null ? "" : str(u.get("phone")));
        return m;
    }

    private static String labelName(StubServer s, Object id) {
        Map<String, Object> l = s.store().findOne(AccountEndpoints.LABELS, "lableid", id);
        return l == null ? "" : str(l.get("lablename"));
    }

    /**
     * The place's words for the region code the recruitment forms send as "positionPlace": its
     * province, city and district names from the region table, each name once.
     */
    private static String placeName(Object code) {
        String c = str(code);
        Set<String> names = new LinkedHashSet<>();
        if (c.length() == 6) {
            names.add(HomeEndpoints.regionNames(c.substring(0, 2) + "0000"));
            names.add(HomeEndpoints.regionNames(c.substring(0, 4) + "00"));
        }
        names.add(HomeEndpoints.regionNames(c));
        return String.join("", names);
    }

    /** A job post as the lists and the detail read it, seen by {@code viewer}. */
    private static Map<String, Object> recruit(StubServer s, Map<String, Object> r, String viewer) {
        Store db = s.store();
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.putAll(poster(s, r.get("uid")));
        m.put("id", str(r.get("id")));
        m.put("recruitmentId", str(r.get("id")));
        m.put("recruitmentUid", str(r.get("uid")));
        m.put("status", num(r.get("status")));
        m.put("code", str(r.get("positionPlace")));
        m.put("positionPlace", placeName(r.get("positionPlace")));
        m.put("latitude", coord(r.get("latitude")));
        m.put("longitude", coord(r.get("longitude")));
        m.put("positionLabelName", labelName(s, r.get("positionLabel")));
        m.put("ifCollection", db.has("recruitCollect", viewer, r.get("id")) ? "1" : "0");
        boolean delivered = !db.query(DELIVERIES, d -> str(d.get("recruitmentId")).equals(str(r.get("id")))
                && str(d.get("uid")).equals(viewer)).isEmpty();
        m.put("ifDelivery", delivered ? 1 : 0);
        m.put("distance", "");
        m.put("createDate", str(r.get("createTime")));
        return m;
    }

    /** A resume as the lists and the detail read it, seen by {@code viewer}. */
    private static Map<String, Object> resume(StubServer s, Map<String, Object> r, String viewer) {
        Store db = s.store();
        Map<String, Object> m = new LinkedHashMap<>(r);
        Map<String, Object> p = poster(s, r.get("uid"));
        Map<String, Object> ru = db.findOne(HomeEndpoints.RECRUIT_USERS, "uid", r.get("uid"));
        m.putAll(p);
        m.remove("works");
        m.put("id", str(r.get("id")));
        m.put("recruitmentId", str(r.get("id")));
        m.put("name", p.get("userName"));
        m.put("image", p.get("userUrl"));
        m.put("age", ru == null ? "" : str(ru.get("age")));
        m.put("status", num(r.get("status")));
        m.put("years", str(r.get("stime")) + "-" + str(r.get("etime")));
        m.put("workYear", str(r.get("stime")) + "-" + str(r.get("etime")));
        m.put("code", str(r.get("positionPlace")));
        m.put("positionPlace", placeName(r.get("positionPlace")));
        m.put("positionLabelName", labelName(s, r.get("positionLabel")));
        m.put("ifCollection", db.has("recruitCollect", viewer, r.get("id")) ? "1" : "0");
        m.put("ifDelivery", 0);
        m.put("list", r.get("works") == null ? new ArrayList<>() : r.get("works"));
        m.put("createDate", str(r.get("createTime")));
        return m;
    }

    /** The work list a screen sends as URL-encoded JSON ("resumeWorks"). */
    private static List<Map<String, Object>> works(Request req) {
        String raw = req.param("resumeWorks", "");
        if (raw.isEmpty()) return new ArrayList<>();
        try {
            if (raw.startsWith("%")) raw = URLDecoder.decode(raw, "UTF-8");
            List<Map<String, Object>> l = GSON.fromJson(raw, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            return l == null ? new ArrayList<>() : l;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** A delivery as the posted list shows it: the other side's record under its own id. */
    private static Map<String, Object> delivery(StubServer s, Map<String, Object> d, boolean seekerSide, String viewer) {
        Map<String, Object> m;
        if (seekerSide) {
            Map<String, Object> r = s.store().get(RECRUITS, d.get("recruitmentId"));
            m = r == null ? new LinkedHashMap<>() : recruit(s, r, viewer);
        } else {
            Map<String, Object> r = s.store().get(RESUMES, d.get("resumeId"));
            m = r == null ? new LinkedHashMap<>() : resume(s, r, viewer);
        }
        m.put("status", num(d.get("status")));
        m.put("interviewDate", str(d.get("interviewDate")));
        m.put("interviewPlace", str(d.get("interviewPlace")));
        m.put("createDate", str(d.get("createTime")));
        m.put("deliveryId", str(d.get("id")));
        return m;
    }

    // ---- repair ----

    private static List<Map<String, Object>> takes(StubServer s, Object orderId) {
        List<Map<String, Object>> l = s.store().find(TAKES, "orderId", orderId);
        java.util.Collections.reverse(l);
        return l;
    }

    /** Slots still open: wanted minus taken (cancelled takes free their slot); 0 once dispatch is finished. */
    private static int openSlots(StubServer s, Map<String, Object> o) {
        if (num(o.get("ifSend")) == 1) return 0;
        int taken = 0;
        for (Map<String, Object> t : takes(s, o.get("id"))) {
            if (num(t.get("status")) != 5) taken++;
        }
        return Math.max(0, Math.max(1, num(o.get("num"))) - taken);
    }

    /** The order's status from its takes, unless it was closed. */
    private static void restate(StubServer s, Object orderId) {
        Map<String, Object> o = s.store().get(ORDERS, orderId);
        if (o == null || num(o.get("status")) == 5) return;
        List<Map<String, Object>> live = new ArrayList<>();
        for (Map<String, Object> t : takes(s, orderId)) {
            if (num(t.get("status")) != 5) live.add(t);
        }
        int status;
        if (live.isEmpty()) {
            status = 0;
        } else {
            int min = 9;
            int max = 0;
            for (Map<String, Object> t : live) {
                min = Math.min(min, num(t.get("status")));
                max = Math.max(max, num(t.get("status")));
            }
            if (max == 0) status = openSlots(s, o) > 0 ? 0 : 1;
            else if (min >= 3) status = 4;
            else if (min >= 2) status = 3;
            else status = 2;
        }
        s.store().set(ORDERS, orderId, "status", status);
    }

    /** A repairer on an order, with his resume's name and picture and his evaluation. */
    private static Map<String, Object> take(StubServer s, Map<String, Object> t, Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        Map<String, Object> r = s.store().findOne(REPAIR_RESUMES, "uid", t.get("maintenanceUid"));
        Map<String, Object> u = user(s, t.get("maintenanceUid"));
        m.put("id", str(t.get("id")));
        m.put("status", num(t.get("status")));
        m.put("name", r != null ? str(r.get("name")) : u == null ? "" : str(u.get("userName")));
        m.put("resumeImage", r != null ? str(r.get("image")) : u == null ? "" : str(u.get("userUrl")));
        m.put("resumeId", r == null ? "" : str(r.get("id")));
        m.put("createDate", str(t.get("createTime")));
        if (o != null) m.put("theme", str(o.get("theme")));
        Map<String, Object> e = s.store().findOne(EVALUATIONS, "listId", t.get("id"));
        if (e != null) m.put("evaluations", Store.row("createDate", str(e.get("createTime"))));
        return m;
    }

    /** An order as the lists and the detail read it; {@code viewer}'s take gives "listId". */
    private static Map<String, Object> order(StubServer s, Map<String, Object> o, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        m.put("id", str(o.get("id")));
        m.put("status", num(o.get("status")));
        m.put("type", num(o.get("type")));
        m.put("audit", num(o.get("audit")));
        m.put("ifSend", num(o.get("ifSend")));
        m.put("cancel", num(o.get("cancel")));
        m.put("nums", String.valueOf(openSlots(s, o)));
        m.put("toReceive", openSlots(s, o) > 0 ? 0 : 1);
        m.put("createDate", str(o.get("createTime")));
        m.put("score", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : takes(s, o.get("id"))) {
            list.add(take(s, t, o));
            if (str(t.get("maintenanceUid")).equals(viewer) && num(t.get("status")) != 5) {
                m.put("listId", str(t.get("id")));
            }
        }
        m.put("list", list);
        return m;
    }

    private static double score(StubServer s, Object uid) {
        List<Map<String, Object>> es = s.store().find(EVALUATIONS, "uid", uid);
        if (es.isEmpty()) return 5.0;
        double sum = 0;
        for (Map<String, Object> e : es) sum += (num(e.get("maintenanceSuccess")) + num(e.get("serviceAttitude"))) / 2.0;
        return Math.round(sum / es.size() * 10) / 10.0;
    }

    private static Map<String, Object> repairResume(StubServer s, Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.remove("works");
        m.put("id", str(r.get("id")));
        m.put("list", r.get("works") == null ? new ArrayList<>() : r.get("works"));
        m.put("workingState", str(r.get("workingState")).isEmpty() ? "0" : str(r.get("workingState")));
        return m;
    }

    private static Reply pagNum(List<?> rows, Request req) {
        return Reply.ok(Reply.pageData(rows, req.intParam("pagNum", req.intParam("pageNum", 1)), req.intParam("pageSize", 10)));
    }

    public static void register(StubServer s) {
        Store db = s.store();

        // ---- technicians: categories, best, latest works, by label, search ----

        // sort "1" the skill labels, otherwise the labour labels; "across" is the label's place.
        s.route("/user/selectClass", req -> {
            String g = "1".equals(req.param("sort")) ? "1" : "2";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : db.query(AccountEndpoints.LABELS, l -> g.equals(str(l.get("mlableid"))))) {
                out.add(0, Store.row("lablename", l.get("lablename"), "images", str(l.get("images"))));
            }
            for (int i = 0; i < out.size(); i++) out.get(i).put("across", i);
            return Reply.ok(out);
        });

        // By "type" ("0" stage, "1" skills, "2" labour) and "status" ("0" the best technicians,
        // "1" their latest works), or by label name "lables" and city "address" (code "0": nobody of
        // that label in the city, so the label's technicians everywhere are recommended).
        s.route("/technology/select", req -> {
            String viewer = req.param("uid", "");
            if (req.has("lables")) {
                String label = req.param("lables", "");
                String city = req.param("address", "");
                List<Map<String, Object>> rows = technicians(s, u -> hasLabel(s, u, label)
                        && (city.isEmpty() || "全国".equals(city) || inCity(u, city)), viewer);
                String code = "1";
                if (rows.isEmpty() && !city.isEmpty() && !"全国".equals(city)) {
                    rows = technicians(s, u -> hasLabel(s, u, label), viewer);
                    code = "0";
                }
                return Reply.ok(Reply.pageData(rows, req), code);
            }
            String g = group(req.param("type", "1"));
            if ("1".equals(req.param("status"))) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> p : db.query(HomeEndpoints.POSTS, p -> "case".equals(p.get("kind")))) {
                    Map<String, Object> u = user(s, p.get("uid"));
                    if (u != null && inGroup(s, u, g)) rows.add(technician(s, u, p, viewer));
                }
                return Reply.ok(Reply.pageData(rows, req), "1");
            }
            return Reply.ok(Reply.pageData(technicians(s, u -> inGroup(s, u, g), viewer), req), "1");
        });

        // "address" carries the keyword: a technician's name or one of its labels.
        s.route("/technology/search", req -> {
            String key = req.param("address", "").trim();
            List<Map<String, Object>> rows = technicians(s, u -> !labelsOf(s, u).isEmpty() && (key.isEmpty()
                    || str(u.get("userName")).contains(key) || labelsOf(s, u).stream()
                    .anyMatch(l -> str(l.get("lablename")).contains(key))), req.param("uid", ""));
            return Reply.page(rows, req);
        });

        // ---- recruitment profile ----

        s.route("recruitmentUser/getById", req -> {
            Map<String, Object> r = db.findOne(HomeEndpoints.RECRUIT_USERS, "uid", req.param("uid", ""));
            if (r == null) {
                Map<String, Object> u = user(s, req.param("uid"));
                if (u == null) return Reply.fail("用户不存在");
                return Reply.ok(Store.row("name", str(u.get("realName")).isEmpty() ? u.get("userName") : u.get("realName"),
                        "age", "", "gender", "", "iphone", str(u.get("phone")), "image", str(u.get("userUrl"))));
            }
            return Reply.ok(r);
        });
        s.route("recruitmentUser/update", req -> {
            String uid = req.param("uid", "");
            if (user(s, uid) == null) return Reply.fail("用户不存在");
            if (req.param("name", "").trim().isEmpty()) return Reply.fail("请输入姓名");
            if (req.param("phone", "").trim().isEmpty()) return Reply.fail("请输入电话");
            Map<String, Object> changes = Store.row("name", req.param("name"), "iphone", req.param("phone"),
                    "image", req.param("image", ""));
            Map<String, Object> r = db.findOne(HomeEndpoints.RECRUIT_USERS, "uid", uid);
            if (r == null) {
                changes.put("uid", uid);
                changes.put("age", "");
                changes.put("gender", "");
                db.insert(HomeEndpoints.RECRUIT_USERS, changes);
            } else {
                db.update(HomeEndpoints.RECRUIT_USERS, r.get("id"), changes);
            }
            return Reply.ok().msg("修改成功");
        });

        // A seeker's own resumes, a recruiter's own posts.
        s.route("/recruitmentUser/getRecruitment", req -> {
            String uid = req.param("uid", "");
            Map<String, Object> u = user(s, uid);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (u != null && "0".equals(str(u.get("userType")))) {
                for (Map<String, Object> r : db.find(RESUMES, "uid", uid)) rows.add(resume(s, r, uid));
            } else {
                for (Map<String, Object> r : db.find(RECRUITS, "uid", uid)) rows.add(recruit(s, r, uid));
            }
            return Reply.ok(rows);
        });

        // What the user collected: posts for a seeker, resumes for a recruiter.
        s.route("recruitmentUser/getCollection", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : db.targets("recruitCollect", uid)) {
                Map<String, Object> r = db.get(RECRUITS, id);
                Map<String, Object> c = db.get(RESUMES, id);
                Map<String, Object> u = user(s, uid);
                boolean seeker = u != null && "0".equals(str(u.get("userType")));
                if (seeker && r != null) rows.add(recruit(s, r, uid));
                else if (!seeker && c != null) rows.add(resume(s, c, uid));
            }
            return Reply.ok(rows);
        });

        // Interviews: a seeker's invitations, a recruiter's invited resumes.
        s.route("recruitmentUser/getInterview", req -> {
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : db.query(DELIVERIES, d -> num(d.get("status")) > 0
                    && (str(d.get("uid")).equals(uid) || str(d.get("recruitmentUid")).equals(uid)))) {
                boolean seeker = str(d.get("uid")).equals(uid);
                Map<String, Object> m = delivery(s, d, seeker, uid);
                m.put("id", str(d.get("id")));
                m.put("recruitmentId", str(d.get("recruitmentId")));
                m.put("recruitmentUid", str(d.get("recruitmentUid")));
                m.put("resumeId", str(d.get("resumeId")));
                rows.add(m);
            }
            return Reply.ok(rows);
        });

        // The open resumes whose position has "theme" in it.
        s.route("recruitmentUser/search", req -> {
            String theme = req.param("theme", "");
            String uid = req.param("uid", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : db.query(RESUMES, r -> num(r.get("status")) == 1
                    && (str(r.get("position")).contains(theme) || str(r.get("selfIntroduction")).contains(theme)))) {
                rows.add(resume(s, r, uid));
            }
            return Reply.page(rows, req);
        });

        // ---- job posts ----

        s.route("recruitmentRecruitments/insert", req -> {
            if (user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (req.param("position", "").trim().isEmpty()) return Reply.fail("请输入招聘职位");
            Map<String, Object> row = fields(req, "uid", "position", "positionLabel", "years", "education", "salary",
                    "jobRequirements", "address", "positionPlace", "latitude", "longitude");
            row.put("status", req.param("status", "1"));
            Map<String, Object> r = db.insert(RECRUITS, row);
            return Reply.ok(str(r.get("id"))).msg("1".equals(req.param("status", "1")) ? "发布成功" : "保存成功");
        });
        s.route("recruitmentRecruitments/update", req -> {
            Map<String, Object> r = db.get(RECRUITS, req.param("id"));
            if (r == null) return Reply.fail("该职位不存在");
            db.update(RECRUITS, r.get("id"), fields(req, "position", "positionLabel", "years", "education", "salary",
                    "jobRequirements", "status", "address", "positionPlace", "latitude", "longitude"));
            return Reply.ok(str(r.get("id"))).msg("修改成功");
        });
        s.route("recruitmentRecruitments/getById", req -> {
            Map<String, Object> r = db.get(RECRUITS, req.param("id"));
            if (r == null) return Reply.fail("该数据不存在");
            return Reply.ok(recruit(s, r, req.param("uid", "")));
        });
        s.route("recruitmentRecruitments/updateStatus", req -> {
            Map<String, Object> r = db.get(RECRUITS, req.param("id"));
            if (r == null) return Reply.fail("该职位不存在");
            db.set(RECRUITS, r.get("id"), "status", req.param("status", "1"));
            return Reply.ok().msg("1".equals(req.param("status")) ? "已开放" : "已关闭");
        });
        s.route("recruitmentRecruitments/delete", req -> {
            if (!db.delete(RECRUITS, req.param("id", ""))) return Reply.fail("该职位不存在");
            for (Map<String, Object> d : db.find(DELIVERIES, "recruitmentId", req.param("id"))) db.delete(DELIVERIES, d.get("id"));
            return Reply.ok().msg("删除成功");
        });
        // A seeker's tabs: his resumes (tab id = the resume, name = its position).
        s.route("recruitmentRecruitments/getMenu", req -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Map<String, Object> r : db.find(RESUMES, "uid", req.param("uid", ""))) {
                tabs.add(Store.row("id", str(r.get("id")), "position", str(r.get("position")), "positionLabel",
                        str(r.get("positionLabel")), "address", placeName(r.get("positionPlace")), "uid", str(r.get("uid")),
                        "name", str(r.get("position"))));
            }
            return Reply.ok(tabs);
        });
        // The open posts for the seeker's tab: same label (or position) as that resume.
        s.route("/recruitmentRecruitments/getList", req -> {
            String viewer = req.param("uid", "");
            String label = req.param("positionLabel", "");
            String position = req.param("position", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : db.query(RECRUITS, r -> num(r.get("status")) == 1
                    && (label.isEmpty() || label.equals(str(r.get("positionLabel")))
                    || (!position.isEmpty() && str(r.get("position")).contains(position))))) {
                rows.add(recruit(s, r, viewer));
            }
            return Reply.page(rows, req);
        });
        // The company's other open posts ("uid" the company, "id" the post being looked at).
        s.route("recruitmentRecruitments/otherList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : db.query(RECRUITS, r -> str(r.get("uid")).equals(req.param("uid", ""))
                    && num(r.get("status")) == 1 && !str(r.get("id")).equals(req.param("id", "")))) {
                rows.add(recruit(s, r, req.param("myUid", "")));
            }
            return Reply.ok(rows);
        });

        // ---- resumes ----

        s.route("recruitmentResume/insert", req -> {
            if (user(s, req.param("uid")) == null) return Reply.fail("请先登录");
            if (req.param("position", "").trim().isEmpty()) return Reply.fail("请输入求职职位");
            Map<String, Object> row = fields(req, "uid", "position", "positionLabel", "stime", "etime", "positionPlace",
                    "education", "salary", "selfIntroduction");
            row.put("status", req.param("status", "1"));
            row.put("works", works(req));
            Map<String, Object> r = db.insert(RESUMES, row);
            return Reply.ok(str(r.get("id"))).msg("1".equals(req.param("status", "1")) ? "发布成功" : "保存成功");
        });
        s.route("recruitmentResume/update", req -> {
            Map<String, Object> r = db.get(RESUMES, req.param("id"));
            if (r == null) return Reply.fail("该简历不存在");
            Map<String, Object> changes = fields(req, "position", "positionLabel", "stime", "etime", "positionPlace",
                    "education", "salary", "selfIntroduction", "status");
            if (req.has("resumeWorks")) changes.put("works", works(req));
            db.update(RESUMES, r.get("id"), changes);
            return Reply.ok(str(r.get("id"))).msg("修改成功");
        });
        s.route("recruitmentResume/getById", req -> {
            Map<String, Object> r = db.get(RESUMES, req.param("id"));
            if (r == null) return Reply.fail("该数据不存在");
            return Reply.ok(resume(s, r, req.param("uid", "")));
        });
        s.route("recruitmentResume/updateStatus", req -> {
            Map<String, Object> r = db.get(RESUMES, req.param("id"));
            if (r == null) return Reply.fail("该简历不存在");
            db.set(RESUMES, r.get("id"), "status", req.param("status", "1"));
            return Reply.ok().msg("1".equals(req.param("status")) ? "已开放" : "已关闭");
        });
        s.route("recruitmentResume/delete", req -> {
            if (!db.delete(RESUMES, req.param("id", ""))) return Reply.fail("该简历不存在");
            return Reply.ok().msg("删除成功");
        });
        // A recruiter's tabs: his posts (tab id = the post, name = its position).
        s.route("/recruitmentResume/getMenu", req -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Map<String, Object> r : db.find(RECRUITS, "uid", req.param("uid", ""))) {
                tabs.add(Store.row("id", str(r.get("id")), "position", str(r.get("position")), "positionLabel",
                        str(r.get("positionLabel")), "address", placeName(r.get("positionPlace")), "uid", str(r.get("uid")),
                        "name", str(r.get("position"))));
            }
            return Reply.ok(tabs);
        });
        // The open resumes for the recruiter's tab "id": same label (or position) as that post.
        s.route("recruitmentResume/getList", req -> {
            Map<String, Object> post = db.get(RECRUITS, req.param("id"));
            if (post == null) return Reply.fail("该职位不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : db.query(RESUMES, r -> num(r.get("status")) == 1
                    && (str(r.get("positionLabel")).equals(str(post.get("positionLabel")))
                    || str(r.get("position")).contains(str(post.get("position")))))) {
                rows.add(resume(s, r, str(post.get("uid"))));
            }
            return Reply.page(rows, req);
        });

        // ---- collections ----

        s.route("recruitmentCollection/insert", req -> {
            String uid = req.param("uid", "");
            if (user(s, uid) == null) return Reply.fail("请先登录");
            String id = req.param("recruitmentId", "");
            if (db.get(RECRUITS, id) == null && db.get(RESUMES, id) == null) return Reply.fail("该数据不存在");
            if (db.has("recruitCollect", uid, id)) return Reply.fail("已收藏");
            db.mark("recruitCollect", uid, id, true);
            return Reply.ok().msg("收藏成功");
        });
        s.route("recruitmentCollection/delete", req -> {
            if (!db.has("recruitCollect", req.param("uid", ""), req.param("recruitmentId", ""))) return Reply.fail("未收藏");
            db.mark("recruitCollect", req.param("uid", ""), req.param("recruitmentId", ""), false);
            return Reply.ok().msg("已取消收藏");
        });

        // ---- deliveries and interviews ----

        s.route("recruitmentList/insert", req -> {
            String uid = req.param("uid", "");
            Map<String, Object> resume = db.get(RESUMES, req.param("resumeId"));
            Map<String, Object> post = db.get(RECRUITS, req.param("recruitmentId"));
            if (resume == null) return Reply.fail("请先创建简历");
            if (post == null) return Reply.fail("该职位不存在");
            if (!db.query(DELIVERIES, d -> str(d.get("resumeId")).equals(str(resume.get("id")))
                    && str(d.get("recruitmentId")).equals(str(post.get("id")))).isEmpty()) {
                return Reply.fail("已投递过该职位");
            }
            db.insert(DELIVERIES, Store.row("resumeId", resume.get("id"), "recruitmentId", post.get("id"),
                    "recruitmentUid", post.get("uid"), "uid", uid.isEmpty() ? resume.get("uid") : uid, "status", 0,
                    "interviewDate", "", "interviewPlace", placeName(post.get("positionPlace")) + str(post.get("address"))));
            return Reply.ok().msg("投递成功");
        });
        // The resumes sent to post "id".
        s.route("recruitmentList/getVender", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : db.find(DELIVERIES, "recruitmentId", req.param("id", ""))) {
                rows.add(delivery(s, d, false, str(d.get("recruitmentUid"))));
            }
            return Reply.ok(rows);
        });
        // The posts resume "id" was sent to.
        s.route("recruitmentList/getUser", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : db.find(DELIVERIES, "resumeId", req.param("id", ""))) {
                rows.add(delivery(s, d, true, str(d.get("uid"))));
            }
            return Reply.ok(rows);
        });
        // "id" a delivery, or a resume sent to "recruitmentId"; "status" the new state.
        s.route("recruitmentList/update", req -> {
            Map<String, Object> d = db.get(DELIVERIES, req.param("id"));
            if (d == null || (req.has("recruitmentId") && !str(d.get("recruitmentId")).equals(req.param("recruitmentId")))) {
                d = db.query(DELIVERIES, x -> str(x.get("resumeId")).equals(req.param("id", ""))
                        && str(x.get("recruitmentId")).equals(req.param("recruitmentId", ""))).stream().findFirst().orElse(null);
            }
            if (d == null) return Reply.fail("投递记录不存在");
            int status = req.intParam("status", -1);
            if (status < 0) return Reply.fail("状态不正确");
            Map<String, Object> changes = Store.row("status", status);
            if (req.has("interviewDate")) changes.put("interviewDate", req.param("interviewDate"));
            db.update(DELIVERIES, d.get("id"), changes);
            return Reply.ok().msg(status == 1 ? "已发出面试邀请" : "操作成功");
        });
        s.route("recruitmentList/get", req -> {
            Map<String, Object> d = db.get(DELIVERIES, req.param("id"));
            if (d == null) return Reply.fail("投递记录不存在");
            return Reply.ok(Store.row("status", num(d.get("status")), "interviewDate", str(d.get("interviewDate"))));
        });
        s.route("recruitmentList/delete", req -> {
            if (!db.delete(DELIVERIES, req.param("id", ""))) return Reply.fail("记录不存在");
            return Reply.ok().msg("删除成功");
        });

        // ---- repair orders ----

        s.route("maintenanceOrder/insert", req -> {
            String uid = req.param("uid", "");
            if (user(s, uid) == null) return Reply.fail("请先登录");
            if (req.param("theme", "").trim().isEmpty()) return Reply.fail("请输入维修标题");
            Map<String, Object> row = fields(req, "uid", "theme", "maintenanceClass", "type", "province", "city", "area",
                    "provinceCode", "cityCode", "areaCode", "address", "latitude", "longitude", "stime", "etime",
                    "faultDescribe", "image", "num", "money", "contactName", "contactPhone");
            if (num(row.get("num")) < 1) row.put("num", "1");
            row.put("status", 0);
            row.put("ifSend", 0);
            row.put("audit", 1);
            row.put("cancel", 0);
            Map<String, Object> o = db.insert(ORDERS, row);
            return Reply.ok(str(o.get("id"))).msg("发布成功");
        });
        s.route("maintenanceOrder/update", req -> {
            Map<String, Object> o = db.get(ORDERS, req.param("id"));
            if (o == null) return Reply.fail("订单不存在");
            if (!str(o.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能修改自己发布的订单");
            db.update(ORDERS, o.get("id"), fields(req, "theme", "maintenanceClass", "type", "province", "city", "area",
                    "provinceCode", "cityCode", "areaCode", "address", "latitude", "longitude", "stime", "etime",
                    "faultDescribe", "image", "num", "money", "contactName", "contactPhone"));
            return Reply.ok(str(o.get("id"))).msg("修改成功");
        });
        s.route("maintenanceOrder/get", req -> {
            Map<String, Object> o = db.get(ORDERS, req.param("id"));
            if (o == null) return Reply.fail("订单不存在");
            return Reply.ok(order(s, o, req.param("uid", "")));
        });
        // The open orders, newest first, filtered by the screen's choices.
        s.route("maintenanceOrder/list", req -> {
            String viewer = req.param("userId", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : db.query(ORDERS, o -> num(o.get("status")) != 5
                    && (!req.has("type") || str(o.get("type")).equals(req.param("type")))
                    && (!req.has("cityCode") || str(o.get("cityCode")).equals(req.param("cityCode")))
                    && (!req.has("areaCode") || str(o.get("areaCode")).equals(req.param("areaCode")))
                    && (!req.has("proviceCode") || str(o.get("provinceCode")).equals(req.param("proviceCode"))))) {
                rows.add(order(s, o, viewer));
            }
            // money "1" sorts by fee from high to low, "0" from low to high.
            if (req.param("money", "").equals("1")) rows.sort((a, b) -> Double.compare((Double) coord(b.get("money")), (Double) coord(a.get("money"))));
            if (req.param("money", "").equals("0")) rows.sort((a, b) -> Double.compare((Double) coord(a.get("money")), (Double) coord(b.get("money"))));
            return pagNum(rows, req);
        });
        // The publisher's orders by the tab's status (0 waiting, 1 taken, 2 repairing / repaired, 4 done, 5 closed).
        s.route("maintenanceOrder/mySend", req -> {
            String uid = req.param("uid", "");
            int st = req.intParam("status", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : db.query(ORDERS, o -> str(o.get("uid")).equals(uid)
                    && (st == 2 ? num(o.get("status")) == 2 || num(o.get("status")) == 3 : num(o.get("status")) == st))) {
                rows.add(order(s, o, uid));
            }
            return pagNum(rows, req);
        });
        s.route("maintenanceOrder/myListSend", req -> {
            String uid = req.param("uid", "");
            int[] n = new int[6];
            for (Map<String, Object> o : db.find(ORDERS, "uid", uid)) n[Math.min(5, num(o.get("status")))]++;
            return Reply.ok(Store.row("waiting", String.valueOf(n[0]), "haveOrder", String.valueOf(n[1]),
                    "inTheMaintenance", String.valueOf(n[2] + n[3]), "done", String.valueOf(n[4]), "down", String.valueOf(n[5])));
        });
        // The repairer's orders by tab: 0 not started, 1 repairing, 2 finished, 5 cancelled, 6 published by him.
        s.route("maintenanceOrder/maintenanceOrderList", req -> {
            String uid = req.param("uid", "");
            int st = req.intParam("status", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (st == 6) {
                for (Map<String, Object> o : db.find(ORDERS, "uid", uid)) rows.add(order(s, o, uid));
                return pagNum(rows, req);
            }
            for (Map<String, Object> t : db.find(TAKES, "maintenanceUid", uid)) {
                int ts = num(t.get("status"));
                boolean in = st == 0 ? ts == 0 : st == 1 ? ts == 1 : st == 2 ? ts >= 2 && ts <= 4 : ts == 5;
                Map<String, Object> o = db.get(ORDERS, t.get("orderId"));
                if (!in || o == null) continue;
                Map<String, Object> m = order(s, o, uid);
                m.put("listId", str(t.get("id")));
                m.put("status", ts);
                rows.add(m);
            }
            return pagNum(rows, req);
        });
        s.route("maintenanceOrder/myList", req -> {
            String uid = req.param("uid", "");
            int[] n = new int[6];
            for (Map<String, Object> t : db.find(TAKES, "maintenanceUid", uid)) {
                int ts = num(t.get("status"));
                n[ts == 0 ? 0 : ts == 1 ? 1 : ts == 5 ? 5 : 2]++;
            }
            return Reply.ok(Store.row("notStarted", String.valueOf(n[0]), "ongoing", String.valueOf(n[1]),
                    "done", String.valueOf(n[2]), "cancel", String.valueOf(n[5]),
                    "mySend", String.valueOf(db.find(ORDERS, "uid", uid).size())));
        });
        // The publisher closes (5) or reopens (0) an order.
        s.route("maintenanceOrder/updateStatus", req -> {
            Map<String, Object> o = db.get(ORDERS, req.param("id"));
            if (o == null) return Reply.fail("订单不存在");
            int st = req.intParam("status", 0);
            db.set(ORDERS, o.get("id"), "status", st);
            if (st != 5) restate(s, o.get("id"));
            return Reply.ok().msg(st == 5 ? "订单已关闭" : "操作成功");
        });
        // No more repairers wanted: the slots close on the people already there.
        s.route("maintenanceOrder/updateSend", req -> {
            Map<String, Object> o = db.get(ORDERS, req.param("id"));
            if (o == null) return Reply.fail("订单不存在");
            db.set(ORDERS, o.get("id"), "ifSend", 1);
            restate(s, o.get("id"));
            return Reply.ok().msg("已结束派单");
        });
        s.route("/maintenanceOrder/delete", req -> {
            Map<String, Object> o = db.get(ORDERS, req.param("id"));
            if (o == null) return Reply.fail("订单不存在");
            for (Map<String, Object> t : db.find(TAKES, "orderId", o.get("id"))) db.delete(TAKES, t.get("id"));
            db.delete(ORDERS, o.get("id"));
            return Reply.ok().msg("删除成功");
        });

        // ---- repairers on an order ----

        // A repairer ("maintenanceUid") takes order "orderId"; data is the order id.
        s.route("maintenanceList/insert", req -> {
            String who = req.param("maintenanceUid", "");
            Map<String, Object> o = db.get(ORDERS, req.param("orderId"));
            if (user(s, who) == null) return Reply.fail("请先登录");
            if (o == null || num(o.get("status")) == 5) return Reply.fail("订单不存在");
            if (str(o.get("uid")).equals(who)) return Reply.fail("不能接自己发布的订单");
            if (!db.query(TAKES, t -> str(t.get("orderId")).equals(str(o.get("id"))) && str(t.get("maintenanceUid")).equals(who)
                    && num(t.get("status")) != 5).isEmpty()) return Reply.fail("您已接过该订单");
            if (openSlots(s, o) <= 0) return Reply.fail("该订单人数已满");
            Map<String, Object> r = db.findOne(REPAIR_RESUMES, "uid", who);
            db.insert(TAKES, Store.row("orderId", o.get("id"), "maintenanceUid", who, "resumeId", r == null ? "" : r.get("id"),
                    "status", 0, "startDate", "", "endDate", "", "results", "", "image", ""));
            restate(s, o.get("id"));
            return Reply.ok(str(o.get("id"))).msg("接单成功");
        });
        // 1 start, 2 finish (with "results" and "image"), 5 cancel.
        s.route("maintenanceList/updateStatus", req -> {
            Map<String, Object> t = db.get(TAKES, req.param("id"));
            if (t == null) return Reply.fail("接单记录不存在");
            int st = req.intParam("status", -1);
            if (st < 0) return Reply.fail("状态不正确");
            if (st == 2 && req.param("results", "").trim().isEmpty()) return Reply.fail("请输入维修结果");
            Map<String, Object> changes = Store.row("status", st);
            if (st == 1) changes.put("startDate", Store.now());
            if (st == 2) {
                changes.put("endDate", Store.now());
                changes.put("results", req.param("results"));
                changes.put("image", req.param("image", ""));
            }
            db.update(TAKES, t.get("id"), changes);
            restate(s, t.get("orderId"));
            return Reply.ok().msg(st == 1 ? "开始维修" : st == 2 ? "维修结果已提交" : "操作成功");
        });
        // The publisher confirms a repairer's finished work.
        s.route("maintenanceList/confirmExceptional", req -> {
            Map<String, Object> t = db.get(TAKES, req.param("id"));
            if (t == null) return Reply.fail("接单记录不存在");
            if (num(t.get("status")) != 2) return Reply.fail("维修尚未结束");
            db.set(TAKES, t.get("id"), "status", 3);
            restate(s, t.get("orderId"));
            return Reply.ok().msg("已确认完成");
        });
        // The publisher cancels, with a reason, the order of the repairer's row "id" (a take, as the
        // order's detail page sends it).
        s.route("maintenanceList/toApply", req -> {
            Map<String, Object> row = db.get(TAKES, req.param("id"));
            Map<String, Object> o = row == null ? null : db.get(ORDERS, row.get("orderId"));
            if (o == null) return Reply.fail("订单不存在");
            if (req.param("applyReason", "").trim().isEmpty()) return Reply.fail("请输入取消原因");
            db.update(ORDERS, o.get("id"), Store.row("status", 5, "cancel", req.param("cancel", "1"),
                    "applyReason", req.param("applyReason"), "toApplyDate", Store.now()));
            for (Map<String, Object> t : db.find(TAKES, "orderId", o.get("id"))) {
                if (num(t.get("status")) < 2) db.set(TAKES, t.get("id"), "status", 5);
            }
            return Reply.ok().msg("订单已取消");
        });
        s.route("/maintenanceList/delete", req -> {
            Map<String, Object> t = db.get(TAKES, req.param("id"));
            if (t == null) return Reply.fail("接单记录不存在");
            db.delete(TAKES, t.get("id"));
            restate(s, t.get("orderId"));
            return Reply.ok().msg("删除成功");
        });

        // ---- evaluations ----

        s.route("maintenanceEvaluation/insert", req -> {
            Map<String, Object> t = db.get(TAKES, req.param("listId"));
            if (t == null) return Reply.fail("接单记录不存在");
            if (num(t.get("status")) != 3) return Reply.fail("请先确认完成订单");
            int q = req.intParam("maintenanceSuccess", 0);
            int a = req.intParam("serviceAttitude", 0);
            if (q < 1 || q > 5 || a < 1 || a > 5) return Reply.fail("请评分");
            if (req.param("content", "").trim().isEmpty()) return Reply.fail("请输入评价内容");
            Map<String, Object> o = db.get(ORDERS, t.get("orderId"));
            db.insert(EVALUATIONS, Store.row("listId", t.get("id"), "orderId", t.get("orderId"), "uid", t.get("maintenanceUid"),
                    "evaluateUid", req.param("evaluateUid", ""), "theme", o == null ? req.param("theme", "") : o.get("theme"),
                    "content", req.param("content"), "maintenanceSuccess", q, "serviceAttitude", a));
            db.set(TAKES, t.get("id"), "status", 4);
            restate(s, t.get("orderId"));
            return Reply.ok().msg("评价成功");
        });
        // "id" the repairer's take.
        s.route("maintenanceEvaluation/get", req -> {
            Map<String, Object> e = db.findOne(EVALUATIONS, "listId", req.param("id", ""));
            if (e == null) return Reply.fail("暂无评价");
            Map<String, Object> m = new LinkedHashMap<>(e);
            m.put("createDate", str(e.get("createTime")));
            return Reply.ok(m);
        });
        s.route("maintenanceEvaluation/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : db.find(EVALUATIONS, "uid", req.param("uid", ""))) {
                Map<String, Object> m = new LinkedHashMap<>(e);
                m.put("createDate", str(e.get("createTime")));
                rows.add(m);
            }
            Map<String, Object> d = Reply.pageData(rows, req);
            d.put("totalPageCount", str(d.get("totalPageCount")));
            return Reply.ok(d);
        });

        // ---- repairer resumes ----

        s.route("maintenanceResume/insert", req -> {
            String uid = req.param("uid", "");
            if (user(s, uid) == null) return Reply.fail("请先登录");
            if (db.findOne(REPAIR_RESUMES, "uid", uid) != null) return Reply.fail("您已发布过维修简历");
            if (req.param("name", "").trim().isEmpty()) return Reply.fail("请输入姓名");
            Map<String, Object> row = fields(req, "uid", "name", "phone", "conTactPhone", "image", "age", "gender",
                    "workingState", "selfIntroduction", "status", "city", "cityCode");
            row.put("works", works(req));
            Map<String, Object> r = db.insert(REPAIR_RESUMES, row);
            db.set(AccountEndpoints.USERS, uid, "maintenance", 1);
            return Reply.ok(str(r.get("id"))).msg("发布成功");
        });
        s.route("maintenanceResume/update", req -> {
            Map<String, Object> r = db.get(REPAIR_RESUMES, req.param("id"));
            if (r == null) return Reply.fail("简历不存在");
            Map<String, Object> changes = fields(req, "name", "phone", "conTactPhone", "image", "age", "gender",
                    "workingState", "selfIntroduction", "status", "city", "cityCode");
            if (req.has("resumeWorks")) changes.put("works", works(req));
            db.update(REPAIR_RESUMES, r.get("id"), changes);
            return Reply.ok(str(r.get("id"))).msg("修改成功");
        });
        s.route("maintenanceResume/get", req -> {
            Map<String, Object> r = db.get(REPAIR_RESUMES, req.param("id"));
            if (r == null) return Reply.fail("简历不存在");
            return Reply.ok(repairResume(s, r));
        });
        // The repairer's work card: his resume, his score, whether it can still be edited (0 yes).
        s.route("maintenanceResume/employeeCard", req -> {
            String uid = req.param("uid", "");
            Map<String, Object> r = db.findOne(REPAIR_RESUMES, "uid", uid);
            if (r == null) return Reply.fail("暂无维修简历");
            Map<String, Object> m = repairResume(s, r);
            boolean working = !db.query(TAKES, t -> str(t.get("maintenanceUid")).equals(uid) && num(t.get("status")) == 1).isEmpty();
            m.put("ifEdit", working ? 1 : 0);
            m.put("workingState", num(r.get("workingState")));
            m.put("score", String.valueOf(score(s, uid)));
            return Reply.ok(m);
        });
        // The account's real data for a new repairer resume.
        s.route("maintenanceResume/getUserInfo", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            Map<String, Object> ru = db.findOne(HomeEndpoints.RECRUIT_USERS, "uid", u.get("uid"));
            return Reply.ok(Store.row("name", str(u.get("realName")).isEmpty() ? str(u.get("userName")) : str(u.get("realName")),
                    "age", ru == null ? "" : str(ru.get("age")), "gender", ru == null ? "" : str(ru.get("gender")),
                    "iphone", str(u.get("phone")), "image", str(u.get("userUrl"))));
        });
        // Gives the user the repair labels when he has none.
        s.route("maintenanceResume/insetMaintenanceLabel", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            Set<String> ids = new LinkedHashSet<>(Arrays.asList(str(u.get("lableId")).split(",")));
            ids.remove("");
            boolean has = false;
            for (Map<String, Object> l : labelsOf(s, u)) has |= "4".equals(str(l.get("mlableid")));
            if (!has) {
                for (Map<String, Object> l : db.query(AccountEndpoints.LABELS, l -> "4".equals(str(l.get("mlableid"))))) {
                    ids.add(str(l.get("lableid")));
                }
                db.set(AccountEndpoints.USERS, u.get("id"), "lableId", String.join(",", ids));
            }
            return Reply.ok().msg("操作成功");
        });
        // The user's city for the repair and used-goods lists, its code (city dictionary) as "code".
        s.route("/orderList/getCity", req -> {
            Map<String, Object> u = user(s, req.param("uid", ""));
            String city = u == null ? "" : str(u.get("city"));
            Map<String, Object> c = city.isEmpty() ? null : db.findOne(HomeEndpoints.CITIES, "name", city);
            return Reply.ok(city, c == null ? "" : str(c.get("code")));
        });
    }
}
