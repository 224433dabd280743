/*
 * OkHttp interceptor that first merges a fixed header set from its Builder into every request.
 * When logging is enabled it then prints the request, times the call and prints the response. The
 * Printer helper does the printing, choosing text or file output from each body's media subtype. A
 * text response body is read fully and replaced with a copy, so later consumers can still read it.
 * A 500 text response also has its "msg" shown as a toast.
 */
package com.lorvirex.rent.utils.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorvirex.rent.utils.CToastUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "LoggingInterceptor";
    private final Builder builder;
    private final boolean isDebug;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.isDebug = builder.isDebug;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Header merging runs even when logging is off, so with loggable(false) the configured
        // headers are still sent. The Builder's headers go first; then each original header name
        // is re-added once, with the value headers.get returns, which is the last one for that
        // name.
        if (builder.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            String name;
            Request.Builder rb = request.newBuilder();
            rb.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                name = iterator.next();
                rb.addHeader(name, headers.get(name));
            }
            request = rb.build();
        }
        // Logging is skipped when loggable was not set to true or the level is NONE.
        if (!isDebug || builder.getLevel() == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }
        String requestSubtype = null;
        RequestBody requestBody = request.body();
        MediaType type = null;
        if (requestBody != null) {
            type = request.body().contentType();
        }
        if (type != null) {
            requestSubtype = type.subtype();
        }
        // Only subtypes containing json, xml, plain or html count as text; a missing body or
        // content type, or e.g. multipart, goes to the file printer.
        if (requestSubtype != null && (requestSubtype.contains("json")
                || requestSubtype.contains("xml")
                || requestSubtype.contains("plain")
                || requestSubtype.contains("html"))) {
            Printer.printJsonRequest(builder, request);
        } else {
            Printer.printFileRequest(builder, request);
        }
        // The timer starts just before proceed, so tookMs covers only the rest of the chain and
        // the network call.
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        List<String> segmentList = request.url().encodedPathSegments();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);
        String header = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String responseSubtype = null;
        if (contentType != null) {
            responseSubtype = contentType.subtype();
        }
        if (responseSubtype != null && (responseSubtype.contains("json")
                || responseSubtype.contains("xml")
                || responseSubtype.contains("plain")
                || responseSubtype.contains("html"))) {
            // string() consumes the one-shot body stream, which is why a new body is built from
            // the text below.
            String bodyString = responseBody.string();

            String jsonString = Printer.getJsonString(bodyString);
            Printer.printJsonResponse(builder, tookMs, isSuccessful, code, header, jsonString, segmentList);

            // Without swapping in this rebuilt body, the Gson converter downstream would find the
            // body already consumed.
            ResponseBody body = ResponseBody.create(contentType, bodyString);
            // Parses the string returned by Printer.getJsonString into a BaseResponse and toasts
            // its msg. Any parse error is printed and ignored, and the response is still returned.
            if ("500".equals(String.valueOf(code)) && !TextUtils.isEmpty(bodyString)) {
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(jsonString, BaseResponse.class);
                    String msg = baseResponse.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        CToastUtils.showShort(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtils.d(TAG, "intercept: " + bodyString);
            return response.newBuilder().body(body).build();
        } else {
            // Non-text bodies are never read, so the original response is returned untouched.
            Printer.printFileResponse(builder, tookMs, isSuccessful, code, header, segmentList);
        }

        return response;
    }

    public static class Builder {
        /**
         * Static, so calling tag() on any Builder changes the fallback tag used by every Builder.
         */
        private static String TAG = "Logging";
        /**
         * Default output type 4 and level BASIC apply unless log() or setLevel() is called;
         * isDebug defaults to false.
         */
        private int type = 4;
        private String requestTag;
        private String responseTag;
        private boolean isDebug;
        private HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        private final Headers.Builder builder;
        private Logger logger;

        public Builder() {
            this.builder = new Headers.Builder();
        }

        int getType() {
            return type;
        }

        HttpLoggingInterceptor.Level getLevel() {
            return level;
        }

        Headers getHeaders() {
            // Builds a fresh Headers object from the accumulated builder each time it is called.
            return builder.build();
        }

        String getTag(boolean isRequest) {
            if (isRequest) {
                // An empty or unset request or response tag falls back to the shared TAG.
                return TextUtils.isEmpty(requestTag) ? TAG : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? TAG : responseTag;
            }
        }

        Logger getLogger() {
            return logger;
        }

        public Builder addHeader(String key, String value) {
            // Uses set, so repeating a key keeps only the last value:
            // addHeader("X","a").addHeader("X","b") sends only X: b.
            builder.set(key, value);
            return this;
        }

        public Builder setLevel(HttpLoggingInterceptor.Level level) {
            this.level = level;
            return this;
        }

        public Builder tag(String tag) {
            TAG = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
