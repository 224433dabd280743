/*
 * Login entry screen with three paths: a guest path straight to MainActivity, mobile login, and
 * WeChat login. WeChat login is allowed only while the agree flag is set. That flag is shared by
 * the protocol row, the clickable agreement text and the one-time protocol popup. WeChat login
 * runs as a chain of asynchronous steps: WeChatUtils sign-in gives a code, one OkHttp GET trades
 * the code for an access token and openid, a second GET fetches the user info, and its unionid is
 * sent to the app's own login service. A failure at any step stops the chain, and the exception is
 * only printed.
 */
package com.lorvirex.rent.ui.activity;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.databinding.ActivityPreLoginBinding;
import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.lorvirex.rent.third.wechat.WechatTokenBean;
import com.lorvirex.rent.third.wechat.WechatUserInfoBean;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.ui.dialog.UserProtocolPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PreLoginActivity extends AppBindBaseActivity<ActivityPreLoginBinding> {

    @Override
    protected int getLayout() {
        return R.layout.activity_pre_login;
    }

    private UserProtocolPopup userProtocolPopup;
    /**
     * Starts false each time the screen is created and is changed only by showProtocolAgree or the
     * popup callback; only the WeChat button checks it.
     */
    private boolean agree = false;

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);
        setProtocol();
    }

    @Override
    protected void addListener() {
        // The guest path opens MainActivity without logging in and closes this screen.
        mBinding.tvUnLogin.setOnClickListener(view -> {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        });
        mBinding.llProtocol.setOnClickListener(view -> showProtocolAgree());
        mBinding.flWechatLogin.setOnClickListener(view -> {
            // Without agreement, the WeChat flow never starts and a reminder toast is shown.
            if (agree) {
                WxSign();
            } else {
                CToastUtils.showShort(DataUtils.getUnCheckedRemind(R.string.user_protocol));
            }
        });
        // Mobile login opens whether or not agree is set.
        mBinding.flLogin.setOnClickListener(view -> MobileRegLoginActivity.start(false));
    }

    /**
     * Builds one TextView line from several segments: the lead-in toggles agreement like the
     * protocol row, the two bracketed titles load a protocol from the server, and the joining word
     * has no click span.
     */
    private void setProtocol() {
        SpanUtils.with(mBinding.tvUserProtocol)
                .append("我已阅读并同意").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showProtocolAgree();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.white));       /*设置文字颜色*/
                        ds.setUnderlineText(false);      /*去掉下划线*/
                        // Together with the two lines above, this replaces the default link
                        // styling, so the span draws as plain colored text.
                        ds.clearShadowLayer();
                        // A transparent highlight keeps a press on the span from painting a
                        // colored background behind the text.
                        mBinding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                }).append("《用户协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Protocol code "yh" loads the user agreement; only the first item of a
                        // non-empty list is opened, and a null or empty list does nothing.
                        HttpUtils.getServices().protocol("yh").compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                                    @Override
                                    public void onSuccess(List<ProtocolBean> protocolBeans) {
                                        if (protocolBeans != null && protocolBeans.size() > 0) {
                                            ProtocolBean protocolBean = protocolBeans.get(0);
                                            WebContentViewActivity.start(protocolBean.getTitle(), protocolBean.getContent());
                                        }
                                    }
                                });
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.theme_green));       /*设置文字颜色*/
                        ds.setUnderlineText(false);      /*去掉下划线*/
                        ds.clearShadowLayer();
                        mBinding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                }).setForegroundColor(ColorUtils.getColor(R.color.white))
                .append("和").append("《隐私协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Same flow as the user agreement, with protocol code "ys".
                        HttpUtils.getServices().protocol("ys").compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                                    @Override
                                    public void onSuccess(List<ProtocolBean> protocolBeans) {
                                        if (protocolBeans != null && protocolBeans.size() > 0) {
                                            ProtocolBean protocolBean = protocolBeans.get(0);
                                            WebContentViewActivity.start(protocolBean.getTitle(), protocolBean.getContent());
                                        }
                                    }
                                });
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.theme_green));       /*设置文字颜色*/
                        ds.setUnderlineText(false);      /*去掉下划线*/
                        ds.clearShadowLayer();
                        mBinding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                }).setForegroundColor(ColorUtils.getColor(R.color.white))
                .create();
    }

    /**
     * Once the preference "userAcceptProtocolShowOnce" is true, each tap flips agree and its icon.
     * Until then the popup is shown instead, and its result is copied into agree. This class only
     * reads that preference.
     */
    private void showProtocolAgree() {
        if (SPUtils.getInstance().getBoolean("userAcceptProtocolShowOnce", false)) {
            agree = !agree;
            mBinding.imgAgreeProtocol.setImageResource(agree ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);
        } else {
            // The popup is built once on first need and reused on later taps.
            if (userProtocolPopup == null) {
                userProtocolPopup = new UserProtocolPopup(this, agree -> {

                    // The lambda parameter shadows the field, so this.agree is needed to write the
                    // field.
                    this.agree = agree;
                    mBinding.imgAgreeProtocol.setImageResource(this.agree ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);

                }, false);
            }
            userProtocolPopup.showProtocol();
        }
    }

    private void WxSign() {
        // The callback is registered on the shared WeChatUtils instance before signIn, and it
        // receives the authorization code; errors from building the request are printed and the
        // chain stops.
        WeChatUtils.getInstance().onSignSuccess(s -> {
            try {
                getOpenId(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).signIn();
    }

    private void getOpenId(String code) throws Exception {
        // The base host can be replaced by the system property "rent.wechat" and otherwise is the
        // public WeChat API host; the code is appended without URL encoding.
        String url = System.getProperty("rent.wechat", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        wechatToken(url);
    }

    private void wechatToken(String url) {
        Request request = new Request.Builder().url(url).get().build();
        // A new client is built for each request, and enqueue runs the call off the main thread,
        // so both callbacks run on an OkHttp worker thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply throws here, which ends the chain; nothing is shown to the user.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                try {
                    // The body can be read only once; the parsed access_token and openid feed the
                    // user-info request, and any parse or call error is printed.
                    WechatTokenBean wechatTokenBean = GsonUtils.fromJson(response.body().string(), WechatTokenBean.class);
                    getUnionId(wechatTokenBean.getAccess_token(), wechatTokenBean.getOpenid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getUnionId(String accessToken, String openId) throws Exception {
        // Token and openid are appended without URL encoding.
        String url = System.getProperty("rent.wechat", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        wechatUnionid(url);
    }

    private void wechatUnionid(String url) {
        Request request = new Request.Builder().url(url).get().build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same handling as the token step: a non-2xx reply ends the chain.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                try {
                    // The parsed user info is passed whole to wechatLogin, which needs its unionid
                    // and hands the whole object on to mobile binding.
                    WechatUserInfoBean wechatUserInfoBean = GsonUtils.fromJson(response.body().string(), WechatUserInfoBean.class);
                    wechatLogin(wechatUserInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs in to the app's own service by unionid, with grant_type "app-weixin" in the params and
     * the client id and secret sent as multipart form fields.
     */
    private void wechatLogin(WechatUserInfoBean wUserInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("unionid", wUserInfo.getUnionid());
        params.put("grant_type", "app-weixin");

        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("client_id", "android")
                .addFormDataPart("client_secret", "YOUR_CLIENT_SECRET");
        HttpUtils.getServices().login(params, requestBody.build()).compose(HttpUtils.schedulersTransformer()).subscribe(bean -> {
            // An empty code means success: user info is stored first, then an info id of -999
            // sends the user to bind a mobile number without setting the login flag, and any other
            // id sets the login flag and opens MainActivity.
            if (TextUtils.isEmpty(bean.getCode())) {
                DataUtils.setUserInfo(bean);
                if (-999 == bean.getInfo().getId()) {
                    BindMobileActivity.start(wUserInfo);
                } else {
                    DataUtils.setLogin(true);
                    ActivityUtils.startActivity(MainActivity.class);
                }
                // Closes every PreLoginActivity in the stack on either success path; a non-empty
                // code only shows the server message and keeps this screen.
                ActivityUtils.finishActivity(PreLoginActivity.class);
            } else {
                CToastUtils.showShort(bean.getMsg());
            }
        });
    }
}
