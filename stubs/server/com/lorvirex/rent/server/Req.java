// Stand-in for the rental backend: one parsed request (query string, form or multipart body, JSON body,
// path variables, the Authorization token) as the app's Retrofit/OkHttp calls send it.
package com.lorvirex.rent.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final String rawQuery;
    public final Map<String, String> pathVars = new LinkedHashMap<>();
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Form fields: application/x-www-form-urlencoded (@Field/@FieldMap) or the text parts of a multipart body. */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** File parts of a multipart body (@Part): part name to bytes; their file names in {@link #fileNames}. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    /** A JSON body (@Body with Content-Type application/json), else null. */
    public final JsonElement json;
    /** The token of the Authorization header ("Bearer" + token, with or without the space), else null. */
    public final String token;
    private final State state;

    private Req(HttpExchange ex, State state) throws IOException {
        this.state = state;
        method = ex.getRequestMethod().toUpperCase();
        path = ex.getRequestURI().getRawPath();
        rawQuery = ex.getRequestURI().getRawQuery();
        parseUrlEncoded(rawQuery, query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        JsonElement parsed = null;
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (lower.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (lower.contains("json") && body.length > 0) {
            parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
        json = parsed;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String t = null;
        if (auth != null) {
            t = auth.trim();
            if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
            if (t.isEmpty()) t = null;
        }
        token = t;
    }

    static Req read(HttpExchange ex, State state) throws IOException {
        return new Req(ex, state);
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 maps bytes 1:1 to chars, so indexes found in the string are byte offsets
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            byte[] content = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- parameters

    /** A parameter from the path, the body (form / multipart text / top-level JSON field) or the query, else null. */
    public String param(String name) {
        if (pathVars.containsKey(name)) return pathVars.get(name);
        if (form.containsKey(name)) return form.get(name);
        if (json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(name);
    }

    /** A parameter that must be present and non-blank, else code "500" with msg. */
    public String need(String name, String msg) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new RentServer.ApiError("500", msg);
        return v.trim();
    }

    public String str(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public long lng(String name, long def) {
        try {
            String v = param(name);
            return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String name, double def) {
        try {
            String v = param(name);
            return v == null || v.isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.isEmpty();
    }

    // ---------------------------------------------------------------- the caller

    /** The signed-in user, else code "401" (no token) or "999" (unknown or expired token). */
    public JsonObject user() {
        if (token == null) throw new RentServer.ApiError("401", "请先登录");
        JsonObject u = state.userByToken(token);
        if (u == null) throw new RentServer.ApiError("999", "登录已过期，请重新登录");
        return u;
    }

    /** The signed-in user or null (endpoints that also serve visitors). */
    public JsonObject userOrNull() {
        return token == null ? null : state.userByToken(token);
    }

    public long uid() {
        return State.l(user(), "id");
    }
}
