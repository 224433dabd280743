/*
 * Resets a password using an SMS code. start stores the screen title statically. onDoSelf prefills
 * the mobile number from the saved user and wires the send-code and submit buttons. A successful
 * reset shows a toast and closes the screen.
 */
package com.lorvirex.rent.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.databinding.ActivityForgetPwdBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

/**
 * <b>@description</b><br>
 * 忘记密码
 */
public class ForgetPwdActivity extends AppBindBaseActivity<ActivityForgetPwdBinding> {

    /**
     * Static so that start can pass the title; shared by every instance until start is called
     * again.
     */
    private static String title;

    public static void start(String title) {
        ForgetPwdActivity.title = title;
        ActivityUtils.startActivity(ForgetPwdActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle(title);
        reloadUserInfo();

        // The "for" type is sent with the number, and the countdown starts only once the server
        // accepts the request.
        mBinding.tvSendSms.setSimpleCallBack(v -> {
            String strMobile = mBinding.etMobile.getText().toString().trim();
            if (RegexUtils.isMobileSimple(strMobile)) {
                HttpUtils.getServices()
                        .<Object>sendSms(strMobile, "for")
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object obj) {
                                CToastUtils.showShort(R.string.success);
                                mBinding.tvSendSms.countDown();
                            }
                        });

            } else {
                CToastUtils.showShort(getString(R.string.input_mobile));
            }
        });

        mBinding.tvVerify.setOnClickListener(v -> {
            String strMobile = mBinding.etMobile.getText().toString().trim();
            String strSmsCode = mBinding.etSmsCode.getText().toString().trim();
            String strInputPwd = mBinding.etInputPwd.getText().toString().trim();
            String strInputPwdAgain = mBinding.etInputPwdAgain.getText().toString().trim();
            // Validation stops at the first problem: mobile shape, then SMS code, then each
            // password field, then whether the two passwords match; for example, matching
            // passwords with an empty code stop at the code prompt.
            if (!RegexUtils.isMobileSimple(strMobile)) {
                CToastUtils.showShort(getString(R.string.input_mobile));
            } else if (TextUtils.isEmpty(strSmsCode)) {
                CToastUtils.showShort(getString(R.string.input_verify_code));
            } else if (TextUtils.isEmpty(strInputPwd)) {
                CToastUtils.showShort(getString(R.string.input_pwd));
            } else if (TextUtils.isEmpty(strInputPwdAgain)) {
                CToastUtils.showShort(getString(R.string.input_pwd_again));
            } else if (strInputPwd.equals(strInputPwdAgain)) {
                HttpUtils.getServices()
                        .<Object>resetPassword(strMobile, strInputPwd, strSmsCode)
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object obj) {
                                CToastUtils.showShort(R.string.success);
                                finish();
                            }

                        });
            } else {
                CToastUtils.showShort(R.string.input_pwd_twice_not_equal);
            }
        });
    }

    @Override
    protected void addListener() {
        // The back icon in the included title bar closes the screen.
        mBinding.inTitle.icBack.setOnClickListener(v -> finish());
    }

    private void reloadUserInfo() {
        // Either the saved login or its info may be null; in that case the field stays empty for
        // the user to fill.
        LoginBean userInfo = DataUtils.getUserInfo();
        if (userInfo != null) {
            UserInfoBean userInfoBean = userInfo.getInfo();
            if (userInfoBean != null) {
                mBinding.etMobile.setText(userInfoBean.getMobile());
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

}
