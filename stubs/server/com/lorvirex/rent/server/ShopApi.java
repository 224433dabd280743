// Stand-in for the rental backend: the shop side of the user centre: my coupons with their
// statuses and statistics, points and their records, VIP cards (types, buying, my cards, use records),
// coupon packages (quan-bao: per city, buying, cancelling, refunding) and activity packages.
// Coupon templates, taking coupons and the list of my quan-bao orders are HomeApi's; this class shares its
// tables "coupons", "userCoupons" and "quanBaoOrders". A paid card or package is bought as an unpaid pay order
// (State.newPayOrder, kinds "vip" and "quanbao"); it is paid only through State.markPaid (a test's "payment
// arrived"), which runs the hooks registered here: the card becomes usable, the package's coupons are handed out.
package com.lorvirex.rent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static com.lorvirex.rent.server.State.b;
import static com.lorvirex.rent.server.State.d;
import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

public final class ShopApi {
    private static final Map<RentServer, ShopApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final State st;

    private ShopApi(State st) {
        this.st = st;
    }

    /** The test-only controls of this area on a server. */
    public static ShopApi of(RentServer srv) {
        return BY_SERVER.get(srv);
    }

    static void register(RentServer srv) {
        State st = srv.state();
        ShopApi api = new ShopApi(st);
        BY_SERVER.put(srv, api);
        st.onPaid("vip", api::vipPaid);
        st.onPaid("quanbao", api::quanBaoPaid);

        // the caller's coupons whose status (computed, see couponStatus) is in statuses ("0,1" usable tab, "2,3")
        srv.route("GET", "api/user-coupon", r -> {
            long uid = r.uid();
            Set<Long> wanted = longs(r.str("statuses", ""));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("userCoupons", x -> l(x, "uid") == uid)) {
                JsonObject v = c.deepCopy();
                v.addProperty("status", couponStatus(c));
                if (wanted.isEmpty() || wanted.contains(l(v, "status"))) out.add(v);
            }
            return State.sorted(out, r.str("orderStr", "id-desc"));
        });

        // the two tab counts
        srv.route("GET", "api/user-coupon/statistics", r -> {
            long uid = r.uid();
            int enabled = 0, disabled = 0;
            for (JsonObject c : st.where("userCoupons", x -> l(x, "uid") == uid)) {
                if (couponStatus(c) <= 1) enabled++;
                else disabled++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("enabled", enabled);
            o.addProperty("disabled", disabled);
            return o;
        });

        // the caller's point records, newest first (the balance is the user's integrate)
        srv.route("GET", "api/integrate-record", r -> {
            long uid = r.uid();
            return State.sorted(st.where("integrateRecords", x -> l(x, "uid") == uid), "id-desc");
        });

        // the card types on sale
        srv.route("GET", "api/vip-card", r -> State.sorted(st.where("vipCards", c -> b(c, "xs")), "sort-desc"));

        // the caller's cards (status computed: 0 usable, 1 unpaid, 2 used up, 3 expired)
        srv.route("GET", "api/user-vip-card", r -> {
            long uid = r.uid();
            api.refresh();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("userVipCards", x -> l(x, "uid") == uid)) out.add(api.cardView(c));
            return State.sorted(out, "id-desc");
        });

