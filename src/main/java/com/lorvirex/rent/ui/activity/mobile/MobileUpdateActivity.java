/*
 * Lets the user change their account phone number by verifying both the current and the new number
 * with SMS codes. onDoSelf wires two countdown send buttons, each of which checks its own number
 * field and requests a code. It also wires a submit button that checks all four fields before
 * sending them in one request. The current-number field is prefilled from stored login info at the
 * end of setup, and a successful submit closes the screen.
 */
package com.lorvirex.rent.ui.activity.mobile;

import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.cusView.CountdownView;
import com.lorvirex.rent.databinding.ActivityMobileUpdateBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

public class MobileUpdateActivity extends AppBindBaseActivity<ActivityMobileUpdateBinding> {
    private EditText et_mobile;
    private EditText et_new_mobile;
    private EditText et_sms_code;
    private EditText et_new_sms_code;
    /**
     * Countdown view for the current number. It both triggers the code request through its
     * callback and runs the timer once the request succeeds.
     */
    CountdownView tvCountdown;
    private CountdownView tvNewCountdown;

    public static void start() {
        ActivityUtils.startActivity(MobileUpdateActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle(getString(R.string.mobile_update));
        et_mobile = findViewById(R.id.et_mobile);
        et_new_mobile = findViewById(R.id.et_new_mobile);
        et_sms_code = findViewById(R.id.et_sms_code);
        et_new_sms_code = findViewById(R.id.et_new_sms_code);

        tvCountdown = findViewById(R.id.tv_send_sms);
        tvNewCountdown = findViewById(R.id.tv_new_send_sms);

        // Runs when the first send button is pressed. countDown() starts only in onSuccess, so a
        // rejected number or a failed request leaves the button ready to press again.
        tvCountdown.setSimpleCallBack(o -> {
            final var mobile = et_mobile.getText().toString().trim();
            if (RegexUtils.isMobileSimple(mobile)) {
                // Both send buttons pass the same "bind" type string along with the number.
                HttpUtils.getServices().sendSms(mobile, "bind")
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                CToastUtils.showShort(R.string.success);
                                tvCountdown.countDown();
                            }
                        });
            } else {
                // The number fails the simple mobile check, so no request is made and no countdown
                // starts.
                CToastUtils.showShort(getString(R.string.input_mobile));

            }
        });

        // Same flow as above, but it reads the new-number field and drives the second countdown,
        // so the two timers run independently of each other.
        tvNewCountdown.setSimpleCallBack(o -> {
            final var mobile = et_new_mobile.getText().toString().trim();
            if (RegexUtils.isMobileSimple(mobile)) {
                HttpUtils.getServices().sendSms(mobile, "bind")
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                CToastUtils.showShort(R.string.success);
                                tvNewCountdown.countDown();
                            }
                        });
            } else {
                CToastUtils.showShort(getString(R.string.input_mobile));

            }
        });

        findViewById(R.id.tv_verify).setOnClickListener(view -> {
            final var mobile = et_mobile.getText().toString().trim();
            final var newMobile = et_new_mobile.getText().toString().trim();
            final var smsCode = et_sms_code.getText().toString().trim();
            final var newSmsCode = et_new_sms_code.getText().toString().trim();
            // The checks run in field order (current number, its code, new number, its code) and
            // stop at the first failure, so only one toast shows. A code is only checked for being
            // non-empty, not for its length or format.
            if (!RegexUtils.isMobileSimple(mobile)) {
                CToastUtils.showShort(getString(R.string.input_mobile));
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                CToastUtils.showShort(getString(R.string.input_verify_code));
                return;
            }
            if (!RegexUtils.isMobileSimple(newMobile)) {
                CToastUtils.showShort(getString(R.string.input_mobile));
                return;
            }
            if (TextUtils.isEmpty(newSmsCode)) {
                CToastUtils.showShort(getString(R.string.input_verify_code));
                return;
            }
            // The old number, new number and both codes go to the server together in a single
            // updateMobile call.
            HttpUtils.getServices()
                    .updateMobile(mobile, smsCode, newMobile, newSmsCode)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            CToastUtils.showShort(R.string.success);
                            // The screen closes only on success, so after a failure the entered
                            // values stay for another try.
                            finish();
                        }
                    });
        });
        // The prefill runs after the listeners are set, and the field stays editable.
        setUserMobile();
    }


    /**
     * Copies the mobile number from the cached login info. If the login bean or its info is null,
     * the field is left as it was.
     */
    private void setUserMobile() {
        final var loginBean = DataUtils.getUserInfo();
        if (loginBean != null) {
            var infoBean = loginBean.getInfo();
            if (infoBean != null) {
                et_mobile.setText(infoBean.getMobile());
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_mobile_update;
    }

    @Override
    protected void addListener() {

    }
}
