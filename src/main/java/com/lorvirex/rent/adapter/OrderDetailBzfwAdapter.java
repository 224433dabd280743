/*
 * Read-only list of protocol items for order details: it shows title, content and price, with no
 * expanding, selection or click handling.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.RentProtocolEntity;

import java.util.List;

public class OrderDetailBzfwAdapter extends BaseQuickAdapter<RentProtocolEntity, BaseViewHolder> {

    public OrderDetailBzfwAdapter(List<RentProtocolEntity> protocolEntities) {
        super(R.layout.item_bzfw_order_detail, protocolEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, RentProtocolEntity item) {
        // The price is concatenated directly, without the PriceUtils formatting that BzfwAdapter
        // applies.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
