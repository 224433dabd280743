// Stand-in for the rental backend: booking: stores by distance, partner (return) stores,
// virtual-store scopes, store configs, the car models a store can rent for a period (stock and average
// day price), the day price calendar, and reviews.
package com.lorvirex.rent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static com.lorvirex.rent.server.State.b;
import static com.lorvirex.rent.server.State.d;
import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

final class BookingApi {
    private BookingApi() {
    }

    static void register(RentServer srv) {
        State st = srv.state();

        // shown stores of an area (city, district or province code), nearest first
        srv.route("GET", "api/store/distance", r -> {
            double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.list("stores")) {
                if (shown(x) && st.inArea(x, r.str("cityCode", ""))) out.add(storeView(st, x, lat, lng));
            }
            return State.sorted(out, "distance-asc");
        });

        // the stores a car picked up at real store storeId may be returned to (its partners), in the area;
        // each record carries partnerStoreId = the partner's id and storeid = the partner's real store id
        srv.route("GET", "api/partner-store/all", r -> {
            JsonObject pickup = st.store(r.lng("storeId", 0));
            if (pickup == null) throw new RentServer.ApiError("404", "门店不存在");
            double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
            List<JsonObject> out = new ArrayList<>();
            JsonElement partners = pickup.get("partners");
            if (partners != null) {
                for (JsonElement e : partners.getAsJsonArray()) {
                    JsonObject p = st.store(e.getAsLong());
                    if (p == null || !shown(p) || !st.inArea(p, r.str("cityCode", ""))) continue;
                    JsonObject v = storeView(st, p, lat, lng);
                    v.addProperty("partnerStoreId", l(p, "id"));
                    v.addProperty("storeid", st.realStoreId(l(p, "id")));
                    out.add(v);
                }
            }
            return State.sorted(out, "distance-asc");
        });

        // the service scope of a virtual store (id = virtual store id, storeid = its real store)
        srv.route("GET", "api/store-scope", r -> st.where("scopes", x ->
                (!r.has("id") || l(x, "id") == r.lng("id", 0))
                        && (!r.has("storeid") || l(x, "storeid") == r.lng("storeid", 0))
                        && (!"true".equals(r.param("used")) || b(x, "used"))));

        // a real store's booking configuration
        srv.route("GET", "api/store-config/{storeid}", r -> {
            long id = st.realStoreId(r.lng("storeid", -1));
            for (JsonObject c : st.list("storeConfigs")) if (l(c, "storeid") == id) return c;
            throw new RentServer.ApiError("404", "门店配置不存在");
        });

        // the real store's models for [extraTime, backTime): zk = cars free in that period,
        // rjj = average day price over the rent days, totalPrice = their sum
        srv.route("GET", "api/vehicle-mode/store", r -> {
            long real = st.realStoreId(r.lng("storeId", 0));
            JsonObject store = st.store(real);
            if (store == null) throw new RentServer.ApiError("404", "门店不存在");
            LocalDateTime[] period = period(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : store.getAsJsonArray("fleet")) {
                JsonObject model = st.model(l(e.getAsJsonObject(), "modelId"));
                if (model == null) continue;
                JsonArray days = st.dayPrices(model, period[0], period[1]);
                double total = 0;
                for (JsonElement x : days) total += d(x.getAsJsonObject(), "price");
                int free = st.fleetCount(real, l(model, "id")) - st.bookedCount(real, l(model, "id"), period[0], period[1]);
                JsonObject v = modelView(model);
                v.addProperty("zk", Math.max(0, free));
                v.addProperty("rjj", Math.round(total / days.size() * 100) / 100.0);
                v.addProperty("totalPrice", total);
                v.addProperty("days", days.size());
                v.addProperty("storeid", real);
                out.add(v);
            }
            return State.sorted(out, "rjj-asc");
        });

        // one record per day of [extraTime, backTime) with the model's price that day
        srv.route("GET", "api/order/mode-day-price", r -> {
            JsonObject model = st.model(r.lng("modeId", 0));
            if (model == null) throw new RentServer.ApiError("404", "车型不存在");
            if (st.store(st.realStoreId(r.lng("storeid", 0))) == null) throw new RentServer.ApiError("404", "门店不存在");
            LocalDateTime[] period = period(r);
            JsonArray days = st.dayPrices(model, period[0], period[1]);
            double total = 0;
            for (JsonElement x : days) total += d(x.getAsJsonObject(), "price");
            JsonObject o = new JsonObject();
            o.add("records", days);
            o.addProperty("days", days.size());
            o.addProperty("totalPrice", total);
            return o;
        });

        // reviews of a model at a store (backuid = store id, modeid) or of an order (oid), newest first
        srv.route("GET", "api/order-eva", r -> State.sorted(st.where("reviews", x ->
                (!r.has("backuid") || st.realStoreId(l(x, "backuid")) == st.realStoreId(r.lng("backuid", 0)))
                        && (!r.has("modeid") || l(x, "modeid") == r.lng("modeid", 0))
                        && (!r.has("oid") || l(x, "oid") == r.lng("oid", 0))), "createtime-desc"));
    }

    static boolean shown(JsonObject store) {
        return !store.has("sfxs") || b(store, "sfxs");
    }

    /** A store as StoreEntity: distance from (lat, lng) in km, its real store, its cars, its scope outline. */
    static JsonObject storeView(State st, JsonObject x, double lat, double lng) {
        JsonObject v = State.without(x, "fleet", "partners");
        long id = l(x, "id"), real = st.realStoreId(id);
        v.addProperty("realStoreid", real);
        v.addProperty("storeid", real);
        v.addProperty("distance", Math.round(State.distanceKm(lat, lng, d(x, "lat"), d(x, "lng")) * 100) / 100.0);
        int cars = 0;
        JsonObject realStore = st.store(real);
        if (realStore != null && realStore.has("fleet")) {
            for (JsonElement e : realStore.getAsJsonArray("fleet")) cars += (int) l(e.getAsJsonObject(), "count");
        }
        v.addProperty("vehicleCount", cars);
        if (b(x, "virtual")) {
            for (JsonObject sc : st.list("scopes")) {
                if (l(sc, "id") == id && l(sc, "storeid") == real) v.addProperty("scopeCoordinate", s(sc, "scopeCoordinate"));
            }
        }
        return v;
    }

    /** A model as ModelEntity (without its price table). */
    static JsonObject modelView(JsonObject model) {
        return State.without(model, "prices", "special");
    }

    /** [extraTime, backTime] of the request; code "500" when missing or not in order. */
    static LocalDateTime[] period(Req r) {
        LocalDateTime a = State.time(r.param("extraTime")), z = State.time(r.param("backTime"));
        if (a == null || z == null) throw new RentServer.ApiError("500", "请选择取还车时间");
        if (!z.isAfter(a)) throw new RentServer.ApiError("500", "还车时间需晚于取车时间");
        return new LocalDateTime[]{a, z};
    }
}
