/*
 * Shows the details of one coupon bundle and, unless the isUser flag is set, lets the user buy it.
 * The static start method stores the bundle and the flag in static fields and then launches the
 * screen. onDoSelf reads those fields to fill the views and the coupon list. onDestroy clears the
 * bundle only when the screen is finishing. addListener wires up the rule links, the description
 * popup and the buy popup, and confirming the buy popup calls order, which asks the server for an
 * order number before opening payment.
 */
package com.lorvirex.rent.ui.activity.qb;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.qb.QbYhqAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.quanbao.QuanBaoEntity;
import com.lorvirex.rent.bean.yhq.YhqUserEntity;
import com.lorvirex.rent.databinding.ActivityQbDetailBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.normal.TxtContentViewActivity;
import com.lorvirex.rent.ui.dialog.BottomBuyQuanBaoPopup;
import com.lorvirex.rent.ui.dialog.BottomContentPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class QuanBaoDetailActivity extends AppBindBaseActivity<ActivityQbDetailBinding> {
    /**
     * Set by start before launch and shared by every instance, so a later start call replaces the
     * bundle an open screen reads.
     */
    private static QuanBaoEntity quanBaoEntity;
    /**
     * When true, the buy button and the count are hidden.
     */
    private static boolean isUser;
    private QbYhqAdapter qbYhqAdapter;
    private List<YhqUserEntity> yhqUserEntities = new ArrayList<>();

    public static void start(QuanBaoEntity quanBaoEntity, boolean isUser) {
        QuanBaoDetailActivity.quanBaoEntity = quanBaoEntity;
        QuanBaoDetailActivity.isUser = isUser;
        ActivityUtils.startActivity(QuanBaoDetailActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Kept during recreation, where isFinishing is false, so a rebuilt screen can still read
        // the bundle.
        if (isFinishing()) quanBaoEntity = null;
        super.onDestroy();
    }

    @Override
    protected void onDoSelf() {
        setTitle("券包详情");
        mBinding.tvBuy.setVisibility(isUser ? View.GONE : View.VISIBLE);
        mBinding.tvCount.setVisibility(isUser ? View.GONE : View.VISIBLE);
        PictureUtils.loadPicture(mBinding.imgPic, DataUtils.fullUrl(quanBaoEntity.getImgurl()));
        mBinding.tvPrice.setText("¥" + PriceUtils.getNotEndZeroNum(quanBaoEntity.getPrice()));
        mBinding.tvCount.setText("共" + quanBaoEntity.getTotal() + "份");
        // The coupons are copied into this screen's own list, which the adapter and the rule
        // clicks share.
        if (quanBaoEntity != null && quanBaoEntity.getCoupons() != null) {
            yhqUserEntities.addAll(quanBaoEntity.getCoupons());
        }
        qbYhqAdapter = new QbYhqAdapter(yhqUserEntities);
        mBinding.rvList.setAdapter(qbYhqAdapter);
        mBinding.tvDes.setVisibility(TextUtils.isEmpty(quanBaoEntity.getContent()) ? View.GONE : View.VISIBLE);
        mBinding.tvLabel.setVisibility(TextUtils.isEmpty(quanBaoEntity.getLabel()) ? View.GONE : View.VISIBLE);
        mBinding.tvLabel.setText(quanBaoEntity.getLabel());
    }


    @Override
    protected void addListener() {
        // Child clicks only fire for registered ids, and position i indexes the same
        // yhqUserEntities list the adapter shows.
        qbYhqAdapter.addChildClickViewIds(R.id.tv_rule);
        qbYhqAdapter.setOnItemChildClickListener((adapter, view, i) -> TxtContentViewActivity.start("使用规则", yhqUserEntities.get(i).getRules()));
        mBinding.tvDes.setOnClickListener(view -> new BottomContentPopup(this, quanBaoEntity.getContent()).showPopup());
        // The popup's callback argument is ignored; any confirmation places the order.
        mBinding.tvBuy.setOnClickListener(view -> new BottomBuyQuanBaoPopup(this, o -> {
            order();
        }).showPopup());
    }

    private void order() {
        // Only onSuccess is overridden, so the payment step runs only after the server returns an
        // order number.
        HttpUtils.getServices().quanBaoOrder(quanBaoEntity.getId(), DataUtils.getUserId()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String orderNum) {
                // Only the order number comes from the server; status 1, the bundle flag and the
                // bundle price as total are set here.
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.setOrdernum(orderNum);
                orderEntity.setStatus(1);
                orderEntity.setQuanbaoBuy(true);
                orderEntity.setTotalPrice(quanBaoEntity.getPrice());
                PayActivity.start(orderEntity);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qb_detail;
    }
}
