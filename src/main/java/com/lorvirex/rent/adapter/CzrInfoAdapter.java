/*
 * Shows each entry's name and mobile number in a list row, each after a fixed Chinese label.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.CzrInfoEntity;

import java.util.List;

public class CzrInfoAdapter extends BaseQuickAdapter<CzrInfoEntity, BaseViewHolder> {
    public CzrInfoAdapter(List<CzrInfoEntity> czrInfoEntities) {
        super(R.layout.item_czr_info_list, czrInfoEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, CzrInfoEntity item) {
        // The values are joined to the labels with string concatenation, so a null field appears
        // as the text "null".
        holder.setText(R.id.tv_name, "姓名:" + item.getName())
                .setText(R.id.tv_mobile, "手机号:" + item.getMobile());

    }
}
