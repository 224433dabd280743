// Stand-in for the rental backend: start and home: protocols, app versions, banners,
// the common-api entries (shortcuts, button switches, quan-bao entry), hot cities, the address tree,
// the new-user coupons and taking them, the user's quan-bao orders the home banner checks, and the app's files.
package com.lorvirex.rent.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.lorvirex.rent.server.State.b;
import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

final class HomeApi {
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private HomeApi() {
    }

    static void register(RentServer srv) {
        State st = srv.state();

        // yh 用户协议, ys 隐私协议, ht 租车服务合同, ysq 预授权协议
        srv.route("GET", "api/prolicy", r ->
                st.where("protocols", p -> !r.has("type") || s(p, "type").equals(r.param("type"))));

        // newest first; a test publishes a newer one with RentServer.setAppVersion
        srv.route("GET", "api/app-version", r -> State.sorted(
                st.where("versions", v -> s(v, "type").equals(r.str("type", "android"))), r.str("orderStr", "id-desc")));

        // The app's files at rent.assets (DataUtils.fullUrl): an uploaded file, an update package (a small
        // stand-in file named by the version's downurl), or else any image (banners, icons, avatars ...) as a 1x1 PNG
        RentServer.Handler file = r -> {
            String name = r.path.substring("/assets/".length());
            if (st.uploads.containsKey(name)) return RentServer.Reply.file("application/octet-stream", st.uploads.get(name));
            if (name.endsWith(".apk")) {
                // The body is plain text, not a ZIP archive as every APK is, so the Android
                // package installer cannot parse it as a package.
                return RentServer.Reply.file("application/vnd.android.package-archive",
                        ("stand-in package " + name).getBytes(StandardCharsets.UTF_8));
            }
            return RentServer.Reply.file("image/png", PIXEL_PNG);
        };
        srv.route("GET", "/assets/{a}", file).route("GET", "/assets/{a}/{b}", file).route("GET", "/assets/{a}/{b}/{c}", file);

        // banners of a place in a city; none for that city -> data null (the app then asks for 310100)
        srv.route("GET", "api/banner", r -> {
            List<JsonObject> rows = st.where("banners", x -> s(x, "type").equals(r.str("type", "app"))
                    && s(x, "location").equals(r.str("location", "")) && s(x, "cityCode").equals(r.str("cityCode", "")));
            return rows.isEmpty() ? null : State.sorted(rows, "sort-desc");
        });

        // common-api entries of a type (wj, kf, xdsmjy, ota, dmfsfx, tuiguang, yaoqing ...)
        srv.route("GET", "api/common-api", r ->
                State.sorted(st.where("commons", c -> s(c, "type").equals(r.str("type", ""))), "sort-desc"));

        // the same, paged (jingangwei = the 4 shortcuts, quanbaorukou = the quan-bao banner)
        srv.route("GET", "api/common-api/page", r -> {
            List<JsonObject> rows = State.sorted(st.where("commons", c -> s(c, "type").equals(r.str("type", ""))), "sort-desc");
            int size = (int) Math.max(1, r.lng("pageSize", 10)), page = (int) Math.max(1, r.lng("pageNum", 1));
            int from = Math.min(rows.size(), (page - 1) * size);
            return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        });

        // hot cities
        srv.route("GET", "api/hot-city", r -> State.sorted(st.list("hotCities"), "sort-desc"));

        // the address picker and the app's city cache: all, provinces, or the children of a code
        srv.route("GET", "api/country-address", r -> {
            String level = r.str("level", ""), parent = r.str("parentCode", "");
            return State.sorted(st.where("addresses", a -> (level.isEmpty() || s(a, "level").equals(level))
                    && (parent.isEmpty() || s(a, "parentCode").equals(parent))), "code-asc");
        });

        // type 1 (new-user coupons) and type 3 (coupon centre): useGetCount = what the caller took
        srv.route("GET", "api/coupon", r -> {
            JsonObject me = r.userOrNull();
            long uid = me == null ? -1 : l(me, "id");
            boolean releasing = "true".equals(r.str("releasing", "false"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : State.sorted(st.list("coupons"), r.str("orderStr", "id-desc"))) {
                if (r.has("type") && !s(t, "channel").equals(r.param("type"))) continue;
                if (releasing && !available(st, t)) continue;
                out.add(couponView(st, t, uid));
            }
            return out;
        });

        // takes each coupon the caller may still take (per-user limit "single", stock "total")
        srv.route("POST", "api/user-coupon/get", r -> {
            long uid = r.uid();
            int taken = 0;
            for (String id : r.need("ids", "请选择优惠券").split("[,;\\s\\[\\]\"]+")) {
                if (id.isEmpty()) continue;
                JsonObject t = st.byId("coupons", Long.parseLong(id));
                if (t == null || !available(st, t)) continue;
                long mine = st.where("userCoupons", c -> l(c, "couponId") == l(t, "id") && l(c, "uid") == uid).size();
                if (mine >= Math.max(1, l(t, "single"))) continue;
                st.insert("userCoupons", userCoupon(t, uid));
                taken++;
            }
            if (taken == 0) throw new RentServer.ApiError("500", "优惠券已领取或已领完");
            return RentServer.Reply.ok(taken, "领取成功");
        });

        // the caller's quan-bao orders (table "quanBaoOrders", for home banner 4 and my package orders); visitors have none
        srv.route("GET", "api/coupon-combination-order", r -> {
            JsonObject me = r.userOrNull();
            long uid = me == null ? -1 : l(me, "id");
            return State.sorted(st.where("quanBaoOrders", o -> l(o, "uid") == uid), "id-desc");
        });
    }

    /** Still being handed out: releasing, and stock left (total 0 = unlimited). */
    static boolean available(State st, JsonObject t) {
        if (!b(t, "releasing")) return false;
        long total = l(t, "total");
        return total <= 0 || st.where("userCoupons", c -> l(c, "couponId") == l(t, "id")).size() < total;
    }

    /** A coupon template as CouponEntity, with its counts and the caller's useGetCount. */
    static JsonObject couponView(State st, JsonObject t, long uid) {
        JsonObject c = t.deepCopy();
        long id = l(t, "id");
        int got = 0, mine = 0, used = 0, expired = 0;
        for (JsonObject u : st.list("userCoupons")) {
            if (l(u, "couponId") != id) continue;
            got++;
            if (l(u, "uid") == uid) mine++;
            if (l(u, "status") == 2) used++;
            if (l(u, "status") == 3) expired++;
        }
        c.addProperty("getCount", got);
        c.addProperty("useGetCount", mine);
        c.addProperty("usedCount", used);
        c.addProperty("expireCount", expired);
        c.addProperty("unusedCount", got - used - expired);
        c.addProperty("remainingDeductibleDays", l(t, "deductibleDays"));
        return c;
    }

    /** A user's coupon (YhqUserEntity) taken from a template: status 0 unused, valid "days" days. */
    static JsonObject userCoupon(JsonObject t, long uid) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("couponId", l(t, "id"));
        for (String k : new String[]{"title", "type", "price", "limitations", "minimumLease", "tenancy", "single",
                "deductibleDays", "rules", "modeids", "modenames", "storeids", "storenames"}) {
            if (t.has(k)) u.add(k, t.get(k));
        }
        u.addProperty("remainingDeductibleDays", l(t, "deductibleDays"));
        u.addProperty("status", 0);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = l(t, "effectiveType") == 1 && State.time(s(t, "createtime")) != null
                ? State.time(s(t, "createtime")) : now;
        u.addProperty("createtime", now.format(State.DATE_TIME));
        u.addProperty("endTime", start.plusDays(Math.max(1, l(t, "days"))).format(State.DATE_TIME));
        return u;
    }
}
