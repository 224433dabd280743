/*
 * Lets the user choose whether to apply loyalty points to an order and reports the choice through
 * a static callback set by start(). On creation it marks the option given by useJf. It then
 * fetches the points cap and, only after that succeeds, the user's balance, because the usable
 * amount is the smaller of the two. Tapping "use" passes that amount to the callback, tapping
 * "don't use" passes 0.0, and both close the screen.
 */
package com.lorvirex.rent.ui.activity.order;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.scope.ScopeLimitEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityJfDkBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

public class JfDkActivity extends AppBindBaseActivity<ActivityJfDkBinding> {

    /**
     * Static, set by start() before launch, and kept until the next start() call replaces it.
     */
    private static SimpleCallBack<Double> simpleCallBack;
    private static boolean useJf;

    public static void start(SimpleCallBack<Double> simpleCallBack, boolean useJf) {
        JfDkActivity.simpleCallBack = simpleCallBack;
        JfDkActivity.useJf = useJf;
        ActivityUtils.startActivity(JfDkActivity.class);
    }

    /**
     * Stays 0 until loadUserInfo succeeds, so tapping "use" before both requests finish reports
     * 0.0.
     */
    private double maxUseIntegrate;
    private UserInfoBean userInfoBean;
    /**
     * Points cap from the server, 0 until scopeLimit succeeds.
     */
    private double backMax;

    @Override
    protected void onDoSelf() {
        setTitle("积分抵扣");
        mBinding.imgUseJf.setImageResource(useJf ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);
        mBinding.imgUnUseJf.setImageResource(useJf ? R.mipmap.ic_menu_unselect : R.mipmap.ic_menu_selected);
        scopeLimit();
    }

    @Override
    protected void addListener() {
        mBinding.flUnUse.setOnClickListener(view -> {
            if (simpleCallBack != null) {
                // A value of 0.0 tells the caller that no points are applied.
                simpleCallBack.callBack(0.0);
            }
            // The icons are swapped before finish() only as brief visual feedback, because the
            // screen closes right away.
            mBinding.imgUnUseJf.setImageResource(R.mipmap.ic_menu_selected);
            mBinding.imgUseJf.setImageResource(R.mipmap.ic_menu_unselect);
            finish();
        });
        mBinding.flUse.setOnClickListener(view -> {
            if (simpleCallBack != null) {
                simpleCallBack.callBack(maxUseIntegrate);
            }
            mBinding.imgUseJf.setImageResource(R.mipmap.ic_menu_selected);
            mBinding.imgUnUseJf.setImageResource(R.mipmap.ic_menu_unselect);
            finish();
        });
    }

    private void scopeLimit() {
        HttpUtils.getServices().scopeLimit()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ScopeLimitEntity>() {
                    @Override
                    public void onSuccess(ScopeLimitEntity scopeLimitEntity) {
                        if (scopeLimitEntity != null) {
                            // intValue() drops any fraction, so a cap of 150.8 becomes 150. A null
                            // entity keeps the previous backMax, which is 0 on a first launch.
                            backMax = scopeLimitEntity.getBackMax().intValue();
                        }
                        mBinding.tvSyJfRule.setText("最高可使用" + PriceUtils.getNotEndZeroNum(backMax) + "积分抵扣");
                        // Chained here so that backMax is set before the balance is compared with
                        // it.
                        loadUserInfo();
                    }
                });

    }

    private void loadUserInfo() {
        HttpUtils.getServices().userInfo(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean infoBean) {
                        userInfoBean = infoBean;
                        DataUtils.setUserInfo(userInfoBean);
                        final var myJf = userInfoBean.getIntegrate();
                        // Usable points are the balance capped by the limit. For example, a
                        // balance of 800 with a cap of 500 gives 500, and a balance of 300 with
                        // the same cap gives 300. That amount is also converted to money by
                        // PriceUtils.jf2Money for display.
                        maxUseIntegrate = Math.min(myJf, backMax);// 以此处最小的为准
                        mBinding.tvSyJf.setText("剩余积分" + PriceUtils.getNotEndZeroNum(myJf));
                        mBinding.tvDkJf.setText("抵扣" + PriceUtils.getNotEndZeroNum(maxUseIntegrate) + "积分("
                                + StringUtils.getString(R.string.rmb) + PriceUtils.jf2Money(maxUseIntegrate) + ")");
                    }
                });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_jf_dk;
    }
}
