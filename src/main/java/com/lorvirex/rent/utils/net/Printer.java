/*
 * Turns one OkHttp request or response into a list of text rows and logs them as a framed block.
 * Each entry point first adds the URL and method, or the path, success flag, elapsed time and
 * status, then headers at HEADERS or BODY level. At BODY level it then adds either the formatted
 * body (the JSON variants) or a one-line omission note (the file variants). print wraps the rows
 * between two borders and sends each row as its own log call under the request or response tag.
 * The class keeps no state and cannot be instantiated.
 */
package com.lorvirex.rent.utils.net;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;

/**
 * LoggingInterceptor 的输出：把请求/应答排成带边框的多行日志，交给 Builder 设置的 Logger（没有时用 android.util.Log），
 * 级别由 Builder 的 log(type) 决定。HEADERS 级别及以上输出请求头/应答头，BODY 级别输出请求体/应答体（JSON 格式化）。
 */
public class Printer {

    private static final int JSON_INDENT = 3;
    /**
     * This is the longest row sent in one log call; addMultiline cuts a longer line into pieces of
     * this size, so a 7000-character line becomes rows of 3000, 3000 and 1000.
     */
    private static final int MAX_LINE_LENGTH = 3000;
    /**
     * addMultiline uses this value as a regular expression to split text, so text breaks only
     * where it contains exactly this separator.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");

    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────────────────────";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────────────────────";
    private static final String DEFAULT_LINE = "│ ";
    private static final String BODY_TAG = "Body:";
    private static final String URL_TAG = "URL: ";
    private static final String METHOD_TAG = "Method: @";
    private static final String HEADERS_TAG = "Headers:";
    private static final String STATUS_CODE_TAG = "Status Code: ";
    private static final String RECEIVED_TAG = "Received in: ";
    private static final String OMITTED_RESPONSE = "Omitted response body";
    private static final String OMITTED_REQUEST = "Omitted request body";

    private Printer() {
    }

    static void printJsonRequest(LoggingInterceptor.Builder builder, Request request) {
        List<String> lines = new ArrayList<>();
        // Requests start with the full URL, while response blocks show only the path built from
        // the segments.
        lines.add(URL_TAG + request.url());
        addRequestLines(lines, builder, request);
        if (builder.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            lines.add(BODY_TAG);
            // This writes the body into a separate Buffer to read it; a null body gives one empty
            // row under the Body tag.
            addMultiline(lines, bodyToString(request));
        }
        print(builder, true, lines);
    }

    static void printFileRequest(LoggingInterceptor.Builder builder, Request request) {
        List<String> lines = new ArrayList<>();
        lines.add(URL_TAG + request.url());
        addRequestLines(lines, builder, request);
        if (builder.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            // A file request never has its body written out, so an upload is not copied into
            // memory to be logged; only the note appears.
            lines.add(OMITTED_REQUEST);
        }
        print(builder, true, lines);
    }

    /**
     * The caller passes the body already read as a string; segments are the URL's path segments,
     * which addResponseLines joins.
     */
    static void printJsonResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                  int code, String headers, String bodyString, List<String> segments) {
        List<String> lines = new ArrayList<>();
        addResponseLines(lines, builder, chainMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            lines.add(BODY_TAG);
            addMultiline(lines, getJsonString(bodyString));
        }
        print(builder, false, lines);
    }

    static void printFileResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                  int code, String headers, List<String> segments) {
        List<String> lines = new ArrayList<>();
        addResponseLines(lines, builder, chainMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            lines.add(OMITTED_RESPONSE);
        }
        print(builder, false, lines);
    }

    /**
     * JSON 文本格式化为缩进的多行文本；不是 JSON 时原样返回。
     */
    static String getJsonString(String msg) {
        // null becomes an empty string, which addMultiline logs as a single blank row.
        if (msg == null) {
            return "";
        }
        String trimmed = msg.trim();
        try {
            if (trimmed.startsWith("{")) {
                // toString(3) puts each member on its own line and indents each nested level by
                // three spaces.
                return new JSONObject(trimmed).toString(JSON_INDENT);
            } else if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // Text that starts like JSON but fails to parse is logged unchanged, including its
            // original surrounding whitespace.
            return msg;
        }
        // Text that does not start with { or [ after trimming, such as plain text or HTML, is
        // returned as given.
        return msg;
    }

    private static void addRequestLines(List<String> lines, LoggingInterceptor.Builder builder, Request request) {
        lines.add(METHOD_TAG + request.method());
        // At NONE or BASIC only the URL and method rows are kept.
        if (builder.getLevel() == HttpLoggingInterceptor.Level.HEADERS
                || builder.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            String headers = request.headers().toString();
            // A request with no headers gets no Headers tag at all.
            if (!TextUtils.isEmpty(headers)) {
                lines.add(HEADERS_TAG);
                addMultiline(lines, headers);
            }
        }
    }

    private static void addResponseLines(List<String> lines, LoggingInterceptor.Builder builder, long chainMs,
                                         boolean isSuccessful, int code, String headers, List<String> segments) {
        // For segments api, order and list, a successful call and 120 ms, this gives
        // "/api/order/list - is success : true - Received in: 120ms".
        lines.add("/" + TextUtils.join("/", segments) + " - is success : " + isSuccessful + " - "
                + RECEIVED_TAG + chainMs + "ms");
        lines.add(STATUS_CODE_TAG + code);
        if (builder.getLevel() == HttpLoggingInterceptor.Level.HEADERS
                || builder.getLevel() == HttpLoggingInterceptor.Level.BODY) {
            if (!TextUtils.isEmpty(headers)) {
                lines.add(HEADERS_TAG);
                addMultiline(lines, headers);
            }
        }
    }

    private static String bodyToString(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return getJsonString(buffer.readUtf8());
        } catch (IOException e) {
            // If writing the body fails, a small JSON-shaped object with the exception message is
            // logged in place of the body.
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    private static void addMultiline(List<String> lines, String text) {
        if (text == null) {
            return;
        }
        for (String line : text.split(LINE_SEPARATOR)) {
            // The start == 0 clause makes an empty line still give one blank row; a 6500-character
            // line gives the substrings 0–3000, 3000–6000 and 6000–6500.
            for (int start = 0; start < line.length() || start == 0; start += MAX_LINE_LENGTH) {
                lines.add(line.substring(start, Math.min(line.length(), start + MAX_LINE_LENGTH)));
                if (line.isEmpty()) {
                    break;
                }
            }
        }
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, List<String> lines) {
        // The tag depends on isRequest, so request and response blocks can be told apart; type is
        // the Android log priority used for every row.
        String tag = builder.getTag(isRequest);
        int type = builder.getType();
        Logger logger = builder.getLogger();
        log(logger, type, tag, TOP_BORDER);
        for (String line : lines) {
            log(logger, type, tag, DEFAULT_LINE + line);
        }
        log(logger, type, tag, BOTTOM_BORDER);
    }

    private static void log(Logger logger, int type, String tag, String message) {
        if (logger != null) {
            logger.log(type, tag, message);
        } else {
            Log.println(type, tag, message);
        }
    }
}
