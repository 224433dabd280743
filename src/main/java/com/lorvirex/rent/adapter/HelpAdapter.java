/*
 * Lists help entries by title only, putting each title into the row's content text view.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.help.HelpEntity;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpEntity, BaseViewHolder> {
    public HelpAdapter(List<HelpEntity> helpEntities) {
        super(R.layout.item_help, helpEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpEntity item) {
        holder.setText(R.id.tv_content, item.getTitle());
    }
}
