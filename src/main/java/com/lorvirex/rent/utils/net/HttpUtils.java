/*
 * Builds and holds one Retrofit instance over one shared OkHttpClient, and hands out service
 * proxies created from it. The client caches responses on disk, bypasses any proxy, and passes
 * every request through two interceptors: a LoggingInterceptor, then one that adds auth,
 * app-version and device headers. Building the singleton also installs a process-wide RxJava error
 * handler, which ends the session when an undelivered error carries a 401 code.
 * schedulersTransformer runs a call on the IO scheduler and delivers its results on the Android
 * main thread.
 */
package com.lorvirex.rent.utils.net;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.lorvirex.rent.App;
import com.lorvirex.rent.HttpServices;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.DataUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    private static final String TAG = "Http";
    public static final String URL_PREFIX="https://app-assets.example/";
    private static HttpUtils httpUtils = null;
    private final Retrofit retrofitClient;
    private static OkHttpClient client;

    private static HttpUtils getInstance() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) {
                    // The API base URL comes from the "rent.server" system property when it is
                    // set. Retrofit requires that value to end with a slash.
                    httpUtils = new HttpUtils(System.getProperty("rent.server", "https://app-server.example/api/"));
                }
            }
        }
        return httpUtils;
    }

    private HttpUtils(String url) {
        retrofitClient = new Retrofit
                .Builder()
                .client(getHttpClient())//把okhttp添加到retrofit中
                .baseUrl(url)//设置请求的域名，要求以斜杠结尾
                .addConverterFactory(GsonConverterFactory.create())//对数据进行解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .build();
        // RxJavaPlugins holds a single global handler, so this replaces any handler set earlier.
        // It receives errors RxJava could not deliver to an observer, for example after disposal.
        RxJavaPlugins.setErrorHandler(throwable -> {
            try {
                // Reads an int field named "code" from the throwable's cause by reflection. A
                // cause without such a field throws ReflectException, which is printed, and the
                // message is still logged.
                int position = (int) ReflectUtils.reflect(throwable.getCause()).field("code").get();
                if (position == 401) {
                    DataUtils.userAuthFailure();
                }
            } catch (ReflectUtils.ReflectException e) {
                e.printStackTrace();
            }
            LogUtils.e(throwable.getMessage());
        });
    }

    private static OkHttpClient getHttpClient() {
        if (client == null) {
            synchronized (HttpUtils.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    File cacheDir = App.getApplication().getCacheDir();
                    File cacheFile = new File(cacheDir, "cache");
                    // 1024 * 1024 * 10 = 10,485,760 bytes of HTTP cache, stored in a "cache"
                    // folder under the app cache directory.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);
                    // Write, connect and read each time out after 10 seconds.
                    builder.writeTimeout(10000, TimeUnit.MILLISECONDS)
                            .connectTimeout(10000, TimeUnit.MILLISECONDS)
                            .readTimeout(10000, TimeUnit.MILLISECONDS)
                            .cache(cache)
                            .proxy(Proxy.NO_PROXY)
                            .addInterceptor(new LoggingInterceptor
                                    .Builder()
                                    .loggable(false)
                                    .setLevel(HttpLoggingInterceptor.Level.BODY)
                                    .log(4)
                                    .request("Http_Request")
                                    .response("Http_Response")
                                    .addHeader("Http_Header", "I am the log request header.")
                                    .build()
                            ).addInterceptor(
                            getHeaderParams()
                    )
                            .retryOnConnectionFailure(true);
                    client = builder.build();
                }
            }
        }
        return client;
    }

    private static Interceptor getHeaderParams() {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Starts empty, and stays empty if there is no user info or reading it throws. In that
            // case no Authorization header is sent.
            String token = "";
            try {
                LoginBean userInfo = DataUtils.getUserInfo();
                if (userInfo != null) {
                    token = userInfo.getAccess_token();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = request.url().toString();
            boolean b = !TextUtils.isEmpty(url) && url.contains("bind-mobile");
            // The bearer token is attached when the user is logged in, or when the URL contains
            // "bind-mobile" even though isLogin is still false.
            if (!TextUtils.isEmpty(token) && (DataUtils.isLogin() || b)) {
                builder.addHeader("Authorization", "Bearer " + DataUtils.getSafeString(token));
            }
            builder.addHeader("appVersion", getAppVersionName());
            if (AccountUtils.isAcceptProtocol()) {
                // After the protocol is accepted, the header becomes "android,<brand>,<model>,<OS
                // release>", e.g. "android,B,M,12"; before that it is only "android".
                String version = "android" + "," + Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
                builder.addHeader("deviceSource", version);
            } else {
                builder.addHeader("deviceSource", "android");
            }
            return chain.proceed(builder.build());
        };
    }

    public static HttpServices getServices() {
        return HttpUtils.getInstance().retrofitClient.create(HttpServices.class);
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // Callers apply this with compose, so BaseConsumer callbacks and their toasts run on the
        // main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> T getServices(Class<T> clas) {
        return HttpUtils.getInstance().retrofitClient.create(clas);
    }

    private static String getAppVersionName() {
        String version = AppUtils.getAppVersionName();
        // Drops everything from the first hyphen: "2.3.1-beta" becomes "2.3.1", while "2.3.1" is
        // sent unchanged.
        return version.contains("-") ? version.substring(0, version.indexOf("-")) : version;
    }
}
