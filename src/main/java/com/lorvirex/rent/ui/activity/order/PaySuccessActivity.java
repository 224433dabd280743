/*
 * Confirms a finished payment: start() stores the paid amount and order id in static fields,
 * onDoSelf shows the amount, and one button opens OrderDetailActivity for that id and then closes
 * this screen, while the other only closes it.
 */
package com.lorvirex.rent.ui.activity.order;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityPaySuccessBinding;
import com.lorvirex.rent.utils.PriceUtils;

public class PaySuccessActivity extends AppBindBaseActivity<ActivityPaySuccessBinding> {

    private static double price;
    private static long orderId;

    public static void start(double tempPrice, long orderId) {
        PaySuccessActivity.price = tempPrice;
        PaySuccessActivity.orderId = orderId;

        ActivityUtils.startActivity(PaySuccessActivity.class);
    }

    @Override
    protected void onDoSelf() {
        // The amount goes through PriceUtils.getNotEndZeroNum with no currency prefix added here.
        mBinding.tvPrice.setText(PriceUtils.getNotEndZeroNum(price));
    }

    @Override
    protected void addListener() {
        mBinding.tvOrderDetail.setOnClickListener(v -> {
            OrderDetailActivity.start(orderId);
            finish();
        });
        mBinding.tvIndexPage.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }
}
