// Stand-in for the rental backend (app server + the two api.weixin.qq.com calls), used by the tests and
// the start example. Core: HTTP server on 127.0.0.1, routing, the BaseResponse envelope and the
// test-only control methods. Endpoints live in one class per area (AccountApi, HomeApi, BookingApi,
// CenterApi ...), each registering its routes here; state lives in State, seeded from seed.json.
package com.lorvirex.rent.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RentServer {

    /** One endpoint. Returns the envelope's data (Gson-serialised), a {@link Reply}, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An error answer: the envelope {"code":code,"msg":msg,"data":null} with HTTP status {@code http}. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String code;
        public final int http;

        public ApiError(String code, String msg) {
            this(code, msg, 200);
        }

        public ApiError(String code, String msg, int http) {
            super(msg);
            this.code = code;
            this.http = http;
        }
    }

    /** A finished answer: a bare JSON body (oauth/token, WeChat), an envelope with its own msg, or a file. */
    public static class Reply {
        final int status;
        final JsonElement body;
        byte[] file;
        String fileType;

        private Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        public static Reply file(String contentType, byte[] bytes) {
            Reply r = new Reply(200, null);
            r.file = bytes;
            r.fileType = contentType;
            return r;
        }

        public static Reply bare(int status, JsonElement body) {
            return new Reply(status, body);
        }

        public static Reply ok(Object data, String msg) {
            return new Reply(200, envelope("00", msg, data));
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final class Route {
        final String method;
        final String[] parts;

        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.handler = handler;
        }

        boolean literal() {
            for (String p : parts) if (p.startsWith("{")) return false;
            return true;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final State state;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unrouted = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService pool;

    public RentServer() {
        state = State.load();
        AccountApi.register(this);
        HomeApi.register(this);
        BookingApi.register(this);
        CenterApi.register(this);
        ShopApi.register(this);
        PromoApi.register(this);
        OrderApi.register(this); // after AccountApi: takes over GET api/web-user/{id} (company codes)
        TeslaApi.register(this);
    }

    /**
     * Registers (or replaces) an endpoint. A pattern without a leading '/' is an HttpServices path and is
     * resolved against the app's base ".../api/" ("api/banner" serves /api/api/banner, "oauth/token" serves
     * /api/oauth/token); a pattern with a leading '/' is served as written ("/sns/userinfo").
     * Path variables are written {name} and read with req.param("name"). Literal paths win over patterns.
     */
    public RentServer route(String method, String pathPattern, Handler h) {
        String p = pathPattern.startsWith("/") ? pathPattern : "/api/" + pathPattern;
        routes.put(method + " " + p, new Route(method, p, h));
        return this;
    }

    public State state() {
        return state;
    }

    // ---------------------------------------------------------------- lifecycle

    public synchronized RentServer start() {
        if (http != null) return this;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot bind 127.0.0.1", e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rent-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    public int port() {
        if (http == null) throw new IllegalStateException("server not started");
        return http.getAddress().getPort();
    }

    /** The app's base URL: the value for the system property rent.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Where the app's files (images, update packages) are served: the value for the system property rent.assets. */
    public String assetsUrl() {
        return "http://127.0.0.1:" + port() + "/assets/";
    }

    /** The host that stands in for https://api.weixin.qq.com: the value for the system property rent.wechat. */
    public String wechatHost() {
        return "http://127.0.0.1:" + port();
    }

    // ---------------------------------------------------------------- dispatch

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        JsonElement body;
        Reply file = null;
        try {
            Req req = Req.read(ex, state);
            calls.add(req.method + " " + req.path + (req.rawQuery == null ? "" : "?" + req.rawQuery));
            Handler h = null;
            String[] path = req.path.substring(1).split("/", -1);
            Route exact = routes.get(req.method + " " + req.path);
            if (exact != null) {
                h = exact.handler;
            } else {
                for (Route r : routes.values()) {
                    Map<String, String> vars = r.literal() ? null : r.match(req.method, path);
                    if (vars != null) {
                        req.pathVars.putAll(vars);
                        h = r.handler;
                        break;
                    }
                }
            }
            if (h == null) {
                unrouted.add(req.method + " " + req.path);
                throw new ApiError("404", "接口不存在: " + req.method + " " + req.path, 404);
            }
            Object result;
            synchronized (state) {
                result = h.handle(req);
            }
            if (result instanceof Reply && ((Reply) result).file != null) {
                file = (Reply) result;
                status = 200;
                body = null;
            } else if (result instanceof Reply) {
                status = ((Reply) result).status;
                body = ((Reply) result).body;
            } else {
                status = 200;
                body = envelope("00", "操作成功", result);
            }
        } catch (ApiError e) {
            status = e.http;
            body = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = envelope("500", "服务器内部错误", null);
        }
        byte[] bytes = file != null ? file.file : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? file.fileType : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---------------------------------------------------------------- test-only control

    /** The last SMS code "sent" to this mobile (any type), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastSmsCode(mobile);
        }
    }

    /** Publishes a newer app version (first answer of api/app-version from now on). */
    public void setAppVersion(String version, String downurl, boolean forced, String content) {
        synchronized (state) {
            state.publishVersion(version, downurl, forced, content);
        }
    }

    /** A one-time WeChat authorisation code for the WeChat account with this openid (what the WeChat app hands back). */
    public String wechatCode(String openid) {
        synchronized (state) {
            return state.issueWechatCode(openid);
        }
    }

    /** Signs a user in without the UI: the bare LoginBean JSON that oauth/token would answer (fresh token). */
    public String signIn(String mobile) {
        synchronized (state) {
            JsonObject u = state.userByMobile(mobile);
            if (u == null) throw new IllegalArgumentException("no user " + mobile);
            return GSON.toJson(state.loginBean(u));
        }
    }

    /** Makes every token of this user stale: its next call answers code "999" (token expired). */
    public void expireTokens(String mobile) {
        synchronized (state) {
            state.expireTokens(mobile);
        }
    }

    /** Adds a message for a user (type "xt" system or "dd" order); returns its id. */
    public long addMessage(String mobile, String type, String title, String content) {
        synchronized (state) {
            return state.addMessage(mobile == null ? 0 : State.l(state.userByMobile(mobile), "id"), type, title, content);
        }
    }

    /** A copy of the stored user (with password), or null. */
    public JsonObject user(String mobile) {
        synchronized (state) {
            JsonObject u = state.userByMobile(mobile);
            return u == null ? null : u.deepCopy();
        }
    }

    /** Copies of the user's coupons (api/user-coupon records). */
    public List<JsonObject> userCoupons(String mobile) {
        synchronized (state) {
            long uid = State.l(state.userByMobile(mobile), "id");
            return State.copies(state.where("userCoupons", o -> State.l(o, "uid") == uid));
        }
    }

    /** Copies of the feedback records received (api/feed-back). */
    public List<JsonObject> feedbacks() {
        synchronized (state) {
            return State.copies(state.list("feedbacks"));
        }
    }

    /** Copies of the page-dwell records received (api/user-reside). */
    public List<JsonObject> resides() {
        synchronized (state) {
            return State.copies(state.list("resides"));
        }
    }

    /** The bytes of an uploaded file, by the URL api/upload answered, or null. */
    public byte[] upload(String url) {
        synchronized (state) {
            return state.uploads.get(url);
        }
    }

    /** Every request received, as "METHOD /path?query", in order. */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** Requests that matched no route (answered HTTP 404, code "404"). */
    public List<String> unrouted() {
        return new ArrayList<>(unrouted);
    }
}
