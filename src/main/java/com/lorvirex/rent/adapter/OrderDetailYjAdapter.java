/*
 * Binds each entry's title, content and formatted price, a pay-status label that
 * DataUtils.getZcyjPayType derives from yjpaytype, and a refund tag.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.YjEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class OrderDetailYjAdapter extends BaseQuickAdapter<YjEntity, BaseViewHolder> {

    public OrderDetailYjAdapter(List<YjEntity> yjEntities) {
        super(R.layout.item_order_detail_yj, yjEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, YjEntity item) {

        // The tag is 可退 when getBacked returns true and 不可退 when it returns false.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_title_pay_status, DataUtils.getZcyjPayType(item.getYjpaytype()))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_price, "¥" + PriceUtils.getNotEndZeroNum(item.getPrice()))
                .setText(R.id.tv_needed, item.getBacked() ? "可退" : "不可退");
    }
}