        // buys a card type: free -> usable at once; else an unpaid card and a "vip" pay order (ordernum, sellPrice)
        srv.route("POST", "api/user-vip-card/buy", r -> {
            long uid = r.uid();
            JsonObject card = st.byId("vipCards", r.lng("cardId", -1));
            if (card == null) throw new RentServer.ApiError("404", "会员卡不存在");
            if (!b(card, "xs")) throw new RentServer.ApiError("500", "该会员卡已停售");
            api.refresh();
            for (JsonObject c : st.where("userVipCards", x -> l(x, "uid") == uid && l(x, "cardId") == l(card, "id"))) {
                int status = api.cardStatus(c);
                if (status == 0) throw new RentServer.ApiError("500", "您已持有该会员卡");
                if (status == 1) return api.cardView(c);
            }
            double price = d(card, "sellPrice");
            JsonObject uc = new JsonObject();
            uc.addProperty("uid", uid);
            uc.addProperty("cardId", l(card, "id"));
            uc.addProperty("ordernum", st.newOrdernum("VIP"));
            for (String k : new String[]{"title", "imgurl", "sellPrice", "useTimes", "dkje", "expireDay", "content"}) {
                if (card.has(k)) uc.add(k, card.get(k));
            }
            uc.addProperty("sycs", l(card, "useTimes") + l(card, "zscs"));
            uc.addProperty("syje", d(card, "zje") + d(card, "zsje"));
            uc.addProperty("status", 1);
            uc.addProperty("createtime", State.now());
            uc.addProperty("payTime", "");
            uc.addProperty("expireTime", "");
            uc = st.insert("userVipCards", uc);
            if (price <= 0) api.activate(uc);
            else st.newPayOrder("vip", s(uc, "ordernum"), uid, s(card, "title"), price, l(uc, "id"));
            return api.cardView(uc);
        });

        // use records of one card. The app sends the card TYPE id as userCardId (VipBuyActivity): a user
        // card id of the caller is taken as such, otherwise the caller's cards of that type; none given = all.
        srv.route("GET", "api/user-card-record", r -> {
            long uid = r.uid();
            Set<Long> cards = new HashSet<>();
            long want = r.lng("userCardId", -1);
            JsonObject own = st.byId("userVipCards", want);
            if (own != null && l(own, "uid") == uid) cards.add(want);
            else for (JsonObject c : st.where("userVipCards", x -> l(x, "uid") == uid && l(x, "cardId") == want)) cards.add(l(c, "id"));
            boolean all = !r.has("userCardId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.where("vipCardRecords", x -> l(x, "uid") == uid && (all || cards.contains(l(x, "userCardId"))))) {
                out.add(api.recordView(x));
            }
            return State.sorted(out, "id-desc");
        });

        // packages of a city (cityCodes "" = every city) with sellContr as asked (1 = on sale)
        srv.route("GET", "api/coupon-combination/page", r -> {
            api.refresh();
            String city = r.str("cityCode", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.list("couponPackages")) {
                if (r.has("sellContr") && l(p, "sellContr") != r.lng("sellContr", 1)) continue;
                if (!city.isEmpty() && !s(p, "cityCodes").isEmpty() && !("," + s(p, "cityCodes") + ",").contains("," + city + ",")) continue;
                out.add(api.packageView(p));
            }
            return State.sorted(out, "sort-desc");
        });

        // one package (from my orders' "详情")
        srv.route("GET", "api/coupon-combination/{id}", r -> {
            JsonObject p = st.byId("couponPackages", r.lng("id", -1));
            if (p == null) throw new RentServer.ApiError("404", "券包不存在");
            api.refresh();
            return api.packageView(p);
        });

        // orders a package: an unpaid quan-bao order (status 1) and a "quanbao" pay order; answers the ordernum
        srv.route("POST", "api/coupon-combination-order", r -> {
            long uid = r.uid();
            JsonObject p = st.byId("couponPackages", r.lng("id", -1));
            if (p == null) throw new RentServer.ApiError("404", "券包不存在");
            if (l(p, "sellContr") != 1) throw new RentServer.ApiError("500", "该券包已下架");
            api.refresh();
            if (l(p, "total") > 0 && api.taken(l(p, "id")) >= l(p, "total")) throw new RentServer.ApiError("500", "券包已售罄");
            JsonObject view = api.packageView(p);
            JsonObject o = new JsonObject();
            o.addProperty("uid", uid);
            o.addProperty("comId", l(p, "id"));
            o.addProperty("ordernum", st.newOrdernum("QB"));
            for (String k : new String[]{"title", "tagContr", "sellCount", "total", "imgurl", "content", "label", "price", "coupons"}) {
                o.add(k, view.get(k));
            }
            o.addProperty("statuses", "");
            o.addProperty("status", 1);
            o.addProperty("createTime", State.now());
            o.addProperty("payTime", "");
            o = st.insert("quanBaoOrders", o);
            st.newPayOrder("quanbao", s(o, "ordernum"), uid, s(p, "title"), d(p, "price"), l(o, "id"));
            return s(o, "ordernum");
        });

