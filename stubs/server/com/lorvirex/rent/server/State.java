// Stand-in for the rental backend: its in-memory state, seeded from seed.json (beside this class on the
// classpath), plus the shared rules the endpoints compute with (tokens, SMS codes, rent days, day prices,
// stock, distances, the address tree).
package com.lorvirex.rent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Order statuses that hold a car: 待支付, 待取车, 进行中, 已逾期, 待确认, 待补缴. */
    public static final int[] HOLDING_STATUSES = {1, 2, 3, 6, 7, 8};
    /** LoginBean info id of a WeChat user who has no account yet (the app then opens BindMobileActivity). */
    public static final long UNBOUND = -999;

    /** The seed as loaded ({today+N} and {now} already resolved). Top-level arrays of objects are the tables. */
    public final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, JsonObject> pendingWechat = new HashMap<>();
    private final Map<String, List<JsonObject>> smsSent = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, String> wechatTokens = new HashMap<>();
    private final Random random = new Random();

    private State(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            JsonArray a = e.getValue().getAsJsonArray();
            if (a.size() > 0 && !a.get(0).isJsonObject()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement x : a) rows.add(x.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
    }

    static State load() {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("com/lorvirex/rent/server/seed.json not on the classpath");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(resolve(JsonParser.parseReader(r)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?}");

    /** Seed dates relative to the day the server starts: "{today+3} 10:00:00", "{today-30}", "{now}". */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{now}", now());
            Matcher m = TODAY.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
                m.appendReplacement(sb, LocalDate.now().plusDays(days).format(DATE));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    // ---------------------------------------------------------------- tables

    /** The table of this name (a top-level array of the seed), created empty when the seed has none. */
    public List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(table)) if (p.test(o)) out.add(o);
        return out;
    }

    public JsonObject byId(String table, long id) {
        for (JsonObject o : list(table)) if (l(o, "id") == id) return o;
        return null;
    }

    public long nextId(String table) {
        long max = 0;
        for (JsonObject o : list(table)) max = Math.max(max, l(o, "id"));
        return max + 1;
    }

    /** Adds a row, giving it the next id (as its first key) when it has none; returns the stored row. */
    public JsonObject insert(String table, JsonObject row) {
        JsonObject r = row;
        if (!row.has("id")) {
            r = new JsonObject();
            r.addProperty("id", nextId(table));
            for (Map.Entry<String, JsonElement> e : row.entrySet()) r.add(e.getKey(), e.getValue());
        }
        list(table).add(r);
        return r;
    }

    /** Rows ordered as the app's orderStr asks ("id-desc", "sort-asc"...); numbers compare as numbers. */
    public static List<JsonObject> sorted(List<JsonObject> rows, String orderStr) {
        List<JsonObject> out = new ArrayList<>(rows);
        if (orderStr == null || orderStr.isEmpty()) return out;
        String[] p = orderStr.split("-");
        String f = p[0];
        int dir = p.length > 1 && p[1].equalsIgnoreCase("desc") ? -1 : 1;
        out.sort((x, y) -> {
            JsonElement a = x.get(f), z = y.get(f);
            if (a == null || a.isJsonNull() || z == null || z.isJsonNull()) return 0;
            boolean num = a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber();
            return dir * (num ? Double.compare(a.getAsDouble(), z.getAsDouble()) : a.getAsString().compareTo(z.getAsString()));
        });
        return out;
    }

    public static List<JsonObject> copies(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(o.deepCopy());
        return out;
    }

    /** A copy without the given (internal) keys. */
    public static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException x) {
            return (long) Double.parseDouble(e.getAsString());
        }
    }

    public static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    public static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    // ---------------------------------------------------------------- time

    public static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when blank or unreadable. */
    public static LocalDateTime time(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String t = s.trim().replace('T', ' ');
        try {
            if (t.length() == 10) return LocalDate.parse(t, DATE).atStartOfDay();
            if (t.length() == 16) t = t + ":00";
            return LocalDateTime.parse(t.substring(0, 19), DATE_TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Rent days between pickup and return: started 24-hour periods, at least 1. */
    public static int rentDays(LocalDateTime from, LocalDateTime to) {
        long minutes = Duration.between(from, to).toMinutes();
        return (int) Math.max(1, (minutes + 1439) / 1440);
    }

    // ---------------------------------------------------------------- users and tokens

    public JsonObject userById(long id) {
        return byId("users", id);
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonObject u : list("users")) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    public JsonObject userByUnionid(String unionid) {
        if (unionid == null || unionid.isEmpty()) return null;
        for (JsonObject u : list("users")) if (s(u, "unionid").equals(unionid)) return u;
        return null;
    }

    public JsonObject userByToken(String token) {
        Long uid = tokens.get(token);
        return uid == null || uid == UNBOUND ? null : userById(uid);
    }

    /** A new account for this mobile (SMS sign-in of an unknown number, or WeChat binding). */
    public JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("name", "");
        u.addProperty("gender", 0);
        u.addProperty("imgurl", "");
        u.addProperty("registerTime", now());
        u.addProperty("status", 0);
        u.addProperty("integrate", 0);
        u.addProperty("cityCode", "");
        u.addProperty("cityName", "");
        u.addProperty("address", "");
        u.addProperty("eamil", "");
        u.addProperty("unionid", "");
        u.addProperty("openid", "");
        u.addProperty("discount", 0);
        u.addProperty("used", true);
        return insert("users", u);
    }

    /** The user as the app sees it (UserInfoBean): no password. */
    public static JsonObject publicUser(JsonObject u) {
        return without(u, "password", "payPassword");
    }

    public String issueToken(long uid) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, uid);
        return t;
    }

    /** The bare LoginBean oauth/token answers: a fresh token and the user. */
    public JsonObject loginBean(JsonObject u) {
        u.addProperty("lastLoginTime", now());
        return loginBean(issueToken(l(u, "id")), publicUser(u));
    }

    static JsonObject loginBean(String token, JsonObject info) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("expires_in", 2591999);
        o.addProperty("scope", "all");
        o.add("info", info);
        return o;
    }

    /** A token for a WeChat user without an account: only api/bind-mobile accepts it. */
    public String issuePendingToken(JsonObject wechatAccount) {
        String t = issueToken(UNBOUND);
        pendingWechat.put(t, wechatAccount);
        return t;
    }

    public JsonObject pendingWechat(String token) {
        return token == null ? null : pendingWechat.get(token);
    }

    /** Points a token at a user (the pending WeChat token once its phone number is bound). */
    public void bindToken(String token, long uid) {
        if (token != null && tokens.containsKey(token)) tokens.put(token, uid);
        pendingWechat.remove(token);
    }

    public void expireTokens(String mobile) {
        JsonObject u = userByMobile(mobile);
        if (u != null) revokeTokens(l(u, "id"));
    }

    public void revokeTokens(long uid) {
        tokens.values().removeIf(v -> v == uid);
    }

    // ---------------------------------------------------------------- SMS codes

    /** "Sends" a 6-digit code of this type (login, bind, for) to the mobile; valid 5 minutes, once. */
    public String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject o = new JsonObject();
        o.addProperty("mobile", mobile);
        o.addProperty("type", type);
        o.addProperty("code", code);
        o.addProperty("time", now());
        o.addProperty("used", false);
        smsSent.computeIfAbsent(mobile, k -> new ArrayList<>()).add(o);
        return code;
    }

    /** True when it is the last code of this type sent to this mobile, unused and under 5 minutes old. */
    public boolean smsValid(String mobile, String type, String code) {
        return lastSms(mobile, type, code) != null;
    }

    /** As {@link #smsValid}, and the code is spent. */
    public boolean checkSms(String mobile, String type, String code) {
        JsonObject o = lastSms(mobile, type, code);
        if (o != null) o.addProperty("used", true);
        return o != null;
    }

    private JsonObject lastSms(String mobile, String type, String code) {
        List<JsonObject> sent = smsSent.get(mobile);
        if (sent == null || code == null) return null;
        for (int i = sent.size() - 1; i >= 0; i--) {
            JsonObject o = sent.get(i);
            if (!s(o, "type").equals(type)) continue;
            boolean fresh = Duration.between(time(s(o, "time")), LocalDateTime.now()).toMinutes() < 5;
            return b(o, "used") || !fresh || !s(o, "code").equals(code.trim()) ? null : o;
        }
        return null;
    }

    public String lastSmsCode(String mobile) {
        List<JsonObject> sent = smsSent.get(mobile);
        return sent == null || sent.isEmpty() ? null : s(sent.get(sent.size() - 1), "code");
    }

    // ---------------------------------------------------------------- WeChat (api.weixin.qq.com stand-in)

    public String issueWechatCode(String openid) {
        if (wechatAccount(openid) == null) throw new IllegalArgumentException("no WeChat account " + openid);
        String code = "wxcode-" + UUID.randomUUID().toString().substring(0, 8);
        wechatCodes.put(code, openid);
        return code;
    }

    public JsonObject wechatAccount(String openid) {
        for (JsonObject w : list("wechat")) if (s(w, "openid").equals(openid)) return w;
        return null;
    }

    /** Spends an authorisation code; the openid it was issued for, or null. */
    public String spendWechatCode(String code) {
        return code == null ? null : wechatCodes.remove(code);
    }

    public String issueWechatToken(String openid) {
        String t = "wxat-" + UUID.randomUUID();
        wechatTokens.put(t, openid);
        return t;
    }

    public String wechatTokenOpenid(String accessToken) {
        return accessToken == null ? null : wechatTokens.get(accessToken);
    }

    // ---------------------------------------------------------------- app versions, messages

    public void publishVersion(String version, String downurl, boolean forced, String content) {
        JsonObject v = new JsonObject();
        v.addProperty("type", "android");
        v.addProperty("version", version);
        v.addProperty("downurl", downurl);
        v.addProperty("gx", forced);
        v.addProperty("content", content);
        v.addProperty("createtime", now());
        insert("versions", v);
    }

    /** Adds a message (uid 0 = to every user); returns its id. */
    public long addMessage(long uid, String type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", uid);
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("msgTime", now());
        return l(insert("messages", m), "id");
    }

    // ---------------------------------------------------------------- address tree

    public JsonObject address(String code) {
        for (JsonObject a : list("addresses")) if (s(a, "code").equals(code)) return a;
        return null;
    }

    public String addressName(String code) {
        return s(address(code), "name");
    }

    // ---------------------------------------------------------------- stores, cars, prices

    public JsonObject store(long id) {
        return byId("stores", id);
    }

    /** The real store behind a store id (itself when it is not virtual). */
    public long realStoreId(long storeId) {
        JsonObject st = store(storeId);
        return st != null && b(st, "virtual") ? l(st, "realStoreid") : storeId;
    }

    /** True when the store lies in the area of this code: its city, its district, or the city's province. */
    public boolean inArea(JsonObject store, String code) {
        if (code == null || code.isEmpty()) return true;
        String city = s(store, "cityCode");
        return city.equals(code) || s(store, "qcode").equals(code) || s(address(city), "parentCode").equals(code);
    }

    /** Great-circle distance in km. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    public JsonObject model(long id) {
        return byId("models", id);
    }

    /** The day price of a model on a date: a special price for that date, else its weekend or weekday price. */
    public double dayPrice(JsonObject model, LocalDate day) {
        JsonElement sp = model.get("special");
        if (sp != null && sp.isJsonArray()) {
            for (JsonElement e : sp.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "date").equals(day.format(DATE))) return d(o, "price");
            }
        }
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        return d(model.getAsJsonObject("prices"), weekend ? "weekend" : "weekday");
    }

    /** One {date, price} record per rent day from the pickup day on (rentDays of them). */
    public JsonArray dayPrices(JsonObject model, LocalDateTime from, LocalDateTime to) {
        JsonArray out = new JsonArray();
        int days = rentDays(from, to);
        for (int i = 0; i < days; i++) {
            LocalDate day = from.toLocalDate().plusDays(i);
            JsonObject r = new JsonObject();
            r.addProperty("date", day.format(DATE) + " 00:00:00");
            r.addProperty("price", dayPrice(model, day));
            out.add(r);
        }
        return out;
    }

    /** Cars of this model the real store owns (its fleet in the seed). */
    public int fleetCount(long realStoreId, long modelId) {
        JsonObject st = store(realStoreId);
        JsonElement fleet = st == null ? null : st.get("fleet");
        if (fleet == null) return 0;
        for (JsonElement e : fleet.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (l(f, "modelId") == modelId) return (int) l(f, "count");
        }
        return 0;
    }

    /** Cars of this model the orders (table "orders") hold at this real store during [from, to). */
    public int bookedCount(long realStoreId, long modelId, LocalDateTime from, LocalDateTime to) {
        int n = 0;
        for (JsonObject o : list("orders")) {
            if (l(o, "modelId") != modelId || realStoreId(l(o, "extraStoreuid")) != realStoreId) continue;
            boolean holding = false;
            for (int st : HOLDING_STATUSES) holding |= l(o, "status") == st;
            LocalDateTime a = time(s(o, "extraTime")), z = time(s(o, "backTime"));
            if (holding && a != null && z != null && a.isBefore(to) && z.isAfter(from)) n++;
        }
        return n;
    }

    /** Removes every row of a table that matches (e.g. a user's records on account deletion). */
    public void removeWhere(String table, Predicate<JsonObject> p) {
        for (Iterator<JsonObject> it = list(table).iterator(); it.hasNext(); ) if (p.test(it.next())) it.remove();
    }

    // ---------------------------------------------------------------- pay orders and points (shared helpers)

    private final Map<String, java.util.function.Consumer<JsonObject>> paidHooks = new HashMap<>();
    private int ordernumSeq;

    /** A fresh order number: prefix + yyyyMMddHHmmss + 4 digits. */
    public String newOrdernum(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", ++ordernumSeq % 10000);
    }

    /**
     * Table "payOrders": what a user can pay through api/pay/generate besides rental orders, found by number:
     * {ordernum, kind ("vip" card, "quanbao" package), uid, title, price = wfk (amount due), status 1 unpaid /
     * 2 paid / 3 closed, createtime, expireTime, payTime, payType, refId}. Adds an unpaid one (30 minutes to pay).
     */
    public JsonObject newPayOrder(String kind, String ordernum, long uid, String title, double price, long refId) {
        JsonObject p = new JsonObject();
        p.addProperty("ordernum", ordernum);
        p.addProperty("kind", kind);
        p.addProperty("uid", uid);
        p.addProperty("title", title);
        p.addProperty("price", price);
        p.addProperty("wfk", price);
        p.addProperty("status", 1);
        p.addProperty("paid", false);
        p.addProperty("createtime", now());
        p.addProperty("expireTime", LocalDateTime.now().plusMinutes(30).format(DATE_TIME));
        p.addProperty("payTime", "");
        p.addProperty("payType", "");
        p.addProperty("refId", refId);
        return insert("payOrders", p);
    }

    public JsonObject payOrder(String ordernum) {
        for (JsonObject p : list("payOrders")) if (s(p, "ordernum").equals(ordernum)) return p;
        return null;
    }

    /** What to do when a pay order of this kind is paid (the seller's side: activate the card, hand out coupons). */
    public void onPaid(String kind, java.util.function.Consumer<JsonObject> hook) {
        paidHooks.put(kind, hook);
    }

    /**
     * The payment of a pay order arrived: status 2, paid, payTime, payType, then its kind's hook (once).
     * False when there is none, it is not unpaid, or its 30 minutes are over (it is then closed, status 3).
     */
    public boolean markPaid(String ordernum, String payType) {
        JsonObject p = payOrder(ordernum);
        if (p == null || l(p, "status") != 1) return false;
        LocalDateTime end = time(s(p, "expireTime"));
        if (end != null && LocalDateTime.now().isAfter(end)) {
            p.addProperty("status", 3);
            return false;
        }
        p.addProperty("status", 2);
        p.addProperty("paid", true);
        p.addProperty("payTime", now());
        p.addProperty("payType", payType == null ? "" : payType);
        settlePaid();
        return true;
    }

    /** Runs the hook of every pay order marked paid (status 2 or paid) whose hook has not run yet. */
    public void settlePaid() {
        for (JsonObject p : new ArrayList<>(list("payOrders"))) {
            if ((l(p, "status") == 2 || b(p, "paid")) && !b(p, "settled") && paidHooks.containsKey(s(p, "kind"))) {
                p.addProperty("settled", true);
                paidHooks.get(s(p, "kind")).accept(p);
            }
        }
    }

    /** Adds (or, negative, takes) points: the user's integrate and a record in "integrateRecords"; the new balance. */
    public double addPoints(long uid, String title, double delta) {
        JsonObject u = userById(uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        double balance = d(u, "integrate") + delta;
        u.addProperty("integrate", balance == Math.rint(balance) ? (Number) (long) balance : balance);
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("title", title);
        r.addProperty("integrate", delta == Math.rint(delta) ? (Number) (long) delta : delta);
        r.addProperty("createtime", now());
        insert("integrateRecords", r);
        return balance;
    }
}
