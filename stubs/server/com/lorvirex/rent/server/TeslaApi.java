// Stand-in for the rental backend: the Tesla phone key, which the app server relays to Tesla's API.
// One vehicle state per Tesla car (table "teslaVehicles"): asleep/online, locks, windows, trunks, climate,
// battery, odometer, position, and what it was told to do. Only the renter of an order in rent (status 3 or 6)
// with that vehicelId may use it. The car falls asleep after 10 idle minutes (climate off); every call but
// token-id and wake-up then fails with code "500" "车辆处于休眠状态，请先唤醒车辆" until woken, as the real car
// answers "vehicle unavailable". Like the real car the frunk opens but cannot be closed remotely, windows close
// only from within 1 km of the car (lat/lon of the request), temperatures are 15-28 C, and the cabin moves
// towards the set temperature (0.5 C a minute) while the climate is on, towards outside (0.1 C a minute) when off.
//
// Test-only controls: TeslaApi.of(server) -> vehicle(id), vehicleOfOrder(orderId), sleep(id), moveVehicle(id,
// lat, lng), setBattery(id, level, chargingState), setTemperatures(id, inside, outside), commands(id).
package com.lorvirex.rent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import static com.lorvirex.rent.server.State.b;
import static com.lorvirex.rent.server.State.d;
import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

public final class TeslaApi {
    private static final Map<RentServer, TeslaApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    static final int IDLE_MINUTES = 10;
    static final double MIN_TEMP = 15, MAX_TEMP = 28, CLOSE_WINDOW_KM = 1.0;

    private final State st;

    private TeslaApi(State st) {
        this.st = st;
    }

    /** The test-only controls of this area on a server. */
    public static TeslaApi of(RentServer srv) {
        return BY_SERVER.get(srv);
    }

