// Stand-in for the rental backend: the order area. Order configuration (store info,
// city limits, protection services, deposits, certificates, co-renters, certificate types, points rule, company
// codes), the offers and the price of an order, creating and re-ordering, coupon/points choices, payment
// (api/pay/generate for rental orders, renewals, store QR payments and ShopApi's pay orders), VIP-card pay,
// Alipay deposit pre-authorisation, bargains, my orders (lists, detail, cancel, renew, early return, return-store
// change, fees, rating) and traffic violations. Tables: "orders" (seeded from the key "orderSeed"),
// "orderRenewals", "returnStoreChanges", "coRenters", "bargainRecords", "storeQrPays", "violations", "companies".
//
// Order status (OrderUtils.getOrderStatus): 1 待支付, 2 待取车, 3 进行中, 4 已完成, 5 已失效, 6 已逾期, 7 待确认,
// 8 待补缴, 9 取消待审核, 10 取消审核拒绝. Money: totalPrice = what the order costs after its discounts (plus extra
// fees and paid renewals), payPrice = what has been paid (online and by VIP card), wfk = totalPrice - payPrice.
// An unpaid order lapses (status 5) 30 minutes after creation (a bargain order: its bargain's intervalMin).
// Nothing is paid until a test says the payment arrived (paymentArrived); a zero amount is paid at once.
//
// Test-only controls: OrderApi.of(server) -> paymentArrived(ordernum[, payType]) for every payable number
// (rental order, renewal, store QR payment, deposit pre-authorisation "YS..." and ShopApi's VIP/quan-bao pay
// orders); order(id), orderByNumber(n), orders(mobile), renewals(orderId), returnStoreChanges(orderId),
// coRenters(mobile), violations(mobile); pickUp, returnCar, setStatus, ageOrder (make an order older),
// reviewCancel, reviewEarlyReturn, reviewReturnStoreChange, helpBargain, reviewIdentity, addViolation,
// setWechatPayMode ("app" JSON for the WeChat SDK, or "h5" URL). The Tesla side is TeslaApi.
package com.lorvirex.rent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import static com.lorvirex.rent.server.State.b;
import static com.lorvirex.rent.server.State.d;
import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

public final class OrderApi {
    private static final Map<RentServer, OrderApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    /** Minutes an unpaid order (not a bargain) or renewal waits for its payment. */
    static final int PAY_MINUTES = 30;
    private static final String MOBILE = "1\\d{10}";
    private static final String ID18 = "\\d{17}[\\dXx]";

    private final RentServer srv;
    private final State st;
    /** Payment strings issued by api/pay/generate: ordernum -> {payType, amount, time}. */
    private final Map<String, JsonObject> payRequests = new HashMap<>();
    private String wechatPayMode = "app";

    private OrderApi(RentServer srv) {
        this.srv = srv;
        this.st = srv.state();
    }

    /** The test-only controls of this area on a server. */
    public static OrderApi of(RentServer srv) {
        return BY_SERVER.get(srv);
    }

    static void register(RentServer srv) {
        OrderApi api = new OrderApi(srv);
        BY_SERVER.put(srv, api);
        api.seedOrders();
        api.configRoutes();
        api.orderRoutes();
        api.payRoutes();
        api.myOrderRoutes();
        api.otherRoutes();
    }

    // ================================================================ small helpers

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonPrimitive num(double v) {
        double x = r2(v);
        return x == Math.rint(x) && Math.abs(x) < 1e15 ? new JsonPrimitive((long) x) : new JsonPrimitive(x);
    }

    static JsonObject fee(String title, String type, double price, boolean yh) {
        JsonObject f = new JsonObject();
        f.addProperty("title", title);
        f.addProperty("type", type);
        f.add("price", num(price));
        f.addProperty("yh", yh);
        f.addProperty("beginTime", "");
        f.addProperty("endTime", "");
        return f;
    }

    /** True when the comma list is empty (= all) or holds the id. */
    static boolean inList(String csv, long id) {
        if (csv == null || csv.trim().isEmpty()) return true;
        for (String x : csv.split("[,;\\s]+")) if (x.equals(String.valueOf(id))) return true;
        return false;
    }

    private static RentServer.ApiError notDo(String msg) {
        return new RentServer.ApiError("500", msg);
    }

    private static RentServer.ApiError notFound(String msg) {
        return new RentServer.ApiError("404", msg);
    }

    private static String fmt(LocalDateTime t) {
        return t.format(State.DATE_TIME);
    }

