/*
 * Settings screen that wires each row to an action: logout behind a confirmation popup, password
 * change, user and privacy agreements, contact, phone-number change, the about page and account
 * security. The agreement, contact and about rows fetch data through HttpUtils with
 * schedulersTransformer and act only on the first item of a non-empty list, doing nothing on null
 * or empty replies. The contact row builds a two-button dialog whose confirm button goes through
 * contact, which checks or requests the phone permission before dialing and closes that dialog via
 * the static DialogClient.getDialog().
 */
package com.lorvirex.rent.ui.activity.common;

import android.Manifest;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.PlatformEntity;
import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.bean.help.AboutEntity;
import com.lorvirex.rent.databinding.ActivitySettingBinding;
import com.lorvirex.rent.ui.activity.ForgetPwdActivity;
import com.lorvirex.rent.ui.activity.mobile.MobileUpdateActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.ui.dialog.DialogClient;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.List;

/**
 * 设置页面
 * 修改密码
 * 退出登录
 */
public class SettingActivity extends AppBindBaseActivity<ActivitySettingBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    public static void start() {
        ActivityUtils.startActivity(SettingActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("设置");
        // The app's version name is placed after the literal label and a "V".
        String versionStr = "版本号：V" + AppUtils.getAppVersionName();
        mBinding.tvVersion.setText(versionStr);
    }

    @Override
    protected void addListener() {
        //退出登录
        mBinding.flExitLogin.setOnClickListener(v -> new VerifyCancelPopup(this, "是否确定退出？", confirm -> {
            if (confirm) {
                // Only a confirmed popup logs out; the work itself is left to
                // DataUtils.userAuthFailure.
                DataUtils.userAuthFailure();
            }
        }).showVerify());
        //修改密码
        mBinding.flModifyLoginPwd.setOnClickListener(v -> ForgetPwdActivity.start(StringUtils.getString(R.string.login_pwd_update)));
        //用户协议
        mBinding.flUserProtocol.setOnClickListener(v -> {
            //yh：用户注册协议；ys：隐私协议
            HttpUtils.getServices().protocol("yh")
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                        @Override
                        public void onSuccess(List<ProtocolBean> list) {
                            if (list != null && list.size() > 0) {//取第一个有内容
                                ProtocolBean bean = list.get(0);
                                WebContentViewActivity.start(bean.getTitle(), bean.getContent());
                            }
                        }
                    });
        });
        //隐私保护
        mBinding.flPrivateProtocol.setOnClickListener(v -> {
            //yh：用户注册协议；ys：隐私协议
            HttpUtils.getServices().protocol("ys")
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                        @Override
                        public void onSuccess(List<ProtocolBean> list) {
                            if (list != null && list.size() > 0) {//取第一个有内容
                                ProtocolBean bean = list.get(0);
                                WebContentViewActivity.start(bean.getTitle(), bean.getContent());
                            }
                        }
                    });
        });
        //联系我们
        mBinding.flContact.setOnClickListener(v -> HttpUtils.getServices().platformInfo()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<PlatformEntity>>() {
                    @Override
                    public void onSuccess(List<PlatformEntity> o) {
                        // Each tap sends a fresh platformInfo request and builds a new dialog, and
                        // only the first entity's getLfrx value is used.
                        if (o != null && o.size() > 0) {
                            // The dialog text passes through DataUtils.getSafeString, while the
                            // dial action receives contactNumStr unchanged.
                            String contactNumStr = o.get(0).getLfrx();
                            // The right button does not dismiss the dialog itself; contact closes
                            // it only when dialing goes ahead, so an ordinary permission denial
                            // leaves it open.
                            new DialogClient.Builder(SettingActivity.this)
                                    .setContent(DataUtils.getSafeString(contactNumStr))
                                    .setLeftText(StringUtils.getString(R.string.cancel))
                                    .setRightText(StringUtils.getString(R.string.verify))
                                    .setCancelable(false)
                                    .setLeftListener(view -> DialogClient.getDialog().dismiss())
                                    .setRightlListener(view -> contact(contactNumStr))
                                    .build();
                        }
                    }
                }));
        //更换手机号
        mBinding.flModifyMobile.setOnClickListener(v -> MobileUpdateActivity.start());
        //关于我们
        mBinding.flAbout.setOnClickListener(v -> HttpUtils.getServices().about()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<AboutEntity>>() {
                    @Override
                    public void onSuccess(List<AboutEntity> aboutEntities) {
                        if (aboutEntities != null && aboutEntities.size() > 0) {
                            // Only the first entry is shown, and AboutUsActivity receives it
                            // through its static handoff.
                            AboutUsActivity.start(aboutEntities.get(0));
                        }
                    }
                }));
        //账户安全
        mBinding.flAccountSafe.setOnClickListener(v -> ActivityUtils.startActivity(AccountSafeActivity.class));
    }


    /**
     * Dials serviceTel once CALL_PHONE is granted. If it is already granted, the method dismisses
     * the contact dialog and calls at once. Otherwise it requests the PHONE group, where the
     * rationale always asks again and a grant leads to the same dismiss-and-call. It relies on
     * DialogClient.getDialog() returning the contact dialog built just before.
     */
    final void contact(String serviceTel) {
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            DialogClient.getDialog().dismiss();
            PhoneUtils.call(serviceTel);
        } else {
            PermissionUtils.permission("PHONE")
                    .rationale((activity, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    DialogClient.getDialog().dismiss();
                    PhoneUtils.call(serviceTel);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // permissionsDeniedForever is empty for a plain refusal, so the app settings
                    // page opens only after a permanent denial, and a plain refusal does nothing.
                    if (!permissionsDeniedForever.isEmpty()) {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }
            }).request();
        }
    }
}
