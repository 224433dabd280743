/*
 * Drives a phone-number login screen where one input field holds either a password or an SMS code.
 * start stores the caller's agreement state in a static field, and onDoSelf copies it into the
 * instance before building the UI. changeLoginType keeps the hint, toggle label, masking and SMS
 * button in step with isPwdLogin. The login tap checks the mobile number, then the code, then
 * agreement, and posts a form whose grant type matches the mode. Success stores the user and moves
 * to the main screen; failure shows the server message.
 */
package com.lorvirex.rent.ui.activity;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.HttpErrorBean;
import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.databinding.ActivityMobileRegLoginBinding;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.ui.dialog.UserProtocolPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;

/**
 * 手机号注册登录页面
 */
public class MobileRegLoginActivity extends AppBindBaseActivity<ActivityMobileRegLoginBinding> {

    /**
     * Written by start just before launch and read once in onDoSelf; being static, it carries the
     * value into the new instance without an intent extra.
     */
    private static boolean outAgreed;

    private UserProtocolPopup userProtocolPopup;

    /**
     * Whether the protocol checkbox is ticked; login is refused while this is false.
     */
    private boolean agree = false;

    /**
     * True means password login and false means SMS-code login; it picks the form field name,
     * grant type, hint, masking and SMS button visibility.
     */
    private boolean isPwdLogin = true;

    public static void start(boolean agreed) {
        // The flag must be stored before the activity starts so onDoSelf sees it.
        outAgreed = agreed;
        ActivityUtils.startActivity(MobileRegLoginActivity.class);
    }

    @Override
    protected void onDoSelf() {
        agree = outAgreed;
        mBinding.imgAgreeProtocol.setImageResource(agree ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);
        // Runs once at start-up so the default password mode gets its hint, masking and hidden SMS
        // button before any toggle.
        changeLoginType();
        setProtocol();
    }