    /** The request body: the JSON object (CreateOrderRequest), else the form and query fields. */
    private static JsonObject body(Req r) {
        if (r.json != null && r.json.isJsonObject()) return r.json.getAsJsonObject();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : r.query.entrySet()) o.addProperty(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : r.form.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    private void checkUid(Req r, long uid) {
        if (r.has("uid") && r.lng("uid", -1) != uid) throw notDo("无权查看其他用户的数据");
    }

    private List<JsonObject> page(List<JsonObject> rows, Req r) {
        int size = (int) Math.max(1, r.lng("pageSize", 10)), pg = (int) Math.max(1, r.lng("pageNum", 1));
        int from = Math.min(rows.size(), (pg - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private JsonObject storeConfig(long realStoreId) {
        for (JsonObject c : st.list("storeConfigs")) if (l(c, "storeid") == realStoreId) return c;
        return new JsonObject();
    }

    private JsonObject scope(long scopeId, long realStoreId) {
        for (JsonObject sc : st.list("scopes")) if (l(sc, "id") == scopeId && l(sc, "storeid") == realStoreId) return sc;
        return null;
    }

    private JsonObject seedObject(String key) {
        JsonElement e = st.seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Minutes of the day of "HH:mm". */
    private static int minutes(String hhmm, int def) {
        try {
            LocalTime t = LocalTime.parse(hhmm.length() == 5 ? hhmm : hhmm.substring(0, 5));
            return t.getHour() * 60 + t.getMinute();
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ================================================================ reference data

    /** Protection services of a model at a real store (RentProtocolEntity; price per rent day). */
    private List<JsonObject> services(long modelId, long realStoreId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : State.sorted(st.list("protectionServices"), "sort-desc")) {
            if (!b(x, "enabled") || !inList(s(x, "modeids"), modelId) || !inList(s(x, "storeids"), realStoreId)) continue;
            out.add(x);
        }
        return out;
    }

    /** Deposits of a model at a real store (YjEntity, types zcyj and wzyj). */
    private List<JsonObject> deposits(long modelId, long realStoreId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.list("depositConfigs")) {
            if (!b(x, "enabled") || !inList(s(x, "modeids"), modelId) || !inList(s(x, "storeids"), realStoreId)) continue;
            boolean dup = false;
            for (JsonObject y : out) dup |= s(y, "type").equals(s(x, "type"));
            if (!dup) out.add(x);
        }
        return out;
    }

    private double deposit(long modelId, long realStoreId, String type) {
        for (JsonObject x : deposits(modelId, realStoreId)) if (s(x, "type").equals(type)) return d(x, "price");
        return 0;
    }

    private void configRoutes() {
        // one store (StoreEntity); distance from lat/lng when given
        srv.route("GET", "api/store/{storeid}", r -> {
            JsonObject x = st.store(r.lng("storeid", -1));
            if (x == null) throw notFound("门店不存在");
            return BookingApi.storeView(st, x, r.dbl("lat", d(x, "lat")), r.dbl("lng", d(x, "lng")));
        });

        // a store by id with its distance; v=true asks for the store's door-to-door (virtual) store
        srv.route("GET", "api/store/distance-id", r -> {
            JsonObject x = st.store(r.lng("id", -1));
            if (x == null) throw notFound("门店不存在");
            if ("true".equals(r.param("v")) && !b(x, "virtual")) {
                for (JsonObject v : st.list("stores")) {
                    if (b(v, "virtual") && l(v, "realStoreid") == l(x, "id") && BookingApi.shown(v)) {
                        x = v;
                        break;
                    }
                }
            }
            return BookingApi.storeView(st, x, r.dbl("lat", 0), r.dbl("lng", 0));
        });

        // the people to call at a store (StoreMobileEntity): its manager, then the store phone
        srv.route("GET", "api/store-fzr/page", r -> {
            JsonObject x = st.store(st.realStoreId(r.lng("storeid", -1)));
            if (x == null) throw notFound("门店不存在");
            List<JsonObject> out = new ArrayList<>();
            if (!s(x, "fzrdh").isEmpty()) out.add(contact(x, 1, s(x, "fzr"), s(x, "fzrdh")));
            if (!s(x, "mddh").isEmpty()) out.add(contact(x, 2, s(x, "name") + "门店电话", s(x, "mddh")));
            return page(out, r);
        });

        // one car model (ModelEntity)
        srv.route("GET", "api/vehicle-mode/{id}", r -> {
            JsonObject m = st.model(r.lng("id", -1));
            if (m == null) throw notFound("车型不存在");
            return BookingApi.modelView(m);
        });

        // the driving restriction notice of a city (none: empty list)
        srv.route("GET", "api/city-limit", r -> st.where("cityLimits", c -> s(c, "cityCode").equals(r.str("cityCode", ""))));

        // protection services of a model at a store; required ones are always charged
        srv.route("GET", "api/bzfw", r -> {
            long real = st.realStoreId(r.lng("storeid", -1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : services(r.lng("modeId", -1), real)) {
                JsonObject v = State.without(x, "modeids", "storeids", "enabled", "sort");
                v.addProperty("checked", false);
                v.addProperty("open", false);
                out.add(v);
            }
            return out;
        });

        // deposits (zcyj car deposit, wzyj violation deposit) of a model at a store
        srv.route("GET", "api/yjpz", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : deposits(r.lng("modeId", -1), st.realStoreId(r.lng("storeid", -1)))) {
                JsonObject v = State.without(x, "modeids", "storeids", "enabled");
                v.addProperty("status", 0);
                v.addProperty("yjpaytype", "");
                v.addProperty("backed", b(x, "backed"));
                out.add(v);
            }
            return out;
        });

        // the documents to bring when picking up (first matching the model, else the store's default)
        srv.route("GET", "api/store-certificate", r -> {
            long real = st.realStoreId(r.lng("storeid", -1)), model = r.lng("modeId", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.list("storeCertificates")) {
                if (b(x, "enabled") && inList(s(x, "storeids"), real) && inList(s(x, "modeids"), model)) out.add(x);
            }
            out.sort((a, z) -> Integer.compare(s(z, "modeids").isEmpty() ? 0 : 1, s(a, "modeids").isEmpty() ? 0 : 1));
            return out;
        });

        // identity document types
        srv.route("GET", "api/certificate-type", r -> State.sorted(st.list("certificateTypes"), "sort-desc"));

        // the points rule (userPer points = 1 yuan, at most backMax points an order, backPer points a yuan paid)
        srv.route("GET", "api/score-config", r -> seedObject("scoreConfig"));

        // the caller (with wzs = violations, xds = orders), or, for any other id, the company
        // with that code: a user-like answer {qyid, qyname, discount} (discount 0 when the company's discount is off)
        srv.route("GET", "api/web-user/{id}", r -> {
            JsonObject me = r.user();
            String id = r.param("id");
            if (String.valueOf(l(me, "id")).equals(id)) {
                JsonObject u = State.publicUser(me);
                long uid = l(me, "id");
                u.addProperty("wzs", st.where("violations", v -> l(v, "uid") == uid).size());
                u.addProperty("xds", st.where("orders", o -> l(o, "uid") == uid).size());
                return u;
            }
            JsonObject c = company(id);
            if (c == null) throw notFound("企业码不存在");
            return companyUser(c);
        });

        // the caller's co-renters, newest first
        srv.route("GET", "api/czrxx", r -> {
            long uid = r.uid();
            checkUid(r, uid);
            return State.sorted(st.where("coRenters", c -> l(c, "uid") == uid), "id-desc");
        });
        srv.route("POST", "api/czrxx", r -> {
            JsonObject me = r.user();
            checkUid(r, l(me, "id"));
            JsonObject c = new JsonObject();
            c.addProperty("uid", l(me, "id"));
            fillCoRenter(c, r);
            c.addProperty("createtime", State.now());
            st.insert("coRenters", c);
            return RentServer.Reply.ok(null, "添加成功");
        });
        srv.route("PUT", "api/czrxx/{id}", r -> {
            long uid = r.uid();
            JsonObject c = st.byId("coRenters", r.lng("id", -1));
            if (c == null || l(c, "uid") != uid) throw notFound("承租人不存在");
            fillCoRenter(c, r);
            return RentServer.Reply.ok(null, "修改成功");
        });
    }

    private static JsonObject contact(JsonObject store, int n, String name, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l(store, "id") * 10 + n);
        o.addProperty("storeid", l(store, "id"));
        o.addProperty("fzr", name);
        o.addProperty("fzrdh", phone);
        return o;
    }

    private static void fillCoRenter(JsonObject c, Req r) {
        String name = r.str("name", "").trim(), idnum = r.str("idnum", "").trim(), mobile = r.str("mobile", "").trim();
        String jjlxrdh = r.str("jjlxrdh", "").trim();
        if (name.isEmpty()) throw notDo("请输入真实姓名");
        if (!idnum.matches(ID18)) throw notDo("请输入二代身份证号码");
        if (!mobile.matches(MOBILE)) throw notDo("请输入正确的手机号码");
        if (!jjlxrdh.matches(MOBILE)) throw notDo("请输入紧急联系人手机号码");
        c.addProperty("name", name);
        c.addProperty("idnum", idnum.toUpperCase());
        c.addProperty("mobile", mobile);
        c.addProperty("jjlxr", r.str("jjlxr", "").trim());
        c.addProperty("jjlxrdh", jjlxrdh);
    }

    private JsonObject company(String code) {
        if (code == null) return null;
        for (JsonObject c : st.list("companies")) if (s(c, "code").equals(code.trim())) return c;
        return null;
    }

    /** The company's current discount (0 when switched off or outside its validity). */
    private static double companyDiscount(JsonObject c) {
        if (c == null || !b(c, "enabled")) return 0;
        LocalDateTime now = LocalDateTime.now(), a = State.time(s(c, "beginTime")), z = State.time(s(c, "endTime"));
        if (a != null && now.isBefore(a) || z != null && !now.isBefore(z)) return 0;
        return d(c, "discount");
    }

    private static JsonObject companyUser(JsonObject c) {
        JsonObject u = new JsonObject();
        u.addProperty("id", l(c, "id"));
        u.addProperty("nickname", s(c, "name"));
        u.addProperty("name", s(c, "name"));
        u.addProperty("role", "company");
        u.addProperty("status", 2);
        u.addProperty("qyid", l(c, "id"));
        u.addProperty("qyname", s(c, "name"));
        u.addProperty("discount", companyDiscount(c));
        u.addProperty("mobile", s(c, "mobile"));
        u.addProperty("integrate", 0);
        u.addProperty("balance", 0);
        u.addProperty("gender", 0);
        return u;
    }

    // ================================================================ quoting an order

    /** Everything an order request prices to. */
    final class Quote {
        JsonObject user, body, model, pick, back, pickView, backView, pickScope, backScope, pkg, company, coupon, bargain;
        long realPick, realBack;
        LocalDateTime from, to;
        int days;
        JsonArray dayPrices;
        double rent, price, couponPrice, jfMoney, integrate, total, companyCut, pkgCut;
        JsonArray couponDays = new JsonArray();
        List<JsonObject> chosen = new ArrayList<>();
        JsonArray records = new JsonArray();
        boolean smsc, qc;
    }

    private static long lb(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (RuntimeException x) {
            try {
                return (long) Double.parseDouble(e.getAsString());
            } catch (RuntimeException y) {
                return 0;
            }
        }
    }

    private static double db(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private static boolean bb(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e != null && !e.isJsonNull() && ("true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    /**
     * Prices an order request: days x the model's day prices, the protection services per day (required ones and
     * those ticked in bzIds), door-to-door fees (scope price, else 5 yuan/km at least 30), night fees of the store
     * configs, the cross-store return fee, less an applicable activity package. Then, for the order itself, the
     * company discount, or the coupon and points (withDiscounts).
     */
    Quote quote(JsonObject user, JsonObject bd, boolean withDiscounts) {
        Quote q = new Quote();
        q.user = user;
        q.body = bd;
        q.model = st.model(lb(bd, "modelId"));
        if (q.model == null) throw notFound("车型不存在");
        q.realPick = st.realStoreId(lb(bd, "extraStoreuid"));
        q.realBack = st.realStoreId(lb(bd, "backStoreuid"));
        q.pick = st.store(q.realPick);
        q.back = st.store(q.realBack);
        if (q.pick == null) throw notFound("取车门店不存在");
        if (q.back == null) throw notFound("还车门店不存在");
        if (st.fleetCount(q.realPick, l(q.model, "id")) <= 0) throw notDo("该门店暂无此车型");
        q.from = State.time(s(bd, "extraTime"));
        q.to = State.time(s(bd, "backTime"));
        if (q.from == null || q.to == null) throw notDo("请选择取还车时间");
        if (!q.to.isAfter(q.from)) throw notDo("还车时间需晚于取车时间");
        q.days = State.rentDays(q.from, q.to);
        q.dayPrices = st.dayPrices(q.model, q.from, q.to);
        for (JsonElement e : q.dayPrices) q.rent += d(e.getAsJsonObject(), "price");
        q.records.add(fee("车辆租金", "zj", q.rent, false));

        // protection services
        List<Long> ticked = new ArrayList<>();
        JsonElement ids = bd.get("bzIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                ticked.add(e.isJsonObject() ? l(e.getAsJsonObject(), "id") : e.getAsLong());
            }
        }
        for (JsonObject sv : services(l(q.model, "id"), q.realPick)) {
            if (b(sv, "required") || ticked.contains(l(sv, "id"))) {
                q.chosen.add(sv);
                q.records.add(fee(s(sv, "title"), "bzfw", d(sv, "price") * q.days, false));
            }
        }

        // door-to-door
        q.smsc = bb(bd, "smsc");
        q.qc = bb(bd, "qc");
        if (q.smsc) {
            q.pickScope = scope(lb(bd, "scopeId"), q.realPick);
            q.records.add(fee("上门送车费", "smscf", doorFee(q.pickScope, q.pick, db(bd, "smsclat"), db(bd, "smsclng")), false));
        }
        if (q.qc) {
            q.backScope = scope(lb(bd, "backscopeid"), q.realBack);
            q.records.add(fee("上门取车费", "smqcf", doorFee(q.backScope, q.back, db(bd, "qclat"), db(bd, "qclng")), false));
        }
        q.pickView = q.pickScope != null && st.store(l(q.pickScope, "id")) != null ? st.store(l(q.pickScope, "id")) : q.pick;
        q.backView = q.backScope != null && st.store(l(q.backScope, "id")) != null ? st.store(l(q.backScope, "id")) : q.back;

        // night fees of the pickup and return stores
        nightFee(q.records, q.pickScope != null ? scopeConfig(q.pickScope) : storeConfig(q.realPick), q.from, "取车");
        nightFee(q.records, q.backScope != null ? scopeConfig(q.backScope) : storeConfig(q.realBack), q.to, "还车");

        // returning elsewhere
        double cross = crossStoreFee(q.pick, q.back);
        if (cross > 0) q.records.add(fee(s(q.pick, "cityCode").equals(s(q.back, "cityCode")) ? "同城跨店还车费" : "异地跨店还车费", "ydhcf", cross, false));

        // activity package
        long pkgId = lb(bd, "packageId");
        if (pkgId != 0 && lb(bd, "qyId") == 0) {
            q.pkg = packageFor(pkgId, l(q.model, "id"), q.realPick, q.days);
            if (q.pkg != null) {
                q.pkgCut = r2(q.rent * (1 - d(q.pkg, "_discount")));
                q.records.add(fee("活动套餐优惠", "tcyh", q.pkgCut, true));
            }
        }
        double sum = 0;
        for (JsonElement e : q.records) {
            JsonObject f = e.getAsJsonObject();
            sum += b(f, "yh") ? -d(f, "price") : d(f, "price");
        }
        q.price = r2(Math.max(0, sum));
        q.total = q.price;
        if (!withDiscounts) return q;

        long qyId = lb(bd, "qyId");
        if (qyId != 0) {
            q.company = st.byId("companies", qyId);
            double disc = companyDiscount(q.company);
            if (q.company == null || disc <= 0) throw notDo("企业码无效或已停用");
            q.total = r2(q.price * disc);
            q.companyCut = r2(q.price - q.total);
            return q;
        }
        long couponId = lb(bd, "couponId");
        if (couponId != 0) {
            q.coupon = st.byId("userCoupons", couponId);
            String why = couponProblem(q, q.coupon);
            if (why != null) throw notDo(why);
            couponValue(q);
        }
        q.integrate = Math.max(0, Math.floor(db(bd, "integrate")));
        if (q.integrate > 0) {
            JsonObject cfg = seedObject("scoreConfig");
            if (q.integrate > d(user, "integrate")) throw notDo("积分不足");
            if (l(cfg, "backMax") > 0 && q.integrate > l(cfg, "backMax")) throw notDo("最多可使用" + l(cfg, "backMax") + "积分");
            q.jfMoney = r2(q.integrate / Math.max(1, l(cfg, "userPer")));
        }
        q.total = r2(Math.max(0, q.price - q.couponPrice - q.jfMoney));
        return q;
    }

    private JsonObject scopeConfig(JsonObject scope) {
        JsonElement c = scope.get("config");
        if (c != null && c.isJsonArray() && c.getAsJsonArray().size() > 0) return c.getAsJsonArray().get(0).getAsJsonObject();
        return storeConfig(l(scope, "storeid"));
    }

    private double doorFee(JsonObject scope, JsonObject store, double lat, double lng) {
        if (scope != null) return d(scope, "price");
        double km = lat == 0 && lng == 0 ? 0 : State.distanceKm(d(store, "lat"), d(store, "lng"), lat, lng);
        return r2(Math.max(30, km * 5));
    }

    private static void nightFee(JsonArray records, JsonObject cfg, LocalDateTime t, String what) {
        JsonElement fees = cfg.get("fees");
        if (fees == null || !fees.isJsonArray()) return;
        int m = t.getHour() * 60 + t.getMinute();
        for (JsonElement e : fees.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            int a = minutes(s(f, "beginTime"), -1), z = minutes(s(f, "endTime"), -1);
            if (a < 0 || z < 0) continue;
            boolean in = a <= z ? m >= a && m <= z : m >= a || m <= z;
            if (in) records.add(fee(s(f, "title") + "(" + what + ")", s(f, "type").isEmpty() ? "yjfwf" : s(f, "type"), d(f, "price"), false));
        }
    }

    /** 0 back at the pickup store, seed returnStoreFees.sameCity within its city, otherCity elsewhere. */
    private double crossStoreFee(JsonObject pick, JsonObject back) {
        if (l(pick, "id") == l(back, "id")) return 0;
        JsonObject fees = seedObject("returnStoreFees");
        return s(pick, "cityCode").equals(s(back, "cityCode")) ? d(fees, "sameCity") : d(fees, "otherCity");
    }

    /** The activity package if it applies (on now, store, model, minimum days), with its _discount. */
    private JsonObject packageFor(long pkgId, long modelId, long realStore, int days) {
        JsonObject a = st.byId("activityPackages", pkgId);
        if (a == null || ShopApi.activityStatus(a) != 1) return null;
        if (!inList(s(a, "storeids"), realStore) || !inList(s(a, "modeids"), modelId)) return null;
        for (JsonObject p : st.list("packagePricing")) {
            if (l(p, "packageId") == pkgId && days >= l(p, "minDays")) {
                JsonObject out = a.deepCopy();
                out.addProperty("_discount", d(p, "discount"));
                return out;
            }
        }
        return null;
    }

    /** Why the user coupon cannot serve this order (the msg of coupon-enable), or null. */
    private String couponProblem(Quote q, JsonObject c) {
        if (c == null || l(c, "uid") != l(q.user, "id")) return "优惠券不存在";
        int status = ShopApi.couponStatus(c);
        if (status == 2) return "优惠券已使用";
        if (status == 3) return "优惠券已过期";
        if (status == 0) return "优惠券未到可用时间段";
        if (lb(q.body, "qyId") != 0) return "企业折扣不可与优惠券同享";
        if (q.pkg != null) return "已选活动套餐，不可与优惠券同享";
        if (!inList(s(c, "modeids"), l(q.model, "id"))) return "该优惠券不适用于此车型";
        if (!inList(s(c, "storeids"), q.realPick)) return "该优惠券不适用于此门店";
        if (l(c, "limitations") == 1 && q.days < l(c, "tenancy")) return "租期需满" + l(c, "tenancy") + "天";
        if (l(c, "limitations") == 2 && q.rent < d(c, "minimumLease")) return "订单租金需满" + OrderApi.num(d(c, "minimumLease")) + "元";
        if ("5".equals(s(c, "type")) && l(c, "remainingDeductibleDays") <= 0 && l(c, "deductibleDays") <= 0) return "优惠券可抵扣天数不足";
        return null;
    }

    /** The coupon's value on this order: a day coupon (type 5) takes its first N rent days, others their price. */
    private void couponValue(Quote q) {
        JsonObject c = q.coupon;
        q.couponDays = new JsonArray();
        if ("5".equals(s(c, "type"))) {
            long n = l(c, "remainingDeductibleDays") > 0 ? l(c, "remainingDeductibleDays") : l(c, "deductibleDays");
            double v = 0;
            for (int i = 0; i < q.dayPrices.size() && i < n; i++) {
                JsonObject day = q.dayPrices.get(i).getAsJsonObject();
                v += d(day, "price");
                q.couponDays.add(s(day, "date").substring(0, 10));
            }
            q.couponPrice = r2(v);
        } else {
            q.couponPrice = r2(Math.min(d(c, "price"), q.price));
        }
    }

    /** The checks only an order being placed must pass (stock, times, store rules, renter, identity). */
    private void checkPlace(Quote q, boolean bargain) {
        JsonObject bd = q.body;
        if (q.from.isBefore(LocalDateTime.now().minusMinutes(5))) throw notDo("取车时间已过，请重新选择");
        int free = st.fleetCount(q.realPick, l(q.model, "id")) - st.bookedCount(q.realPick, l(q.model, "id"), q.from, q.to);
        if (free <= 0) throw notDo("该车型在所选时段已租完，请重新选择");
        JsonObject cfg = q.pickScope != null ? scopeConfig(q.pickScope) : storeConfig(q.realPick);
        String ob = q.pickScope != null && !s(q.pickScope, "offlineBegin").isEmpty() ? s(q.pickScope, "offlineBegin") : s(cfg, "offlineBegin");
        String oe = q.pickScope != null && !s(q.pickScope, "offlineEnd").isEmpty() ? s(q.pickScope, "offlineEnd") : s(cfg, "offlineEnd");
        LocalDateTime a = State.time(ob), z = State.time(oe);
        if (b(cfg, "offline") && a != null && z != null && (q.from.isAfter(a) && q.from.isBefore(z) || q.to.isAfter(a) && q.to.isBefore(z))) {
            throw notDo("【" + ob + " - " + oe + "】门店暂停服务，请重新选择");
        }
        long minDays = Math.max(1, l(cfg, "leaseMinDay"));
        JsonElement ldc = storeConfig(q.realPick).get("leaseDayConfigs");
        if (ldc != null && ldc.isJsonArray()) {
            for (JsonElement e : ldc.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                LocalDateTime la = State.time(s(x, "beginDay")), lz = State.time(s(x, "endDay"));
                if (la != null && lz != null && !q.from.isBefore(la) && q.from.isBefore(lz)) minDays = Math.max(minDays, l(x, "days"));
            }
        }
        if (q.days < minDays) throw notDo("该时段租期不能少于" + minDays + "天");
        checkHours(q.pickView, cfg, q.from, "取车");
        checkHours(q.backView, q.backScope != null ? scopeConfig(q.backScope) : storeConfig(q.realBack), q.to, "还车");
        if (q.smsc && q.pickScope != null) checkInScope(q.pickScope, db(bd, "smsclat"), db(bd, "smsclng"), "送车");
        if (q.qc && q.backScope != null) checkInScope(q.backScope, db(bd, "qclat"), db(bd, "qclng"), "取车");
        if (s(bd, "czrxm").trim().isEmpty() || s(bd, "czrsjh").trim().isEmpty() || s(bd, "czrsfz").trim().isEmpty()) {
            throw notDo("请添加承租人");
        }
        for (JsonObject c : st.where("commons", c -> "xdsmjy".equals(s(c, "type")))) {
            boolean on = "1".equals(s(c, "content")) || "true".equalsIgnoreCase(s(c, "content"));
            if (on && l(q.user, "status") != 2) throw notDo("请先进行身份认证");
        }
        if (bargain) {
            if (lb(bd, "qyId") != 0) throw notDo("企业折扣不可参与砍价");
            if (q.bargain == null) throw notDo("该车型暂不支持砍价");
        }
    }

    /** Pickup/return inside the store's hours (or its night service). */
    private static void checkHours(JsonObject store, JsonObject cfg, LocalDateTime t, String what) {
        if (b(cfg, "night")) return;
        int open = minutes(s(store, "yykssj"), 0), close = minutes(s(store, "yyjssj"), 24 * 60), m = t.getHour() * 60 + t.getMinute();
        if (m < open || m > close) throw notDo(what + "时间不在门店营业时间(" + s(store, "yykssj") + "-" + s(store, "yyjssj") + ")内");
    }

    /** A door-to-door address must lie inside the scope's outline ([[lng,lat],...]) when it has one. */
    private static void checkInScope(JsonObject scope, double lat, double lng, String what) {
        String coords = s(scope, "scopeCoordinate");
        if (coords.trim().isEmpty()) return;
        JsonArray pts = com.google.gson.JsonParser.parseString(coords).getAsJsonArray();
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            double xi = pts.get(i).getAsJsonArray().get(0).getAsDouble(), yi = pts.get(i).getAsJsonArray().get(1).getAsDouble();
            double xj = pts.get(j).getAsJsonArray().get(0).getAsDouble(), yj = pts.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        if (!in) throw notDo("上门" + what + "地址超出服务范围");
    }

    /** The bargain activity for a model at a real store, or null. */
    private JsonObject bargainFor(long modelId, long realStore) {
        for (JsonObject k : st.list("bargains")) {
            if (b(k, "activity") && inList(s(k, "storeids"), realStore) && inList(s(k, "modeids"), modelId)) return k;
        }
        return null;
    }

    private JsonObject priceAnswer(Quote q) {
        JsonObject o = new JsonObject();
        o.add("price", num(q.price));
        o.add("records", q.records);
        o.addProperty("days", q.days);
        o.add("dayPrices", q.dayPrices);
        return o;
    }

    // ================================================================ orders: create, re-order, offers

    private void orderRoutes() {
        // the offers open to this order (OrderYhEntity)
        srv.route("POST", "api/order/all-enable", r -> {
            JsonObject me = r.user();
            JsonObject bd = body(r);
            Quote q = quote(me, bd, false);
            boolean company = lb(bd, "qyId") != 0;
            JsonObject o = new JsonObject();
            o.addProperty("activity", !company && q.pkg != null);
            o.addProperty("bargain", !company && bargainFor(l(q.model, "id"), q.realPick) != null);
            boolean anyCoupon = false;
            for (JsonObject c : st.where("userCoupons", c -> l(c, "uid") == l(me, "id"))) anyCoupon |= ShopApi.couponStatus(c) == 1;
            o.addProperty("coupon", !company && q.pkg == null && anyCoupon);
            o.addProperty("newUser", paidOrders(l(me, "id")) == 0);
            o.addProperty("score", !company && d(me, "integrate") > 0);
            return o;
        });

        // the order's price before company discount, coupon and points (the app takes those off itself)
        srv.route("POST", "api/order/price", r -> priceAnswer(quote(r.user(), body(r), false)));

        // can this coupon serve this order? data true/false, msg = the reason when not
        srv.route("POST", "api/order/coupon-enable", r -> {
            JsonObject me = r.user();
            JsonObject bd = body(r);
            Quote q = quote(me, bd, false);
            String why = couponProblem(q, st.byId("userCoupons", lb(bd, "couponId")));
            return why == null ? RentServer.Reply.ok(true, "优惠券可用") : RentServer.Reply.ok(false, why);
        });

        // what the coupon takes off this order (OrderYhqInfoEntity: the rent days it covers and the price)
        srv.route("POST", "api/order/coupon-info", r -> {
            JsonObject me = r.user();
            JsonObject bd = body(r);
            Quote q = quote(me, bd, false);
            q.coupon = st.byId("userCoupons", lb(bd, "couponId"));
            String why = couponProblem(q, q.coupon);
            if (why != null) throw notDo(why);
            couponValue(q);
            JsonObject o = new JsonObject();
            o.add("days", q.couponDays);
            o.add("price", num(q.couponPrice));
            return o;
        });

        // places an order (status 1 待支付); the coupon is used and the points taken at once
        srv.route("POST", "api/order", r -> {
            JsonObject me = r.user();
            checkUid(r, l(me, "id"));
            return view(place(me, body(r), 0));
        });

        // changes the times of an unpaid order: the old one lapses (its coupon and points come back), a new
        // one is placed with the new request and answered
        srv.route("POST", "api/order/re-order", r -> {
            JsonObject me = r.user();
            refresh();
            JsonObject old = st.byId("orders", r.lng("id", -1));
            if (old == null || l(old, "uid") != l(me, "id")) throw notFound("订单不存在");
            if (l(old, "status") != 1) throw notDo("只有待支付的订单可以修改时间");
            JsonObject bd = body(r);
            String oldStatus = s(old, "status");
            old.addProperty("status", 5);
            release(old);
            try {
                JsonObject neu = place(me, bd, l(old, "id"));
                old.addProperty("cancelcontent", "已修改订单时间，新订单" + s(neu, "ordernum"));
                return view(neu);
            } catch (RuntimeException e) {
                old.addProperty("status", Integer.parseInt(oldStatus));
                reclaim(old);
                throw e;
            }
        });

        // pre-authorises (freezes) the order's unpaid deposits with Alipay: an order string; the freeze
        // counts only once a test says it arrived (paymentArrived with the number "YS" + ordernum)
        srv.route("POST", "api/order/alipay-freeze/merge", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            if (l(o, "status") == 5 || l(o, "status") == 4) throw notDo("该订单无需预授权押金");
            double amount = (l(o, "yjzt") == 0 ? d(o, "yj") : 0) + (l(o, "wzyjzt") == 0 ? d(o, "wzyj") : 0);
            if (amount <= 0) throw notDo("押金已支付");
            String no = "YS" + s(o, "ordernum");
            JsonObject req = new JsonObject();
            req.addProperty("payType", "ysq");
            req.addProperty("amount", r2(amount));
            req.addProperty("time", State.now());
            payRequests.put(no, req);
            // The freeze reuses alipayString, so its biz_content carries out_trade_no,
            // total_amount, subject and product_code QUICK_MSECURITY_PAY under the method
            // alipay.fund.auth.order.app.freeze. Alipay's fund-auth freeze expects out_order_no,
            // out_request_no, order_title, amount and product_code PRE_AUTH_ONLINE instead.
            return alipayString(no, amount, "押金预授权-" + s(o, "ordernum"), "alipay.fund.auth.order.app.freeze");
        });

        // the bargain of an order (KjInfoEntity + oid, helped, cut, endTime, success)
        srv.route("GET", "api/bargain", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("oid", -1));
            if (!b(o, "bargain")) throw notFound("该订单不是砍价订单");
            return bargainView(o);
        });

        // who helped and how much each cut, newest first
        srv.route("GET", "api/bargain-record", r -> {
            long uid = r.uid();
            JsonObject o = mine(uid, r.lng("oid", -1));
            return State.sorted(st.where("bargainRecords", x -> l(x, "oid") == l(o, "id")), "id-desc");
        });
    }

    private int paidOrders(long uid) {
        return st.where("orders", o -> l(o, "uid") == uid && d(o, "payPrice") > 0).size();
    }

    /** Places an order for the user from a CreateOrderRequest (re-order: the order it replaces). */
    private JsonObject place(JsonObject me, JsonObject bd, long replaces) {
        refresh();
        boolean bargain = bb(bd, "bargain");
        Quote q = quote(me, bd, true);
        q.bargain = bargainFor(l(q.model, "id"), q.realPick);
        checkPlace(q, bargain);
        JsonObject o = buildOrder(q, bargain);
        o.addProperty("ddly", s(bd, "ddly").isEmpty() ? "yh" : s(bd, "ddly"));
        o.addProperty("version", s(bd, "version"));
        if (replaces != 0) o.addProperty("_replaces", replaces);
        o = st.insert("orders", o);
        reclaim(o);
        st.addMessage(l(me, "id"), "dd", "订单待支付", "您的订单" + s(o, "ordernum") + "已提交，请在"
                + payWindow(o) + "分钟内完成支付。");
        return o;
    }

    /** A new order row (OrderEntity keys, internal ones start with "_") from a quote; status 1. */
    private JsonObject buildOrder(Quote q, boolean bargain) {
        JsonObject o = new JsonObject();
        String num = st.newOrdernum("LR");
        JsonObject bd = q.body;
        o.addProperty("ordernum", num);
        o.addProperty("showordernum", num);
        o.addProperty("uid", l(q.user, "id"));
        o.addProperty("username", s(q.user, "name").isEmpty() ? s(q.user, "nickname") : s(q.user, "name"));
        o.addProperty("mobile", s(q.user, "mobile"));
        o.addProperty("status", 1);
        o.addProperty("createTime", State.now());
        o.addProperty("modelId", l(q.model, "id"));
        o.addProperty("modeName", s(q.model, "name"));
        o.addProperty("extraStoreuid", q.realPick);
        o.addProperty("extraStoreuids", String.valueOf(q.realPick));
        o.addProperty("extraName", s(q.pick, "name"));
        o.addProperty("extraLat", d(q.pick, "lat"));
        o.addProperty("extraLng", d(q.pick, "lng"));
        o.addProperty("extraTime", fmt(q.from));
        o.addProperty("qcCityCode", s(q.pick, "cityCode"));
        o.addProperty("qcmddh", s(q.pick, "mddh"));
        o.addProperty("qcBegin", s(q.pickView, "yykssj"));
        o.addProperty("qcEnd", s(q.pickView, "yyjssj"));
        o.addProperty("backStoreuid", q.realBack);
        o.addProperty("backStoreuids", String.valueOf(q.realBack));
        o.addProperty("backName", s(q.back, "name"));
        o.addProperty("backLat", d(q.back, "lat"));
        o.addProperty("backLng", d(q.back, "lng"));
        o.addProperty("backTime", fmt(q.to));
        o.addProperty("hcCityCode", s(q.back, "cityCode"));
        o.addProperty("hcmddh", s(q.back, "mddh"));
        o.addProperty("hcBegin", s(q.backView, "yykssj"));
        o.addProperty("hcEnd", s(q.backView, "yyjssj"));
        o.addProperty("smsc", q.smsc);
        o.addProperty("scopeId", q.smsc ? lb(bd, "scopeId") : 0);
        o.addProperty("smscdz", s(bd, "smscdz"));
        o.addProperty("smsclat", db(bd, "smsclat"));
        o.addProperty("smsclng", db(bd, "smsclng"));
        o.addProperty("qc", q.qc);
        o.addProperty("backscopeid", q.qc ? lb(bd, "backscopeid") : 0);
        o.addProperty("qcdz", s(bd, "qcdz"));
        o.addProperty("qclat", db(bd, "qclat"));
        o.addProperty("qclng", db(bd, "qclng"));
        o.addProperty("czrxm", s(bd, "czrxm"));
        o.addProperty("czrsjh", s(bd, "czrsjh"));
        o.addProperty("czrsfz", s(bd, "czrsfz"));
        o.addProperty("jjlxr", s(bd, "jjlxr"));
        o.addProperty("jjlxrdh", s(bd, "jjlxrdh"));
        o.addProperty("mark", s(bd, "mark"));
        List<String> bz = new ArrayList<>();
        for (JsonObject sv : q.chosen) bz.add(String.valueOf(l(sv, "id")));
        o.addProperty("bzids", String.join(",", bz));
        o.addProperty("leaseMin", Math.max(1, l(storeConfig(q.realPick), "leaseMinDay")));
        o.addProperty("bargain", bargain);
        o.addProperty("packageId", q.pkg == null ? 0 : l(q.pkg, "id"));
        o.addProperty("qyid", q.company == null ? 0 : l(q.company, "id"));
        o.addProperty("qyname", q.company == null ? "" : s(q.company, "name"));
        o.addProperty("_couponId", q.coupon == null ? 0 : l(q.coupon, "id"));
        o.add("_couponPrice", num(q.couponPrice));
        o.add("_couponDays", q.couponDays);
        o.add("_integrate", num(q.integrate));
        o.add("_jfMoney", num(q.jfMoney));
        o.add("_companyCut", num(q.companyCut));
        o.add("_price", num(q.price));
        o.add("_rent", num(q.rent));
        o.addProperty("_days", q.days);
        if (bargain && q.bargain != null) o.addProperty("_bargainId", l(q.bargain, "id"));
        JsonArray fees = q.records.deepCopy();
        if (q.company != null) fees.add(fee("企业折扣", "qyzk", q.companyCut, true));
        if (q.couponPrice > 0) fees.add(fee("优惠券", "yhq", q.couponPrice, true));
        if (q.jfMoney > 0) fees.add(fee("积分抵扣", "jf", q.jfMoney, true));
        o.add("fees", fees);
        o.add("_extraFees", new JsonArray());
        o.add("totalPrice", num(q.total));
        o.add("payPrice", num(0));
        o.add("wfk", num(q.total));
        o.addProperty("payTime", "");
        o.addProperty("payType", "");
        o.addProperty("successTime", "");
        o.add("yj", num(deposit(l(q.model, "id"), q.realPick, "zcyj")));
        o.addProperty("yjzt", 0);
        o.addProperty("yjpaytype", "");
        o.add("wzyj", num(deposit(l(q.model, "id"), q.realPick, "wzyj")));
        o.addProperty("wzyjzt", 0);
        o.addProperty("wzyjpaytype", "");
        o.addProperty("advanceStatus", 0);
        o.addProperty("renew", false);
        o.addProperty("xzcs", 0);
        o.addProperty("eva", false);
        o.addProperty("userCardId", 0);
        o.addProperty("hykje", 0);
        o.addProperty("hy", false);
        o.addProperty("vehicelId", 0);
        o.addProperty("cpz", "");
        o.addProperty("vehicleStatus", 0);
        o.addProperty("cancelPer", 0);
        o.addProperty("cancelPrice", 0);
        o.addProperty("cancelcontent", "");
        o.addProperty("tkje", 0);
        o.addProperty("tkshyy", "");
        o.addProperty("type", "zc");
        o.addProperty("quanbaoBuy", false);
        return o;
    }

    /** Uses the order's coupon and takes its points (placing or re-activating an order). */
    private void reclaim(JsonObject o) {
        JsonObject c = st.byId("userCoupons", l(o, "_couponId"));
        if (c != null) {
            o.addProperty("_couponStatusBefore", l(c, "status"));
            c.addProperty("status", 2);
            c.addProperty("oid", l(o, "id"));
            c.addProperty("useTime", State.now());
        }
        if (d(o, "_integrate") > 0 && !b(o, "_pointsHeld")) {
            st.addPoints(l(o, "uid"), "订单" + s(o, "ordernum") + "积分抵扣", -d(o, "_integrate"));
            o.addProperty("_pointsHeld", true);
        }
    }

    /** Gives back the order's coupon and points (lapsed, cancelled, replaced). */
    private void release(JsonObject o) {
        JsonObject c = st.byId("userCoupons", l(o, "_couponId"));
        if (c != null && l(c, "oid") == l(o, "id") && l(c, "status") == 2) {
            c.addProperty("status", l(o, "_couponStatusBefore"));
            c.remove("oid");
            c.remove("useTime");
        }
        if (b(o, "_pointsHeld")) {
            st.addPoints(l(o, "uid"), "订单" + s(o, "ordernum") + "退还积分", d(o, "_integrate"));
            o.addProperty("_pointsHeld", false);
        }
    }

    private int payWindow(JsonObject o) {
        if (b(o, "bargain")) {
            JsonObject k = st.byId("bargains", l(o, "_bargainId"));
            if (k != null && l(k, "intervalMin") > 0) return (int) l(k, "intervalMin");
        }
        return PAY_MINUTES;
    }

    // ================================================================ lazy time-driven moves

    /** Unpaid orders and renewals lapse, rentals past their return time are overdue (and back when renewed). */
    void refresh() {
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject o : st.list("orders")) {
            int status = (int) l(o, "status");
            LocalDateTime created = State.time(s(o, "createTime")), back = State.time(s(o, "backTime"));
            if (status == 1 && created != null && now.isAfter(created.plusMinutes(payWindow(o)))) {
                o.addProperty("status", 5);
                o.addProperty("cancelcontent", "超时未支付，订单已失效");
                release(o);
            } else if (status == 3 && back != null && now.isAfter(back)) {
                o.addProperty("status", 6);
            } else if (status == 6 && back != null && !now.isAfter(back)) {
                o.addProperty("status", 3);
            }
        }
        for (JsonObject x : st.list("orderRenewals")) {
            LocalDateTime created = State.time(s(x, "createtime"));
            if (l(x, "status") == 1 && created != null && now.isAfter(created.plusMinutes(PAY_MINUTES))) {
                x.addProperty("status", 5);
                x.addProperty("wfk", 0);
            }
        }
    }

