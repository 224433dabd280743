/*
 * Binds each OrderEntity to an item_order row in an order list: convert loads the first model
 * image, picks a status label, fills order, model, price, rental-period and pickup/return text,
 * then shows or hides each action view. The private show* helpers turn the order status and flags
 * such as the unpaid amount, evaluation or bargain into booleans. convert negates them because
 * setGone hides a view when passed true. The helpers keep no state, so each row depends only on
 * its own entity.
 */
package com.lorvirex.rent.adapter.order;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.OrderUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    public OrderAdapter(List<OrderEntity> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderEntity orderEntity) {
        ImageView img = baseViewHolder.getView(R.id.img_car);
        ModelEntity model = orderEntity.getMode();
        // Image URLs arrive as one string; only the first parsed entry is made into a full URL and
        // loaded, and an empty list loads nothing.
        List<String> imgs = DataUtils.parseStrToList(model.getImgurls());
        if (imgs.size() > 0) {
            PictureUtils.loadPicture(img, DataUtils.fullUrl(imgs.get(0)));
        }

        Integer orderStatus = orderEntity.getStatus();

        // An advance status of 2 takes priority and shows the early-return label instead of the
        // text OrderUtils maps from the order status.
        if (orderEntity.getAdvanceStatus() == 2) {
            baseViewHolder.setText(R.id.tv_status, "提前还车申请中");
        } else {
            baseViewHolder.setText(R.id.tv_status, OrderUtils.getOrderStatus(orderStatus));
        }

        // Sum of the two unpaid deposit amounts; for example 0 and 200 give 200, so the deposit
        // view below shows unless orderInvalid() is true.
        double wzyj = orderEntity.getUnPayWzYjJe() + orderEntity.getUnPayYjJe();
        baseViewHolder.setText(R.id.tv_order_num,
                "订单号:" + orderEntity.getShowordernum())
                .setText(R.id.tv_model_name, model.getName())
                .setText(R.id.tv_model_info, model.getXhlc() + "公里" + " | " + model.getZws() + "座")
                .setText(R.id.tv_price, StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()))
                .setText(R.id.tv_rent_days, "租期" + DataUtils.getRentDays(orderEntity.getExtraTime(), orderEntity.getBackTime()) + "天")
                .setText(R.id.tv_rent_get_info, "取车:" + DateUtils.strStandardDate2Custom(orderEntity.getExtraTime(), "MM月dd日 HH:mm ") + orderEntity.getExtraName())
                .setText(R.id.tv_rent_return_info, "还车:" + DateUtils.strStandardDate2Custom(orderEntity.getBackTime(), "MM月dd日 HH:mm ") + orderEntity.getBackName())
                .setGone(R.id.tv_pay, !showPay(orderStatus, orderEntity.getWfk()))
                .setGone(R.id.tv_eva, !showEva(orderStatus, orderEntity.getEva()))
                .setGone(R.id.tv_rent_again, !showRentAgain(orderStatus))
                .setGone(R.id.tv_wzyj_ysq, !(wzyj > 0 && !orderEntity.orderInvalid()))
                .setGone(R.id.tv_xz, !showXz(orderStatus))
                .setGone(R.id.tv_xz_record, !orderEntity.getRenew())
                .setGone(R.id.tv_update_time, !showUpdateTime(orderStatus))
                .setGone(R.id.tv_my_kj, !showMykj(orderStatus, orderEntity.getBargain()));

    }

    private boolean showUpdateTime(int status) {
        return status == 1;
    }

    private boolean showCancelOrder(int status) {
        return status == 10;
    }

    private boolean showPay(int status, double wfk) {
        // Statuses 1 and 8 always show pay; any other status except 5 shows it only with an unpaid
        // amount above zero, so status 3 with 50 gives true and status 5 with 50 gives false.
        return status == 1 || status == 8 || (status != 5 && wfk > 0);
    }


    private boolean showModifyTime(int status, boolean kj) {
        return status == 1 && !kj;
    }


    private boolean showMykj(int status, boolean kj) {
        return status == 1 && kj;
    }

    private boolean showEva(int status, boolean eva) {
        return status == 4 && !eva;
    }

    private boolean showXz(int status) {
        return status == 3 || status == 6;
    }

    private boolean showXzDetail(int status, boolean renew) {
        return status == 3 && renew;
    }

    private boolean showRentAgain(int status) {
        return status == 4;
    }

    /**
     * True only when status is 3, the return date equals today and DataUtils.yjPay(wfk) is false;
     * both dates are reduced to yyyy-MM-dd strings, so the time of day does not affect the
     * comparison.
     */
    private boolean showWzyjYsq(int status, int wfk, String backTime) {
        boolean rentStatus = status == 3;
        String nowDay = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "yyyy-MM-dd");
        String backDay = DateUtils.strStandardDate2Custom(backTime, "yyyy-MM-dd");
        boolean backDay_eq_nowDay = nowDay.equals(backDay);
        boolean noPayYj = !DataUtils.yjPay(wfk);
        return rentStatus && backDay_eq_nowDay && noPayYj;
    }
}