    @Override
    protected void addListener() {
        mBinding.imgBack.setOnClickListener(view -> onBackPressed());
        mBinding.llProtocol.setOnClickListener(view -> showProtocolAgree());
        mBinding.tvLoginTypeChange.setOnClickListener(view -> {
            isPwdLogin = !isPwdLogin;
            // Clearing the shared field keeps a typed password from being sent as an SMS code, or
            // shown unmasked, after switching modes.
            mBinding.etPwdCode.setText("");
            changeLoginType();
        });
        // The send button hands off to callBack, which checks the number before asking for a code.
        mBinding.tvSendSms.setSimpleCallBack(this::callBack);
        mBinding.tvForgetPwd.setOnClickListener(view -> ForgetPwdActivity.start(StringUtils.getString(R.string.reset_pwd)));

        //登录
        mBinding.tvLogin.setOnClickListener(view -> {
            String userName = mBinding.etMobile.getText().toString().trim();
            String loginCode = mBinding.etPwdCode.getText().toString().trim();

            // Checks run in a fixed order, mobile, then code, then agreement, so the user sees one
            // toast at a time, for the first problem.
            if (!RegexUtils.isMobileSimple(userName)) {
                CToastUtils.showShort(getString(R.string.input_mobile));
                return;
            }

            if (TextUtils.isEmpty(loginCode)) {
                CToastUtils.showShort(getString(isPwdLogin ? R.string.input_pwd : R.string.input_verify_code));
                return;
            }

            if (!agree) {
                CToastUtils.showShort(DataUtils.getUnCheckedRemind(R.string.user_protocol));
                return;
            }

            // The username is always the trimmed mobile; the credential goes under password or
            // sms_code depending on the mode.
            Map<String, Object> params = new HashMap<>();
            params.put("username", userName);
            if (isPwdLogin) {
                params.put("password", loginCode);
            } else {
                params.put("sms_code", loginCode);
            }

            // Client fields go in the multipart body and the credentials go in params; grant_type
            // must match the key used above, password with password and sms with sms_code.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("client_id", "android")
                    .addFormDataPart("client_secret", "1234")
                    .addFormDataPart("grant_type", isPwdLogin ? "password" : "sms");

            HttpUtils.getServices()
                    .login(params, builder.build())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(bean -> {
                        // An empty code in the response body means success; any non-empty code is
                        // a failure, and its msg is shown, or a generic text if msg is empty.
                        if (TextUtils.isEmpty(bean.getCode())) {
                            DataUtils.setLogin(true);

                            DataUtils.setUserInfo(bean);

                            ActivityUtils.startActivity(MainActivity.class);
                            // Closing this screen and the pre-login screen leaves MainActivity on
                            // top, so pressing back cannot return to the login flow.
                            ActivityUtils.finishActivity(MobileRegLoginActivity.class);
                            ActivityUtils.finishActivity(PreLoginActivity.class);
                            finish();
                        } else {
                            String msg = bean.getMsg();
                            CToastUtils.showShort(TextUtils.isEmpty(msg) ? "未知错误" : msg);
                        }
                    }, e -> {
                        try {
                            // On HTTP errors, reflection reads the exception's response field and
                            // parses its error body as JSON. Only code 400 shows the server's
                            // message. A reflection, IO or parse failure goes to the catch and
                            // shows the generic toast.
                            HttpErrorBean errorBean = GsonUtils.fromJson(ReflectUtils.reflect(e).field("response").<Response>get().errorBody().string(), HttpErrorBean.class);
                            if ("400".equals(errorBean.getCode())) {
                                CToastUtils.showShort(errorBean.getMsg());
                            } else {
                                CToastUtils.showShort("未知错误");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            CToastUtils.showShort("未知错误");
                        }
                    });
        });
    }

    private void changeLoginType() {
        //切换登录方式
        mBinding.tvLoginTypeChange.setText(getString(isPwdLogin ? R.string.login_by_code : R.string.login_by_pwd));
        mBinding.etPwdCode.setHint(getString(isPwdLogin ? R.string.input_pwd : R.string.input_verify_code));
        // The SMS send button exists only in code mode.
        mBinding.tvSendSms.setVisibility(isPwdLogin ? View.GONE : View.VISIBLE);

        //密码短信验证码
        if (isPwdLogin) {
            // Password mode masks the typed characters.
            mBinding.etPwdCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // Code mode shows the digits in plain text.
            mBinding.etPwdCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Builds the agreement line in four segments: the lead-in text toggles agreement like the row
     * does, each bracketed title fetches and opens its protocol, and the joining word is plain
     * text.
     */
    private void setProtocol() {
        SpanUtils.with(mBinding.tvUserProtocol)
                .append("我已阅读并同意")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showProtocolAgree();
                    }

                    @Override//去掉下划线
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.white));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                        // A transparent highlight keeps the TextView from flashing a selection
                        // colour when a span is tapped.
                        mBinding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                })
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Fetches the protocol for type yh and opens the first entry's title and
                        // content; a null or empty list opens nothing.
                        HttpUtils.getServices()
                                .protocol("yh")
                                .compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                                    @Override
                                    public void onSuccess(List<ProtocolBean> protocols) {
                                        if (protocols != null && protocols.size() > 0) {
                                            ProtocolBean bean = protocols.get(0);
                                            WebContentViewActivity.start(bean.getTitle(), bean.getContent());
                                        }
                                    }
                                });
                    }

                    @Override//去掉下划线
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.theme_green));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                        mBinding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                })
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .append("和")
                .append("《隐私协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.theme_green))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as the user agreement, using type ys.
                        HttpUtils.getServices()
                                .protocol("ys")
                                .compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                                    @Override
                                    public void onSuccess(List<ProtocolBean> protocols) {
                                        if (protocols != null && protocols.size() > 0) {
                                            ProtocolBean bean = protocols.get(0);
                                            WebContentViewActivity.start(bean.getTitle(), bean.getContent());
                                        }
                                    }
                                });
                    }

                    @Override//去掉下划线
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.theme_green));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                        mBinding.tvUserProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                })
                .setForegroundColor(ColorUtils.getColor(R.color.white))
                .create();
    }

    private void showProtocolAgree() {
        // Once the stored preference flag is true, a tap just flips the checkbox. Until then, each
        // tap shows the popup, whose callback sets agree to the user's choice.
        if (SPUtils.getInstance().getBoolean("userAcceptProtocolShowOnce", false)) {
            agree = !agree;
            mBinding.imgAgreeProtocol.setImageResource(agree ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);
        } else {
            if (userProtocolPopup == null) {
                // The popup is built on first use and reused on later taps. The lambda parameter
                // shadows the field, so this.agree is needed to write the field.
                userProtocolPopup = new UserProtocolPopup(this, agree -> {
                    this.agree = agree;
                    mBinding.imgAgreeProtocol.setImageResource(this.agree ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);
                }, false);
            }
            userProtocolPopup.showProtocol();
        }
    }

    /**
     * Runs when the SMS button is tapped; the button's countdown starts only after the server
     * confirms the SMS was sent.
     */
    private void callBack(Object o) {
        String userName = mBinding.etMobile.getText().toString().trim();
        if (RegexUtils.isMobileSimple(userName)) {
            HttpUtils.getServices()
                    .sendSms(userName, "login")
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            CToastUtils.showShort(R.string.success);
                            mBinding.tvSendSms.countDown();
                        }
                    });
        } else {
            // An invalid number sends no request and starts no countdown.
            CToastUtils.showShort(getString(R.string.input_mobile));
        }
    }

    @Override
    protected int getLayout() {
        // The layout must provide every view referenced through mBinding above.
        return R.layout.activity_mobile_reg_login;
    }
}