    /** The caller's order, else 404. */
    private JsonObject mine(long uid, long id) {
        JsonObject o = st.byId("orders", id);
        if (o == null || l(o, "uid") != uid) throw notFound("订单不存在");
        return o;
    }

    // ================================================================ views

    /** An order as OrderEntity: its model as mode, discounts as orderCoupon, violation statistics, no internal keys. */
    JsonObject view(JsonObject o) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue().deepCopy());
        JsonObject model = st.model(l(o, "modelId"));
        v.add("mode", model == null ? new JsonObject() : BookingApi.modelView(model));
        v.addProperty("modeName", s(model, "name"));
        v.addProperty("fp", PromoApi.fpState(o));
        JsonObject cr = new JsonObject();
        cr.addProperty("oid", l(o, "id"));
        cr.addProperty("couponId", l(o, "_couponId"));
        cr.add("couponPrice", num(d(o, "_couponPrice")));
        cr.add("integrate", num(d(o, "_integrate")));
        cr.add("integratePrice", num(d(o, "_jfMoney")));
        cr.addProperty("scoreSet", d(o, "_integrate") > 0);
        JsonObject comp = st.byId("companies", l(o, "qyid"));
        cr.addProperty("discount", comp == null ? 0 : d(comp, "discount"));
        cr.addProperty("bargain", b(o, "bargain"));
        cr.add("bargainPrice", num(d(o, "totalPrice")));
        JsonObject k = st.byId("bargains", l(o, "_bargainId"));
        cr.addProperty("bargainSuccess", b(o, "bargain") && k != null
                && st.where("bargainRecords", x -> l(x, "oid") == l(o, "id")).size() >= l(k, "personCount"));
        cr.add("newDiscountPrice", num(d(o, "totalPrice")));
        cr.addProperty("getScore", 0);
        cr.addProperty("getScoreTime", "");
        v.add("orderCoupon", cr);
        JsonArray stats = new JsonArray();
        Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
        for (JsonObject w : st.where("violations", w -> l(w, "oid") == l(o, "id"))) {
            JsonObject x = byType.computeIfAbsent(s(w, "lx"), t -> {
                JsonObject n = new JsonObject();
                n.addProperty("lx", t);
                n.addProperty("count", 0);
                n.addProperty("price", 0);
                n.addProperty("kcfs", 0);
                return n;
            });
            x.addProperty("count", l(x, "count") + 1);
            x.add("price", num(d(x, "price") + d(w, "price")));
            x.add("kcfs", num(d(x, "kcfs") + d(w, "kcfs")));
        }
        for (JsonObject x : byType.values()) stats.add(x);
        v.add("clwzStatistics", stats);
        JsonObject veh = l(o, "vehicelId") == 0 ? null : st.byId("teslaVehicles", l(o, "vehicelId"));
        JsonObject vv = new JsonObject();
        if (veh != null) {
            vv.addProperty("id", l(veh, "id"));
            vv.addProperty("cpz", s(veh, "cpz"));
            vv.addProperty("vin", s(veh, "vin"));
        }
        v.add("vehicle", vv);
        return v;
    }

    private JsonObject xzView(JsonObject x) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : x.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue().deepCopy());
        return v;
    }

    private JsonObject bargainView(JsonObject o) {
        JsonObject k = st.byId("bargains", l(o, "_bargainId"));
        JsonObject v = k == null ? new JsonObject() : State.without(k, "sort");
        List<JsonObject> helped = st.where("bargainRecords", x -> l(x, "oid") == l(o, "id"));
        double cut = 0;
        for (JsonObject x : helped) cut += d(x, "bargainPrice");
        LocalDateTime end = State.time(s(o, "createTime")).plusMinutes(payWindow(o));
        v.addProperty("oid", l(o, "id"));
        v.add("price", num(d(o, "totalPrice")));
        v.add("activityPrice", num(Math.max(0, d(o, "totalPrice") + cut - l(k, "personCount") * d(k, "per"))));
        v.addProperty("helped", helped.size());
        v.add("cut", num(cut));
        v.addProperty("endTime", fmt(end));
        v.addProperty("success", k != null && helped.size() >= l(k, "personCount"));
        v.addProperty("activity", k != null && b(k, "activity") && l(o, "status") == 1 && LocalDateTime.now().isBefore(end));
        return v;
    }

    // ================================================================ payment

    /** One thing a number can pay: its kind, row and amount due. */
    private static final class Payable {
        String kind;
        JsonObject row, order;
        double due;
    }

    private Payable payable(String num) {
        Payable p = new Payable();
        for (JsonObject o : st.list("orders")) {
            if (s(o, "ordernum").equals(num)) {
                p.kind = "order";
                p.row = o;
                p.order = o;
                p.due = Math.max(0, d(o, "wfk"));
                return p;
            }
            if (("YS" + s(o, "ordernum")).equals(num)) {
                p.kind = "freeze";
                p.row = o;
                p.order = o;
                p.due = (l(o, "yjzt") == 0 ? d(o, "yj") : 0) + (l(o, "wzyjzt") == 0 ? d(o, "wzyj") : 0);
                return p;
            }
        }
        for (JsonObject x : st.list("orderRenewals")) {
            if (s(x, "ordernum").equals(num)) {
                p.kind = "renewal";
                p.row = x;
                p.order = st.byId("orders", l(x, "oid"));
                p.due = Math.max(0, d(x, "wfk"));
                return p;
            }
        }
        for (JsonObject x : st.list("storeQrPays")) {
            if (s(x, "ordernum").equals(num)) {
                p.kind = "qr";
                p.row = x;
                p.due = b(x, "pay") ? 0 : d(x, "price");
                return p;
            }
        }
        JsonObject po = st.payOrder(num);
        if (po != null) {
            p.kind = "shop";
            p.row = po;
            p.due = Math.max(0, d(po, "wfk"));
            return p;
        }
        return null;
    }

    private long payableUid(Payable p) {
        return p.order != null ? l(p.order, "uid") : l(p.row, "uid");
    }

    private void payRoutes() {
        // the payment string of a number: "" when nothing is due (paid at once), an Alipay
        // order string (payType alipay), the WeChat pay request JSON or, in "h5" mode, an H5 pay URL (weixin)
        srv.route("POST", "api/pay/generate", r -> {
            long uid = r.uid();
            refresh();
            st.settlePaid();
            String num = r.need("ordernum", "订单号不能为空");
            Payable p = payable(num);
            if (p == null || payableUid(p) != uid) throw notFound("订单不存在");
            String payType = r.str("payType", "");
            checkPayable(p);
            if (p.due <= 0.004) {
                settle(p, payType.isEmpty() ? "free" : payType);
                return RentServer.Reply.ok("", "支付成功");
            }
            if (!payType.equals("alipay") && !payType.equals("weixin")) throw notDo("暂不支持该支付方式");
            JsonObject req = new JsonObject();
            req.addProperty("payType", payType);
            req.addProperty("amount", r2(p.due));
            req.addProperty("time", State.now());
            payRequests.put(num, req);
            String subject = subject(p);
            if (payType.equals("alipay")) return alipayString(num, p.due, subject, "alipay.trade.app.pay");
            if ("h5".equals(wechatPayMode)) {
                return "http://127.0.0.1:" + srv.port() + "/wxpay/h5?ordernum=" + URLEncoder.encode(num, StandardCharsets.UTF_8)
                        + "&total_fee=" + Math.round(p.due * 100);
            }
            JsonObject w = new JsonObject();
            // appid and partnerid are fixed strings, and prepayid is only "wx" plus the order
            // number. In WeChat Pay the prepay id is issued by WeChat's unified order call.
            w.addProperty("appid", "wx0000000000000000");
            w.addProperty("partnerid", "1900000109");
            w.addProperty("prepayid", "wx" + num);
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // sign is the upper-case hex of Java's String.hashCode of the number joined with the
            // amount. WeChat Pay signs the sorted request fields with MD5 or HMAC-SHA256 and the
            // merchant key.
            w.addProperty("sign", Integer.toHexString((num + p.due).hashCode()).toUpperCase());
            // WeChat's APP payment request has only appid, partnerid, prepayid, package, noncestr,
            // timestamp and sign. total_fee is added here on top of those.
            w.addProperty("total_fee", Math.round(p.due * 100));
            return RentServer.GSON.toJson(w);
        });

        // the WeChat H5 pay page ("h5" mode): shows the amount; paying happens only through paymentArrived
        srv.route("GET", "/wxpay/h5", r -> RentServer.Reply.bare(200, new JsonPrimitive("微信支付 " + r.str("ordernum", ""))));

        // pays part of an order with a VIP card (one use: at most its dkje and what is left on it); answers
        // the order with the new amount due; code "01" when the card has nothing left
        srv.route("GET", "api/order/hyk", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            JsonObject card = usableCard(uid, r.lng("userCardId", -1));
            if (l(o, "userCardId") != 0) throw notDo("该订单已使用会员卡");
            if (l(o, "status") == 5 || l(o, "status") == 9) throw notDo("订单已失效");
            if (d(o, "wfk") <= 0) throw notDo("该订单无需支付");
            JsonObject rec = ShopApi.useVipCard(st, card, o, d(o, "wfk"));
            double je = d(rec, "je");
            o.addProperty("userCardId", l(card, "id"));
            o.addProperty("hy", true);
            o.add("hykje", num(je));
            o.add("payPrice", num(d(o, "payPrice") + je));
            o.add("wfk", num(Math.max(0, d(o, "totalPrice") - d(o, "payPrice"))));
            return view(o);
        });

        // pays part of a renewal with a VIP card; answers the order carrying the renewal (orderXzEntity)
        srv.route("POST", "api/order/xz-hyk", r -> {
            long uid = r.uid();
            refresh();
            JsonObject x = st.byId("orderRenewals", r.lng("id", -1));
            if (x == null || l(x, "uid") != uid) throw notFound("续租订单不存在");
            if (l(x, "status") != 1) throw notDo("该续租订单不能支付");
            if (l(x, "userCardId") != 0) throw notDo("该续租订单已使用会员卡");
            JsonObject card = usableCard(uid, r.lng("userCardId", -1));
            JsonObject o = st.byId("orders", l(x, "oid"));
            JsonObject rec = ShopApi.useVipCard(st, card, o, d(x, "wfk"));
            double je = d(rec, "je");
            x.addProperty("userCardId", l(card, "id"));
            x.add("hyk", num(je));
            x.add("wfk", num(Math.max(0, d(x, "wfk") - je)));
            JsonObject v = view(o);
            v.add("orderXzEntity", xzView(x));
            return v;
        });

        // adds a fee (type qt) to a picked-up or finished order of the caller; a finished one goes to 8 待补缴
        srv.route("POST", "api/order-fee", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("oid", -1));
            int status = (int) l(o, "status");
            if (status == 1 || status == 5 || status == 9) throw notDo("该订单不能添加费用");
            double price = r.dbl("price", 0) * Math.max(1, r.lng("quality", 1));
            if (price <= 0) throw notDo("请输入正确的金额");
            JsonObject f = fee(r.str("title", "其他费用"), r.str("type", "qt"), price, false);
            f.addProperty("createtime", State.now());
            o.getAsJsonArray("_extraFees").add(f);
            o.add("totalPrice", num(d(o, "totalPrice") + price));
            o.add("wfk", num(d(o, "totalPrice") - d(o, "payPrice")));
            if (status == 4) o.addProperty("status", 8);
            return f;
        });

        // a payment at a store for a third-party platform order: the number to pay
        srv.route("POST", "api/store-qr-pay", r -> {
            long uid = r.uid();
            double price = r.dbl("price", 0);
            if (price <= 0) throw notDo("请输入正确的金额");
            JsonObject store = st.store(r.lng("storeid", -1));
            if (store == null) throw notFound("门店不存在");
            JsonObject x = new JsonObject();
            x.addProperty("ordernum", st.newOrdernum("QR"));
            x.addProperty("uid", uid);
            x.addProperty("storeid", l(store, "id"));
            x.add("price", num(price));
            x.addProperty("mark", r.str("mark", ""));
            x.addProperty("pay", false);
            x.addProperty("payType", "");
            x.addProperty("payTime", "");
            x.addProperty("createtime", State.now());
            st.insert("storeQrPays", x);
            return s(x, "ordernum");
        });

        // whether a store QR payment (or a rental order, by its number) is paid: [{pay}]
        srv.route("GET", "api/store-qr-pay", r -> {
            long uid = r.uid();
            String num = r.need("ordernum", "订单号不能为空");
            Payable p = payable(num);
            if (p == null || payableUid(p) != uid) return new JsonArray();
            JsonObject v = new JsonObject();
            v.addProperty("ordernum", num);
            v.add("price", num(p.kind.equals("qr") ? d(p.row, "price") : d(p.row, "totalPrice")));
            v.addProperty("pay", p.due <= 0.004);
            v.addProperty("mark", s(p.row, "mark"));
            JsonArray a = new JsonArray();
            a.add(v);
            return a;
        });
    }

    private void checkPayable(Payable p) {
        switch (p.kind) {
            case "order": {
                int status = (int) l(p.row, "status");
                if (status == 5) throw notDo("订单已失效，请重新下单");
                if (status == 9) throw notDo("订单取消审核中");
                if (p.due <= 0.004 && status != 1) throw notDo("该订单无需支付");
                break;
            }
            case "renewal":
                if (l(p.row, "status") != 1) throw notDo("该续租订单不能支付");
                break;
            case "qr":
                if (b(p.row, "pay")) throw notDo("该订单已支付");
                break;
            case "shop":
                if (l(p.row, "status") != 1) throw notDo(l(p.row, "status") == 2 ? "该订单已支付" : "订单已关闭");
                break;
            default:
                throw notDo("该订单不能支付");
        }
    }

    private String subject(Payable p) {
        switch (p.kind) {
            case "order":
                return "租车订单-" + s(p.row, "ordernum");
            case "renewal":
                return "续租订单-" + s(p.row, "ordernum");
            case "qr":
                return "门店当面付-" + s(p.row, "mark");
            default:
                return s(p.row, "title");
        }
    }

    private static String alipayString(String num, double amount, String subject, String method) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", num);
        biz.addProperty("total_amount", String.format("%.2f", amount));
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String bizJson = RentServer.GSON.toJson(biz);
        // The string names sign_type RSA2, but its sign is only the hex String.hashCode of the biz
        // JSON. Alipay's RSA2 is a SHA256withRSA signature over all the sorted parameters,
        // base64-encoded, made with the merchant's private key.
        return "alipay_sdk=alipay-sdk-java-4.38.0.ALL&app_id=2021000000000000&biz_content="
                + URLEncoder.encode(bizJson, StandardCharsets.UTF_8) + "&charset=utf-8&format=json&method=" + method
                + "&notify_url=" + URLEncoder.encode("http://127.0.0.1/api/pay/notify", StandardCharsets.UTF_8)
                + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(State.now(), StandardCharsets.UTF_8)
                + "&version=1.0&sign=" + Integer.toHexString(bizJson.hashCode());
    }

    private JsonObject usableCard(long uid, long userCardId) {
        JsonObject c = st.byId("userVipCards", userCardId);
        if (c == null || l(c, "uid") != uid) throw notFound("会员卡不存在");
        LocalDateTime end = State.time(s(c, "expireTime"));
        if (l(c, "status") != 0) throw notDo("会员卡不可用");
        if (end != null && !LocalDateTime.now().isBefore(end)) throw notDo("会员卡已过期");
        if (l(c, "sycs") <= 0 || d(c, "syje") <= 0) throw new RentServer.ApiError("01", "会员卡余额不足");
        return c;
    }

    /** Marks what a payable number pays as paid (the payment arrived or nothing was due). */
    private boolean settle(Payable p, String payType) {
        String now = State.now();
        switch (p.kind) {
            case "order": {
                JsonObject o = p.row;
                int status = (int) l(o, "status");
                if (status == 5 || status == 9) return false;
                o.add("payPrice", num(d(o, "payPrice") + Math.max(0, d(o, "wfk"))));
                o.add("wfk", num(0));
                o.addProperty("payTime", now);
                o.addProperty("payType", payType);
                if (status == 1) {
                    o.addProperty("status", 2);
                    st.addMessage(l(o, "uid"), "dd", "订单支付成功", "您的订单" + s(o, "ordernum") + "已支付，请按时到"
                            + s(o, "extraName") + "取车。");
                } else if (status == 8) {
                    o.addProperty("status", 4);
                }
                return true;
            }
            case "renewal": {
                JsonObject x = p.row, o = p.order;
                if (l(x, "status") != 1 || o == null) return false;
                x.addProperty("status", 3);
                x.add("wfk", num(0));
                x.addProperty("payTime", now);
                x.addProperty("payType", payType);
                o.addProperty("backTime", s(x, "endTime"));
                o.addProperty("renew", true);
                o.addProperty("xzcs", l(o, "xzcs") + 1);
                o.add("totalPrice", num(d(o, "totalPrice") + d(x, "total")));
                o.add("payPrice", num(d(o, "payPrice") + d(x, "total")));
                if (l(o, "status") == 6 && State.time(s(o, "backTime")).isAfter(LocalDateTime.now())) o.addProperty("status", 3);
                return true;
            }
            case "freeze": {
                JsonObject o = p.row;
                if (l(o, "yjzt") == 0 && d(o, "yj") > 0) {
                    o.addProperty("yjzt", 1);
                    o.addProperty("yjpaytype", "ysq");
                }
                if (l(o, "wzyjzt") == 0 && d(o, "wzyj") > 0) {
                    o.addProperty("wzyjzt", 1);
                    o.addProperty("wzyjpaytype", "ysq");
                }
                o.addProperty("extFreezeParam", "YS" + s(o, "ordernum"));
                return true;
            }
            case "qr": {
                JsonObject x = p.row;
                if (b(x, "pay")) return false;
                x.addProperty("pay", true);
                x.addProperty("payType", payType);
                x.addProperty("payTime", now);
                return true;
            }
            case "shop":
                return st.markPaid(s(p.row, "ordernum"), payType);
            default:
                return false;
        }
    }

    // ================================================================ my orders

    private void myOrderRoutes() {
        // the caller's orders, status as asked (exact), orderStr, paged (pageNum, pageSize 10)
        srv.route("GET", "api/order/page", r -> {
            long uid = r.uid();
            checkUid(r, uid);
            refresh();
            List<JsonObject> rows = st.where("orders", o -> l(o, "uid") == uid && (!r.has("status") || l(o, "status") == r.lng("status", -1)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : page(State.sorted(rows, r.str("orderStr", "id-desc")), r)) out.add(view(o));
            return out;
        });

        // the caller's orders of a store (pickup store), paged
        srv.route("GET", "api/order", r -> {
            long uid = r.uid();
            checkUid(r, uid);
            refresh();
            long store = r.has("extraStoreuid") ? st.realStoreId(r.lng("extraStoreuid", -1)) : -1;
            List<JsonObject> rows = st.where("orders", o -> l(o, "uid") == uid && (store < 0 || l(o, "extraStoreuid") == store)
                    && (!r.has("status") || l(o, "status") == r.lng("status", -1)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : page(State.sorted(rows, r.str("orderStr", "id-desc")), r)) out.add(view(o));
            return out;
        });

        // one order of the caller
        srv.route("GET", "api/order/{id}", r -> {
            long uid = r.uid();
            refresh();
            return view(mine(uid, r.lng("id", -1)));
        });

        // the order's fee lines: creation fees and discounts, extra fees, paid renewals, deposits
        srv.route("GET", "api/order-fee", r -> {
            long uid = r.uid();
            JsonObject o = mine(uid, r.lng("oid", -1));
            JsonArray out = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("fees")) out.add(e.deepCopy());
            for (JsonElement e : o.getAsJsonArray("_extraFees")) out.add(e.deepCopy());
            for (JsonObject x : State.sorted(st.where("orderRenewals", x -> l(x, "oid") == l(o, "id") && l(x, "status") == 3), "id-asc")) {
                out.add(fee("续租费用(" + s(x, "endTime").substring(5, 16) + ")", "xz", d(x, "total"), false));
                if (d(x, "hyk") > 0) out.add(fee("续租会员卡抵扣", "xzhyk", d(x, "hyk"), true));
            }
            if (d(o, "hykje") > 0) out.add(fee("会员卡抵扣", "hyk", d(o, "hykje"), true));
            if (d(o, "yj") > 0) out.add(fee("车辆押金", "zcyj", d(o, "yj"), false));
            if (d(o, "wzyj") > 0) out.add(fee("违章押金", "wzyj", d(o, "wzyj"), false));
            return out;
        });

        // what cancelling costs now: per = share kept (0 from 24 h before pickup, 0.2 within, 0.5 once the
        // pickup time has passed), kk = kept, yt = refunded of payPrice
        srv.route("PUT", "api/order/cancel-price", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            return cancelPrice(o);
        });

        // cancels: unpaid -> 5 at once; paid and free -> 5 with a full refund; paid with a fee -> 9 (review)
        srv.route("PUT", "api/order/cancel", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            int status = (int) l(o, "status");
            String reason = r.need("reason", "请选择原因");
            if (status != 1 && status != 2 && status != 10) throw notDo(status == 9 ? "取消申请审核中" : "该订单不能取消");
            JsonObject price = cancelPrice(o);
            o.addProperty("cancelcontent", reason);
            o.add("cancelPer", price.get("per"));
            o.add("cancelPrice", price.get("kk"));
            o.add("tkje", price.get("yt"));
            if (status == 1 || d(price, "kk") <= 0) {
                finishCancel(o);
                return RentServer.Reply.ok(null, "取消成功");
            }
            o.addProperty("status", 9);
            return RentServer.Reply.ok(null, "取消申请已提交");
        });

        // the price of moving the return time to backTime (OrderPriceEntity)
        srv.route("GET", "api/order/xz-price", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            return priceAnswer(renewQuote(o, r.param("backTime")));
        });

        // asks for a renewal (status 1 待支付, its own ordernum); paid -> 3 and the order's return time moves
        srv.route("GET", "api/order/xz", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            Quote q = renewQuote(o, r.param("backTime"));
            JsonObject x = new JsonObject();
            x.addProperty("oid", l(o, "id"));
            x.addProperty("uid", uid);
            x.addProperty("ordernum", st.newOrdernum("XZ"));
            x.addProperty("status", 1);
            x.addProperty("beginTime", s(o, "backTime"));
            x.addProperty("endTime", fmt(q.to));
            x.addProperty("createtime", State.now());
            x.add("total", num(q.price));
            x.add("wfk", num(q.price));
            x.addProperty("hyk", 0);
            x.addProperty("userCardId", 0);
            x.add("fees", q.records);
            x.addProperty("payTime", "");
            x.addProperty("payType", "");
            return xzView(st.insert("orderRenewals", x));
        });

        // the order's renewals
        srv.route("GET", "api/xzdd", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("oid", -1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.sorted(st.where("orderRenewals", x -> l(x, "oid") == l(o, "id")), r.str("orderStr", "id-desc"))) {
                out.add(xzView(x));
            }
            return out;
        });

        // cancels an unpaid renewal (status 5); a VIP card used on it gets its amount back
        srv.route("PUT", "api/xzdd/cancel", r -> {
            long uid = r.uid();
            refresh();
            JsonObject x = st.byId("orderRenewals", r.lng("id", -1));
            if (x == null || l(x, "uid") != uid) throw notFound("续租订单不存在");
            if (l(x, "status") != 1) throw notDo("该续租订单不能取消");
            x.addProperty("status", 5);
            x.addProperty("wfk", 0);
            refundCard(l(x, "userCardId"), d(x, "hyk"), true);
            return RentServer.Reply.ok(null, "取消成功");
        });

        // one renewal
        srv.route("GET", "api/xzdd/{id}", r -> {
            long uid = r.uid();
            refresh();
            JsonObject x = st.byId("orderRenewals", r.lng("id", -1));
            if (x == null || l(x, "uid") != uid) throw notFound("续租订单不存在");
            return xzView(x);
        });

        // what returning early at backTime gives back: bz services, zj rent (online part), hyk VIP-card part, xs 0
        srv.route("PUT", "api/order/advance-order-calc", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            return earlyReturn(o, r.param("backTime"));
        });

        // asks to return early (advanceStatus 2 申请中; the store decides: reviewEarlyReturn)
        srv.route("PUT", "api/order/advance-order", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("id", -1));
            JsonObject calc = earlyReturn(o, r.param("backTime"));
            o.addProperty("advanceStatus", 2);
            o.addProperty("_advanceBackTime", fmt(State.time(r.param("backTime"))));
            o.add("_advanceRefund", calc);
            o.addProperty("_advanceReason", r.str("reason", ""));
            return RentServer.Reply.ok(null, "提前还车申请已提交");
        });

        // the fee of returning the car at another store: {price, strType 无/同城跨店/异地跨店}
        srv.route("POST", "api/order/replace-back-price", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("oid", -1));
            JsonObject store = returnStore(o, r.lng("storeid", -1));
            return replacePrice(o, store);
        });

        // applies to return at another store (status 1 申请中; the store decides: reviewReturnStoreChange)
        srv.route("POST", "api/order/replace-back", r -> {
            long uid = r.uid();
            refresh();
            JsonObject o = mine(uid, r.lng("oid", -1));
            JsonObject store = returnStore(o, r.lng("storeid", -1));
            if (l(store, "id") == l(o, "backStoreuid")) throw notDo("新还车点与原还车点相同");
            for (JsonObject x : st.where("returnStoreChanges", x -> l(x, "oid") == l(o, "id"))) {
                if (l(x, "status") == 1) throw notDo("已有申请中的还车点修改");
            }
            JsonObject price = replacePrice(o, store);
            JsonObject pick = st.store(l(o, "extraStoreuid")), old = st.store(l(o, "backStoreuid"));
            JsonObject x = new JsonObject();
            x.addProperty("oid", l(o, "id"));
            x.addProperty("uid", uid);
            x.addProperty("showordernum", s(o, "showordernum"));
            x.addProperty("cpz", s(o, "cpz"));
            x.addProperty("vehicleid", l(o, "vehicelId"));
            x.addProperty("exterstoreid", l(o, "extraStoreuid"));
            x.addProperty("qcname", s(pick, "name"));
            x.addProperty("oldstoreid", l(o, "backStoreuid"));
            x.addProperty("yqcname", s(old, "name"));
            x.addProperty("yhcd", s(old, "address"));
            x.addProperty("oldscopeid", l(o, "backscopeid"));
            x.addProperty("newstoreid", l(store, "id"));
            x.addProperty("xqcname", s(store, "name"));
            x.addProperty("xhcd", s(store, "address"));
            x.addProperty("newscopeid", 0);
            x.addProperty("address", s(store, "address"));
            x.addProperty("lat", d(store, "lat"));
            x.addProperty("lng", d(store, "lng"));
            x.addProperty("type", s(price, "strType"));
            x.add("samePrice", price.get("price"));
            x.add("diffPrice", price.get("price"));
            x.addProperty("status", 1);
            x.addProperty("createtime", State.now());
            st.insert("returnStoreChanges", x);
            return price;
        });

        // the order's return-store applications, newest first (status 1 申请中, 2 已同意, 3 已拒绝/已取消)
        srv.route("GET", "api/order-back-store-replace", r -> {
            long uid = r.uid();
            JsonObject o = mine(uid, r.lng("oid", -1));
            return State.sorted(st.where("returnStoreChanges", x -> l(x, "oid") == l(o, "id")), "id-desc");
        });

        // the user withdraws a pending application (pass=false -> status 3); only the store may agree
        srv.route("PUT", "api/order-back-store-replace/{id}", r -> {
            long uid = r.uid();
            JsonObject x = st.byId("returnStoreChanges", r.lng("id", -1));
            if (x == null || l(x, "uid") != uid) throw notFound("申请不存在");
            if ("true".equals(r.param("pass"))) throw notDo("无权审核该申请");
            if (l(x, "status") != 1) throw notDo("该申请已处理");
            x.addProperty("status", 3);
            x.addProperty("reason", "用户取消");
            return RentServer.Reply.ok(null, "已取消申请");
        });

        // rates a finished order once (lev 1 好评 / 2 中评 / 3 差评, four 1-5 star scores, photos)
        srv.route("POST", "api/order/eva", r -> {
            JsonObject me = r.user();
            JsonObject o = mine(l(me, "id"), r.lng("oid", -1));
            if (l(o, "status") != 4) throw notDo("订单完成后才能评价");
            if (b(o, "eva")) throw notDo("该订单已评价");
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw notDo("请填写评价内容");
            long lev = r.lng("lev", 1);
            if (lev < 1 || lev > 3) throw notDo("评价等级不正确");
            JsonObject e = new JsonObject();
            e.addProperty("oid", l(o, "id"));
            e.addProperty("uid", l(me, "id"));
            e.addProperty("nickname", s(me, "nickname"));
            e.addProperty("imgurl", s(me, "imgurl"));
            e.addProperty("backuid", l(o, "extraStoreuid"));
            e.addProperty("modeid", l(o, "modelId"));
            e.addProperty("pj", lev);
            e.addProperty("content", content);
            e.addProperty("createtime", State.now());
            e.addProperty("imgurls", r.str("imgurls", ""));
            for (String k : new String[]{"clyd", "clqj", "qhbj", "fwsp"}) e.addProperty(k, Math.max(0, Math.min(5, r.lng(k, 5))));
            st.insert("reviews", e);
            o.addProperty("eva", true);
            return RentServer.Reply.ok(null, "评价成功");
        });
    }

    private JsonObject cancelPrice(JsonObject o) {
        double paid = d(o, "payPrice"), per = 0;
        int status = (int) l(o, "status");
        LocalDateTime pick = State.time(s(o, "extraTime"));
        if (status != 1 && paid > 0 && pick != null) {
            long minutes = Duration.between(LocalDateTime.now(), pick).toMinutes();
            per = minutes < 0 ? 0.5 : minutes < 24 * 60 ? 0.2 : 0;
        }
        double kk = r2(paid * per);
        JsonObject c = new JsonObject();
        c.add("per", num(per));
        c.add("kk", num(kk));
        c.add("yt", num(paid - kk));
        return c;
    }

    /** Cancelled (5): the refund tkje goes back (VIP-card part to the card first), coupon and points come back. */
    private void finishCancel(JsonObject o) {
        double refund = d(o, "tkje");
        double toCard = Math.min(d(o, "hykje"), refund);
        refundCard(l(o, "userCardId"), toCard, toCard >= d(o, "hykje"));
        o.addProperty("status", 5);
        o.add("wfk", num(0));
        if (l(o, "yjzt") == 1) o.addProperty("yjzt", 2);
        if (l(o, "wzyjzt") == 1) o.addProperty("wzyjzt", 2);
        release(o);
        st.addMessage(l(o, "uid"), "dd", "订单已取消", "您的订单" + s(o, "ordernum") + "已取消"
                + (refund > 0 ? "，退款¥" + num(refund) + "将原路退回。" : "。"));
    }

    private void refundCard(long userCardId, double amount, boolean useBack) {
        JsonObject c = st.byId("userVipCards", userCardId);
        if (c == null || amount <= 0) return;
        c.add("syje", num(d(c, "syje") + amount));
        if (useBack) c.addProperty("sycs", l(c, "sycs") + 1);
    }

    /** A renewal to newBack: the rent of the added rent days (priced per day) and the services per added day. */
    private Quote renewQuote(JsonObject o, String newBack) {
        int status = (int) l(o, "status");
        if (status != 3 && status != 6) throw notDo("只有进行中的订单可以续租");
        for (JsonObject x : st.where("orderRenewals", x -> l(x, "oid") == l(o, "id"))) {
            if (l(x, "status") == 1 || l(x, "status") == 2) throw notDo("当前订单有未处理续租");
        }
        LocalDateTime from = State.time(s(o, "extraTime")), oldBack = State.time(s(o, "backTime")), to = State.time(newBack);
        if (to == null) throw notDo("请选择续租时间");
        if (!to.isAfter(oldBack)) throw notDo("续租时间需晚于当前还车时间");
        JsonObject store = st.store(l(o, "extraStoreuid"));
        LocalDateTime deadline = State.time(s(store, "jzsj"));
        if (deadline != null && to.isAfter(deadline)) throw notDo("续租时间不能晚于门店截止时间" + s(store, "jzsj"));
        int free = st.fleetCount(l(o, "extraStoreuid"), l(o, "modelId")) - st.bookedCount(l(o, "extraStoreuid"), l(o, "modelId"), oldBack, to);
        if (free <= 0) throw notDo("续租时段车辆已被预订");
        JsonObject model = st.model(l(o, "modelId"));
        Quote q = new Quote();
        q.model = model;
        q.from = oldBack;
        q.to = to;
        int oldDays = State.rentDays(from, oldBack), newDays = State.rentDays(from, to);
        q.days = Math.max(0, newDays - oldDays);
        q.dayPrices = new JsonArray();
        for (int i = oldDays; i < newDays; i++) {
            LocalDate day = from.toLocalDate().plusDays(i);
            JsonObject dp = new JsonObject();
            dp.addProperty("date", day.format(State.DATE) + " 00:00:00");
            dp.addProperty("price", st.dayPrice(model, day));
            q.dayPrices.add(dp);
            q.rent += st.dayPrice(model, day);
        }
        q.records.add(fee("续租租金", "xzzj", q.rent, false));
        for (String id : s(o, "bzids").split(",")) {
            JsonObject sv = id.isEmpty() ? null : st.byId("protectionServices", Long.parseLong(id.trim()));
            if (sv != null) q.records.add(fee(s(sv, "title"), "bzfw", d(sv, "price") * q.days, false));
        }
        nightFee(q.records, storeConfig(l(o, "backStoreuid")), to, "还车");
        double sum = 0;
        for (JsonElement e : q.records) sum += d(e.getAsJsonObject(), "price");
        q.price = r2(sum);
        return q;
    }

    /** OrderTqhcPriceEntity of returning at newBack: bz services, hyk card part and zj online part of the rent. */
    private JsonObject earlyReturn(JsonObject o, String newBack) {
        if (l(o, "status") != 3) throw notDo("只有进行中的订单可以提前还车");
        if (l(o, "advanceStatus") == 2 || l(o, "advanceStatus") == 3) throw notDo("已提交提前还车申请");
        LocalDateTime from = State.time(s(o, "extraTime")), back = State.time(s(o, "backTime")), to = State.time(newBack);
        if (to == null) throw notDo("请选择还车时间");
        if (!to.isAfter(from) || !to.isBefore(back)) throw notDo("提前还车时间需在取车时间与原还车时间之间");
        JsonObject model = st.model(l(o, "modelId"));
        int oldDays = State.rentDays(from, back), newDays = State.rentDays(from, to);
        double rent = 0, bz = 0;
        for (int i = newDays; i < oldDays; i++) rent += st.dayPrice(model, from.toLocalDate().plusDays(i));
        for (String id : s(o, "bzids").split(",")) {
            JsonObject sv = id.isEmpty() ? null : st.byId("protectionServices", Long.parseLong(id.trim()));
            if (sv != null) bz += d(sv, "price") * (oldDays - newDays);
        }
        double paid = d(o, "payPrice");
        bz = Math.min(bz, paid);
        rent = Math.min(rent, paid - bz);
        double hyk = Math.min(d(o, "hykje"), rent);
        JsonObject c = new JsonObject();
        c.add("bz", num(bz));
        c.add("hyk", num(hyk));
        c.add("zj", num(rent - hyk));
        c.add("xs", num(0));
        c.addProperty("days", oldDays - newDays);
        return c;
    }

    /** The store the car may be returned to instead (the pickup store or one of its partners), else 500. */
    private JsonObject returnStore(JsonObject o, long storeId) {
        int status = (int) l(o, "status");
        if (status != 3 && status != 6) throw notDo("只有进行中的订单可以修改还车点");
        JsonObject store = st.store(st.realStoreId(storeId));
        if (store == null) throw notFound("门店不存在");
        JsonObject pick = st.store(l(o, "extraStoreuid"));
        boolean ok = l(store, "id") == l(pick, "id");
        JsonElement partners = pick.get("partners");
        if (partners != null) for (JsonElement e : partners.getAsJsonArray()) ok |= st.realStoreId(e.getAsLong()) == l(store, "id");
        if (!ok) throw notDo("该门店不支持还车");
        return store;
    }

    /** OrderReplaceBackPriceEntity: the cross-store fee of the new store less what the order already pays for one. */
    private JsonObject replacePrice(JsonObject o, JsonObject store) {
        JsonObject pick = st.store(l(o, "extraStoreuid")), cur = st.store(l(o, "backStoreuid"));
        double price = Math.max(0, crossStoreFee(pick, store) - crossStoreFee(pick, cur));
        JsonObject p = new JsonObject();
        p.add("price", num(price));
        p.addProperty("strType", l(store, "id") == l(pick, "id") ? "无"
                : s(store, "cityCode").equals(s(o, "qcCityCode")) ? "同城跨店" : "异地跨店");
        return p;
    }

    // ================================================================ violations, identity

    private void otherRoutes() {
        // the caller's traffic violations, newest first
        srv.route("GET", "api/clwz", r -> {
            long uid = r.uid();
            checkUid(r, uid);
            return State.sorted(st.where("violations", v -> l(v, "uid") == uid), "wzsj-desc");
        });
    }

    /** Per-user violation statistics: count, unhandled, fines, points, by status. */
    public JsonObject violationStatistics(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            JsonObject o = new JsonObject();
            int n = 0, open = 0;
            double fine = 0, points = 0;
            for (JsonObject v : st.where("violations", v -> l(v, "uid") == uid)) {
                n++;
                if (l(v, "status") != 1) open++;
                fine += d(v, "price");
                points += d(v, "kcfs");
            }
            o.addProperty("count", n);
            o.addProperty("unhandled", open);
            o.add("price", num(fine));
            o.add("kcfs", num(points));
            return o;
        }
    }

    // ================================================================ seed

    /** Copies the seed's "orderSeed" rows into "orders", pricing each from its request fields as an order would. */
    private void seedOrders() {
        JsonElement e = st.seed.get("orderSeed");
        if (e == null || !e.isJsonArray()) return;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject s0 = x.getAsJsonObject();
            JsonObject user = st.userById(l(s0, "uid"));
            JsonObject bd = s0.deepCopy();
            Quote q = quote(user, bd, false);
            q.bargain = bargainFor(l(q.model, "id"), q.realPick);
            JsonObject o = buildOrder(q, bb(bd, "bargain"));
            for (String k : new String[]{"id", "ordernum", "showordernum", "status", "createTime", "payTime", "payType", "successTime",
                    "eva", "yjzt", "wzyjzt", "yjpaytype", "wzyjpaytype", "vehicelId", "cpz", "userCardId", "renew", "xzcs", "vehicleStatus"}) {
                if (s0.has(k)) o.add(k, s0.get(k).deepCopy());
            }
            double hyk = d(s0, "hykje");
            o.add("hykje", num(hyk));
            o.addProperty("hy", hyk > 0);
            double total = d(o, "totalPrice");
            int status = (int) l(o, "status");
            boolean paid = status != 1 && status != 5;
            o.add("payPrice", num(paid ? total : 0));
            o.add("wfk", num(paid ? 0 : total));
            st.list("orders").add(o);
        }
    }

    // ================================================================ test-only controls

    private long uid(String mobile) {
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return l(u, "id");
    }

    private JsonObject order0(long id) {
        JsonObject o = st.byId("orders", id);
        if (o == null) throw new IllegalArgumentException("no order " + id);
        return o;
    }

    /** The payment of this number arrived (as requested by api/pay/generate, else Alipay); false if nothing to pay. */
    public boolean paymentArrived(String ordernum) {
        synchronized (st) {
            JsonObject req = payRequests.get(ordernum);
            return paymentArrived(ordernum, req == null ? "alipay" : s(req, "payType"));
        }
    }

    public boolean paymentArrived(String ordernum, String payType) {
        synchronized (st) {
            refresh();
            Payable p = payable(ordernum);
            if (p == null) return false;
            if (p.kind.equals("freeze") && p.due <= 0) return false;
            boolean ok = settle(p, payType);
            if (ok) payRequests.remove(ordernum);
            return ok;
        }
    }

    /** The WeChat answer of api/pay/generate: "app" (JSON for the WeChat SDK, default) or "h5" (a pay page URL). */
    public void setWechatPayMode(String mode) {
        synchronized (st) {
            wechatPayMode = "h5".equals(mode) ? "h5" : "app";
        }
    }

    /** The order as the app reads it (OrderEntity JSON), or null. */
    public JsonObject order(long id) {
        synchronized (st) {
            refresh();
            JsonObject o = st.byId("orders", id);
            return o == null ? null : view(o);
        }
    }

    public JsonObject orderByNumber(String ordernum) {
        synchronized (st) {
            refresh();
            for (JsonObject o : st.list("orders")) if (s(o, "ordernum").equals(ordernum)) return view(o);
            return null;
        }
    }

    /** The user's orders, newest first. */
    public List<JsonObject> orders(String mobile) {
        synchronized (st) {
            refresh();
            long uid = uid(mobile);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : State.sorted(st.where("orders", o -> l(o, "uid") == uid), "id-desc")) out.add(view(o));
            return out;
        }
    }

    public List<JsonObject> renewals(long orderId) {
        synchronized (st) {
            refresh();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.where("orderRenewals", x -> l(x, "oid") == orderId)) out.add(xzView(x));
            return out;
        }
    }

    public List<JsonObject> returnStoreChanges(long orderId) {
        synchronized (st) {
            return State.copies(st.where("returnStoreChanges", x -> l(x, "oid") == orderId));
        }
    }

    public List<JsonObject> coRenters(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            return State.copies(st.where("coRenters", c -> l(c, "uid") == uid));
        }
    }

    public List<JsonObject> violations(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            return State.copies(st.where("violations", c -> l(c, "uid") == uid));
        }
    }

    /** The store hands the car over: 2 -> 3; a Tesla model gets the store's free Tesla vehicle (vehicelId). */
    public JsonObject pickUp(long orderId) {
        synchronized (st) {
            JsonObject o = order0(orderId);
            if (l(o, "status") != 2) throw new IllegalStateException("order " + orderId + " is not waiting for pickup");
            o.addProperty("status", 3);
            o.addProperty("vehicleStatus", 1);
            TeslaApi.assign(st, o);
            refresh();
            return view(o);
        }
    }

    /** The car comes back: 3/6 -> 4 (8 待补缴 while something is due); deposits go back, points are earned. */
    public JsonObject returnCar(long orderId) {
        synchronized (st) {
            JsonObject o = order0(orderId);
            int status = (int) l(o, "status");
            if (status != 3 && status != 6) throw new IllegalStateException("order " + orderId + " is not rented");
            o.addProperty("status", d(o, "wfk") > 0 ? 8 : 4);
            o.addProperty("successTime", State.now());
            o.addProperty("vehicleStatus", 2);
            if (l(o, "yjzt") == 1) o.addProperty("yjzt", 2);
            JsonObject cfg = seedObject("scoreConfig");
            long earned = (long) Math.floor(d(o, "payPrice") - d(o, "hykje")) * Math.max(0, l(cfg, "backPer"));
            if (earned > 0) st.addPoints(l(o, "uid"), "完成订单" + s(o, "ordernum"), earned);
            st.addMessage(l(o, "uid"), "dd", "订单已完成", "您的订单" + s(o, "ordernum") + "已完成，感谢使用。");
            return view(o);
        }
    }

    /** Sets an order's status as stored (no side effects). */
    public void setStatus(long orderId, int status) {
        synchronized (st) {
            order0(orderId).addProperty("status", status);
        }
    }

    /** Moves an order's createTime back (to let its payment window run out); the order as seen now. */
    public JsonObject ageOrder(long orderId, int minutes) {
        synchronized (st) {
            JsonObject o = order0(orderId);
            o.addProperty("createTime", fmt(State.time(s(o, "createTime")).minusMinutes(minutes)));
            refresh();
            return view(o);
        }
    }

    /** The platform decides a cancellation under review (9): pass -> 5 with its refund, else 10. */
    public JsonObject reviewCancel(long orderId, boolean pass) {
        synchronized (st) {
            JsonObject o = order0(orderId);
            if (l(o, "status") != 9) throw new IllegalStateException("order " + orderId + " has no cancellation under review");
            if (pass) finishCancel(o);
            else {
                o.addProperty("status", 10);
                o.addProperty("tkshyy", "已超过免费取消时间，审核未通过");
            }
            return view(o);
        }
    }

    /**
     * The store decides an early return (advanceStatus 2): pass -> 3, the return time moves, the refund goes back
     * (card part to the card) and the order is re-priced; else 4 (the user may ask again).
     */
    public JsonObject reviewEarlyReturn(long orderId, boolean pass) {
        synchronized (st) {
            JsonObject o = order0(orderId);
            if (l(o, "advanceStatus") != 2) throw new IllegalStateException("order " + orderId + " has no early return request");
            if (!pass) {
                o.addProperty("advanceStatus", 4);
                return view(o);
            }
            JsonObject c = o.getAsJsonObject("_advanceRefund");
            double refund = d(c, "bz") + d(c, "zj") + d(c, "hyk") + d(c, "xs");
            o.addProperty("advanceStatus", 3);
            o.addProperty("backTime", s(o, "_advanceBackTime"));
            o.add("totalPrice", num(d(o, "totalPrice") - refund));
            o.add("payPrice", num(d(o, "payPrice") - refund));
            o.add("tkje", num(d(o, "tkje") + refund));
            refundCard(l(o, "userCardId"), d(c, "hyk"), false);
            if (d(c, "hyk") > 0) o.add("hykje", num(d(o, "hykje") - d(c, "hyk")));
            o.getAsJsonArray("_extraFees").add(fee("提前还车退款", "tqhc", refund, true));
            refresh();
            return view(o);
        }
    }

    /** The store decides a return-store application: pass -> 2, the order's return store changes and its fee is due. */
    public JsonObject reviewReturnStoreChange(long applicationId, boolean pass) {
        synchronized (st) {
            JsonObject x = st.byId("returnStoreChanges", applicationId);
            if (x == null || l(x, "status") != 1) throw new IllegalStateException("no pending application " + applicationId);
            if (!pass) {
                x.addProperty("status", 3);
                x.addProperty("reason", "门店拒绝");
                return x.deepCopy();
            }
            x.addProperty("status", 2);
            JsonObject o = order0(l(x, "oid")), store = st.store(l(x, "newstoreid"));
            o.addProperty("backStoreuid", l(store, "id"));
            o.addProperty("backStoreuids", String.valueOf(l(store, "id")));
            o.addProperty("backName", s(store, "name"));
            o.addProperty("backLat", d(store, "lat"));
            o.addProperty("backLng", d(store, "lng"));
            o.addProperty("hcCityCode", s(store, "cityCode"));
            o.addProperty("hcmddh", s(store, "mddh"));
            o.addProperty("qc", false);
            o.addProperty("backscopeid", 0);
            double price = d(x, "diffPrice");
            if (price > 0) {
                o.getAsJsonArray("_extraFees").add(fee(s(x, "type") + "还车费", "ydhcf", price, false));
                o.add("totalPrice", num(d(o, "totalPrice") + price));
                o.add("wfk", num(d(o, "totalPrice") - d(o, "payPrice")));
            }
            return x.deepCopy();
        }
    }

    /** A friend helps the bargain of an unpaid bargain order: cuts the bargain's per (at most personCount helpers). */
    public double helpBargain(long orderId, String nickname, String imgurl) {
        synchronized (st) {
            refresh();
            JsonObject o = order0(orderId);
            JsonObject k = st.byId("bargains", l(o, "_bargainId"));
            if (!b(o, "bargain") || k == null) throw new IllegalStateException("order " + orderId + " is no bargain order");
            if (l(o, "status") != 1) throw new IllegalStateException("bargain of order " + orderId + " is closed");
            int helped = st.where("bargainRecords", x -> l(x, "oid") == orderId).size();
            if (helped >= l(k, "personCount")) throw new IllegalStateException("bargain of order " + orderId + " is complete");
            double cut = r2(Math.min(d(k, "per"), d(o, "wfk")));
            JsonObject x = new JsonObject();
            x.addProperty("oid", orderId);
            x.addProperty("nickname", nickname);
            x.addProperty("imgurl", imgurl == null ? "" : imgurl);
            x.add("bargainPrice", num(cut));
            x.addProperty("createtime", State.now());
            st.insert("bargainRecords", x);
            o.add("totalPrice", num(d(o, "totalPrice") - cut));
            o.add("wfk", num(d(o, "totalPrice") - d(o, "payPrice")));
            o.getAsJsonArray("fees").add(fee("好友砍价(" + nickname + ")", "kj", cut, true));
            return cut;
        }
    }

    /** The platform decides an identity check (user status 1): pass -> 2 审核通过, else 3 with the reason. */
    public JsonObject reviewIdentity(String mobile, boolean pass, String reason) {
        synchronized (st) {
            JsonObject u = st.userByMobile(mobile);
            if (u == null) throw new IllegalArgumentException("no user " + mobile);
            u.addProperty("status", pass ? 2 : 3);
            u.addProperty("audittime", State.now());
            u.addProperty("auditcontent", pass ? "" : reason == null ? "" : reason);
            return State.publicUser(u);
        }
    }

    /** Records a traffic violation on an order of the user (status 0 未处理); its id. */
    public long addViolation(String mobile, long orderId, String lx, String content, double fine, int points) {
        synchronized (st) {
            long uid = uid(mobile);
            JsonObject o = st.byId("orders", orderId);
            JsonObject v = new JsonObject();
            v.addProperty("uid", uid);
            v.addProperty("oid", orderId);
            v.addProperty("showordernum", s(o, "showordernum"));
            v.addProperty("extraStoreuid", String.valueOf(l(o, "extraStoreuid")));
            v.addProperty("cph", s(o, "cpz"));
            v.addProperty("cpz", s(o, "cpz"));
            v.addProperty("name", s(o, "czrxm"));
            v.addProperty("lx", lx);
            v.addProperty("content", content);
            v.add("price", num(fine));
            v.add("kcfs", num(points));
            v.addProperty("wyje", 0);
            v.addProperty("dbfy", 0);
            v.addProperty("bz", "");
            v.addProperty("imgurls", "");
            v.addProperty("wzsj", State.now());
            v.addProperty("status", 0);
            v.addProperty("processType", 0);
            return l(st.insert("violations", v), "id");
        }
    }
}