    static void register(RentServer srv) {
        State st = srv.state();
        TeslaApi api = new TeslaApi(st);
        BY_SERVER.put(srv, api);
        for (JsonObject v : st.list("teslaVehicles")) {
            if (!v.has("lastActive")) v.addProperty("lastActive", State.now());
            if (!v.has("tempAt")) v.addProperty("tempAt", State.now());
            if (!v.has("commands")) v.add("commands", new JsonArray());
        }

        // VehicleTokenEntity: the Tesla vehicle id and an access token of the renter's session
        srv.route("GET", "api/tesla/token-id", r -> {
            JsonObject v = api.rented(r);
            if (s(v, "accessToken").isEmpty()) v.addProperty("accessToken", "qts-" + UUID.randomUUID().toString().replace("-", ""));
            JsonObject o = new JsonObject();
            o.addProperty("teslaVehicleid", l(v, "teslaVehicleid"));
            o.addProperty("accessToken", s(v, "accessToken"));
            return o;
        });

        // VehicleWakeUpResponseEntity: the car is online from now on
        srv.route("POST", "api/tesla/wake-up", r -> {
            JsonObject v = api.rented(r);
            // The stub marks the car online the moment wake-up is called. Tesla's own wake_up
            // usually answers while the car is still asleep or waking, and the car comes online
            // some seconds later, so clients poll until then.
            v.addProperty("state", "online");
            api.touch(v, "wake_up");
            JsonObject in = new JsonObject();
            in.addProperty("id", l(v, "teslaVehicleid"));
            in.addProperty("state", "online");
            return wrap(in);
        });

        // VehicleDataEntity: charge, vehicle and climate state
        srv.route("GET", "api/tesla/vehicle_data", r -> {
            JsonObject v = api.awake(r);
            api.touch(v, null);
            JsonObject charge = new JsonObject();
            charge.addProperty("batteryLevel", l(v, "batteryLevel"));
            charge.addProperty("idealBatteryRange", Math.round(l(v, "batteryLevel") * d(v, "milesPerPercent") * 100) / 100.0);
            charge.addProperty("chargingState", s(v, "chargingState"));
            JsonObject vs = new JsonObject();
            vs.addProperty("odometer", d(v, "odometer"));
            for (String k : new String[]{"fdWindow", "rdWindow", "fpWindow", "rpWindow", "ft", "rt"}) vs.addProperty(k, l(v, k));
            vs.addProperty("locked", b(v, "locked"));
            JsonObject resp = new JsonObject();
            resp.add("chargeState", charge);
            resp.add("vehicleState", vs);
            resp.add("climateState", api.climate(v));
            return wrap(resp);
        });

        // VehicleClimateEntity
        srv.route("GET", "api/tesla/climate-state", r -> {
            JsonObject v = api.awake(r);
            api.touch(v, null);
            return wrap(api.climate(v));
        });

        srv.route("POST", "api/tesla/door_lock", r -> api.command(r, "door_lock", v -> v.addProperty("locked", true)));
        srv.route("POST", "api/tesla/door_unlock", r -> api.command(r, "door_unlock", v -> v.addProperty("locked", false)));

        // command=vent opens every window a little (1), close shuts them: only near the car (lat, lon)
        srv.route("POST", "api/tesla/window_control", r -> api.command(r, "window_control:" + r.str("command", ""), v -> {
            String cmd = r.str("command", "");
            int to;
            if (cmd.equals("vent")) to = 1;
            else if (cmd.equals("close")) {
                double km = State.distanceKm(r.dbl("lat", 0), r.dbl("lon", 0), d(v, "lat"), d(v, "lng"));
                if (!r.has("lat") || !r.has("lon") || km > CLOSE_WINDOW_KM) throw notDo("请在车辆附近关闭车窗");
                to = 0;
            } else throw notDo("不支持的车窗指令");
            for (String k : new String[]{"fdWindow", "rdWindow", "fpWindow", "rpWindow"}) v.addProperty(k, to);
        }));

        // trunk=rear toggles the trunk; trunk=front opens the frunk, which has to be closed by hand
        srv.route("POST", "api/tesla/trunk", r -> api.command(r, "actuate_trunk:" + r.str("trunk", ""), v -> {
            String which = r.str("trunk", "");
            if (which.equals("rear")) v.addProperty("rt", l(v, "rt") == 0 ? 1 : 0);
            else if (which.equals("front")) {
                if (l(v, "ft") != 0) throw notDo("前备箱已打开，请手动关闭");
                v.addProperty("ft", 1);
            } else throw notDo("不支持的后备箱指令");
        }));

        // keyless driving for 2 minutes
        srv.route("POST", "api/tesla/remote_start_drive", r -> api.command(r, "remote_start_drive",
                v -> v.addProperty("remoteStartUntil", LocalDateTime.now().plusMinutes(2).format(State.DATE_TIME))));
        srv.route("POST", "api/tesla/honk_horn", r -> api.command(r, "honk_horn", v -> v.addProperty("honks", l(v, "honks") + 1)));
        srv.route("POST", "api/tesla/flash_lights", r -> api.command(r, "flash_lights", v -> v.addProperty("flashes", l(v, "flashes") + 1)));

        srv.route("POST", "api/tesla/auto_conditioning_start", r -> api.command(r, "auto_conditioning_start", v -> {
            api.climate(v);
            v.addProperty("isClimateOn", true);
        }));
        srv.route("POST", "api/tesla/auto_conditioning_stop", r -> api.command(r, "auto_conditioning_stop", v -> {
            api.climate(v);
            v.addProperty("isClimateOn", false);
        }));

        // driver_temp and passenger_temp (C), 15-28
        srv.route("POST", "api/tesla/set-temp", r -> api.command(r, "set_temps:" + r.str("driver_temp", "") + "/" + r.str("passenger_temp", ""), v -> {
            double dt = r.dbl("driver_temp", Double.NaN), pt = r.dbl("passenger_temp", dt);
            if (Double.isNaN(dt) || dt < MIN_TEMP || dt > MAX_TEMP || pt < MIN_TEMP || pt > MAX_TEMP) {
                throw notDo("温度超出可调范围(" + (int) MIN_TEMP + "-" + (int) MAX_TEMP + "℃)");
            }
            api.climate(v);
            v.addProperty("driverTempSetting", dt);
            v.addProperty("passengerTempSetting", pt);
        }));
    }

