/*
 * Wraps the WeChat open SDK behind one lazily created singleton: a caller registers a one-shot
 * callback, then starts login or payment, and the reply later routed to onResp reaches that
 * callback. The IWXAPI is created and registered with APP_ID on the first getApi call and reused
 * for every send and handleIntent. The login and pay callbacks, plus the random state of the
 * pending login, are instance fields shared between the starting call and the reply. Each success
 * clears its callback before invoking it, so a callback fires at most once per registration, while
 * failures and cancels only show a toast.
 */
package com.lorvirex.rent.third.wechat;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lorvirex.rent.utils.CToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 微信开放平台 SDK 封装：登录授权、App 支付，以及分享共用的 IWXAPI。
 * 微信的应答由 wxapi.WXEntryActivity / WXPayEntryActivity 收到后交给 {@link #onResp(BaseResp)}，
 * 再回调登录成功（授权 code）或支付成功。
 */
public class WeChatUtils {

    /** 微信开放平台 AppID（与登录换取 access_token 时用的一致） */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** 登录授权作用域：获取用户个人信息 */
    private static final String AUTH_SCOPE = "snsapi_userinfo";

    public interface OnSignSuccess {
        /** @param code 微信返回的授权 code，用来换取 access_token */
        void onSignSuccess(String code);
    }

    public interface OnPaySuccess {
        void onPaySuccess();
    }

    /**
     * Double-checked singleton; volatile makes the instance written inside the lock visible to
     * threads that read it outside the lock.
     */
    private static volatile WeChatUtils instance;

    private IWXAPI api;
    /**
     * Set by onSignSuccess or onPaySuccess, kept across cancels and failures, and cleared only
     * when a success reply consumes it.
     */
    private OnSignSuccess signSuccess;
    private OnPaySuccess paySuccess;
    /**
     * Random state of the latest login request; compared with the reply's state and reset after a
     * successful login.
     */
    private String authState;

    private WeChatUtils() {
    }

    public static WeChatUtils getInstance() {
        if (instance == null) {
            synchronized (WeChatUtils.class) {
                if (instance == null) {
                    instance = new WeChatUtils();
                }
            }
        }
        return instance;
    }

    /** 已向微信注册 APP_ID 的 IWXAPI */
    public synchronized IWXAPI getApi() {
        // The method is synchronized, so two first callers cannot each create and register a
        // separate IWXAPI.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, false);
            api.registerApp(APP_ID);
        }
        return api;
    }

    /** 登录成功（拿到授权 code）时的回调 */
    public WeChatUtils onSignSuccess(OnSignSuccess callback) {
        this.signSuccess = callback;
        return this;
    }

    /** 拉起微信授权登录 */
    public void signIn() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = AUTH_SCOPE;
        // A fresh UUID per request with its dashes removed gives rent_ followed by 32 hex digits,
        // so an older reply carrying a previous state is ignored.
        authState = "rent_" + UUID.randomUUID().toString().replace("-", "");
        req.state = authState;
        send(req, "微信登录失败");
    }

    /** 支付成功时的回调 */
    public WeChatUtils onPaySuccess(OnPaySuccess callback) {
        this.paySuccess = callback;
        return this;
    }

    /** 拉起微信支付（参数由服务器下单接口返回） */
    public void pay(PayReq payReq) {
        if (payReq == null) {
            CToastUtils.showShort("支付参数错误");
            return;
        }
        send(payReq, "微信支付失败");
    }

    /**
     * 把请求交给微信；没有发出去时提示（未安装微信或发送失败）。
     *
     * @return 是否已交给微信
     */
    public boolean send(BaseReq req, String failMessage) {
        IWXAPI wxapi = getApi();
        boolean sent = wxapi.sendReq(req);
        // When sendReq returns false, isWXAppInstalled decides the toast: the not-installed text
        // if WeChat is missing, otherwise the caller's message.
        if (!sent) {
            CToastUtils.showShort(wxapi.isWXAppInstalled() ? failMessage : "您还未安装微信客户端");
        }
        return sent;
    }

    /** 让 SDK 解析微信回调的 Intent，结果交给 handler */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return getApi().handleIntent(intent, handler);
    }

    /**
     * 微信的应答：授权登录 → 回调 code；支付 → 回调支付成功；打开小程序 → 提示小程序带回的消息；分享 → 提示结果。
     */
    public void onResp(BaseResp resp) {
        if (resp == null) {
            return;
        }
        // Replies of any other type are ignored.
        int type = resp.getType();
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            onAuthResp((SendAuth.Resp) resp);
        } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            onPayResp(resp);
        } else if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // 小程序（客服）关闭后带回给 App 的消息
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                CToastUtils.showShort("打开微信客服失败");
            } else if (!TextUtils.isEmpty(extMsg)) {
                CToastUtils.showShort(extMsg);
            }
        } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                CToastUtils.showShort("分享成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                CToastUtils.showShort("取消分享");
            } else {
                CToastUtils.showShort("分享失败");
            }
        }
    }

    private void onAuthResp(SendAuth.Resp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 只接受本次发起的授权（应答带回的 state 与请求一致）
                if (resp.state != null && authState != null && !authState.equals(resp.state)) {
                    return;
                }
                authState = null;
                // Cleared before the call, so a repeated success reply does not fire it again and
                // a new callback registered from inside it is not wiped afterwards.
                OnSignSuccess callback = signSuccess;
                signSuccess = null;
                if (callback != null) {
                    callback.onSignSuccess(resp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CToastUtils.showShort("已取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                CToastUtils.showShort("已拒绝微信授权");
                break;
            default:
                CToastUtils.showShort("微信登录失败");
                break;
        }
    }

    private void onPayResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Same one-shot hand-off as login: the field is cleared before the callback runs.
                OnPaySuccess callback = paySuccess;
                paySuccess = null;
                if (callback != null) {
                    callback.onPaySuccess();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CToastUtils.showShort("已取消支付");
                break;
            default:
                CToastUtils.showShort("支付失败");
                break;
        }
    }
}
