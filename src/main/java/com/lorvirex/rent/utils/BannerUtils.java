/*
 * Turns a banner's url into one navigation action, checked in order: blank, web link, image path,
 * then a fixed set of in-app page keys, with anything unmatched doing nothing. Matching is done on
 * a lowercased, trimmed copy, while the browser and image viewer receive the trimmed url with its
 * case kept.
 */
package com.lorvirex.rent.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.bean.BannerBean;
import com.lorvirex.rent.ui.WjdcActivity;
import com.lorvirex.rent.ui.activity.UseGuideActivity;
import com.lorvirex.rent.ui.activity.banner.HdtcActivity;
import com.lorvirex.rent.ui.activity.banner.YqhyActivity;
import com.lorvirex.rent.ui.activity.center.HelpCenterActivity;
import com.lorvirex.rent.ui.activity.center.JfActivity;
import com.lorvirex.rent.ui.activity.center.TghdActivity;
import com.lorvirex.rent.ui.activity.center.WdhbActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqGetActivity;
import com.lorvirex.rent.ui.activity.common.Pic2Activity;
import com.lorvirex.rent.ui.activity.qb.QbListActivity;
import com.lorvirex.rent.ui.activity.qb.QbMyListActivity;

import java.util.Locale;

/**
 * 轮播图点击：打开 banner 的 url 指向的页面（标题用 banner 的 title）。
 * <ul>
 *     <li>空 url：不跳转；</li>
 *     <li>http(s) 地址：用浏览器打开；</li>
 *     <li>图片路径（.png/.jpg/.jpeg/.gif/.webp）：全屏查看该图片；</li>
 *     <li>应用内页面（可写成 "hdtc"、"/hdtc" 或 "app://hdtc"，"?" 之后忽略）：
 *     hdtc 活动套餐、yqhy 邀请好友、qb 券包、qbmy 我的券包、yhq 领券中心、tghd 推广活动、wdhb 我的海报、
 *     jf 我的积分、wj 问卷调查、help 帮助中心、guide 使用指南。需登录的页面在未登录时先去登录。</li>
 * </ul>
 */
public class BannerUtils {

    private BannerUtils() {
    }

    public static void jump(BannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        String url = bannerBean.getUrl();
        // A url made only of spaces counts as empty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return;
        }
        url = url.trim();
        String lower = url.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ActivityUtils.startActivity(intent);
            return;
        }
        String page = pageKey(lower);
        // Tested after the query is cut: /img/a.PNG?v=2 becomes img/a.png and matches, and the
        // viewer gets fullUrl of the original /img/a.PNG?v=2.
        if (page.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            Pic2Activity.detail(DataUtils.fullUrl(url), bannerBean.getTitle());
            return;
        }
        switch (page) {
            case "hdtc":
                HdtcActivity.start();
                break;
            case "yqhy":
                YqhyActivity.start();
                break;
            case "qb":
                ActivityUtils.startActivity(QbListActivity.class);
                break;
            case "qbmy":
                // Keys whose target needs an account call loggedIn, which opens the login page
                // instead when it returns false.
                if (loggedIn()) ActivityUtils.startActivity(QbMyListActivity.class);
                break;
            case "yhq":
                YhqGetActivity.start();
                break;
            case "tghd":
                if (loggedIn()) TghdActivity.start();
                break;
            case "wdhb":
                if (loggedIn()) WdhbActivity.start();
                break;
            case "jf":
                if (loggedIn()) JfActivity.start();
                break;
            case "wj":
                if (loggedIn()) WjdcActivity.start();
                break;
            case "help":
                HelpCenterActivity.start();
                break;
            case "guide":
                UseGuideActivity.start();
                break;
            default:
                break;
        }
    }

    /** "app://hdtc?x=1" / "/hdtc" / "hdtc" → "hdtc" */
    private static String pageKey(String url) {
        String page = url;
        int scheme = page.indexOf("://");
        if (scheme >= 0) {
            page = page.substring(scheme + 3);
        }
        int query = page.indexOf('?');
        if (query >= 0) {
            page = page.substring(0, query);
        }
        while (page.startsWith("/")) {
            page = page.substring(1);
        }
        while (page.endsWith("/")) {
            page = page.substring(0, page.length() - 1);
        }
        return page;
    }

    private static boolean loggedIn() {
        // Same guard as in CenterFragment: true when logged in, otherwise starts the login page
        // and returns false.
        if (DataUtils.isLogin()) {
            return true;
        }
        AccountUtils.goToLogin();
        return false;
    }
}