    private interface Action {
        void apply(JsonObject vehicle);
    }

    private static RentServer.ApiError notDo(String msg) {
        return new RentServer.ApiError("500", msg);
    }

    private static JsonObject wrap(JsonObject inner) {
        JsonObject o = new JsonObject();
        o.add("response", inner);
        return o;
    }

    /** CommandResponseEntity after the action ran on the awake car. */
    private Object command(Req r, String name, Action action) {
        JsonObject v = awake(r);
        action.apply(v);
        touch(v, name);
        JsonObject in = new JsonObject();
        in.addProperty("result", true);
        in.addProperty("reason", "");
        return wrap(in);
    }

    /** The vehicle of the request, rented now by the caller; else 404 / 500. */
    private JsonObject rented(Req r) {
        long uid = r.uid();
        JsonObject v = st.byId("teslaVehicles", r.lng("vehicleid", -1));
        if (v == null) throw new RentServer.ApiError("404", "车辆不存在");
        for (JsonObject o : st.list("orders")) {
            if (l(o, "vehicelId") == l(v, "id") && l(o, "uid") == uid && (l(o, "status") == 3 || l(o, "status") == 6)) {
                sleepIfIdle(v);
                return v;
            }
        }
        throw notDo("您当前暂无在租车辆，不能使用！");
    }

    private JsonObject awake(Req r) {
        JsonObject v = rented(r);
        if (!"online".equals(s(v, "state"))) throw notDo("车辆处于休眠状态，请先唤醒车辆");
        return v;
    }

    private static void sleepIfIdle(JsonObject v) {
        LocalDateTime last = State.time(s(v, "lastActive"));
        if ("online".equals(s(v, "state")) && !b(v, "isClimateOn") && last != null
                && Duration.between(last, LocalDateTime.now()).toMinutes() >= IDLE_MINUTES) {
            v.addProperty("state", "asleep");
        }
    }

    private static void touch(JsonObject v, String command) {
        v.addProperty("lastActive", State.now());
        if (command != null) {
            JsonObject c = new JsonObject();
            c.addProperty("command", command);
            c.addProperty("time", State.now());
            v.getAsJsonArray("commands").add(c);
        }
    }

    /** The climate state now (ClimateEntity), the cabin temperature moved on since it was last read. */
    private JsonObject climate(JsonObject v) {
        LocalDateTime at = State.time(s(v, "tempAt")), now = LocalDateTime.now();
        double minutes = at == null ? 0 : Math.max(0, Duration.between(at, now).getSeconds() / 60.0);
        boolean on = b(v, "isClimateOn");
        double inside = d(v, "insideTemp"), target = on ? d(v, "driverTempSetting") : d(v, "outsideTemp");
        double step = (on ? 0.5 : 0.1) * minutes;
        inside = Math.abs(target - inside) <= step ? target : inside + Math.signum(target - inside) * step;
        v.addProperty("insideTemp", Math.round(inside * 10) / 10.0);
        v.addProperty("tempAt", now.format(State.DATE_TIME));
        JsonObject c = new JsonObject();
        c.addProperty("batteryHeater", false);
        c.addProperty("batteryHeaterNoPower", false);
        c.addProperty("climateKeeperMode", "off");
        c.addProperty("defrostMode", 0);
        c.addProperty("driverTempSetting", d(v, "driverTempSetting"));
        c.addProperty("fanStatus", on ? 3 : 0);
        c.addProperty("insideTemp", d(v, "insideTemp"));
        c.addProperty("isAutoConditioningOn", on);
        c.addProperty("isClimateOn", on);
        c.addProperty("isFrontDefrosterOn", false);
        c.addProperty("isPreconditioning", false);
        c.addProperty("isRearDefrosterOn", false);
        c.addProperty("leftTempDirection", 0);
        c.addProperty("maxAvailTemp", MAX_TEMP);
        c.addProperty("minAvailTemp", MIN_TEMP);
        c.addProperty("outsideTemp", d(v, "outsideTemp"));
        c.addProperty("passengerTempSetting", d(v, "passengerTempSetting"));
        c.addProperty("remoteHeaterControlEnabled", false);
        c.addProperty("rightTempDirection", 0);
        c.addProperty("seatHeaterLeft", 0);
        c.addProperty("seatHeaterRight", 0);
        c.addProperty("sideMirrorHeaters", false);
        c.addProperty("timestamp", System.currentTimeMillis());
        c.addProperty("wiperBladeHeater", false);
        return c;
    }

