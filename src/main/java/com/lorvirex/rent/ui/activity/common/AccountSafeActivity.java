/*
 * Account-security screen whose one action is cancelling the account: tapping that row opens a
 * confirmation popup, and only a confirmed choice sends the logoff request, whose success shows a
 * toast and hands over to DataUtils.userAuthFailure.
 */
package com.lorvirex.rent.ui.activity.common;

import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityAccountSafeBinding;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

/**
 * 账户安全
 * 注销
 */
public class AccountSafeActivity extends AppBindBaseActivity<ActivityAccountSafeBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onDoSelf() {
        setTitle(StringUtils.getString(R.string.account_safe));
    }

    @Override
    protected void addListener() {
        mBinding.flAccountInvalid.setOnClickListener(v -> new VerifyCancelPopup(this, "是否确定注销账户？\n注销后将无法进行登录", confirm -> {
            if (confirm) {
                // A false confirm sends nothing. On success the toast is shown before
                // userAuthFailure, and this code adds no failure handling beyond what BaseConsumer
                // does.
                HttpUtils.getServices().logoff()
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        CToastUtils.showShort("注销成功");
                        DataUtils.userAuthFailure();
                    }
                });
            }
        }).showVerify());
    }


}
