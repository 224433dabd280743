/*
 * Links a phone number to a WeChat login and signs the user in. start stores the WeChat profile in
 * a static field before opening the screen, and the countdown view requests a binding SMS code.
 * The verify button sends the mobile, the code and the profile fields together. A successful reply
 * is saved as the logged-in user and replaces the pre-login screen with the main one.
 */
package com.lorvirex.rent.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.cusView.CountdownView;
import com.lorvirex.rent.databinding.ActivityBindMobileBinding;
import com.lorvirex.rent.third.wechat.WechatUserInfoBean;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>@description</b><br>
 * 绑定手机号
 */
public class BindMobileActivity extends AppBindBaseActivity<ActivityBindMobileBinding> {

    /**
     * Static so that start can hand the profile to the new instance; it stays set until start is
     * called again.
     */
    private static WechatUserInfoBean wechatUserInfoBean;

    CountdownView tvCountdown;
    private EditText et_mobile;
    private EditText et_sms_code;

    public static void start(WechatUserInfoBean userInfoBean) {
        wechatUserInfoBean = userInfoBean;
        ActivityUtils.startActivity(BindMobileActivity.class);
    }

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(BindMobileActivity.this);
        setTitle(getString(R.string.mobile_bind));

        // addListener dereferences these three fields, so they must be assigned before it runs.
        tvCountdown = findViewById(R.id.tv_send_sms);
        et_mobile = findViewById(R.id.et_mobile);
        et_sms_code = findViewById(R.id.et_sms_code);
    }

    @Override
    protected void addListener() {
        // The "bind" type is passed with the number, and the countdown starts only after the
        // server accepts the request, so a failed send does not start it.
        tvCountdown.setSimpleCallBack(v -> {
            String strMobile = et_mobile.getText().toString().trim();
            // RegexUtils.isMobileSimple checks only the number's shape; an invalid or empty entry
            // shows a prompt and sends nothing.
            if (RegexUtils.isMobileSimple(strMobile)) {
                HttpUtils.getServices()
                        .<Object>sendSms(strMobile, "bind")
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object obj) {
                                CToastUtils.showShort(R.string.success);
                                tvCountdown.countDown();
                            }
                        });

            } else {
                CToastUtils.showShort(getString(R.string.input_mobile));
            }
        });

        mBinding.tvVerify.setOnClickListener(v -> {
            String strMobile = et_mobile.getText().toString().trim();
            String strSmsCode = et_sms_code.getText().toString().trim();

            // The checks run in order, mobile first and then SMS code, and only the first failure
            // is shown.
            if (!RegexUtils.isMobileSimple(strMobile)) {
                CToastUtils.showShort(getString(R.string.input_mobile));
            } else if (TextUtils.isEmpty(strSmsCode)) {
                CToastUtils.showShort(getString(R.string.input_verify_code));
            } else {
                Map<String, Object> parms = new HashMap<>();
                parms.put("mobile", strMobile);
                parms.put("smsCode", strSmsCode);
                // Without a stored WeChat profile the click sends no request.
                if (wechatUserInfoBean != null) {
                    parms.put("openid", wechatUserInfoBean.getOpenid());
                    parms.put("unionid", wechatUserInfoBean.getUnionid());
                    parms.put("nickname", wechatUserInfoBean.getNickname());
                    parms.put("headImg", wechatUserInfoBean.getHeadimgurl());
                    // gender takes the sex value exactly as the WeChat bean returns it.
                    parms.put("gender", wechatUserInfoBean.getSex());

                    HttpUtils.getServices()
                            .<UserInfoBean>bindMobile(parms)
                            .compose(HttpUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<UserInfoBean>() {
                                @Override
                                public void onSuccess(UserInfoBean userInfoBean) {
                                    // Login state and user info are stored first, then
                                    // PreLoginActivity is closed, MainActivity is opened and this
                                    // screen finishes itself.
                                    DataUtils.setLogin(true);
                                    DataUtils.setUserInfo(userInfoBean);
                                    ActivityUtils.finishActivity(PreLoginActivity.class);
                                    ActivityUtils.startActivity(MainActivity.class);
                                    finish();
                                }

                                @Override
                                public void notExist(String msg) {
                                    // The base handling runs first, then the server's message is
                                    // shown as a toast.
                                    super.notExist(msg);
                                    CToastUtils.showShort(msg);
                                }
                            });
                }
            }

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_mobile;
    }

}
