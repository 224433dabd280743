/*
 * Central store for session and app state in the default SPUtils file: a login flag kept apart
 * from the saved login JSON, the cached city list, chosen city code, last location and selected
 * package id, each read with a fallback default. The login JSON is the single source of user data:
 * readers parse a fresh LoginBean on each call, and profile updates patch only its info node so
 * the token stays. userAuthFailure clears both session keys before sending the user to the login
 * page. The remaining static methods are pure conversions for display and for rent-period
 * arithmetic.
 */
package com.lorvirex.rent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.ui.activity.MobileRegLoginActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 应用数据/状态：登录状态、登录信息(LoginBean/UserInfoBean)、城市、定位、活动套餐id，以及各类展示用的转换。
 * 持久化在 SPUtils 默认文件中。
 */
public class DataUtils {

    /**
     * Login flag and login JSON are separate keys; isLogin reads only the flag, so callers needing
     * user data also check getUserInfo for null.
     */
    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_USER_INFO = "loginUserInfo";
    private static final String KEY_CITYS = "countryAddress";
    private static final String KEY_CITY_CODE = "cityCode";
    private static final String KEY_LAT = "locationLat";
    private static final String KEY_LNG = "locationLng";
    private static final String KEY_PACKAGE_ID = "activityPackageId";

    /** 默认城市：上海（与定位失败时的默认值一致） */
    public static final String DEFAULT_CITY_CODE = "310100";
    public static final double DEFAULT_LAT = 31.231706;
    public static final double DEFAULT_LNG = 121.472644;

    private DataUtils() {
    }

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    // ------------------------------------------------------------------ 登录

    public static boolean isLogin() {
        return sp().getBoolean(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        sp().put(KEY_LOGIN, login);
    }

    /**
     * 保存登录接口(oauth/token)返回的完整信息（含 access_token）。
     */
    public static void setUserInfo(LoginBean loginBean) {
        if (loginBean == null) {
            sp().remove(KEY_USER_INFO);
        } else {
            // Stored as Gson JSON of the whole bean; read back by getUserInfo and patched in place
            // by the UserInfoBean overload.
            sp().put(KEY_USER_INFO, GsonUtils.toJson(loginBean));
        }
    }

    /**
     * 更新已保存登录信息中的用户资料，保留 token。
     */
    public static void setUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // Working on the raw JsonObject leaves every other stored field, such as the token,
        // untouched; only info is replaced.
        JsonObject login = storedLogin();
        // With nothing saved or unreadable JSON, a new object holding only info is stored.
        if (login == null) {
            login = new JsonObject();
        }
        login.add("info", GsonUtils.getGson().toJsonTree(userInfoBean));
        sp().put(KEY_USER_INFO, login.toString());
    }

