/*
 * Covers the settings screen reached from the mine tab. Its tests check the version line, the
 * privacy protocol page, the contact dialog with its dial intent, the about page, changing the
 * mobile number with codes for both numbers, logging out and deleting the account. Helpers open
 * settings from a freshly built MainActivity and find the popup last added to the content view.
 * They also create a user with a password on the test server when none exists, and wait until some
 * activity has been started before follow reads it. After each flow, server and local state are
 * checked, such as which mobile still has a user or whether the login flag is cleared.
 */
package com.lorvirex.rent.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.MobileRegLoginActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;
import com.lorvirex.rent.ui.activity.common.AboutUsActivity;
import com.lorvirex.rent.ui.activity.common.AccountSafeActivity;
import com.lorvirex.rent.ui.activity.common.SettingActivity;
import com.lorvirex.rent.ui.activity.mobile.MobileUpdateActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Settings, protocols, contact, about; change mobile; log out; delete the account. */
public class SettingTest extends RentTestSupport {

    /**
     * Each call builds a new MainActivity, so the settings screen opened in a test sits over its
     * own main screen.
     */
    private static SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_setting).performClick();
        return follow(SettingActivity.class);
    }

    /** The popup shown last over the screen. */
    private static View popup(Activity activity) {
        // Popups are added on top of the content view, so its last child is the newest popup; with
        // no popup open, this returns the screen's own layout instead.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void newUser(String mobile, String password) {
        // An existing user keeps its old password, so the password given here only applies to a
        // user created in this call.
        synchronized (server.state()) {
            if (server.state().userByMobile(mobile) == null) {
                server.state().newUser(mobile).addProperty("password", password);
            }
        }
        signIn(mobile);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void waitForScreen(Activity from) {
        // peekNextStartedActivity leaves the intent in place, so the follow that comes after this
        // still finds it.
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
    }

    @Test
    public void settingsShowVersionProtocolsContactAndAbout() {
        signIn("13800138000");
        SettingActivity settings = openSettings();
        // The version line is read from the visible texts of the whole window, not from a single
        // view id.
        assertTrue(visibleTexts(settings.getWindow().getDecorView()).contains("版本号：V2.0.65"));

        settings.findViewById(R.id.fl_private_protocol).performClick();
        waitForScreen(settings);
        WebContentViewActivity page = follow(WebContentViewActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("隐私协议"));
        // The protocol page shows its title in the header and loads the policy body into the
        // WebView.
        assertTrue(shadowOf(page.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("洛维睿租车隐私政策"));

        // contact: the number in a dialog, then the dial intent once the phone permission is granted
        settings.findViewById(R.id.fl_contact).performClick();
        // The contact dialog is shown asynchronously, so the latest dialog is awaited before it is
        // cast to AlertDialog.
        waitUntil("the contact dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("400-820-8820", "取消", "确定"), visibleTexts(dialog.getWindow().getDecorView()));
        // CALL_PHONE is granted before confirming, so right_btn goes on to start an ACTION_CALL
        // intent with a tel: URI; that intent is read from the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.right_btn).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-820-8820", call.getData().toString());

        settings.findViewById(R.id.fl_about).performClick();
        waitForScreen(settings);
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertTrue(visibleTexts(about.getWindow().getDecorView()).containsAll(List.of("关于我们", "关于洛维睿租车")));
    }

    @Test
    public void changeMobileNeedsBothCodes() {
        // A fresh number with a password, so moving it to ...059 touches no other test's user.
        newUser("13600000058", "pw580000");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.fl_modify_mobile).performClick();
        MobileUpdateActivity update = follow(MobileUpdateActivity.class);
        assertEquals("13600000058", ((TextView) update.findViewById(R.id.et_mobile)).getText().toString());

        update.findViewById(R.id.tv_send_sms).performClick();
        waitUntil("the old number's code", () -> server.lastSmsCode("13600000058") != null);
        type(update, R.id.et_sms_code, server.lastSmsCode("13600000058"));
        type(update, R.id.et_new_mobile, "13600000059");
        // With only the old number's code filled in, submitting is refused because the new
        // number's code is still empty.
        update.findViewById(R.id.tv_verify).performClick();
        assertEquals("请输入验证码", lastToast());

        update.findViewById(R.id.tv_new_send_sms).performClick();
        waitUntil("the new number's code", () -> server.lastSmsCode("13600000059") != null);
        String code = server.lastSmsCode("13600000059");
        // Types a code that is certain to differ from the real one: 111111 if the server sent
        // 000000, otherwise 000000.
        type(update, R.id.et_new_sms_code, code.equals("000000") ? "111111" : "000000");
        update.findViewById(R.id.tv_verify).performClick();
        waitUntil("the refusal", () -> ShadowToast.showedToast("新手机号验证码错误或已过期"));

        type(update, R.id.et_new_sms_code, code);
        update.findViewById(R.id.tv_verify).performClick();
        waitUntil("the change", update::isFinishing);
        // After the change the old number has no user and the new one has, so the account was
        // moved rather than copied.
        assertNull(server.user("13600000058"));
        assertNotNull(server.user("13600000059"));
    }

    @Test
    public void logOutReturnsToSignIn() {
        signIn("13800138000");
        SettingActivity settings = openSettings();
        settleRequests(); // the main screen stores the profile it asks for on start
        settings.findViewById(R.id.fl_exit_login).performClick();
        // The exit popup shows its question and two buttons; tv_verify is the confirm button.
        assertEquals(List.of("是否确定退出？", "取消", "确定"), visibleTexts(popup(settings)));
        popup(settings).findViewById(R.id.tv_verify).performClick();
        waitForScreen(settings);
        follow(PreLoginActivity.class);
        // Logging out clears both the login flag and the stored user info.
        assertFalse(DataUtils.isLogin());
        assertNull(DataUtils.getUserInfo());
    }

    @Test
    public void deletedAccountCannotSignInAgain() {
        newUser("13600000060", "pw600000");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.fl_account_safe).performClick();
        AccountSafeActivity safe = follow(AccountSafeActivity.class);
        safe.findViewById(R.id.fl_account_invalid).performClick();
        // The first visible text of the popup is the two-line warning, joined by a newline.
        assertEquals("是否确定注销账户？\n注销后将无法进行登录", visibleTexts(popup(safe)).get(0));
        popup(safe).findViewById(R.id.tv_verify).performClick();
        waitForScreen(safe);
        assertTrue(ShadowToast.showedToast("注销成功"));
        PreLoginActivity preLogin = follow(PreLoginActivity.class);
        // The user is gone from the server once the success toast has shown and the pre-login
        // screen has started.
        assertNull(server.user("13600000060"));

        preLogin.findViewById(R.id.fl_login).performClick();
        MobileRegLoginActivity login = follow(MobileRegLoginActivity.class);
        // The agreement is accepted first, so the refusal below comes from the server's answer for
        // an unknown number and not from the agreement check.
        login.mBinding.llProtocol.performClick();
        login.findViewById(R.id.tv_agree).performClick();
        login.mBinding.etMobile.setText("13600000060");
        login.mBinding.etPwdCode.setText("pw600000");
        login.mBinding.tvLogin.performClick();
        waitUntil("the refusal", () -> ShadowToast.showedToast("该手机号未注册"));
        assertFalse(DataUtils.isLogin());
    }
}
