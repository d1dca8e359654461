// Backend stand-in: the account and profile endpoints of the app's remote server (see StubServer):
// SMS codes, registration, login, WeChat login and binding, passwords, labels chosen at
// registration, certification, profile edits, the IM token, uploads, start image and version check.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts and the user's profile.
 *
 * <p>Users live in table {@value #USERS}; a row holds "id" and the same value as "uid", "phone",
 * "password", "userName", "realName", "userUrl" (head image), "userType" ("0" user, "1" service
 * provider, "2" merchant, "3" official, "4" certified merchant), "ifReal" ("0"/"1" certified),
 * "ifLabel" ("0"/"1" range labels chosen), "lableId" (chosen range labels, comma separated ids of
 * table {@value #LABELS}), "leaseLableId", "maintenance" (int), "ifResume" (int), "openid",
 * "uroryaId", "message", "personalProfile", "address", "iphone", "qualifications", "beGood",
 * "bgUrl", "createTime". Area endpoints read them with {@link #user(StubServer, Object)} and embed
 * {@link #brief(Map)} where a record shows its author.
 *
 * <p>The label catalogue is table {@value #LABELS}: rows "lableid", "lablename", "mlableid" (the
 * group: "1" technology, "2" labour, "3" performance, "4" repair).
 */
public class AccountEndpoints {
    public static final String USERS = "user";
    public static final String LABELS = "label";
    /** Kept start images (rows with "image"); the newest is the start screen's. */
    public static final String START_IMAGES = "startImage";
    /** Published app releases (rows with "version", "url", "content"); the newest is offered. */
    public static final String VERSIONS = "appVersion";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Label groups, in the order of listOne..listFour, with the labels the catalogue starts with. */
    private static final String[][] LABEL_GROUPS = {
            {"灯光技术", "音响技术", "视频技术", "舞台机械", "特效技术"},
            {"舞台搭建", "装卸搬运", "设备运输", "桁架安装", "布线"},
            {"主持", "歌手", "舞蹈", "乐队", "礼仪"},
            {"灯光维修", "音响维修", "视频维修", "机械维修", "电源维修"}};
    private static final String[] LIST_NAMES = {"listOne", "listTwo", "listThree", "listFour"};

    /** The user row with this uid, or null. */
    public static Map<String, Object> user(StubServer s, Object uid) {
        return s.store().get(USERS, uid);
    }

    /** The user row with this phone, or null. */
    public static Map<String, Object> userByPhone(StubServer s, String phone) {
        return phone == null ? null : s.store().findOne(USERS, "phone", phone);
    }

    /** The few fields of a user that other records show beside their author. */
    public static Map<String, Object> brief(Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (user == null) return m;
        for (String k : new String[]{"uid", "userName", "userUrl", "userType", "realName", "phone", "ifReal"}) {
            if (user.get(k) != null) m.put(k, user.get(k));
        }
        return m;
    }

    /** What the login answers carry: the user without its internal fields, the password as "passWord". */
    static Map<String, Object> account(Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>(user);
        m.remove("password");
        m.remove("openid");
        m.put("passWord", user.get("password"));
        return m;
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** Creates a user with the defaults of a new account; answers the stored row. */
    static Map<String, Object> newUser(StubServer s, String phone, String password) {
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        Map<String, Object> u = s.store().insert(USERS, Store.row(
                "phone", phone, "password", password, "userName", "用户" + tail, "realName", "",
                "userUrl", "", "userType", "0", "ifReal", "0", "ifLabel", "0", "lableId", "",
                "leaseLableId", "", "maintenance", 0, "ifResume", 0, "message", ""));
        return s.store().set(USERS, u.get("id"), "uid", u.get("id"));
    }

    public static void register(StubServer s) {
        Store db = s.store();
        for (int g = 0; g < LABEL_GROUPS.length; g++) {
            for (String name : LABEL_GROUPS[g]) {
                Map<String, Object> l = db.insert(LABELS, Store.row("lablename", name, "mlableid", String.valueOf(g + 1)));
                db.set(LABELS, l.get("id"), "lableid", l.get("id"));
            }
        }

        // ---- SMS gateway and codes ----

        // The bare gateway (RequestService's @GET("/"), the root of the base URL).
        s.route("/", req -> {
            String phone = req.param("phone", req.param("mobile"));
            if (phone == null) return Reply.fail("手机号不能为空");
            s.sendSms(phone, 6);
            return Reply.ok().msg("发送成功");
        });

        // Sends a code to the phone; the callers compare it locally, so it comes back in data.code.
        s.route("/user/sendCode", req -> {
            String phone = req.param("phone", null);
            if (phone == null) return Reply.fail("手机号不能为空", "false");
            String code = s.sendSms(phone, 6);
            return Reply.ok(Store.row("code", code), "true").msg("发送成功");
        });

        // Login by phone and SMS code: code "false" when the phone has no account.
        s.route("/user/checkCode", req -> {
            String phone = req.param("phone", null);
            if (!s.checkSms(phone, req.param("code"))) return Reply.fail("验证码错误");
            Map<String, Object> u = userByPhone(s, phone);
            if (u == null) return Reply.ok(null, "false").msg("请先注册");
            if (req.has("uroryaId")) u = db.set(USERS, u.get("id"), "uroryaId", req.param("uroryaId"));
            u = db.set(USERS, u.get("id"), "loginToken", token());
            return Reply.ok(account(u), "true").msg("登录成功");
        });

        // ---- registration, login, passwords ----

        s.route("/user/register", req -> {
            String phone = req.param("phone", null);
            String password = req.param("password", null);
            if (phone == null || password == null) return Reply.fail("手机号和密码不能为空", "2");
            if (!s.checkSms(phone, req.param("code"))) return Reply.fail("验证码错误", "2");
            if (userByPhone(s, phone) != null) return Reply.fail("账号已经注册", "0").put("phone", phone);
            Map<String, Object> u = newUser(s, phone, password);
            u = db.update(USERS, u.get("id"), Store.row(
                    "latitude", req.param("latitude", ""), "longitude", req.param("longitude", "")));
            return Reply.ok(account(u), "1").msg("注册成功").put("phone", phone);
        });

        s.route("/user/login", req -> {
            String name = req.param("loginName", req.param("phone"));
            Map<String, Object> u = userByPhone(s, name);
            if (u == null) return Reply.fail("账号不存在");
            if (!str(u.get("password")).equals(req.param("password"))) return Reply.fail("账号或密码错误");
            Map<String, Object> changes = Store.row("loginToken", token());
            if (req.has("uroryaId")) changes.put("uroryaId", req.param("uroryaId"));
            u = db.update(USERS, u.get("id"), changes);
            return Reply.ok(account(u)).msg("登录成功");
        });

        // Change (with uid) or reset (by phone) of the login password, with the SMS code sent to its phone.
        s.route("/user/updatePass", req -> {
            Map<String, Object> u = req.has("uid") ? user(s, req.param("uid")) : userByPhone(s, req.param("phone"));
            if (u == null) return Reply.fail("该手机号未注册");
            if (req.has("uid") && req.has("phone") && !req.param("phone").equals(u.get("phone"))) {
                return Reply.fail("手机号与账号不符");
            }
            if (!s.checkSms(str(u.get("phone")), req.param("code"))) return Reply.fail("验证码错误");
            String password = req.param("password", null);
            if (password == null) return Reply.fail("密码不能为空");
            db.set(USERS, u.get("id"), "password", password);
            return Reply.ok().msg("密码修改成功");
        });

        // Checks the login password of the signed-in user.
        s.route("/transactionRecords/ifPassword", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            return str(u.get("password")).equals(req.param("password"))
                    ? Reply.ok().msg("密码正确") : Reply.fail("密码错误");
        });

        // Another saved account: checks its phone and password, answers its data.
        s.route("/Homepage/getUserName", req -> {
            Map<String, Object> u = userByPhone(s, req.param("phone"));
            if (u == null || !str(u.get("password")).equals(req.param("password"))) {
                return Reply.fail("账号或密码错误");
            }
            return Reply.ok(account(u)).msg("添加成功");
        });

        // Logging out or switching: forget the device's push id.
        s.route("/user/clearUroryaId", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            db.set(USERS, u.get("id"), "uroryaId", "");
            return Reply.ok().msg("成功");
        });

        // ---- WeChat login: WeChat gives the app an openid; the account is found by it ----

        // The app sends WeChat's authorisation code; WeChat's own code-to-openid exchange is not
        // rebuilt here: the code stands for the WeChat account (openid "wx" + code).
        s.route("/user/weChat", req -> {
            String openid = req.param("openid", null);
            if (openid == null && req.has("code") && !req.param("code").isEmpty()) openid = "wx" + req.param("code");
            if (openid == null) return Reply.fail("微信授权失败");
            Map<String, Object> u = db.findOne(USERS, "openid", openid);
            if (u == null) return Reply.fail("请绑定手机号").put("data", Store.row("openid", openid, "nickname", "微信用户", "headimgurl", ""));
            u = db.set(USERS, u.get("id"), "loginToken", token());
            return Reply.ok(account(u)).msg("登录成功");
        });

        // Binds the openid to the account of the phone; fails when the phone has no account yet.
        s.route("/user/weChatBind", req -> {
            String phone = req.param("phone", null);
            if (!s.checkSms(phone, req.param("code"))) return Reply.fail("验证码错误");
            String openid = req.param("openid", null);
            if (openid == null) return Reply.fail("微信授权失败");
            Map<String, Object> u = userByPhone(s, phone);
            if (u == null) return Reply.fail("该手机号未注册，请设置密码");
            u = db.update(USERS, u.get("id"), Store.row("openid", openid, "loginToken", token()));
            return Reply.ok(account(u)).msg("绑定成功");
        });

        // Creates the account of a WeChat user with a phone and password; data is the new uid.
        s.route("/user/weChatRe", req -> {
            String phone = req.param("phone", null);
            String password = req.param("password", null);
            if (phone == null || password == null) return Reply.fail("手机号和密码不能为空");
            if (userByPhone(s, phone) != null) return Reply.fail("账号已经注册");
            Map<String, Object> u = newUser(s, phone, password);
            Map<String, Object> changes = Store.row("openid", req.param("openid", ""));
            if (req.has("userName")) changes.put("userName", req.param("userName"));
            if (req.has("userUrl")) changes.put("userUrl", req.param("userUrl"));
            u = db.update(USERS, u.get("id"), changes);
            return Reply.ok(u.get("uid")).msg("注册成功");
        });

        // ---- IM token: code "0" while the user has not chosen labels yet ----

        s.route("/imkit/token", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            String t = token();
            Map<String, Object> changes = Store.row("imToken", t);
            if (req.has("userName")) changes.put("userName", req.param("userName"));
            if (req.has("userUrl")) changes.put("userUrl", req.param("userUrl"));
            u = db.update(USERS, u.get("id"), changes);
            String code = "1".equals(u.get("ifLabel")) ? "1" : "0";
            return Reply.ok(Store.row("token", t, "userId", u.get("uid")), code);
        });

        // ---- identity and labels ----

        s.route("/Homepage/updateUserType", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            if (!req.has("type")) return Reply.fail("请选择身份");
            db.set(USERS, u.get("id"), "userType", req.param("type"));
            return Reply.ok().msg("设置成功");
        });

        s.route("/Homepage/ifChooseLabel", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            return Reply.ok(Store.row("ifLabel", u.get("ifLabel"), "userType", u.get("userType")));
        });

        // The catalogue in its four groups, each label checked when the user has it.
        s.route("/user/slable", req -> {
            Set<String> chosen = chosen(user(s, req.param("uID", req.param("uid"))), "lableId");
            Map<String, Object> data = new LinkedHashMap<>();
            for (int g = 0; g < LIST_NAMES.length; g++) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> l : labels(db, g)) {
                    Map<String, Object> item = label(l);
                    item.put("isCheck", chosen.contains(str(l.get("lableid"))));
                    list.add(item);
                }
                data.put(LIST_NAMES[g], list);
            }
            return Reply.ok(data);
        });

        // Saves the user's labels: type "2" the lease labels, otherwise the range labels.
        s.route("/user/saveLabel", req -> {
            Map<String, Object> u = user(s, req.param("uID", req.param("uid")));
            if (u == null) return Reply.fail("用户不存在");
            String ids = req.param("lableId", "");
            if ("2".equals(req.param("type"))) {
                u = db.set(USERS, u.get("id"), "leaseLableId", ids);
            } else {
                u = db.update(USERS, u.get("id"), Store.row("lableId", ids, "ifLabel", "1"));
            }
            return Reply.ok(Store.row("userType", u.get("userType"))).msg("保存成功");
        });

        // The user's range labels, chosen ("lableList") and not chosen ("meixuan"), by group.
        s.route("/user/updateSlable", req -> {
            Set<String> chosen = chosen(user(s, req.param("uid", req.param("uID"))), "lableId");
            Map<String, Object> yes = new LinkedHashMap<>();
            Map<String, Object> no = new LinkedHashMap<>();
            for (int g = 0; g < LIST_NAMES.length; g++) {
                List<Map<String, Object>> in = new ArrayList<>();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> l : labels(db, g)) {
                    Map<String, Object> item = label(l);
                    if (chosen.contains(str(l.get("lableid")))) {
                        in.add(item);
                    } else {
                        item.put("isCheck", false);
                        out.add(item);
                    }
                }
                yes.put(LIST_NAMES[g], in);
                no.put(LIST_NAMES[g], out);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lableList", Arrays.asList(yes));
            data.put("lableLists", Arrays.asList(yes));
            data.put("meixuan", Arrays.asList(no));
            return Reply.ok(data);
        });

        // ---- profile ----

        // Nickname or head image.
        s.route("/user/updateMyRealName", req -> updateProfile(s, req, "userName", "userUrl", "realName"));

        // The fields of one's home page.
        s.route("/Homepage/updateMy", req -> updateProfile(s, req, "userName", "userUrl", "personalProfile",
                "address", "iphone", "qualifications", "beGood", "bgUrl"));

        // ---- certification: identity card sides, business licence, then the request ----

        s.route("/user/ocr", req -> {
            Map<String, Object> u = user(s, req.param("uID", req.param("uid")));
            if (u == null) return Reply.fail("用户不存在");
            Upload f = req.file();
            if (f == null || f.bytes.length == 0) return Reply.fail("请上传身份证照片");
            String url = s.saveFile(f.filename, f.bytes);
            db.set(USERS, u.get("id"), "1".equals(req.param("type")) ? "idCardBack" : "idCardFront", url);
            return Reply.ok("normal", url);
        });

        s.route("/user/BusinessLicense", req -> {
            Map<String, Object> u = user(s, req.param("uID", req.param("uid")));
            if (u == null) return Reply.fail("用户不存在");
            Upload f = req.file();
            if (f == null || f.bytes.length == 0) return Reply.fail("请上传营业执照");
            String url = s.saveFile(f.filename, f.bytes);
            db.set(USERS, u.get("id"), "businessLicense", url);
            return Reply.ok("normal", url);
        });

        // type "0": identity card, "1": business licence, "2": both.
        s.route("/user/pushInfo", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            String type = req.param("type", "0");
            boolean card = u.get("idCardFront") != null && u.get("idCardBack") != null;
            boolean licence = u.get("businessLicense") != null;
            if (!type.equals("1") && !card) return Reply.fail("请上传身份证正反面");
            if (!type.equals("0") && !licence) return Reply.fail("请上传营业执照");
            Map<String, Object> changes = Store.row("ifReal", "1");
            if (!type.equals("0") && "2".equals(u.get("userType"))) changes.put("userType", "4");
            db.update(USERS, u.get("id"), changes);
            return Reply.ok().msg("认证信息已提交");
        });

        s.route("/Homepage/ifCertification", req -> {
            Map<String, Object> u = user(s, req.param("uid"));
            if (u == null) return Reply.fail("用户不存在");
            return Reply.ok(Store.row("ifReal", u.get("ifReal"), "userType", u.get("userType"),
                    "maintenance", u.get("maintenance"), "ifResume", u.get("ifResume"),
                    "ifLabel", u.get("ifLabel"), "realName", u.get("realName")));
        });

        // ---- uploads: the image host ----

        s.route("/qiniu/image", req -> {
            Upload f = req.file();
            if (f == null) return Reply.fail("请选择图片");
            return Reply.ok(s.saveFile(f.filename, f.bytes)).msg("上传成功");
        });

        s.route("/qiNiu/imgs", req -> {
            if (req.files().isEmpty()) return Reply.fail("请选择图片");
            return Reply.ok(s.saveUploads(req)).msg("上传成功");
        });

        // fileName: a URL this host answered (or its last part).
        s.route("/qiniu/delete", req -> {
            String name = req.param("fileName", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            return s.deleteFile(name) ? Reply.ok().msg("删除成功") : Reply.fail("图片不存在");
        });

        // ---- start image and version ----

        s.route("/Homepage/startImage", req -> {
            Map<String, Object> img = db.list(START_IMAGES).stream().findFirst().orElse(null);
            if (img == null) return Reply.fail("暂无启动图");
            return Reply.ok(img.get("image"));
        });

        // Offers the newest release when it is newer than the app's "version".
        s.route("/Homepage/appVersion", req -> {
            Map<String, Object> latest = db.list(VERSIONS).stream().findFirst().orElse(null);
            if (latest == null || compareVersions(str(latest.get("version")), req.param("version", "0")) <= 0) {
                return Reply.ok().msg("已是最新版本");
            }
            return Reply.ok(latest).msg("发现新版本");
        });

        // ---- the terms pages the login and privacy screens load ----

        s.route("/privacy.html", req -> termsPage("隐私政策",
                "我们重视您的个人信息和隐私。为提供设备租赁、招标投标、维修、劳务等服务，您注册和使用时我们会收集手机号、位置和您发布的内容，"
                        + "仅用于提供和改进服务，不会出售给任何第三方。",
                "您可以随时在“我的”中查看和修改个人资料；如有疑问，请通过客服与我们联系。"));
        s.route("/agreement.html", req -> termsPage("用户协议",
                "欢迎使用本平台。您注册或使用本平台的服务，即表示您已阅读并同意本协议。",
                "请遵守法律法规，如实发布需求、商品和服务信息，不得发布虚假、侵权或违法的内容；交易前请自行核实对方的信息。"));
    }

    /** A plain HTML page: the title as its heading, then a paragraph for each text. */
    private static Reply termsPage(String title, String... paragraphs) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(title).append("</title></head><body><h2>").append(title).append("</h2>");
        for (String p : paragraphs) b.append("<p>").append(p).append("</p>");
        b.append("</body></html>");
        return Reply.raw(200, "text/html; charset=utf-8", b.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Reply updateProfile(StubServer s, Request req, String... fields) {
        Map<String, Object> u = user(s, req.param("uid"));
        if (u == null) return Reply.fail("用户不存在");
        Map<String, Object> changes = new LinkedHashMap<>();
        for (String f : fields) {
            if (req.param(f) != null) changes.put(f, req.param(f));
        }
        if (changes.containsKey("userName") && str(changes.get("userName")).trim().isEmpty()) {
            return Reply.fail("昵称不能为空");
        }
        // data: the name the user has now (the screens keep it as the stored user's name).
        return Reply.ok(str(s.store().update(USERS, u.get("id"), changes).get("userName"))).msg("修改成功");
    }

    private static Set<String> chosen(Map<String, Object> user, String field) {
        Set<String> ids = new LinkedHashSet<>();
        if (user == null) return ids;
        for (String id : str(user.get(field)).split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    /** The labels of group g (0-based), in catalogue order. */
    private static List<Map<String, Object>> labels(Store db, int g) {
        List<Map<String, Object>> l = db.find(LABELS, "mlableid", String.valueOf(g + 1));
        java.util.Collections.reverse(l);
        return l;
    }

    private static Map<String, Object> label(Map<String, Object> l) {
        return Store.row("lableid", l.get("lableid"), "lablename", l.get("lablename"), "mlableid", l.get("mlableid"));
    }

    /** Compares dotted versions numerically ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
