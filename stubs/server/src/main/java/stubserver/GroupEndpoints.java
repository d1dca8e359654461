// Backend stand-in: the group-buying, equipment-rental and warehouse-shop endpoints of the app's
// remote server (see StubServer): categories, seckill and group-buy products, subscriptions and the
// user's deals, brands and manufacturers, rental equipment, shipping addresses and after-sales outlets.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Group buying, equipment rental and the warehouse shop.
 *
 * <p>Tables: {@value #MENU} the equipment categories (rows "name", "images", "across" = its tab index, "color"
 * its tag colour, and "uid" = its id), {@value #GOODS} everything published here, one id space: "kind" "product" (a seckill,
 * "type" "0", or a group buy, "type" "2", from /orderList/save) or "rent" (rental equipment from
 * /orderRent/insertRent), with the poster's "uid" and the fields the publishing screens send;
 * {@value #DEALS} the subscriptions (rows "uid", "orderId" = the product, "num", "status" "0"
 * subscribed / "1" cancelled, "orderNum", "type", "price", "unit", "genre"); {@value #ADDRESSES}
 * the shipping addresses ("uid", "conTactName", "conTactPhone", ..., "isDefault" "0"/"1");
 * {@value #OUTLETS} the after-sales outlets; {@value #BANNERS} the group-buy banner ("url").
 * Collections are the store's "collect" toggles (uid, goods id), set and cleared here for every
 * screen; /orderCollection/select lists them by type from this table and from BiddingEndpoints'
 * demands and HomeEndpoints' posts. Follows are the "follow" toggles (uid, followed uid).
 */
public class GroupEndpoints {
    public static final String MENU = "rentMenu";
    public static final String GOODS = "goods";
    public static final String DEALS = "deal";
    public static final String ADDRESSES = "shipAddress";
    public static final String OUTLETS = "afterSales";
    public static final String BANNERS = "groupBanner";

    private static final String[] CATEGORIES = {"灯光", "音响", "视频", "舞台", "桁架"};
    /** The tag colour of each category in the lists that show it. */
    private static final String[] COLORS = {"#FC5151", "#3D7EFF", "#FFA200", "#2BC17B", "#9B59B6"};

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

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The author fields a row shows beside its poster, under both spellings the beans use. */
    private static Map<String, Object> author(StubServer s, Object uid) {
        Map<String, Object> u = AccountEndpoints.user(s, uid);
        Map<String, Object> m = AccountEndpoints.brief(u);
        m.put("uid", str(uid));
        m.put("username", str(m.get("userName")));
        m.put("ifCertification", str(u == null ? "0" : u.get("ifReal")).isEmpty() ? "0" : str(u.get("ifReal")));
        m.put("userType", str(u == null ? "0" : u.get("userType")).isEmpty() ? "0" : str(u.get("userType")));
        m.put("level", u == null ? "" : str(u.get("level")));
        m.put("follows", String.valueOf(s.store().count("follow", uid)));
        m.put("address", u == null ? "" : str(u.get("address")));
        m.put("maintenance", u == null ? 0 : num(u.get("maintenance")));
        return m;
    }

    /** A goods row with its poster's fields, as the lists and details show it. */
    private static Map<String, Object> withAuthor(StubServer s, Map<String, Object> g) {
        Map<String, Object> m = new LinkedHashMap<>(g);
        Map<String, Object> a = author(s, g.get("uid"));
        m.put("userName", a.get("userName"));
        m.put("userUrl", a.get("userUrl"));
        m.put("level", a.get("level"));
        m.put("ifCertification", a.get("ifCertification"));
        m.put("userType", a.get("userType"));
        if (str(m.get("phone")).isEmpty()) m.put("phone", str(a.get("phone")));
        return m;
    }

    private static boolean contains(Object field, String part) {
        return part == null || part.isEmpty() || str(field).contains(part);
    }

    /** A city filter: empty or "全国" passes everything. */
    private static boolean inCity(Object address, String city) {
        return city == null || city.isEmpty() || city.equals("全国") || str(address).contains(city);
    }

    public static void register(StubServer s) {
        Store db = s.store();
        for (int i = 0; i < CATEGORIES.length; i++) {
            // "across" is the category's tab on the rental screen.
            Map<String, Object> c = db.insert(MENU, Store.row("name", CATEGORIES[i], "images", "", "across", i,
                    "color", COLORS[i]));
            db.set(MENU, c.get("id"), "uid", c.get("id"));
        }

        // ---- categories ----

        // The categories with their images (equipment leasing, manufacturers).
        s.route("/orderRentMenu/getAll", req -> Reply.ok(ascending(db.list(MENU))));
        // The same categories as tabs: seckill and group-buy labels, rental tabs.
        s.route("/orderRentMenu/getAllAcross", req -> Reply.ok(ascending(db.list(MENU))));

        // ---- seckill and group-buy products ----

        // Publishes a product: type "0" seckill, "2" group buy; nums keeps the quantity offered.
        s.route("/orderList/save", req -> {
            if (!req.has("uid")) return Reply.fail("请先登录");
            if (!req.has("theme")) return Reply.fail("请输入产品名称");
            Map<String, Object> row = new LinkedHashMap<>(req.params());
            row.put("kind", "product");
            row.put("nums", req.param("num", "0"));
            row.put("audit", "1");
            row.put("frequency", "0");
            Map<String, Object> g = db.insert(GOODS, row);
            return Reply.ok(str(g.get("id"))).msg("发布成功");
        });
        s.route("/orderList/update", req -> {
            Map<String, Object> g = db.get(GOODS, req.param("id"));
            if (g == null || !"product".equals(g.get("kind"))) return Reply.fail("产品不存在");
            if (!str(g.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能修改自己发布的产品");
            Map<String, Object> changes = new LinkedHashMap<>(req.params());
            changes.put("nums", req.param("num", str(g.get("nums"))));
            db.update(GOODS, g.get("id"), changes);
            return Reply.ok().msg("修改成功");
        });
        // One page of the products of a label (genre) and type.
        s.route("/orderList/selectAll", req -> {
            String genre = req.param("genre", "");
            String type = req.param("type", "");
            List<Map<String, Object>> rows = db.query(GOODS, g -> "product".equals(g.get("kind"))
                    && "1".equals(g.get("audit"))
                    && (genre.isEmpty() || genre.equals(str(g.get("genre"))))
                    && (type.isEmpty() || type.equals(str(g.get("type")))));
            Map<String, Object> d = Reply.pageData(rows, req);
            d.put("lastPage", num(d.get("pageNum")) >= num(d.get("totalPageCount")));
            return Reply.ok(d);
        });
        // A product's details for the user: started or not, collected or not.
        s.route("/orderList/getOne", req -> {
            Map<String, Object> g = db.get(GOODS, req.param("id"));
            if (g == null || !"product".equals(g.get("kind"))) return Reply.fail("产品不存在");
            db.set(GOODS, g.get("id"), "frequency", String.valueOf(num(g.get("frequency")) + 1));
            Map<String, Object> d = withAuthor(s, g);
            String stime = str(g.get("stime"));
            d.put("ifStart", stime.isEmpty() || stime.compareTo(Store.now()) <= 0 ? "1" : "0");
            d.put("collection", db.has("collect", req.param("uid", ""), g.get("id")) ? "1" : "0");
            d.put("name", d.get("userName"));
            return Reply.ok(d);
        });
        // Who subscribed to a product, grouped by day, newest first.
        s.route("/orderList/selectNotes", req -> {
            Map<String, Object> g = db.get(GOODS, req.param("id"));
            if (g == null) return Reply.fail("产品不存在");
            Map<String, List<Map<String, Object>>> byDate = new LinkedHashMap<>();
            for (Map<String, Object> deal : db.find(DEALS, "orderId", g.get("id"))) {
                Map<String, Object> a = author(s, deal.get("uid"));
                Map<String, Object> item = Store.row("uid", str(deal.get("uid")), "userName", a.get("userName"),
                        "userUrl", a.get("userUrl"), "levle", a.get("level"), "orderNum", deal.get("orderNum"),
                        "num", deal.get("num"), "unit", deal.get("unit"), "status", deal.get("status"));
                String date = str(deal.get("createTime"));
                date = date.length() >= 10 ? date.substring(0, 10) : date;
                byDate.computeIfAbsent(date, k -> new ArrayList<>()).add(item);
            }
            List<Map<String, Object>> dataList = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDate.entrySet()) {
                dataList.add(Store.row("date", e.getKey(), "list", e.getValue()));
            }
            return Reply.ok(Store.row("dataList", dataList));
        });

        // ---- subscribing and the user's deals ----

        // Subscribes num units of a product (orderId): the stock goes down, a deal is kept.
        s.route("/orderBusiness/save", req -> {
            if (!req.has("uid")) return Reply.fail("请先登录");
            Map<String, Object> g = db.get(GOODS, req.param("orderId"));
            if (g == null || !"product".equals(g.get("kind"))) return Reply.fail("产品不存在");
            int want = req.intParam("num", 0);
            int left = num(g.get("num"));
            if (want <= 0) return Reply.fail("请选择认购数量");
            if (want > left) return Reply.fail("库存不足");
            String stime = str(g.get("stime"));
            if (!stime.isEmpty() && stime.compareTo(Store.now()) > 0) return Reply.fail("还未到开始时间");
            db.set(GOODS, g.get("id"), "num", String.valueOf(left - want));
            String orderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (db.size(DEALS) + 1);
            Map<String, Object> deal = db.insert(DEALS, Store.row("uid", req.param("uid"), "orderId", str(g.get("id")),
                    "num", String.valueOf(want), "genre", str(g.get("genre")), "status", "0", "price", str(g.get("price")),
                    "type", str(g.get("type")), "unit", str(g.get("unit")), "orderNum", orderNum));
            String firstImage = str(g.get("images")).split(",")[0];
            return Reply.ok(Store.row("type", str(g.get("type")), "orderNum", orderNum, "uid", str(g.get("uid")),
                    "orderName", str(g.get("theme")), "id", deal.get("id")), firstImage).msg("认购成功");
        });
        // One page of the user's deals, optionally of one type ("0" seckill, "2" group buy).
        s.route("/orderBusiness/selectAll", req -> {
            String uid = req.param("uid", "");
            String type = req.param("type", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> deal : db.find(DEALS, "uid", uid)) {
                if (!type.isEmpty() && !type.equals(str(deal.get("type")))) continue;
                Map<String, Object> g = db.get(GOODS, deal.get("orderId"));
                if (g == null) continue;
                Map<String, Object> r = new LinkedHashMap<>(deal);
                for (String k : new String[]{"images", "theme", "factory", "model"}) r.put(k, str(g.get(k)));
                out.add(r);
            }
            return Reply.page(out, req);
        });
        // Cancels a deal (status "1"): its units go back to the product.
        s.route("/orderBusiness/update", req -> {
            Map<String, Object> deal = db.get(DEALS, req.param("id"));
            if (deal == null) return Reply.fail("订单不存在");
            String status = req.param("status", "1");
            if (status.equals(str(deal.get("status")))) return Reply.fail("订单已取消");
            Map<String, Object> g = db.get(GOODS, deal.get("orderId"));
            if (g != null && "1".equals(status)) {
                db.set(GOODS, g.get("id"), "num", String.valueOf(num(g.get("num")) + num(deal.get("num"))));
            }
            db.set(DEALS, deal.get("id"), "status", status);
            return Reply.ok().msg("取消成功");
        });

        // ---- brands and manufacturers ----

        // The banner of the group-buying home.
        s.route("/Rotationchart/factory", req -> Reply.ok(db.list(BANNERS)));
        // The brands: the factories named by the published goods, with the image of their newest item.
        s.route("/Manufactor/brand", req -> {
            Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
            for (Map<String, Object> g : ours(db)) {
                String f = str(g.get("factory"));
                if (f.isEmpty() || brands.containsKey(f)) continue;
                brands.put(f, Store.row("name", f, "images", str(g.get("images")).split(",")[0], "uid", str(g.get("uid"))));
            }
            return Reply.ok(new ArrayList<>(brands.values()));
        });
        // One page of the users who publish goods of a brand.
        s.route("/Manufactor/brandGenre", req -> {
            String name = req.param("name", "");
            Set<String> uids = new LinkedHashSet<>();
            for (Map<String, Object> g : ours(db)) {
                if (name.isEmpty() || name.equals(str(g.get("factory")))) uids.add(str(g.get("uid")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String uid : uids) out.add(author(s, uid));
            return Reply.page(out, req);
        });
        // Manufacturers: users who publish goods (of category id when given) in the city (address).
        s.route("/Manufactor/getFactory", req -> Reply.page(manufacturers(s, req.param("id", ""), req.param("address", "")), req));
        s.route("/Manufactor/getManufacturers", req -> Reply.page(manufacturers(s, "", req.param("address", "")), req));

        // ---- rental equipment ----

        s.route("/orderRent/insertRent", req -> {
            if (!req.has("uid")) return Reply.fail("请先登录");
            if (!req.has("theme")) return Reply.fail("请输入设备名称");
            Map<String, Object> row = new LinkedHashMap<>(req.params());
            row.put("kind", "rent");
            row.put("audit", "1");
            row.put("frequency", "0");
            if (!row.containsKey("address")) {
                Map<String, Object> u = AccountEndpoints.user(s, req.param("uid"));
                row.put("address", u == null ? "" : str(u.get("address")));
            }
            Map<String, Object> g = db.insert(GOODS, row);
            return Reply.ok(str(g.get("id"))).msg("发布成功");
        });
        s.route("/orderRent/updateRent", req -> {
            Map<String, Object> g = db.get(GOODS, req.param("id"));
            if (g == null || !"rent".equals(g.get("kind"))) return Reply.fail("设备不存在");
            if (!str(g.get("uid")).equals(req.param("uid", ""))) return Reply.fail("只能修改自己发布的设备");
            db.update(GOODS, g.get("id"), new LinkedHashMap<>(req.params()));
            return Reply.ok().msg("修改成功");
        });
        // One page of a category's equipment, in a city, matching a search text.
        s.route("/orderRent/getGenre", req -> {
            String genre = req.param("id", "");
            String city = req.param("address", "");
            String theme = req.param("theme", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GOODS, g -> "rent".equals(g.get("kind"))
                    && (genre.isEmpty() || genre.equals(str(g.get("genre"))))
                    && inCity(g.get("address"), city)
                    && (contains(g.get("theme"), theme) || contains(g.get("model"), theme)))) {
                rows.add(withAuthor(s, g));
            }
            Map<String, Object> d = Reply.pageData(rows, req);
            d.put("lastPage", num(d.get("pageNum")) >= num(d.get("totalPageCount")));
            return Reply.ok(d);
        });
        // The equipment search (theme in the name or the model).
        s.route("/orderList/search", req -> {
            String theme = req.param("theme", "");
            String genre = req.param("genre", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GOODS, g -> "rent".equals(g.get("kind"))
                    && (genre.isEmpty() || genre.equals(str(g.get("genre"))))
                    && (contains(g.get("theme"), theme) || contains(g.get("model"), theme)))) {
                rows.add(withAuthor(s, g));
            }
            return Reply.page(rows, req);
        });
        // An item's details for the user; each view counts.
        s.route("/orderRent/click", req -> {
            Map<String, Object> g = db.get(GOODS, req.param("id"));
            if (g == null || !"rent".equals(g.get("kind"))) return Reply.fail("设备不存在");
            g = db.set(GOODS, g.get("id"), "frequency", String.valueOf(num(g.get("frequency")) + 1));
            Map<String, Object> d = withAuthor(s, g);
            String uid = req.param("uid", "");
            d.put("collection", db.has("collect", uid, g.get("id")) ? "1" : "0");
            d.put("ifFollow", db.has("follow", uid, g.get("uid")) ? "1" : "0");
            Map<String, Object> c = db.get(MENU, g.get("genre"));
            d.put("name", c == null ? "" : str(c.get("name")));
            return Reply.ok(d);
        });
        // Same-style items: the other items of its category.
        s.route("/orderRent/getGenreRecom", req -> {
            Map<String, Object> g = db.get(GOODS, req.param("id"));
            String genre = g == null ? "" : str(g.get("genre"));
            String id = req.param("id", "");
            List<Map<String, Object>> rows = db.query(GOODS, r -> "rent".equals(r.get("kind"))
                    && !id.equals(str(r.get("id"))) && genre.equals(str(r.get("genre"))));
            return Reply.page(rows, req);
        });
        // The vendors of a category: the users who rent out its equipment.
        s.route("/orderRent/recommended", req -> {
            String genre = req.param("id", "");
            Set<String> uids = new LinkedHashSet<>();
            for (Map<String, Object> g : db.find(GOODS, "kind", "rent")) {
                if (genre.isEmpty() || genre.equals(str(g.get("genre")))) uids.add(str(g.get("uid")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String uid : uids) out.add(author(s, uid));
            return Reply.page(out, req);
        });
        // The equipment published today, tagged with its category's name and colour.
        s.route("/orderRent/startingToday", req -> {
            String day = today();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : db.query(GOODS, g -> "rent".equals(g.get("kind"))
                    && str(g.get("createTime")).startsWith(day))) {
                Map<String, Object> r = new LinkedHashMap<>(g);
                Map<String, Object> c = db.get(MENU, g.get("genre"));
                r.put("genre", c == null ? "" : str(c.get("name")));
                r.put("color", c == null ? COLORS[0] : str(c.get("color")));
                rows.add(r);
            }
            return Reply.ok(Reply.pageData(rows, req).get("result"));
        });

        // ---- collections ----

        s.route("/orderCollection/save", req -> {
            if (!req.has("uid")) return Reply.fail("请先登录");
            db.mark("collect", req.param("uid"), req.param("orderId"), true);
            return Reply.ok().msg("收藏成功");
        });
        s.route("/orderCollection/cancle", req -> {
            db.mark("collect", req.param("uid", ""), req.param("orderId", ""), false);
            return Reply.ok().msg("取消收藏");
        });
        // The user's collections of one kind: type "0" equipment, "1" group-buy products, "2" demands
        // (BiddingEndpoints), "3" news and "4" cases (HomeEndpoints' posts).
        s.route("/orderCollection/select", req -> {
            String uid = req.param("uid", "");
            String type = req.param("type", "0");
            if (type.equals("2")) return Reply.page(BiddingEndpoints.collected(s, uid), req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : db.targets("collect", uid)) {
                Map<String, Object> g;
                if (type.equals("3") || type.equals("4")) {
                    g = db.get(HomeEndpoints.POSTS, id);
                    if (g == null || !(type.equals("3") ? "news" : "case").equals(g.get("kind"))) continue;
                    // As the post lists show it (praises, comments); a news item's time is "etime".
                    Map<String, Object> p = HomeEndpoints.post(s, g, uid);
                    p.put("etime", str(g.get("createTime")));
                    rows.add(p);
                    continue;
                } else {
                    g = db.get(GOODS, id);
                    if (g == null || !(type.equals("0") ? "rent" : "product").equals(g.get("kind"))) continue;
                }
                Map<String, Object> r = withAuthor(s, g);
                r.put("collection", "1");
                rows.add(r);
            }
            return Reply.page(rows, req);
        });

        // ---- shipping addresses ----

        s.route("yuancangUseraddress/list", req -> {
            List<Map<String, Object>> rows = db.find(ADDRESSES, "uid", req.param("uid", ""));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows) if ("1".equals(r.get("isDefault"))) out.add(r);
            for (Map<String, Object> r : rows) if (!"1".equals(r.get("isDefault"))) out.add(r);
            return Reply.ok(out);
        });
        s.route("yuancangUseraddress/insert", req -> {
            if (!req.has("uid")) return Reply.fail("请先登录");
            String check = checkAddress(req);
            if (check != null) return Reply.fail(check);
            Map<String, Object> row = new LinkedHashMap<>(req.params());
            row.put("isDefault", db.find(ADDRESSES, "uid", req.param("uid")).isEmpty() ? "1" : "0");
            db.insert(ADDRESSES, row);
            return Reply.ok().msg("添加成功");
        });
        s.route("yuancangUseraddress/update", req -> {
            Map<String, Object> a = db.get(ADDRESSES, req.param("id"));
            if (a == null || !str(a.get("uid")).equals(req.param("uid", ""))) return Reply.fail("地址不存在");
            String check = checkAddress(req);
            if (check != null) return Reply.fail(check);
            Map<String, Object> changes = new LinkedHashMap<>(req.params());
            changes.remove("isDefault");
            db.update(ADDRESSES, a.get("id"), changes);
            return Reply.ok().msg("修改成功");
        });
        s.route("yuancangUseraddress/delete", req -> {
            Map<String, Object> a = db.get(ADDRESSES, req.param("id"));
            if (a == null || !str(a.get("uid")).equals(req.param("uid", ""))) return Reply.fail("地址不存在");
            db.delete(ADDRESSES, a.get("id"));
            if ("1".equals(a.get("isDefault"))) {
                List<Map<String, Object>> rest = db.find(ADDRESSES, "uid", a.get("uid"));
                if (!rest.isEmpty()) db.set(ADDRESSES, rest.get(0).get("id"), "isDefault", "1");
            }
            return Reply.ok().msg("删除成功");
        });
        // Makes the address its user's default (the request names the address only).
        s.route("yuancangUseraddress/setDefault", req -> {
            Map<String, Object> a = db.get(ADDRESSES, req.param("id"));
            if (a == null) return Reply.fail("地址不存在");
            for (Map<String, Object> r : db.find(ADDRESSES, "uid", a.get("uid"))) {
                db.set(ADDRESSES, r.get("id"), "isDefault", r.get("id").equals(a.get("id")) ? "1" : "0");
            }
            return Reply.ok().msg("设置成功");
        });

        // ---- after-sales outlets ----

        s.route("afterSales/insert", req -> {
            if (!req.has("uid")) return Reply.fail("请先登录");
            if (!req.has("name")) return Reply.fail("请输入网点名称");
            db.insert(OUTLETS, outlet(new LinkedHashMap<>(req.params())));
            return Reply.ok().msg("添加成功");
        });
        s.route("afterSales/update", req -> {
            Map<String, Object> o = db.get(OUTLETS, req.param("id"));
            if (o == null) return Reply.fail("网点不存在");
            if (!str(o.get("uid")).equals(req.param("uid", str(o.get("uid"))))) return Reply.fail("只能修改自己的网点");
            db.update(OUTLETS, o.get("id"), outlet(new LinkedHashMap<>(req.params())));
            return Reply.ok().msg("修改成功");
        });
        s.route("/afterSales/delete", req -> {
            if (!db.delete(OUTLETS, req.param("id"))) return Reply.fail("网点不存在");
            return Reply.ok().msg("删除成功");
        });
        // One page of a user's outlets, in a city (code) when given; with distance, nearest first.
        s.route("afterSales/list", req -> {
            String city = req.param("city", "");
            double lat = req.doubleParam("latitude", Double.NaN);
            double lng = req.doubleParam("longitude", Double.NaN);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : db.find(OUTLETS, "uid", req.param("uid", ""))) {
                if (!city.isEmpty() && !city.equals(str(o.get("city")))) continue;
                Map<String, Object> r = new LinkedHashMap<>(o);
                r.put("distance", distanceKm(lat, lng, o));
                rows.add(r);
            }
            if (req.intParam("distance", 0) == 1) {
                rows.sort((a, b) -> Double.compare(Double.parseDouble(str(a.get("distance"))), Double.parseDouble(str(b.get("distance")))));
            }
            Map<String, Object> d = Reply.pageData(rows, req);
            // The outlet bean reads the page at the top level, beside success and msg.
            return Reply.ok().put("result", d.get("result")).put("totalPageCount", d.get("totalPageCount"))
                    .put("totalCount", d.get("totalCount"));
        });
    }

    /** The products and the rental equipment, newest first (the table also holds other areas' goods). */
    private static List<Map<String, Object>> ours(Store db) {
        return db.query(GOODS, g -> "product".equals(g.get("kind")) || "rent".equals(g.get("kind")));
    }

    /** Oldest first, as a catalogue reads. */
    private static List<Map<String, Object>> ascending(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    private static List<Map<String, Object>> manufacturers(StubServer s, String genre, String city) {
        Set<String> uids = new LinkedHashSet<>();
        for (Map<String, Object> g : ours(s.store())) {
            if (genre.isEmpty() || genre.equals(str(g.get("genre")))) uids.add(str(g.get("uid")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String uid : uids) {
            Map<String, Object> a = author(s, uid);
            if (inCity(a.get("address"), city)) out.add(a);
        }
        return out;
    }

    private static String checkAddress(Request req) {
        if (!req.has("conTactName")) return "请输入联系人";
        if (!req.has("conTactPhone")) return "请输入联系电话";
        if (!req.has("address")) return "请输入详细地址";
        return null;
    }

    /** An outlet row as the list shows it: the region text, composed from the codes, beside them. */
    private static Map<String, Object> outlet(Map<String, Object> row) {
        row.put("provinceCityDistrict", HomeEndpoints.regionNames(str(row.get("prvovince")), str(row.get("city")), str(row.get("area"))));
        return row;
    }

    private static String distanceKm(double lat, double lng, Map<String, Object> o) {
        double lat2, lng2;
        try {
            lat2 = Double.parseDouble(str(o.get("latitude")));
            lng2 = Double.parseDouble(str(o.get("longitude")));
        } catch (NumberFormatException e) {
            return "0";
        }
        if (Double.isNaN(lat) || Double.isNaN(lng)) return "0";
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return String.format(java.util.Locale.ROOT, "%.1f", r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
