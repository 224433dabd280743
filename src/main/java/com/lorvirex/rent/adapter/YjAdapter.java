/*
 * Lists YjEntity entries with title, content and price; the price is formatted by
 * PriceUtils.getNotEndZeroNum and prefixed with "¥".
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.YjEntity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class YjAdapter extends BaseQuickAdapter<YjEntity, BaseViewHolder> {
    public YjAdapter(List<YjEntity> data) {
        super(R.layout.item_yj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YjEntity item) {
        // getBacked picks the last label: true shows "可退" and false shows "不可退".
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_price,"¥"+ PriceUtils.getNotEndZeroNum(item.getPrice()))
                .setText(R.id.tv_needed,item.getBacked()?"可退":"不可退");
    }
}
