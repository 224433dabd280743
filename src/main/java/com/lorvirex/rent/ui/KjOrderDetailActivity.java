/*
 * Shows the bargain progress of one order passed in through the static field that start sets:
 * price, total bargained amount, helper count, rules and the list of helper records, with a pay
 * button for orders whose status is 1. onDoSelf renders at once from the order alone, then fires
 * two independent requests, one for the bargain settings and one for the records. Each response
 * stores its data and re-renders everything through showKjInfo, so the screen stays consistent
 * whichever reply arrives first or if one fails.
 */
package com.lorvirex.rent.ui;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.UserKjAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.KjInfoEntity;
import com.lorvirex.rent.bean.order.KjRecordEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityKjOrderDetailBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的砍价
 */
public class KjOrderDetailActivity extends AppBindBaseActivity<ActivityKjOrderDetailBinding> {
    /**
     * Static, set by start before the Activity launches; a null value hides the pay button and
     * skips all loading.
     */
    private static OrderEntity orderEntity;
    private UserKjAdapter userKjAdapter;
    /**
     * Owned by this screen and shared with the adapter, so it is refilled in place rather than
     * replaced.
     */
    private final List<KjRecordEntity> kjRecordEntities = new ArrayList<>();
    private KjInfoEntity kjInfoEntity;

    public static void start(OrderEntity orderEntity) {
        KjOrderDetailActivity.orderEntity = orderEntity;
        ActivityUtils.startActivity(KjOrderDetailActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kj_order_detail;
    }

    @Override
    protected void onDoSelf() {
        setTitle("我的砍价");
        userKjAdapter = new UserKjAdapter(kjRecordEntities);
        mBinding.rvList.setAdapter(userKjAdapter);
        mBinding.tvContent.setVisibility(View.GONE);
        if (orderEntity == null) {
            mBinding.tvPay.setVisibility(View.GONE);
            return;
        }
        // getStatus is boxed; checking null first avoids unboxing a null.
        boolean unPaid = orderEntity.getStatus() != null && orderEntity.getStatus() == 1;
        mBinding.tvPay.setVisibility(unPaid ? View.VISIBLE : View.GONE);
        showKjInfo();
        kjDetail();
        kjRecord();
    }

    @Override
    protected void addListener() {
        mBinding.tvPay.setOnClickListener(v -> {
            if (orderEntity != null) {
                PayActivity.start(orderEntity);
            }
        });
    }

    private void kjDetail() {
        HttpUtils.getServices().kjDetail(orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<KjInfoEntity>() {
                    @Override
                    public void onSuccess(KjInfoEntity data) {
                        kjInfoEntity = data;
                        showKjInfo();
                    }
                });
    }

    private void kjRecord() {
        HttpUtils.getServices().kjRecord(orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<KjRecordEntity>>() {
                    @Override
                    public void onSuccess(List<KjRecordEntity> datas) {
                        // Cleared first so a null result empties the list instead of keeping stale
                        // rows.
                        kjRecordEntities.clear();
                        if (datas != null) {
                            kjRecordEntities.addAll(datas);
                        }
                        userKjAdapter.notifyDataSetChanged();
                        showKjInfo();
                    }
                });
    }

    /**
     * 价格、已砍金额、帮砍人数、规则
     */
    private void showKjInfo() {
        double price = orderEntity.getTotalPrice();
        // The bargain settings price, once loaded, overrides the order total.
        if (kjInfoEntity != null && kjInfoEntity.getPrice() != null) {
            price = kjInfoEntity.getPrice();
        }
        mBinding.tvPrice.setText("订单金额：" + StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(price));

        double kjPrice = 0;
        // Sum of every helper's bargain amount, e.g. records of 1.5 and 2 give 3.5 before
        // formatting.
        for (KjRecordEntity entity : kjRecordEntities) {
            kjPrice += entity.getBargainPrice();
        }
        mBinding.tvKjPrice.setText("已砍" + PriceUtils.getNotEndZeroNum(kjPrice) + "元");

        String person = "已有" + kjRecordEntities.size() + "人帮砍";
        // With 2 records and a personCount of 5 this reads 已有2人帮砍，共需5人.
        if (kjInfoEntity != null && kjInfoEntity.getPersonCount() != null) {
            person += "，共需" + kjInfoEntity.getPersonCount() + "人";
        }
        mBinding.tvPerson.setText(person);

        if (kjInfoEntity != null && !TextUtils.isEmpty(kjInfoEntity.getContent())) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(kjInfoEntity.getContent());
        } else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
    }

}
