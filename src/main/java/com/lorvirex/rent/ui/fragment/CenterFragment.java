/*
 * Profile tab: shows the saved user's avatar, nickname and mobile or a login prompt, and routes
 * each menu entry to its page. The header is redrawn from locally saved login data on first load,
 * on every resume and whenever the tab becomes visible, so it reflects logins or profile edits
 * made on other screens without a network call. Entries for personal data go through loggedIn,
 * which opens the login page instead when there is no session; the rest open directly. The
 * pay-at-store entry first fetches the newest order to find its pickup store.
 */
package com.lorvirex.rent.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.lib.common.base.BaseBindFragment;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.FragmentCenterBinding;
import com.lorvirex.rent.ui.activity.UseGuideActivity;
import com.lorvirex.rent.ui.activity.UserInfoActivity;
import com.lorvirex.rent.ui.activity.banner.HdtcActivity;
import com.lorvirex.rent.ui.activity.banner.YqhyActivity;
import com.lorvirex.rent.ui.activity.center.FeedbackActivity;
import com.lorvirex.rent.ui.activity.center.InvoiceApplyActivity;
import com.lorvirex.rent.ui.activity.center.JfActivity;
import com.lorvirex.rent.ui.activity.center.TghdActivity;
import com.lorvirex.rent.ui.activity.center.WdhbActivity;
import com.lorvirex.rent.ui.activity.center.WzInfoActivity;
import com.lorvirex.rent.ui.activity.center.dmf.DmfActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqGetActivity;
import com.lorvirex.rent.ui.activity.common.SettingActivity;
import com.lorvirex.rent.ui.activity.qb.QbListActivity;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的
 */
public class CenterFragment extends BaseBindFragment<FragmentCenterBinding> {

    @Override
    public FragmentCenterBinding onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentCenterBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {
        showUserInfo();
    }

    @Override
    public void addListener() {
        mBinding.tvLogin.setOnClickListener(view -> AccountUtils.goToLogin());

        // These six entries open without a login check.
        mBinding.tvSetting.setOnClickListener(view -> SettingActivity.start());
        mBinding.tvYhqGet.setOnClickListener(view -> YhqGetActivity.start());
        mBinding.tvQb.setOnClickListener(view -> ActivityUtils.startActivity(QbListActivity.class));
        mBinding.tvHdtc.setOnClickListener(view -> HdtcActivity.start());
        mBinding.tvYqhy.setOnClickListener(view -> YqhyActivity.start());
        mBinding.tvGuide.setOnClickListener(view -> UseGuideActivity.start());

        // Each guarded entry calls loggedIn first; when it returns false the login page is already
        // opening and the target page is not.
        mBinding.tvUserinfo.setOnClickListener(view -> {
            if (loggedIn()) UserInfoActivity.start();
        });
        mBinding.tvFeedback.setOnClickListener(view -> {
            if (loggedIn()) FeedbackActivity.start();
        });
        mBinding.tvInvoice.setOnClickListener(view -> {
            if (loggedIn()) InvoiceApplyActivity.start();
        });
        mBinding.tvJf.setOnClickListener(view -> {
            if (loggedIn()) JfActivity.start();
        });
        mBinding.tvWdhb.setOnClickListener(view -> {
            if (loggedIn()) WdhbActivity.start();
        });
        mBinding.tvTghd.setOnClickListener(view -> {
            if (loggedIn()) TghdActivity.start();
        });
        mBinding.tvWz.setOnClickListener(view -> {
            if (loggedIn()) WzInfoActivity.start();
        });
        mBinding.tvYhq.setOnClickListener(view -> {
            //不带订单：我的优惠券
            if (loggedIn()) YhqActivity.start(null, null);
        });
        mBinding.tvVip.setOnClickListener(view -> {
            //不用于支付：我的会员卡
            if (loggedIn()) VipBuyActivity.start(false, null);
        });
        mBinding.tvDmf.setOnClickListener(view -> {
            if (loggedIn()) dmf();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the header each time the tab is reported visible, not only on resume.
        if (isVisibleToUser) {
            showUserInfo();
        }
    }

    /**
     * 显示保存的用户信息；未登录时显示"登录/注册"
     */
    private void showUserInfo() {
        // The visibility hint can arrive before the view is bound, so a null binding just skips
        // the refresh.
        if (mBinding == null) {
            return;
        }
        UserInfoBean userInfoBean = null;
        // Both the login flag and parsed saved data must be present; either one missing shows the
        // logged-out header.
        if (DataUtils.isLogin()) {
            LoginBean loginBean = DataUtils.getUserInfo();
            if (loginBean != null) {
                userInfoBean = loginBean.getInfo();
            }
        }
        if (userInfoBean == null) {
            mBinding.tvLogin.setVisibility(View.VISIBLE);
            mBinding.tvNickname.setVisibility(View.GONE);
            mBinding.tvMobile.setVisibility(View.GONE);
            mBinding.imgHeader.setImageResource(R.mipmap.ic_default_header_bw);
            return;
        }
        mBinding.tvLogin.setVisibility(View.GONE);
        mBinding.tvNickname.setVisibility(View.VISIBLE);
        mBinding.tvMobile.setVisibility(View.VISIBLE);
        String mobile = DataUtils.getSafeString(userInfoBean.getMobile());
        String nickname = userInfoBean.getNickname();
        // An empty nickname falls back to the mobile number, which then appears on both lines.
        mBinding.tvNickname.setText(TextUtils.isEmpty(nickname) ? mobile : nickname);
        mBinding.tvMobile.setText(mobile);
        // A relative avatar path is expanded by fullUrl; the default avatar serves as both
        // placeholder and error image.
        PictureUtils.loadPicture(mBinding.imgHeader, DataUtils.fullUrl(userInfoBean.getImgurl()),
                R.mipmap.ic_default_header_bw, R.mipmap.ic_default_header_bw);
    }

    /**
     * 当面付：在最近一单的取车门店付款
     */
    private void dmf() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        // Newest first by descending id, page 1, so element 0 is taken as the latest order.
        map.put("orderStr", "id-desc");
        map.put("pageNum", 1);
        HttpUtils.getServices().orderList(map)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderEntity>>() {
                    @Override
                    public void onSuccess(List<OrderEntity> datas) {
                        // A null or empty page means the user has no orders; nothing opens.
                        if (datas == null || datas.size() <= 0) {
                            CToastUtils.showShort("您当前暂无订单");
                        } else {
                            // Opens the pay-at-store page for that order's extraStoreuid.
                            DmfActivity.start(datas.get(0).getExtraStoreuid());
                        }
                    }
                });
    }

    private boolean loggedIn() {
        if (DataUtils.isLogin()) {
            return true;
        }
        AccountUtils.goToLogin();
        return false;
    }
}
