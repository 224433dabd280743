/*
 * Exercises sign-in against the test server. It covers the field checks and the agreement check,
 * password and SMS-code sign-in with the code button's countdown, WeChat sign-in for a bound
 * account, and the phone binding required for a new one. It also covers password reset and
 * sign-out when the token is expired or missing. Codes are never typed by hand: sendCode reads
 * what the server issued, and weChatAllows answers the app's last WeChat request with the server's
 * code for an openid. Success is judged by DataUtils.isLogin and the stored mobile, then by follow
 * finding MainActivity.
 */
package com.lorvirex.rent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.cusView.CountdownView;
import com.lorvirex.rent.ui.activity.BindMobileActivity;
import com.lorvirex.rent.ui.activity.ForgetPwdActivity;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.MobileRegLoginActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import static android.os.Looper.getMainLooper;

import java.time.Duration;

/** Signing in by password, SMS code and WeChat, binding a phone, resetting the password, session expiry. */
public class SignInTest extends RentTestSupport {

    /**
     * Builds a new, fully started PreLoginActivity on each call.
     */
    private static PreLoginActivity preLogin() {
        return Robolectric.buildActivity(PreLoginActivity.class).setup().get();
    }

    private static MobileRegLoginActivity loginScreen() {
        preLogin().mBinding.flLogin.performClick();
        return follow(MobileRegLoginActivity.class);
    }

    /** Ticks the agreement through its popup ("同意"). */
    private static void agree(Activity activity) {
        // ll_protocol opens the agreement popup and tv_agree accepts it; the WeChat test shows
        // that, once accepted, a later tap only sets the tick.
        activity.findViewById(R.id.ll_protocol).performClick();
        activity.findViewById(R.id.tv_agree).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the send-code button and waits for the code the server "sent". */
    private static String sendCode(Activity activity, String mobile) {
        type(activity, R.id.et_mobile, mobile);
        // The previous code is kept so a repeat send to the same number waits for a new code. The
        // success toast is also awaited, so the screen has handled the reply before the code is
        // returned.
        String before = server.lastSmsCode(mobile);
        activity.findViewById(R.id.tv_send_sms).performClick();
        waitUntil("the SMS code", () -> server.lastSmsCode(mobile) != null && !server.lastSmsCode(mobile).equals(before)
                && "操作成功".equals(lastToast()));
        return server.lastSmsCode(mobile);
    }

    private static void loginWith(MobileRegLoginActivity login, String mobile, String secret) {
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd_code, secret);
        login.mBinding.tvLogin.performClick();
    }

