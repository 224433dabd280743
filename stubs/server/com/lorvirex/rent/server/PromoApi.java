// Stand-in for the rental backend: invoices and promotion: invoice applications on finished
// orders (the order rows of table "orders" carry fp, fpxx, fpurl, fpyy, sqkpsj), issued invoice files served at
// the absolute URL fpurl, invoice titles; posters and the user's share records, the WeChat mini-program code
// (api/store/qr: a PNG, base64, drawn from the scene and carrying it in a tEXt chunk), and the questionnaire.
// Invite and promotion images are common-api entries (HomeApi, types yaoqing and tuiguang).
package com.lorvirex.rent.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static com.lorvirex.rent.server.State.d;
import static com.lorvirex.rent.server.State.l;
import static com.lorvirex.rent.server.State.s;

public final class PromoApi {
    private static final Map<RentServer, PromoApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final RentServer srv;
    private final State st;

    private PromoApi(RentServer srv) {
        this.srv = srv;
        this.st = srv.state();
    }

    /** The test-only controls of this area on a server. */
    public static PromoApi of(RentServer srv) {
        return BY_SERVER.get(srv);
    }

    static void register(RentServer srv) {
        State st = srv.state();
        PromoApi api = new PromoApi(srv);
        BY_SERVER.put(srv, api);

        // ------------------------------------------------------------ invoices

        // applies for the invoice of a finished order of the caller's: fpxx = the chosen title (JSON) -> fp 3
        srv.route("POST", "api/order/sqkp", r -> {
            long uid = r.uid();
            JsonObject o = st.byId("orders", r.lng("id", -1));
            if (o == null || l(o, "uid") != uid) throw new RentServer.ApiError("404", "订单不存在");
            JsonObject info = null;
            try {
                JsonElement e = r.has("fpxx") ? JsonParser.parseString(r.param("fpxx")) : null;
                if (e != null && e.isJsonObject()) info = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // unreadable: no title
            }
            if (info == null || s(info, "title").trim().isEmpty()) throw new RentServer.ApiError("500", "请选择发票抬头");
            if (s(info, "shxydm").trim().isEmpty()) throw new RentServer.ApiError("500", "请填写统一社会信用代码");
            int fp = fpState(o);
            if (fp == 3 || fp == 4) throw new RentServer.ApiError("500", "该订单已申请开票");
            if (l(o, "status") != 4) throw new RentServer.ApiError("500", "订单完成后才能申请开票");
            if (fp != 2 && fp != 5) throw new RentServer.ApiError("500", "该订单不可开票");
            double amount = d(o, "payPrice");
            if (amount <= 0) throw new RentServer.ApiError("500", "该订单无可开票金额");
            o.addProperty("fp", 3);
            o.addProperty("fpxx", r.param("fpxx"));
            o.addProperty("fpyy", "");
            o.addProperty("sqkpsj", State.now());
            JsonObject a = new JsonObject();
            a.addProperty("oid", l(o, "id"));
            a.addProperty("uid", uid);
            a.addProperty("ordernum", s(o, "ordernum"));
            a.addProperty("amount", amount);
            a.addProperty("type", s(info, "type"));
            a.addProperty("title", s(info, "title").trim());
            a.addProperty("shxydm", s(info, "shxydm").trim());
            a.addProperty("email", s(info, "email"));
            a.addProperty("fpxx", r.param("fpxx"));
            a.addProperty("status", "applied");
            a.addProperty("createtime", State.now());
            st.insert("invoiceApplications", a);
            return RentServer.Reply.ok(null, "申请成功");
        });

        // the issued invoice file (a JSON e-invoice record) at the order's fpurl
        srv.route("GET", "/files/invoice/{file}", r -> {
            for (JsonObject a : st.list("invoiceApplications")) {
                if (s(a, "fileName").equals(r.param("file")) && st.uploads.containsKey(s(a, "fpurl"))) {
                    return RentServer.Reply.bare(200, JsonParser.parseString(new String(st.uploads.get(s(a, "fpurl")), StandardCharsets.UTF_8)));
                }
            }
            throw new RentServer.ApiError("404", "发票文件不存在", 404);
        });

        // the caller's invoice titles, the default one first
        srv.route("GET", "api/faptiaott", r -> {
            long uid = r.uid();
            List<JsonObject> out = State.sorted(st.where("invoiceTitles", t -> l(t, "uid") == uid), "id-desc");
            out.sort((x, y) -> Boolean.compare(State.b(y, "isDefault"), State.b(x, "isDefault")));
            return out;
        });

        // a new title (the user's first one is the default)
        srv.route("POST", "api/faptiaott", r -> {
            long uid = r.uid();
            JsonObject t = new JsonObject();
            t.addProperty("uid", uid);
            fillTitle(t, r);
            boolean first = st.where("invoiceTitles", x -> l(x, "uid") == uid).isEmpty();
            t.addProperty("isDefault", first);
            t.addProperty("createtime", State.now());
            t = st.insert("invoiceTitles", t);
            if (isTrue(r.param("isDefault"))) api.makeDefault(t);
            return t;
        });

        // edits a title of the caller's (the whole form: fields not sent are cleared)
        srv.route("PUT", "api/faptiaott/{id}", r -> {
            JsonObject t = api.ownTitle(r);
            fillTitle(t, r);
            if (isTrue(r.param("isDefault"))) api.makeDefault(t);
            return t;
        });

        // deletes a title of the caller's; the newest one left becomes the default if it was
        srv.route("DELETE", "api/faptiaott/{id}", r -> {
            JsonObject t = api.ownTitle(r);
            long uid = l(t, "uid"), id = l(t, "id");
            st.removeWhere("invoiceTitles", x -> l(x, "id") == id);
            List<JsonObject> left = State.sorted(st.where("invoiceTitles", x -> l(x, "uid") == uid), "id-desc");
            if (State.b(t, "isDefault") && !left.isEmpty()) left.get(0).addProperty("isDefault", true);
            return t;
        });

        // ------------------------------------------------------------ promotion

        // posters in use, by sort
        srv.route("GET", "api/poster", r -> State.sorted(st.where("posters", p -> l(p, "status") == 1), "sort-desc"));

        // one poster (HbShareDetailActivity asks with a share record's id)
        srv.route("GET", "api/poster/{id}", r -> {
            JsonObject p = st.byId("posters", r.lng("id", -1));
            if (p == null) throw new RentServer.ApiError("404", "海报不存在");
            return p;
        });

        // the caller's shares of posters; hasCount = friends who liked it through the code
        srv.route("GET", "api/poster-user", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pu : st.where("posterUsers", x -> l(x, "uid") == uid)) out.add(api.shareView(pu));
            return State.sorted(out, "id-desc");
        });

        // the likes under one share of the caller's (puid = the share's id)
        srv.route("GET", "api/poster-user-record", r -> {
            long uid = r.uid();
            JsonObject pu = st.byId("posterUsers", r.lng("puid", -1));
            if (pu == null || l(pu, "uid") != uid) return new ArrayList<>();
            return State.sorted(st.where("posterUserRecords", x -> l(x, "puid") == l(pu, "id")), "id-desc");
        });

        // the mini-program code for scene "puid={poster}&uid={me}&type=hb" or "uid={me}&type=tg" (base64 PNG)
        srv.route("POST", "api/store/qr", r -> {
            long uid = r.uid();
            String scene = r.need("scene", "缺少二维码参数");
            if (scene.length() > 32) throw new RentServer.ApiError("500", "二维码参数过长");
            Map<String, String> kv = sceneParams(scene);
            String type = kv.getOrDefault("type", "");
            if (!type.equals("hb") && !type.equals("tg")) throw new RentServer.ApiError("500", "二维码类型不正确");
            if (!String.valueOf(uid).equals(kv.get("uid"))) throw new RentServer.ApiError("500", "二维码用户不正确");
            if (type.equals("hb")) {
                long puid;
                try {
                    puid = Long.parseLong(kv.getOrDefault("puid", ""));
                } catch (NumberFormatException e) {
                    puid = -1;
                }
                JsonObject p = st.byId("posters", puid);
                if (p == null || l(p, "status") != 1) throw new RentServer.ApiError("404", "海报不存在");
            }
            String page = r.str("page", type.equals("hb") ? "pages/posters/posters" : "pages/index/index");
            JsonObject q = new JsonObject();
            q.addProperty("uid", uid);
            q.addProperty("scene", scene);
            q.addProperty("page", page);
            q.addProperty("type", type);
            q.addProperty("createtime", State.now());
            st.insert("qrCodes", q);
            return Base64.getEncoder().encodeToString(qrPng(scene, page));
        });

        // the questions in use (scope 0: not answered yet)
        srv.route("GET", "api/questionnaire", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : State.sorted(st.where("questionnaire", x -> l(x, "status") == 1), "sort-desc")) {
                JsonObject v = new JsonObject();
                v.addProperty("id", l(q, "id"));
                v.addProperty("question", s(q, "question"));
                v.addProperty("scope", 0);
                v.addProperty("maxScope", l(q, "maxScope"));
                out.add(v);
            }
            return out;
        });

        // [{id, scope}] for every question in use, 1..maxScope each (visitors too: uid 0); stored as one batch
        srv.route("POST", "api/questionnaire/answer-batch", r -> {
            if (r.json == null || !r.json.isJsonArray()) throw new RentServer.ApiError("500", "请回答完整");
            Map<Long, Long> answers = new LinkedHashMap<>();
            for (JsonElement e : r.json.getAsJsonArray()) {
                if (!e.isJsonObject()) throw new RentServer.ApiError("500", "请回答完整");
                JsonObject a = e.getAsJsonObject();
                JsonObject q = st.byId("questionnaire", l(a, "id"));
                if (q == null || l(q, "status") != 1) throw new RentServer.ApiError("404", "问题不存在");
                if (l(a, "scope") < 1 || l(a, "scope") > l(q, "maxScope")) throw new RentServer.ApiError("500", "请回答完整");
                answers.put(l(a, "id"), l(a, "scope"));
            }
            for (JsonObject q : st.where("questionnaire", x -> l(x, "status") == 1)) {
                if (!answers.containsKey(l(q, "id"))) throw new RentServer.ApiError("500", "请回答完整");
            }
            JsonObject me = r.userOrNull();
            long batch = 1;
            for (JsonObject x : st.list("wjAnswers")) batch = Math.max(batch, l(x, "batch") + 1);
            for (Map.Entry<Long, Long> e : answers.entrySet()) {
                JsonObject x = new JsonObject();
                x.addProperty("batch", batch);
                x.addProperty("uid", me == null ? 0 : l(me, "id"));
                x.addProperty("questionId", e.getKey());
                x.addProperty("question", s(st.byId("questionnaire", e.getKey()), "question"));
                x.addProperty("scope", e.getValue());
                x.addProperty("createtime", State.now());
                st.insert("wjAnswers", x);
            }
            return RentServer.Reply.ok(null, "提交成功");
        });
    }

    // ---------------------------------------------------------------- invoices

    /**
     * An order's invoice state (OrderEntity.fp) as the app reads it: 1 不可开票, 2 may apply, 3 applied,
     * 4 issued (fpurl), 5 refused (fpyy). An order without fp: 2 when finished (status 4) and paid, else 1.
     */
    static int fpState(JsonObject order) {
        if (order.has("fp") && !order.get("fp").isJsonNull()) return (int) l(order, "fp");
        return l(order, "status") == 4 && d(order, "payPrice") > 0 ? 2 : 1;
    }

    private static void fillTitle(JsonObject t, Req r) {
        String type = r.str("type", "pt");
        if (!type.equals("pt") && !type.equals("zz")) throw new RentServer.ApiError("500", "发票类型不正确");
        t.addProperty("ttlx", r.str("ttlx", "gs"));
        t.addProperty("type", type);
        t.addProperty("title", r.need("title", "请填写发票抬头"));
        t.addProperty("shxydm", r.need("shxydm", "请填写统一社会信用代码"));
        String email = r.str("email", "").trim();
        if (!email.isEmpty() && !email.matches(EMAIL)) throw new RentServer.ApiError("500", "请输入正确的邮箱格式");
        t.addProperty("email", email);
        for (String k : new String[]{"zcd", "zcdh", "yhzh", "khyh", "address"}) t.addProperty(k, r.str(k, "").trim());
    }

    private static boolean isTrue(String v) {
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private JsonObject ownTitle(Req r) {
        long uid = r.uid();
        JsonObject t = st.byId("invoiceTitles", r.lng("id", -1));
        if (t == null || l(t, "uid") != uid) throw new RentServer.ApiError("404", "发票抬头不存在");
        return t;
    }

    private void makeDefault(JsonObject t) {
        for (JsonObject x : st.where("invoiceTitles", x -> l(x, "uid") == l(t, "uid"))) x.addProperty("isDefault", x == t);
    }

    private JsonObject application(long orderId, String status) {
        JsonObject found = null;
        for (JsonObject a : st.list("invoiceApplications")) {
            if (l(a, "oid") == orderId && s(a, "status").equals(status)) found = a;
        }
        if (found == null) throw new IllegalArgumentException("no " + status + " invoice application for order " + orderId);
        return found;
    }

    // ---------------------------------------------------------------- posters

    private JsonObject shareView(JsonObject pu) {
        JsonObject v = pu.deepCopy();
        v.addProperty("hasCount", st.where("posterUserRecords", x -> l(x, "puid") == l(pu, "id")).size());
        return v;
    }

    static Map<String, String> sceneParams(String scene) {
        Map<String, String> kv = new LinkedHashMap<>();
        for (String pair : scene.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) kv.put(pair.substring(0, i), pair.substring(i + 1));
        }
        return kv;
    }

    /**
     * A code image for the scene: 29×29 modules (three finder squares, the rest drawn from SHA-256 of scene and
     * page), 8 px each with a 4-module margin, 8-bit grey PNG; tEXt chunks "scene" and "page" carry the request.
     */
    static byte[] qrPng(String scene, String page) {
        // The modules come only from a hash of scene and page, so a scanner cannot read the scene
        // back from this image. A real WeChat mini-program code encodes its scene so that WeChat
        // can open the page with it. Here the scene and page can be read back only from the tEXt
        // chunks, as qrScene does.
        int n = 29, scale = 8, margin = 4, size = (n + 2 * margin) * scale;
        boolean[][] dark = new boolean[n][n];
        byte[] bits = new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            ByteArrayOutputStream pool = new ByteArrayOutputStream();
            for (int k = 0; pool.size() * 8 < n * n; k++) pool.write(md.digest((scene + "|" + page + "|" + k).getBytes(StandardCharsets.UTF_8)));
            bits = pool.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int i = y * n + x;
                dark[y][x] = (bits[i / 8] >> (i % 8) & 1) == 1;
            }
        }
        int[][] corners = {{0, 0}, {0, n - 7}, {n - 7, 0}};
        for (int[] c : corners) {
            for (int dy = -1; dy <= 7; dy++) {
                for (int dx = -1; dx <= 7; dx++) {
                    int y = c[0] + dy, x = c[1] + dx;
                    if (y < 0 || x < 0 || y >= n || x >= n) continue;
                    boolean ring = dy == 0 || dy == 6 || dx == 0 || dx == 6;
                    boolean core = dy >= 2 && dy <= 4 && dx >= 2 && dx <= 4;
                    dark[y][x] = dy >= 0 && dy <= 6 && dx >= 0 && dx <= 6 && (ring || core);
                }
            }
        }
        byte[] raw = new byte[size * (size + 1)];
        for (int py = 0; py < size; py++) {
            raw[py * (size + 1)] = 0;
            for (int px = 0; px < size; px++) {
                int my = py / scale - margin, mx = px / scale - margin;
                boolean on = my >= 0 && mx >= 0 && my < n && mx < n && dark[my][mx];
                raw[py * (size + 1) + 1 + px] = (byte) (on ? 0 : 255);
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        def.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "tEXt", ("scene\0" + scene).getBytes(StandardCharsets.ISO_8859_1));
        chunk(png, "tEXt", ("page\0" + page).getBytes(StandardCharsets.ISO_8859_1));
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- test-only control

    /** The scene an api/store/qr image carries (its tEXt chunk "scene"), or null. */
    public static String qrScene(String base64Png) {
        ByteBuffer b = ByteBuffer.wrap(Base64.getDecoder().decode(base64Png.trim()));
        b.position(8);
        while (b.remaining() >= 12) {
            int len = b.getInt();
            byte[] type = new byte[4];
            b.get(type);
            byte[] data = new byte[len];
            b.get(data);
            b.getInt();
            String text = new String(data, StandardCharsets.ISO_8859_1);
            if (new String(type, StandardCharsets.US_ASCII).equals("tEXt") && text.startsWith("scene\0")) return text.substring(6);
        }
        return null;
    }

    /** Copies of the invoice applications received (api/order/sqkp), oldest first. */
    public List<JsonObject> invoiceApplications() {
        synchronized (st) {
            return State.copies(st.list("invoiceApplications"));
        }
    }

    /** Copies of the user's invoice titles. */
    public List<JsonObject> invoiceTitles(String mobile) {
        synchronized (st) {
            long uid = uid(mobile);
            return State.copies(st.where("invoiceTitles", t -> l(t, "uid") == uid));
        }
    }

    /**
     * Issues the applied invoice of an order: fp 4 and fpurl, the absolute URL of its file (a JSON e-invoice
     * record, its bytes also readable with RentServer.upload(fpurl)); answers fpurl. The server must be started.
     */
    public String issueInvoice(long orderId) {
        synchronized (st) {
            JsonObject o = st.byId("orders", orderId);
            if (o == null || fpState(o) != 3) throw new IllegalArgumentException("order " + orderId + " has no applied invoice");
            JsonObject a = application(orderId, "applied");
            long no = 0;
            for (JsonObject x : st.list("invoiceApplications")) if (!s(x, "invoiceNo").isEmpty()) no++;
            String invoiceNo = String.format("%08d", 31000001 + no);
            JsonObject file = new JsonObject();
            file.addProperty("invoiceCode", "031001900111");
            file.addProperty("invoiceNo", invoiceNo);
            file.addProperty("kind", "zz".equals(s(a, "type")) ? "增值税电子专用发票" : "增值税电子普通发票");
            file.addProperty("issueTime", State.now());
            file.addProperty("seller", st.list("platform").isEmpty() ? "" : s(st.list("platform").get(0), "company"));
            file.addProperty("buyer", s(a, "title"));
            file.addProperty("buyerTaxId", s(a, "shxydm"));
            file.addProperty("ordernum", s(a, "ordernum"));
            file.addProperty("item", "汽车租赁服务");
            double amount = d(a, "amount"), tax = Math.round(amount / 1.13 * 0.13 * 100) / 100.0;
            file.addProperty("amount", amount);
            file.addProperty("taxRate", 0.13);
            file.addProperty("tax", tax);
            file.addProperty("amountExcludingTax", Math.round((amount - tax) * 100) / 100.0);
            String fileName = invoiceNo + ".json";
            String url = "http://127.0.0.1:" + srv.port() + "/files/invoice/" + fileName;
            st.uploads.put(url, RentServer.GSON.toJson(file).getBytes(StandardCharsets.UTF_8));
            a.addProperty("status", "issued");
            a.addProperty("invoiceNo", invoiceNo);
            a.addProperty("fileName", fileName);
            a.addProperty("fpurl", url);
            a.addProperty("issueTime", State.now());
            o.addProperty("fp", 4);
            o.addProperty("fpurl", url);
            return url;
        }
    }

    /** Refuses the applied invoice of an order: fp 5, fpyy = reason (the user may apply again). */
    public void refuseInvoice(long orderId, String reason) {
        synchronized (st) {
            JsonObject o = st.byId("orders", orderId);
            if (o == null || fpState(o) != 3) throw new IllegalArgumentException("order " + orderId + " has no applied invoice");
            JsonObject a = application(orderId, "applied");
            a.addProperty("status", "refused");
            a.addProperty("reason", reason);
            o.addProperty("fp", 5);
            o.addProperty("fpyy", reason);
        }
    }

    /** The bytes of the issued invoice file of an order, or null. */
    public byte[] invoiceFile(long orderId) {
        synchronized (st) {
            JsonObject o = st.byId("orders", orderId);
            return o == null ? null : st.uploads.get(s(o, "fpurl"));
        }
    }

    /** Copies of the stored questionnaire answers: {batch, uid (0 visitor), questionId, question, scope, createtime}. */
    public List<JsonObject> questionnaireAnswers() {
        synchronized (st) {
            return State.copies(st.list("wjAnswers"));
        }
    }

    /** Copies of the code requests received (api/store/qr): {uid, scene, page, type, createtime}. */
    public List<JsonObject> qrCodes() {
        synchronized (st) {
            return State.copies(st.list("qrCodes"));
        }
    }

    /**
     * A friend scans the sharer's poster code and likes it: the sharer's share of that poster (made on the first
     * scan) gets a record; answers the share's id (PosterUserEntity.id).
     */
    public long scanPoster(long posterId, String sharerMobile, String friendNickname) {
        synchronized (st) {
            long uid = uid(sharerMobile);
            if (st.byId("posters", posterId) == null) throw new IllegalArgumentException("no poster " + posterId);
            JsonObject share = null;
            for (JsonObject pu : st.list("posterUsers")) if (l(pu, "uid") == uid && l(pu, "posterId") == posterId) share = pu;
            if (share == null) {
                JsonObject pu = new JsonObject();
                pu.addProperty("uid", uid);
                pu.addProperty("posterId", posterId);
                pu.addProperty("successTime", State.now());
                share = st.insert("posterUsers", pu);
            }
            JsonObject x = new JsonObject();
            x.addProperty("puid", l(share, "id"));
            x.addProperty("nickname", friendNickname);
            x.addProperty("createtime", State.now());
            st.insert("posterUserRecords", x);
            return l(share, "id");
        }
    }

    private long uid(String mobile) {
        JsonObject u = st.userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return l(u, "id");
    }
}
