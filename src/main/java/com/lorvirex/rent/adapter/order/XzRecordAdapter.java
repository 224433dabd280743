/*
 * Binds each OrderXzEntity record to an item_xz_record row, while the OrderEntity given to the
 * constructor supplies the model name for every row. Cancel and pay views are toggled from the
 * record's status and unpaid amount, and the row shows the rental length, start and end times,
 * creation time and total.
 */
package com.lorvirex.rent.adapter.order;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class XzRecordAdapter extends BaseQuickAdapter<OrderXzEntity, BaseViewHolder> {

    /**
     * Shared by all rows; it is set once in the constructor and read only for getModeName.
     */
    private OrderEntity orderEntity;

    public XzRecordAdapter(List<OrderXzEntity> data, OrderEntity orderEntity) {
        super(R.layout.item_xz_record, data);
        this.orderEntity = orderEntity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderXzEntity orderXzEntity) {

        Integer status = orderXzEntity.getStatus();
        boolean showPay = true;
        // Pay shows only when status is not 4 and the unpaid amount is above zero, so status 4
        // with 100 unpaid hides it; this branch always overwrites the initial true.
        if (status != 4 && orderXzEntity.getWfk() > 0) {
            showPay = true;
        } else {
            showPay = false;
        }
        // setVisible leaves hidden views invisible but still taking space; cancel shows only for
        // status 1, and the rent length is appended without a unit.
        baseViewHolder
                .setVisible(R.id.tv_cancel, status == 1)
                .setVisible(R.id.tv_pay, showPay)
                .setText(R.id.tv_date,
                        "租期" + DataUtils.getRentDaysPlus(orderXzEntity.getBeginTime(), orderXzEntity.getEndTime()))
                .setText(R.id.tv_model, orderEntity.getModeName())
                .setText(R.id.tv_time, orderXzEntity.getCreatetime())
                .setText(R.id.tv_old_return_address, "续租开始时间: " + DateUtils.strStandardDate2Custom(orderXzEntity.getBeginTime(), "MM-dd HH:mm"))
                .setText(R.id.tv_new_return_address, "续租结束时间: " + DateUtils.strStandardDate2Custom(orderXzEntity.getEndTime(), "MM-dd HH:mm"))

                .setText(R.id.tv_price, StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderXzEntity.getTotal().doubleValue()));

    }
}
