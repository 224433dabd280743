/*
 * Renders one item_vip_use_detail row for each VipUseDetailEntity, a record of a VIP card used
 * against an order. Most fields come from the nested OrderEntity: its display number, its model
 * name, the rental days from DataUtils.getRentDays over the pick-up and return times, and pick-up
 * and return lines that join a reformatted time with the place name. The record itself supplies
 * only its creation time and the deducted amount from getJe.
 */
package com.lorvirex.rent.adapter.vip;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.vip.VipUseDetailEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;

import java.util.List;

/**
 * vip卡使用记录适配器
 */

public class VipUseDetailAdapter extends BaseQuickAdapter<VipUseDetailEntity, BaseViewHolder> {
    public VipUseDetailAdapter(List<VipUseDetailEntity> data) {
        super(R.layout.item_vip_use_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUseDetailEntity item) {
        // getOrder() and the order's getMode() must be non-null for every item, because both are
        // dereferenced without a check.
        OrderEntity order = item.getOrder();
        helper.setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_order_num, order.getShowordernum())
                .setText(R.id.tv_car_model, order.getMode().getMode())
                .setText(R.id.tv_rent_days, "租期" + DataUtils.getRentDays(order.getExtraTime(),
                        order.getBackTime()) + "天")
                .setText(R.id.tv_dk_price, "抵扣" + StringUtils.getString(R.string.rmb)
                        + " " + item.getJe())
                .setText(R.id.tv_rent_get_info, "取车:"
                        + DateUtils.strStandardDate2Custom(order.getExtraTime(), "MM月dd日 HH:mm ")
                        + order.getExtraName())
                .setText(R.id.tv_rent_return_info, "还车:"
                        + DateUtils.strStandardDate2Custom(order.getBackTime(), "MM月dd日 HH:mm ")
                        + order.getBackName());
    }
}