    /**
     * Hands a car over with an order being picked up: a free Tesla of the order's model at its pickup store (one
     * no other order in rent holds), locked and closed at the store; other models get a plate only.
     */
    static void assign(State st, JsonObject order) {
        for (JsonObject v : st.list("teslaVehicles")) {
            if (l(v, "modelId") != l(order, "modelId") || l(v, "storeid") != l(order, "extraStoreuid")) continue;
            boolean busy = false;
            for (JsonObject o : st.list("orders")) {
                busy |= o != order && l(o, "vehicelId") == l(v, "id") && (l(o, "status") == 3 || l(o, "status") == 6);
            }
            if (busy) continue;
            order.addProperty("vehicelId", l(v, "id"));
            order.addProperty("cpz", s(v, "cpz"));
            JsonObject store = st.store(l(order, "extraStoreuid"));
            v.addProperty("lat", d(store, "lat"));
            v.addProperty("lng", d(store, "lng"));
            v.addProperty("locked", true);
            return;
        }
        if (s(order, "cpz").isEmpty()) order.addProperty("cpz", "沪A" + String.format("%05d", 10000 + l(order, "id") % 90000));
    }

    // ---------------------------------------------------------------- test-only control

    private JsonObject vehicle0(long id) {
        JsonObject v = st.byId("teslaVehicles", id);
        if (v == null) throw new IllegalArgumentException("no vehicle " + id);
        return v;
    }

    /** A copy of the stored vehicle state (asleep/online, locked, windows, ft/rt, climate, honks, flashes...). */
    public JsonObject vehicle(long id) {
        synchronized (st) {
            JsonObject v = vehicle0(id);
            sleepIfIdle(v);
            climate(v);
            return v.deepCopy();
        }
    }

    /** The vehicle of an order (its vehicelId), or null. */
    public JsonObject vehicleOfOrder(long orderId) {
        synchronized (st) {
            JsonObject o = st.byId("orders", orderId);
            return o == null || l(o, "vehicelId") == 0 ? null : vehicle(l(o, "vehicelId"));
        }
    }

    /** The car falls asleep now (the next command fails until it is woken). */
    public void sleep(long id) {
        synchronized (st) {
            vehicle0(id).addProperty("state", "asleep");
        }
    }

    public void moveVehicle(long id, double lat, double lng) {
        synchronized (st) {
            JsonObject v = vehicle0(id);
            v.addProperty("lat", lat);
            v.addProperty("lng", lng);
        }
    }

    public void setBattery(long id, int level, String chargingState) {
        synchronized (st) {
            JsonObject v = vehicle0(id);
            v.addProperty("batteryLevel", Math.max(0, Math.min(100, level)));
            v.addProperty("chargingState", chargingState);
        }
    }

    public void setTemperatures(long id, double inside, double outside) {
        synchronized (st) {
            JsonObject v = vehicle0(id);
            v.addProperty("insideTemp", inside);
            v.addProperty("outsideTemp", outside);
            v.addProperty("tempAt", State.now());
        }
    }

    /** The commands the car carried out, oldest first ("door_lock", "window_control:vent", "set_temps:23/23" ...). */
    public List<String> commands(long id) {
        synchronized (st) {
            List<String> out = new ArrayList<>();
            for (com.google.gson.JsonElement e : vehicle0(id).getAsJsonArray("commands")) out.add(s(e.getAsJsonObject(), "command"));
            return out;
        }
    }
}
