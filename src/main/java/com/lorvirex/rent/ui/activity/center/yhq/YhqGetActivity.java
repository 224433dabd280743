/*
 * Lists coupons the user can claim and lets them claim one coupon or all of them. coupons loads
 * the list into couponEntities, which the adapter shows, and switches between the list and the
 * empty view. Each successful claim calls coupons again so the claimed state is refreshed.
 * Claiming needs a logged-in user; otherwise the login screen opens.
 */
package com.lorvirex.rent.ui.activity.center.yhq;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.yhq.CouponAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.yhq.CouponEntity;
import com.lorvirex.rent.databinding.ActivityYhqGetBinding;
import com.lorvirex.rent.ui.activity.normal.TxtContentViewActivity;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class YhqGetActivity extends AppBindBaseActivity<ActivityYhqGetBinding> {

    private CouponAdapter couponAdapter;
    /**
     * Backing list for couponAdapter; it is replaced in place on each load.
     */
    private final List<CouponEntity> couponEntities = new ArrayList<>();

    public static void start() {
        ActivityUtils.startActivity(YhqGetActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yhq_get;
    }

    @Override
    protected void onDoSelf() {
        setTitle("领取优惠券");
        couponAdapter = new CouponAdapter(couponEntities);
        mBinding.rvList.setAdapter(couponAdapter);
        coupons();
    }

    @Override
    protected void addListener() {
        couponAdapter.addChildClickViewIds(R.id.tv_rule, R.id.tv_use);
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // position indexes couponEntities, the list the adapter displays.
            CouponEntity couponEntity = couponEntities.get(position);
            if (id == R.id.tv_use) {
                if (DataUtils.isLogin()) {
                    // A coupon that DataUtils.alreadyGetYhq reports as already claimed from its
                    // use-get count is skipped with no message.
                    if (!DataUtils.alreadyGetYhq(couponEntity.getUseGetCount())) {
                        List<String> list = new ArrayList<>();
                        // The claim call takes a joined id string, so a single id is wrapped in a
                        // list to reuse the same format as the claim-all button.
                        list.add(couponEntity.getId() + "");
                        HttpUtils.getServices().couponGet(DataUtils.parseListToStr(list))
                                .compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<Object>() {
                                    @Override
                                    public void onSuccess(Object ses) {
                                        CToastUtils.showShort("领取成功");
                                        coupons();
                                    }
                                });
                    }
                } else {
                    AccountUtils.goToLogin();
                }
            } else if (id == R.id.tv_rule) {
                TxtContentViewActivity.start("使用规则", couponEntity.getRules());
            }
        });
        mBinding.tvGetAll.setOnClickListener(view -> {
            if (DataUtils.isLogin()) {
                List<String> couponIds = new ArrayList<>();
                // Only coupons not already claimed are collected; if none remain, the no_coupon
                // toast shows and no request is sent.
                for (CouponEntity couponEntity : couponEntities) {
                    if (!DataUtils.alreadyGetYhq(couponEntity.getUseGetCount())) {
                        couponIds.add(couponEntity.getId() + "");
                    }
                }
                if (couponIds.size() > 0) {
                    HttpUtils.getServices().couponGet(DataUtils.parseListToStr(couponIds))
                            .compose(HttpUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<Object>() {
                                @Override
                                public void onSuccess(Object ses) {
                                    CToastUtils.showShort("领取成功");
                                    coupons();
                                }
                            });
                } else {
                    CToastUtils.showShort(R.string.no_coupon);
                }
            } else {
                AccountUtils.goToLogin();
            }
        });
    }

    final void coupons() {
        HttpUtils.getServices().coupons("3", "id-desc", true)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CouponEntity>>() {
                    @Override
                    public void onSuccess(List<CouponEntity> ses) {
                        // A null reply empties the list instead of keeping the old items.
                        couponEntities.clear();
                        if (ses != null) {
                            couponEntities.addAll(ses);
                        }
                        couponAdapter.notifyDataSetChanged();
                        // noData is true when there are items: then the list shows and tvNoCoupon
                        // hides, while 0 items show only the empty view.
                        boolean noData = couponEntities.size() > 0;
                        mBinding.tvNoCoupon.setVisibility(noData ? View.GONE : View.VISIBLE);
                        mBinding.rvList.setVisibility(noData ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