    @Test
    public void passwordSignInChecksFieldsRefusesAWrongPasswordAndOpensMain() {
        MobileRegLoginActivity login = loginScreen();
        // The refusals are checked in order (empty mobile, then empty password, then the
        // agreement), each reached by filling in one more field.
        loginWith(login, "", "");
        assertEquals("请输入手机号", lastToast());
        loginWith(login, "13700137000", "");
        assertEquals("请输入密码", lastToast());
        loginWith(login, "13700137000", "test0000");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", lastToast());

        agree(login);
        loginWith(login, "13700137000", "wrong-pwd");
        // A wrong password is refused by the server, so the toast is awaited and no login is
        // stored.
        waitUntil("the refusal", () -> "手机号或密码错误".equals(lastToast()));
        assertFalse(DataUtils.isLogin());

        loginWith(login, "13700137000", "test0000");
        waitUntil("the sign-in", DataUtils::isLogin);
        assertEquals("王强", DataUtils.getUserInfo().getInfo().getNickname());
        assertTrue(login.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void smsCodeIsSentWithACountdownThenSignsIn() {
        MobileRegLoginActivity login = loginScreen();
        // Switches to code sign-in; the toggle's label then offers the password mode instead.
        login.mBinding.tvLoginTypeChange.performClick();
        assertEquals("密码登录", login.mBinding.tvLoginTypeChange.getText().toString());
        CountdownView send = login.mBinding.tvSendSms;
        // 1380013 has only seven digits and is refused with the same toast as an empty number.
        type(login, R.id.et_mobile, "1380013");
        send.performClick();
        assertEquals("请输入手机号", lastToast());

        String code = sendCode(login, "13800138000");
        assertEquals("60秒后重新获取", send.getText().toString());
        assertFalse(send.isEnabled());
        // Advancing the main looper by 61 seconds runs the 60-second countdown to its end, after
        // which the button reads 重新获取 again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", send.getText().toString());

        agree(login);
        loginWith(login, "13800138000", "");
        assertEquals("请输入验证码", lastToast());
        loginWith(login, "13800138000", code);
        waitUntil("the sign-in", DataUtils::isLogin);
        assertEquals("13800138000", DataUtils.getUserMobile());
        follow(MainActivity.class);
    }

    /** The user allows the sign-in in WeChat: its answer carries the code for this WeChat account and the request's state. */
    private static void weChatAllows(String openid) {
        // Rebuilds the request from the data the app last sent to WeChat, then answers with the
        // server's code for that openid and the request's own state.
        SendAuth.Req req = new SendAuth.Req(WeChatApp.lastRequest());
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = server.wechatCode(openid);
        resp.state = req.state;
        WeChatApp.answer(resp);
    }

    @Test
    public void weChatSignsInABoundUserAndBindsAPhoneForANewOne() {
        PreLoginActivity preLogin = preLogin();
        preLogin.mBinding.flWechatLogin.performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", lastToast());
        agree(preLogin);
        preLogin.mBinding.flWechatLogin.performClick();
        weChatAllows("openid-lina");
        waitUntil("the WeChat sign-in", DataUtils::isLogin);
        assertEquals("13900139000", DataUtils.getUserMobile());
        follow(MainActivity.class);

        // userAuthFailure signs the user out, so the second WeChat attempt starts signed out.
        DataUtils.userAuthFailure();
        preLogin = preLogin();
        preLogin.mBinding.llProtocol.performClick(); // accepted before: the tick, no popup
        preLogin.mBinding.flWechatLogin.performClick();
        weChatAllows("openid-new");
        // openid-new has no phone on the server, so the app starts BindMobileActivity instead of
        // signing in; the wait checks the class of the next started activity.
        waitUntil("the bind screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName()
                .equals(BindMobileActivity.class.getName()));
        assertFalse(DataUtils.isLogin());
        BindMobileActivity bind = follow(BindMobileActivity.class);
        String code = sendCode(bind, "13500135006");
        type(bind, R.id.et_sms_code, code);
        bind.findViewById(R.id.tv_verify).performClick();
        waitUntil("the binding", DataUtils::isLogin);
        assertEquals("13500135006", DataUtils.getUserMobile());
        // The bound user now carries union-new, the unionid the server links to openid-new.
        assertEquals("union-new", server.user("13500135006").get("unionid").getAsString());
        follow(MainActivity.class);
    }

    @Test
    public void resetPasswordThenSignInWithTheNewOne() {
        synchronized (server.state()) {
            // The user is created under the server-state lock; its password is set by the reset
            // below.
            server.state().newUser("13600136007");
        }
        MobileRegLoginActivity login = loginScreen();
        login.mBinding.tvForgetPwd.performClick();
        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);
        String code = sendCode(forget, "13600136007");
        type(forget, R.id.et_sms_code, code);
        type(forget, R.id.et_input_pwd, "newpass1");
        type(forget, R.id.et_input_pwd_again, "newpass2");
        forget.findViewById(R.id.tv_verify).performClick();
        // Mismatched passwords are refused by the screen before any request is sent.
        assertEquals("两次输入的密码不一致", lastToast());
        type(forget, R.id.et_input_pwd_again, "newpass1");
        forget.findViewById(R.id.tv_verify).performClick();
        waitUntil("the reset", forget::isFinishing);
        assertEquals("操作成功", lastToast());

        agree(login);
        loginWith(login, "13600136007", "newpass1");
        waitUntil("the sign-in", DataUtils::isLogin);
        follow(MainActivity.class);
    }

    @Test
    public void anExpiredOrMissingTokenSignsTheUserOut() {
        signIn("13800138000");
        server.expireTokens("13800138000"); // answers "999"
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen's start request is answered with the expiry, which signs the user out
        // and clears the stored user info.
        waitUntil("the sign-out", () -> !DataUtils.isLogin());
        assertNull(DataUtils.getUserInfo());
        follow(PreLoginActivity.class);

        DataUtils.setLogin(true); // logged in without a token: answers "401"
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the sign-out", () -> !DataUtils.isLogin());
        follow(PreLoginActivity.class);
    }
}
