/*
 * Shows one OrderXzEntity with its parent OrderEntity, both handed over through static fields by
 * start() before the activity launches, so onDoSelf and every listener read whatever was passed
 * last. onDoSelf fills the header with the model's name, range, seats and first image, shows the
 * start and end times, and builds the fee list from the entity's fees plus an extra discount row
 * for any member-card amount. The status and unpaid amount decide whether cancel and pay are
 * shown. addListener wires usage instructions, contacting the merchant, a confirmed cancel request
 * and the hand-off to PayActivity.
 */
package com.lorvirex.rent.ui.activity.order;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.SpendDetailAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.databinding.ActivityOrderXzDetailBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.common.PicActivity;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderXzDetailActivity extends AppBindBaseActivity<ActivityOrderXzDetailBinding> {

    /**
     * Static so start() can pass the entities without an Intent; a new instance reads the values
     * from the most recent start() call.
     */
    private static OrderEntity orderEntity;
    private static OrderXzEntity orderXzEntity;
    private SpendDetailAdapter spendDetailAdapter;
    /**
     * Backing list for the fee adapter, filled once in onDoSelf before the adapter is created on
     * this same instance.
     */
    private final List<FeesEntity> feesEntities = new ArrayList<>();
    /**
     * Set from orderEntity.getMode() in onDoSelf; the instructions listener fetches the model by
     * id only when this is null.
     */
    private ModelEntity modelEntity;

    /**
     * Assigns both static fields before starting the activity, so they are in place when onDoSelf
     * runs.
     */
    public static void start(OrderEntity orderE, OrderXzEntity orderXzEntity) {
        OrderXzDetailActivity.orderEntity = orderE;
        OrderXzDetailActivity.orderXzEntity = orderXzEntity;

        ActivityUtils.startActivity(OrderXzDetailActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("续租详情");

        mBinding.tvOrderTime.setText(orderXzEntity.getCreatetime());

        modelEntity = orderEntity.getMode();// 车型
        mBinding.tvModelName.setText(modelEntity.getMode());
        // Range comes first and seat count second, e.g. 300 and 5 give "300公里 | 5座".
        mBinding.tvModelInfo.setText(String.format("%s公里 | %s座"
                , modelEntity.getXhlc(), modelEntity.getZws()));

        // The image string is split by DataUtils.parseStrToList and only the first entry is
        // loaded; an empty list leaves the car image untouched.
        List<String> imgList = DataUtils.parseStrToList(modelEntity.getImgurls());

        if (imgList.size() > 0) {
            PictureUtils.loadPicture(mBinding.imgCar, DataUtils.fullUrl(imgList.get(0)));
        }

        Integer orderStatus = orderXzEntity.getStatus();

        // Cancel shows only for status 1; pay needs any status except 4 and a positive wfk, e.g.
        // status 2 with wfk 50 shows pay, while status 4 with wfk 50 or status 2 with wfk 0 hides
        // it.
        boolean takeVisibility = orderStatus == 1;
        boolean payVisibility = (orderStatus != 4) && (orderXzEntity.getWfk() > 0);//是否显示支付按钮

        mBinding.tvCancelOrder.setVisibility(takeVisibility ? View.VISIBLE : View.GONE);
        mBinding.tvPay.setVisibility(payVisibility ? View.VISIBLE : View.GONE);

        // Both times are reformatted with the pattern MM-dd HH:mm, so the year is not displayed.
        mBinding.tvXzStartDate.setText(
                "续租开始时间: " + DateUtils.strStandardDate2Custom(orderXzEntity.getBeginTime(), "MM-dd HH:mm"));

        mBinding.tvXzEndDate.setText(
                "续租结束时间: " + DateUtils.strStandardDate2Custom(orderXzEntity.getEndTime(), "MM-dd HH:mm"));

        List<FeesEntity> fees = orderXzEntity.getFees();
        // A null fee list leaves feesEntities empty, so only the member-card row below can appear.
        if (fees != null) {
            feesEntities.addAll(fees);
        }

        double hyk = orderXzEntity.getHyk();

        // Only an amount above zero adds a row, e.g. hyk 20 appends a discount row titled 会员卡金额
        // priced 20, while 0 adds nothing.
        if (hyk > 0) {
            FeesEntity f = new FeesEntity();
            f.setYh(true);//设置为优惠金额
            f.setTitle("会员卡金额");
            f.setPrice(hyk);

            feesEntities.add(f);
        }

        spendDetailAdapter = new SpendDetailAdapter(feesEntities);
        mBinding.rvSpendDetail.setAdapter(spendDetailAdapter);

        // The total is prefixed with the rmb string resource and formatted by
        // PriceUtils.getNotEndZeroNum.
        mBinding.tvOrderPrice.setText(
                StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderXzEntity.getTotal()));
    }

    @Override
    protected void addListener() {

        //使用说明
        mBinding.tvUserIntroduce.setOnClickListener(v -> {
            // Both branches open PicActivity with the model's content split into a list; the
            // network branch runs only when the cached field is null.
            if (modelEntity == null) {
                HttpUtils.getServices()
                        .model(orderEntity.getModelId())
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<ModelEntity>() {
                            @Override
                            public void onSuccess(ModelEntity modelEntity) {
                                PicActivity.detail(DataUtils.parseStrToList(modelEntity.getContent())
                                        , "车辆使用说明");
                            }
                        });
            } else {
                PicActivity.detail(DataUtils.parseStrToList(modelEntity.getContent())
                        , "车辆使用说明");
            }
        });

        //联系商家
        mBinding.tvContactXcx.setOnClickListener(v -> ThirdUtils.xcxContact(this));

        //取消续租
        mBinding.tvCancelOrder.setOnClickListener(v -> new VerifyCancelPopup(OrderXzDetailActivity.this
                , "确定要取消续租吗？"
                , flag -> {
            // flag carries the popup's answer; only a confirmation sends the cancel request for
            // this entity's id.
            if (flag) {
                HttpUtils.getServices()
                        .orderXzCancel(orderXzEntity.getId())
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                // On success both buttons are hidden in place; the fee list and
                                // other fields are not reloaded.
                                mBinding.tvCancelOrder.setVisibility(View.GONE);
                                mBinding.tvPay.setVisibility(View.GONE);
                            }
                        });
            }
        }).showVerify());

        //付款
        mBinding.tvPay.setOnClickListener(v -> {
            // The chosen OrderXzEntity is attached to orderEntity because PayActivity.start
            // receives only the order.
            orderEntity.setOrderXzEntity(orderXzEntity);
            PayActivity.start(orderEntity);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_xz_detail;
    }
}
