/*
 * Small account helpers: a protocol-accepted flag in the default SPUtils file, false until set,
 * plus opening the login entry page and checking the real-name status code.
 */
package com.lorvirex.rent.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorvirex.rent.ui.activity.PreLoginActivity;

/**
 * 账户相关：用户协议是否已同意、去登录、实名认证状态。
 */
public class AccountUtils {

    private static final String KEY_ACCEPT_PROTOCOL = "userAcceptProtocolShowOnce";

    /** 实名认证状态：审核通过 */
    public static final int AUTH_STATUS_PASSED = 2;

    private AccountUtils() {
    }

    /** 用户是否已同意《用户协议》和《隐私政策》 */
    public static boolean isAcceptProtocol() {
        return SPUtils.getInstance().getBoolean(KEY_ACCEPT_PROTOCOL, false);
    }

    public static void setAcceptProtocol(boolean accept) {
        SPUtils.getInstance().put(KEY_ACCEPT_PROTOCOL, accept);
    }

    /** 未登录用户使用需登录的功能时：打开登录页 */
    public static void goToLogin() {
        ActivityUtils.startActivity(PreLoginActivity.class);
    }

    /** 实名认证是否已通过（用户状态 1 审核中，2 审核通过，其它未认证） */
    public static boolean userAuthed(int status) {
        // Only status 2 counts; 1 (under review) and any other value return false.
        return status == AUTH_STATUS_PASSED;
    }
}