    /**
     * 保存的登录信息；每次调用都是一份新解析的对象（修改它不会影响保存的数据），未保存时为 null。
     */
    public static LoginBean getUserInfo() {
        String json = sp().getString(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // A parse failure returns null just like no saved data, so callers see corrupt data as
            // no user.
            return GsonUtils.fromJson(json, LoginBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject storedLogin() {
        String json = sp().getString(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Valid JSON that is not an object, e.g. an array, is treated as absent.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static UserInfoBean userInfoBean() {
        LoginBean loginBean = getUserInfo();
        return loginBean == null ? null : loginBean.getInfo();
    }

    /**
     * 当前用户id；未保存用户时为 0（微信登录但未绑定手机号的用户为 -999）。
     */
    public static long getUserId() {
        UserInfoBean info = userInfoBean();
        return info == null ? 0 : info.getId();
    }

    public static String getUserMobile() {
        UserInfoBean info = userInfoBean();
        return info == null ? "" : getSafeString(info.getMobile());
    }

    /**
     * 登录失效（token过期、401）或主动退出/注销：清除登录状态和保存的用户信息，回到登录页。
     */
    public static void userAuthFailure() {
        // Read before clearing, since the next two lines erase every sign of a session.
        boolean hadSession = isLogin() || sp().contains(KEY_USER_INFO);
        setLogin(false);
        sp().remove(KEY_USER_INFO);
        ThreadUtils.runOnUiThread(() -> {
            Activity top = ActivityUtils.getTopActivity();
            // With no prior session and a login page already on top, nothing is started, so
            // repeated failures there do not restart the login flow.
            if (!hadSession && (top instanceof PreLoginActivity || top instanceof MobileRegLoginActivity)) {
                return;
            }
            // Falls back to the application context when no Activity is on top; NEW_TASK makes
            // that launch allowed and CLEAR_TASK drops the old stack.
            Context context = top != null ? top : Utils.getApp();
            Intent intent = new Intent(context, PreLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ActivityUtils.finishAllActivities();
        });
    }

    // ------------------------------------------------------------------ 城市 / 定位 / 套餐

    /**
     * 缓存的全国省市区列表：api/country-address 的完整应答（BaseResponse&lt;List&lt;AddressBean&gt;&gt; 的 JSON），
     * 尚未缓存时为 ""。缓存由应用启动时（App.init）调用的 loadCitys() 刷新。
     */
    public static String getCitys() {
        return sp().getString(KEY_CITYS, "");
    }

    /**
     * 向服务器请求全国省市区列表，成功后缓存完整应答（供 getCitys() 读取）。
     */
    public static void loadCitys() {
        HttpUtils.getServices().getCountryAddress()
                .compose(HttpUtils.<BaseResponse<List<AddressBean>>>schedulersTransformer())
                .subscribe(response -> {
                    // Cached only when the code is 00 and data is present, so a failed reply keeps
                    // the previous cache; errors are only logged.
                    if (response != null && "00".equals(response.getCode()) && response.getData() != null) {
                        sp().put(KEY_CITYS, GsonUtils.toJson(response));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public static void saveCityCode(String cityCode) {
        // Null is stored as an empty string, which getCityCode maps back to the Shanghai default.
        sp().put(KEY_CITY_CODE, getSafeString(cityCode));
    }

    public static String getCityCode() {
        String code = sp().getString(KEY_CITY_CODE, "");
        return TextUtils.isEmpty(code) ? DEFAULT_CITY_CODE : code;
    }

    public static void setLat(double lat) {
        // Stored as text and parsed back by parseDouble: 31.2 round-trips, while empty or
        // unparsable text yields the default.
        sp().put(KEY_LAT, String.valueOf(lat));
    }

    public static void setLng(double lng) {
        sp().put(KEY_LNG, String.valueOf(lng));
    }

    /** 最近一次定位的纬度，未定位时为上海市中心 */
    public static double getLat() {
        return parseDouble(sp().getString(KEY_LAT, ""), DEFAULT_LAT);
    }

    /** 最近一次定位的经度，未定位时为上海市中心 */
    public static double getLng() {
        return parseDouble(sp().getString(KEY_LNG, ""), DEFAULT_LNG);
    }

    private static double parseDouble(String s, double def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 记住用户选中的活动套餐（下单时带上） */
    public static void setPackageId(long packageId) {
        sp().put(KEY_PACKAGE_ID, packageId);
    }

    /** 选中的活动套餐id，没有时为 0 */
    public static long getPackageId() {
        // 0 doubles as no package selected.
        return sp().getLong(KEY_PACKAGE_ID, 0L);
    }

    public static void removePackageId() {
        sp().remove(KEY_PACKAGE_ID);
    }

    // ------------------------------------------------------------------ 字符串 / 列表

    public static String getSafeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * 服务器返回的相对路径补全为完整地址（前缀为系统属性 rent.assets，未设置时为 HttpUtils.URL_PREFIX）；
     * 已是完整地址的原样返回，空值返回 ""。
     */
    public static String fullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String u = url.trim();
        // Anything with a scheme or a data: URI is already absolute and is returned trimmed.
        if (u.contains("://") || u.startsWith("data:")) {
            return u;
        }
        // Leading slashes are dropped so exactly one slash joins prefix and path: /upload/a.png
        // with a prefix ending in / yields the prefix plus upload/a.png.
        while (u.startsWith("/")) {
            u = u.substring(1);
        }
        String prefix = System.getProperty("rent.assets", HttpUtils.URL_PREFIX);
        return prefix.endsWith("/") ? prefix + u : prefix + "/" + u;
    }

    /** "a,b,c" → [a, b, c]（去掉空项）；空值返回空列表 */
    public static List<String> parseStrToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Items are trimmed and empty ones skipped: ' a, ,b' gives [a, b].
        for (String s : str.split(",")) {
            String item = s.trim();
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }

    /** [a, b, c] → "a,b,c" */
    public static String parseListToStr(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // Null or empty entries are skipped without leaving a double comma: [a, empty, b]
            // gives a,b.
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /** 未勾选协议时的提示，如 "请先阅读并同意《用户协议》和《隐私政策》" */
    public static String getUnCheckedRemind(int resId) {
        return "请先阅读并同意" + StringUtils.getString(resId);
    }

    // ------------------------------------------------------------------ 租期

    /**
     * 租期天数：按 24 小时为一天，不足一天按一天算；结束不晚于开始时为 0。
     * 时间格式 yyyy-MM-dd HH:mm:ss。
     */
    public static int getRentDays(String startTime, String endTime) {
        long minutes = minutesBetween(startTime, endTime);
        if (minutes <= 0) {
            return 0;
        }
        long day = 24 * 60;
        // Ceiling division: 1500 minutes gives (1500 + 1439) / 1440 = 2 days, exactly 1440 gives
        // 1.
        return (int) ((minutes + day - 1) / day);
    }

    /**
     * 两个时间的间隔，写成 "N天M小时K分钟"（为 0 的部分省略，全为 0 时为 "0天"），不分先后。
     * 用于续租增加/提前还车减少的时长和续租记录的租期。
     */
    public static String getRentDaysPlus(String startTime, String endTime) {
        // The absolute value makes order irrelevant; 1565 minutes splits into 1 day, the 125 left
        // gives 2 hours, and 1565 % 60 = 5 minutes, so 1天2小时5分钟.
        long minutes = Math.abs(minutesBetween(startTime, endTime));
        long days = minutes / (24 * 60);
        long hours = (minutes % (24 * 60)) / 60;
        long mins = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (mins > 0) {
            sb.append(mins).append("分钟");
        }
        return sb.length() == 0 ? "0天" : sb.toString();
    }

    private static long minutesBetween(String startTime, String endTime) {
        Date start = DateUtils.string2Date(startTime, DateUtils.STANDARD_PATTERN);
        Date end = DateUtils.string2Date(endTime, DateUtils.STANDARD_PATTERN);
        // Either time parsing to null gives 0, so getRentDays returns 0 and getRentDaysPlus 0天.
        if (start == null || end == null) {
            return 0;
        }
        // Integer division drops leftover seconds, e.g. 90 seconds counts as 1 minute.
        return (end.getTime() - start.getTime()) / (60 * 1000L);
    }

    // ------------------------------------------------------------------ 费用 / 押金 / 状态文字

    /**
     * 去掉押金类费用（租车押金 zcyj、违章押金 wzyj），只留租金和服务费。
     */
    public static List<FeesEntity> getExcYjFees(List<FeesEntity> fees) {
        List<FeesEntity> list = new ArrayList<>();
        if (fees == null) {
            return list;
        }
        for (FeesEntity fee : fees) {
            if (fee == null) {
                continue;
            }
            String type = fee.getType();
            // Besides zcyj and wzyj the plain yj type is dropped too, as are null entries.
            if ("zcyj".equals(type) || "wzyj".equals(type) || "yj".equals(type)) {
                continue;
            }
            list.add(fee);
        }
        return list;
    }

    /** 押金是否已付（押金状态 0 为未支付） */
    public static boolean yjPay(int yjStatus) {
        // Any non-zero status, including 2 (refunded), counts as paid.
        return yjStatus != 0;
    }

    /** 租车押金支付状态 */
    public static String getZcyjPayStatus(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case 0:
                return "未支付";
            case 1:
                return "已支付";
            case 2:
                return "已退还";
            default:
                return "";
        }
    }

    /** 押金支付方式 */
    public static String getZcyjPayType(String payType) {
        if (TextUtils.isEmpty(payType)) {
            return "";
        }
        switch (payType) {
            case "weixin":
            case "wx":
                return "微信";
            case "alipay":
            case "zfb":
                return "支付宝";
            case "ysq":
            case "alipay-freeze":
            case "alipayFreeze":
            case "freeze":
                return "支付宝预授权";
            case "yue":
            case "balance":
                return "余额";
            case "xx":
            case "offline":
                return "线下支付";
            default:
                // Unknown codes are shown as the raw code.
                return payType;
        }
    }

    /** 违章处理状态 */
    public static String getWzStatus(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case 0:
                return "未处理";
            case 1:
                return "已处理";
            default:
                // Any status other than 0 or 1, e.g. 2, reads as 处理中.
                return "处理中";
        }
    }

    /** 发票类型：pt 普通发票，zz 增值税专用发票 */
    public static String getFpType(String type) {
        if ("pt".equals(type)) {
            return "增值税普通发票";
        } else if ("zz".equals(type)) {
            return "增值税专用发票";
        }
        // Other types show their raw code; null gives an empty string.
        return getSafeString(type);
    }

    /** 是否已领取过该优惠券（用户已领取次数 &gt; 0） */
    public static boolean alreadyGetYhq(long useGetCount) {
        return useGetCount > 0;
    }

    // ------------------------------------------------------------------ 性别

    /** "男" → 1，"女" → 2，其它 → 0 */
    public static int toNumGender(String gender) {
        if ("男".equals(gender)) {
            return 1;
        } else if ("女".equals(gender)) {
            return 2;
        }
        return 0;
    }

    /** 1 → "男"，2 → "女"，其它 → "不限"（ignore 为 true 时）或 "" */
    public static String toStrGender(int gender, boolean ignore) {
        if (gender == 1) {
            return "男";
        } else if (gender == 2) {
            return "女";
        }
        return ignore ? "不限" : "";
    }
}
