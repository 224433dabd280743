/*
 * Robolectric tests of the main screen, run against the shared test server, covering the version
 * check, new-user coupons, the home page, the contact button and page-dwell records. Each test
 * signs in or stays a visitor, builds MainActivity, and then uses waitUntil to wait for server
 * calls, popups or started activities, because the screen fills itself from the network. Server
 * state is shared across tests. Tests that change an account use their own number from newUser,
 * and tests that change the advertised app version put it back in a finally block. popup and
 * couponChecks read the screen and the server's call log. signIn, follow, visibleTexts, listTexts
 * and lastToast are inherited from the support class.
 */
package com.lorvirex.rent.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.login.WeChatApp;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.lorvirex.rent.ui.WjdcActivity;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.SelectCityActivity;
import com.lorvirex.rent.ui.activity.banner.HdtcActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqGetActivity;
import com.lorvirex.rent.ui.activity.common.Pic2Activity;
import com.lorvirex.rent.ui.activity.qb.QbListActivity;
import com.lorvirex.rent.ui.activity.qb.QbMyListActivity;
import com.lorvirex.rent.ui.dialog.AppVersionDialog;
import com.lorvirex.rent.ui.dialog.NewUserCouponPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The update check, new-user coupons, the home page's content, contact, page-dwell records. */
public class HomeTest extends RentTestSupport {

    /** A new account (registered now) that no other test uses. */
    static String newUser(String mobile) {
        // The look-up and the creation run under the state's lock, so two callers asking for the
        // same number cannot both register it. A repeated call finds the existing account and
        // leaves it as it is.
        synchronized (server.state()) {
            if (server.state().userByMobile(mobile) == null) {
                server.state().newUser(mobile);
            }
        }
        return mobile;
    }

    /** The popup of this kind shown over the activity, or null. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        // Popups are added as direct children of the activity's content frame, so only that level
        // is scanned. The first child of the given type is returned. A null result means nothing
        // is shown yet, which is what waitUntil conditions poll on.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Counts every coupon query in the server's call log. Callers compare this count with one
     * taken earlier, so calls made by earlier tests do not affect the result.
     */
    private static long couponChecks() {
        return server.calls().stream().filter(c -> c.startsWith("GET /api/api/coupon?")).count();
    }

    /** Starts the main screen (signed in) and tells whether it offers an update (else it went on to the coupon check). */
    private static boolean offersUpdate(String version, boolean forced) {
        // The version must be set before MainActivity is built, because the activity's startup
        // check asks the server for it.
        server.setAppVersion(version, "apk/lorvirex-rent-" + version + ".apk", forced, "新版本 " + version);
        // The count is taken before the activity starts. A rise above it then shows that this
        // activity's check finished without a dialog and moved on to the coupons.
        long before = couponChecks();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for either outcome: the update dialog, or the coupon query the app makes when no
        // update is offered. Only after one of them has happened is a missing dialog taken to mean
        // no update.
        waitUntil("the version check", () -> popup(main, AppVersionDialog.class) != null || couponChecks() > before);
        return popup(main, AppVersionDialog.class) != null;
    }

    /**
     * The results put the installed version at 2.0.65. 2.0.100 is offered because 100 > 65 as a
     * number, even though it sorts before 65 as text. 2.0.9 is not offered because 9 < 65. The
     * two-part 2.1 is not offered, and neither is an unforced 2.1.0.
     */
    @Test
    public void versionRuleComparesMajorMinorAndPatchNumerically() {
        signIn("13800138000");
        try {
            assertFalse(offersUpdate("2.0.65", true));
            assertTrue(offersUpdate("2.0.66", true));
            assertTrue(offersUpdate("2.1.0", true));
            assertTrue(offersUpdate("3.0.0", true));
            assertTrue(offersUpdate("2.0.100", true));
            assertFalse(offersUpdate("2.0.9", true));
            assertFalse(offersUpdate("1.9.99", true));
            assertFalse(offersUpdate("2.1", true));
            assertFalse(offersUpdate("2.1.0", false));
        } finally {
            // Puts the advertised version back to 2.0.65, not forced, even when an assertion
            // fails, so MainActivity in later tests offers no update.
            server.setAppVersion("2.0.65", "", false, "");
        }
    }