        // cancels an unpaid order (status 0) or refunds a paid one (status 3, its unused coupons taken back;
        // refused once one of them is used); answers the package
        srv.route("PUT", "api/coupon-combination-order/cancel/{id}", r -> {
            long uid = r.uid();
            api.refresh();
            JsonObject o = st.byId("quanBaoOrders", r.lng("id", -1));
            if (o == null || l(o, "uid") != uid) throw new RentServer.ApiError("404", "券包订单不存在");
            long id = l(o, "id");
            if (l(o, "status") == 1) {
                o.addProperty("status", 0);
                o.addProperty("cancelTime", State.now());
                JsonObject pay = st.payOrder(s(o, "ordernum"));
                if (pay != null && l(pay, "status") == 1) pay.addProperty("status", 3);
            } else if (l(o, "status") == 2) {
                List<JsonObject> coupons = st.where("userCoupons", c -> l(c, "qbOrderId") == id);
                for (JsonObject c : coupons) {
                    if (l(c, "status") == 2) throw new RentServer.ApiError("500", "券包内优惠券已使用，不能退款");
                }
                st.removeWhere("userCoupons", c -> l(c, "qbOrderId") == id);
                o.addProperty("status", 3);
                o.addProperty("refundTime", State.now());
                o.addProperty("refundPrice", d(o, "price"));
            } else {
                throw new RentServer.ApiError("500", "该订单不能取消");
            }
            JsonObject p = st.byId("couponPackages", l(o, "comId"));
            return p == null ? null : api.packageView(p);
        });

        // activity packages (and an order's packageId), status computed from the dates (0 not yet, 1 on, 2 over)
        srv.route("GET", "api/activity-package", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list("activityPackages")) {
                JsonObject v = a.deepCopy();
                v.addProperty("status", activityStatus(a));
                if (!r.has("status") || l(v, "status") == r.lng("status", 1)) out.add(v);
            }
            return State.sorted(out, r.str("orderStr", "id-desc"));
        });
    }

    // ---------------------------------------------------------------- coupons

    /** A user coupon's status as the app reads it: 2 used, 3 expired, 0 not yet valid, 1 usable. */
    static int couponStatus(JsonObject c) {
        long stored = l(c, "status");
        if (stored == 2 || stored == 3) return (int) stored;
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = State.time(s(c, "createtime")), end = State.time(s(c, "endTime"));
        if (end != null && !now.isBefore(end)) return 3;
        if (start != null && now.isBefore(start)) return 0;
        return 1;
    }

    private static Set<Long> longs(String csv) {
        Set<Long> out = new HashSet<>();
        for (String x : csv.split("[,\\s]+")) {
            if (!x.isEmpty()) out.add(Long.parseLong(x));
        }
        return out;
    }

    // ---------------------------------------------------------------- pay orders: closing, paid hooks

    /** Settles payments marked paid by other means and closes what was not paid in time. */
    private void refresh() {
        st.settlePaid();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject p : st.list("payOrders")) {
            LocalDateTime end = State.time(s(p, "expireTime"));
            if (l(p, "status") == 1 && end != null && now.isAfter(end)) p.addProperty("status", 3);
        }
        for (JsonObject o : st.list("quanBaoOrders")) {
            JsonObject p = st.payOrder(s(o, "ordernum"));
            if (l(o, "status") == 1 && p != null && l(p, "status") == 3) o.addProperty("status", 4);
        }
        st.removeWhere("userVipCards", c -> {
            JsonObject p = l(c, "status") == 1 ? st.payOrder(s(c, "ordernum")) : null;
            return p != null && l(p, "status") == 3;
        });
    }

    private void vipPaid(JsonObject pay) {
        JsonObject c = st.byId("userVipCards", l(pay, "refId"));
        if (c != null && l(c, "status") == 1) activate(c);
    }

    private void activate(JsonObject card) {
        LocalDateTime now = LocalDateTime.now();
        card.addProperty("status", 0);
        card.addProperty("payTime", now.format(State.DATE_TIME));
        card.addProperty("expireTime", now.plusDays(Math.max(1, l(card, "expireDay"))).format(State.DATE_TIME));
    }

    /** Paid: the order is status 2 and each coupon of the package is handed out "single" times. */
    private void quanBaoPaid(JsonObject pay) {
        JsonObject o = st.byId("quanBaoOrders", l(pay, "refId"));
        if (o == null || l(o, "status") != 1) return;
        o.addProperty("status", 2);
        o.addProperty("payTime", s(pay, "payTime").isEmpty() ? State.now() : s(pay, "payTime"));
        JsonElement coupons = o.get("coupons");
        if (coupons == null || !coupons.isJsonArray()) return;
        for (JsonElement e : coupons.getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            for (long i = 0; i < Math.max(1, l(t, "single")); i++) {
                JsonObject uc = HomeApi.userCoupon(t, l(o, "uid"));
                uc.addProperty("qbOrderId", l(o, "id"));
                uc.addProperty("source", "quanbao");
                st.insert("userCoupons", uc);
            }
        }
    }

    // ---------------------------------------------------------------- views

    private int cardStatus(JsonObject c) {
        if (l(c, "status") == 1) return 1;
        LocalDateTime end = State.time(s(c, "expireTime"));
        if (end != null && !LocalDateTime.now().isBefore(end)) return 3;
        if (l(c, "sycs") <= 0 || d(c, "syje") <= 0) return 2;
        return 0;
    }

    private JsonObject cardView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("status", cardStatus(c));
        return v;
    }

    /** A use record as VipUseDetailEntity: its order (stored snapshot, else the order by oid) with the model as mode. */
    private JsonObject recordView(JsonObject x) {
        JsonObject v = x.deepCopy();
        JsonObject order = x.has("order") && x.get("order").isJsonObject() ? x.getAsJsonObject("order").deepCopy() : null;
        if (order == null) {
            JsonObject o = st.byId("orders", l(x, "oid"));
            order = o == null ? new JsonObject() : o.deepCopy();
        }
        if (!order.has("mode") && st.model(l(order, "modelId")) != null) {
            order.add("mode", BookingApi.modelView(st.model(l(order, "modelId"))));
        }
        v.add("order", order);
        return v;
    }

    /** Packages paid for, plus the unpaid orders still holding one. */
    private long taken(long packageId) {
        return st.where("quanBaoOrders", o -> l(o, "comId") == packageId && (l(o, "status") == 1 || l(o, "status") == 2)).size();
    }

    /** A package as QuanBaoEntity: sellCount = paid orders, coupons as YhqUserEntity records. */
    private JsonObject packageView(JsonObject p) {
        JsonObject v = p.deepCopy();
        long id = l(p, "id");
        v.addProperty("sellCount", st.where("quanBaoOrders", o -> l(o, "comId") == id && l(o, "status") == 2).size());
        v.addProperty("status", l(p, "sellContr"));
        if (!v.has("statuses")) v.addProperty("statuses", "");
        if (!v.has("ordernum")) v.addProperty("ordernum", "");
        if (!v.has("label")) v.addProperty("label", "");
        if (!v.has("content")) v.addProperty("content", "");
        if (!v.has("coupons")) v.add("coupons", new JsonArray());
        for (JsonElement e : v.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("tenancy")) c.addProperty("tenancy", 0);
            if (!c.has("remainingDeductibleDays")) c.addProperty("remainingDeductibleDays", l(c, "deductibleDays"));
        }
        return v;
    }

    static int activityStatus(JsonObject a) {
        if (l(a, "status") != 1) return (int) l(a, "status");
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime begin = State.time(s(a, "beginTime")), end = State.time(s(a, "endTime"));
        if (begin != null && now.isBefore(begin)) return 0;
        if (end != null && !now.isBefore(end)) return 2;
        return 1;
    }

    // ---------------------------------------------------------------- for the order area

    /**
     * Uses a VIP card on an order: one use, at most dkje and what is left (syje) off the amount; writes the use
     * record (with a snapshot of the order) and answers it. The deduction is the record's je.
     */
    static JsonObject useVipCard(State st, JsonObject userCard, JsonObject order, double amount) {
        double je = Math.max(0, Math.min(Math.min(d(userCard, "dkje"), d(userCard, "syje")), amount));
        userCard.addProperty("sycs", l(userCard, "sycs") - 1);
        userCard.addProperty("syje", Math.round((d(userCard, "syje") - je) * 100) / 100.0);
        JsonObject x = new JsonObject();
        x.addProperty("uid", l(userCard, "uid"));
        x.addProperty("userCardId", l(userCard, "id"));
        x.addProperty("cardId", l(userCard, "cardId"));
        x.addProperty("oid", l(order, "id"));
        x.addProperty("je", je);
        x.addProperty("createtime", State.now());
        x.add("order", order.deepCopy());
        return st.insert("vipCardRecords", x);
    }

    // ---------------------------------------------------------------- test-only control

    /**
     * Hands a coupon template (table "coupons") to the user as if taken, stored with this status (0 unused, 2 used,
     * 3 expired: its validity then ended yesterday); a copy of the user coupon.
     */
    public JsonObject giveCoupon(String mobile, long couponId, int status) {
        synchronized (st) {
            JsonObject t = st.byId("coupons", couponId);
            if (t == null) throw new IllegalArgumentException("no coupon " + couponId);
            JsonObject uc = HomeApi.userCoupon(t, uid(mobile));
            uc.addProperty("status", status);
            if (status == 3) {
                LocalDateTime end = LocalDateTime.now().minusDays(1);
                uc.addProperty("createtime", end.minusDays(Math.max(1, l(t, "days"))).format(State.DATE_TIME));
                uc.addProperty("endTime", end.format(State.DATE_TIME));
            }
            return st.insert("userCoupons", uc).deepCopy();
        }
    }

    /** Adds (negative: takes) points of a user with a record titled so; the new balance. */
    public double addPoints(String mobile, String title, double delta) {
        synchronized (st) {
            return st.addPoints(uid(mobile), title, delta);
        }
    }

    /** Copies of the user's point records. */
    public List<JsonObject> pointRecords(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            return State.copies(st.where("integrateRecords", x -> l(x, "uid") == uid));
        }
    }

    /** The user's VIP cards as api/user-vip-card answers them (unpaid ones included, status 1). */
    public List<JsonObject> vipCards(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            refresh();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("userVipCards", x -> l(x, "uid") == uid)) out.add(cardView(c));
            return out;
        }
    }

    /** Uses the user card on the stored order (table "orders") for this amount, as paying with it would; the record. */
    public JsonObject useVipCard(long userCardId, long orderId, double amount) {
        synchronized (st) {
            JsonObject card = st.byId("userVipCards", userCardId), order = st.byId("orders", orderId);
            if (card == null || order == null) throw new IllegalArgumentException("no card " + userCardId + " or order " + orderId);
            return useVipCard(st, card, order, amount).deepCopy();
        }
    }

    /** Copies of the user's quan-bao orders (current status). */
    public List<JsonObject> quanBaoOrders(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            refresh();
            return State.copies(st.where("quanBaoOrders", o -> l(o, "uid") == uid));
        }
    }

    /** A copy of the pay order with this number (kinds "vip", "quanbao"), or null. */
    public JsonObject payOrder(String ordernum) {
        synchronized (st) {
            JsonObject p = st.payOrder(ordernum);
            return p == null ? null : p.deepCopy();
        }
    }

    private long uid(String mobile) {
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return l(u, "id");
    }
}