    @Test
    public void newerVersionShowsTheDialogAndDownloadsThePackage() throws Exception {
        // This property is set for this test only and cleared in finally, so it does not carry
        // into later tests in the same JVM.
        System.setProperty("robolectric.bindRealServices", "true");
        // The storage permission is granted up front so the download can write the package file
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.setAppVersion("2.1.0", "apk/lorvirex-rent-2.1.0.apk", true, "1. 新增电子合同");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil("the update dialog", () -> popup(main, AppVersionDialog.class) != null);
            AppVersionDialog dialog = popup(main, AppVersionDialog.class);
            assertTrue(visibleTexts(dialog).containsAll(List.of("发现新版本", "1. 新增电子合同", "立即更新")));
            // The update is forced, so pressing back must leave the dialog showing.
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(dialog.isShow());

            // Confirming starts the download, and the dialog's title shows its progress. A title
            // of 100% together with a queued activity start means the file is complete and the
            // next step has been reached.
            dialog.findViewById(R.id.tv_verify).performClick();
            TextView title = dialog.findViewById(R.id.tv_title);
            waitUntil("the download and the installer", () -> "下载中:100%".equals(title.getText().toString())
                    && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            // The saved download path is read from the app's preferences. The file's bytes must
            // match the body the test server returns for that package path.
            File apk = new File(SPUtils.getInstance().getString("app_download_path"));
            assertEquals("stand-in package apk/lorvirex-rent-2.1.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // After the download, the app's next step is the settings screen that allows installs
            // from unknown sources.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install.getAction());
        } finally {
            server.setAppVersion("2.0.65", "", false, "");
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    @Test
    public void newUserCouponsAreOfferedUntilTaken() {
        // A fresh number is needed because the popup stops appearing once an account has taken its
        // coupons.
        String mobile = newUser("13600136009");
        signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the coupon popup", () -> popup(main, NewUserCouponPopup.class) != null);
        NewUserCouponPopup offer = popup(main, NewUserCouponPopup.class);
        RecyclerView list = offer.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("新人立减50元") && texts.contains("新人首日免租券"));

        offer.findViewById(R.id.tv_get).performClick();
        waitUntil("the coupons taken", () -> "领取成功".equals(lastToast()));
        assertFalse(offer.isShow());
        // Taking the offer must give this user coupon ids 1 and 2 on the server. The ids are
        // sorted so the order they were granted in does not matter.
        assertEquals(List.of(1L, 2L), server.userCoupons(mobile).stream().map(c -> c.get("couponId").getAsLong()).sorted()
                .collect(Collectors.toList()));

        // The second screen must still ask for coupons. Waiting for that query and then idling 500
        // ms lets its answer arrive, so a null popup means nothing was offered rather than not
        // shown yet.
        long before = couponChecks();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the coupon check", () -> couponChecks() > before);
        idle(500);
        assertNull(popup(again, NewUserCouponPopup.class));
    }

    /** Runs the main looper for a while (lets an answer that shows nothing arrive). */
    private static void idle(long millis) {
        // A deadline is used as the waitUntil condition, so waiting ends once millis of real time
        // have passed.
        long end = System.currentTimeMillis() + millis;
        waitUntil("time to pass", () -> System.currentTimeMillis() >= end);
    }

    private static int pages(Banner banner) {
        // The Banner's first child is its ViewPager. A pager with no adapter yet counts as zero
        // pages, so waits can poll it before the content loads.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /**
     * Taps the pager's child view at that index. What opens is up to the banner's own click
     * handling.
     */
    private static void tapPage(Banner banner, int page) {
        ((ViewGroup) banner.getChildAt(0)).getChildAt(page).performClick();
    }

    private static <T extends Activity> T tapAndFollow(View view, Class<T> expected) {
        view.performClick();
        return follow(expected);
    }

    /**
     * Depth-first search, in child order, for the first TextView whose entire text equals the
     * given string. Returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void homeShowsTheCitysBannersEntriesAndShortcuts() {
        String mobile = newUser("13600136010");
        signIn(mobile);
        // A bundle order is created through the app's own API, and the server confirms its payment
        // before the home screen is built.
        String ordernum = HttpUtils.getServices().quanBaoOrder(1, DataUtils.getUserId()).blockingFirst().getData();
        assertTrue(OrderApi.of(server).paymentArrived(ordernum));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner top = main.findViewById(R.id.banner), middle = main.findViewById(R.id.banner2);
        Banner lower = main.findViewById(R.id.banner3), quanBao = main.findViewById(R.id.banner4);
        // The four banners must reach 2, 1, 1 and 1 pages, and the fourth entry must have its
        // label, before anything is tapped.
        waitUntil("the home content", () -> pages(top) == 2 && pages(middle) == 1 && pages(lower) == 1 && pages(quanBao) == 1
                && "会员权益".equals(((TextView) main.findViewById(R.id.tv_jgw4)).getText().toString()));
        assertTrue(visibleTexts(main.findViewById(R.id.ll_jgw)).containsAll(List.of("租车流程", "服务问卷", "我的券包", "会员权益")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_wjdc).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_contact).getVisibility());
        // Picture loads are checked in the server's call log, which shows each image was requested
        // from the test server.
        waitUntil("the pictures", () -> server.calls().containsAll(List.of("GET /assets/banner/sh-sy1-1.png",
                "GET /assets/banner/sh-sy1-2.png", "GET /assets/banner/sh-sy2-1.png", "GET /assets/banner/quanbao-entry.png",
                "GET /assets/jgw/process.png", "GET /assets/jgw/vip.png")));

        // follow is called after each tap, so the next started activity must be of that type.
        tapPage(top, 0);
        follow(HdtcActivity.class);
        tapPage(top, 1);
        follow(YhqGetActivity.class);
        tapPage(middle, 0);
        assertEquals("机场店夜间取车", title(follow(Pic2Activity.class)));
        tapPage(lower, 0);
        // peekNextStartedActivity leaves the queue as it is and confirms the lower banner's tap
        // started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tapPage(quanBao, 0);
        follow(QbMyListActivity.class);
        tapAndFollow(main.findViewById(R.id.img_wjdc), WjdcActivity.class);
        assertEquals("租车流程", title(tapAndFollow(main.findViewById(R.id.ll_jgw1), Pic2Activity.class)));
        tapAndFollow(main.findViewById(R.id.ll_jgw2), WjdcActivity.class);
        tapAndFollow(main.findViewById(R.id.ll_jgw3), QbMyListActivity.class);
        assertEquals("会员权益", title(tapAndFollow(main.findViewById(R.id.ll_jgw4), Pic2Activity.class)));

        // Choosing another city must reload the home content. The top banner drops to a single
        // page with Beijing's picture, and the saved city code becomes 110100.
        SelectCityActivity cities = tapAndFollow(main.findViewById(R.id.tv_get_car_address), SelectCityActivity.class);
        waitUntil("the hot cities", () -> withText(cities.getWindow().getDecorView(), "北京市") != null);
        withText(cities.getWindow().getDecorView(), "北京市").performClick();
        waitUntil("Beijing's banners", () -> pages(top) == 1 && server.calls().contains("GET /assets/banner/bj-sy1-1.png"));
        assertEquals("110100", DataUtils.getCityCode());
        assertEquals(1, pages(middle));
    }

    @Test
    public void contactButtonOpensTheServiceMiniProgramAndShowsItsAnswer() {
        // Installs the test's WeChat content provider so that the mini-program launch reaches it.
        // The provider's asked field keeps the query's selection arguments.
        WeChatApp.Provider weChat = WeChatApp.Provider.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View contact = main.findViewById(R.id.img_contact);
        waitUntil("the contact button", () -> contact.getVisibility() == View.VISIBLE);
        contact.performClick();
        // Only the first four selection arguments are compared: app id, mini-program id, page path
        // and "0".
        assertEquals(List.of(WeChatUtils.APP_ID, "YOUR_WECHAT_MINI_PROGRAM_ID", "pages/contact/contact", "0"),
                Arrays.asList(weChat.asked).subList(0, 4));

        // A successful answer shows its extMsg as a toast. The same response sent again with
        // errCode set to ERR_COMM must show the failure toast instead.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "客服已收到您的留言";
        WeChatApp.answer(resp);
        assertEquals("客服已收到您的留言", lastToast());
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        WeChatApp.answer(resp);
        assertEquals("打开微信客服失败", lastToast());
    }

    private static List<String> resides(long uid) {
        // One user's dwell records as sorted page names, so the assertion does not depend on the
        // order the records reached the server.
        return server.resides().stream().filter(r -> r.get("uid").getAsLong() == uid)
                .map(r -> r.get("pageView").getAsString()).sorted().collect(Collectors.toList());
    }

    @Test
    public void closingListedScreensRecordsTheTimeSpent() {
        signIn(newUser("13600136011"));
        long uid = DataUtils.getUserId();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switching to the order tab before closing gives MainActivity two records, the home page
        // and the order list. Each bundle screen adds one record with the same name, making four
        // in all.
        main.get().findViewById(R.id.rb_order).performClick();
        main.pause().stop().destroy();
        Robolectric.buildActivity(QbListActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(QbMyListActivity.class).setup().pause().stop().destroy();
        waitUntil("the dwell records", () -> resides(uid).size() == 4);
        assertEquals(List.of("券包列表", "券包列表", "订单列表页", "首页"), resides(uid));
        // Durations are only checked to be non-negative, because each screen is closed straight
        // away. This check covers the records of every user on the server.
        assertTrue(server.resides().stream().allMatch(r -> r.get("seconds").getAsLong() >= 0));
    }
}
