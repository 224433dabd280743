/*
 * Lists entries with a title, a creation time and a signed amount.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.scope.ScopeEntity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class ScopeAdapter extends BaseQuickAdapter<ScopeEntity, BaseViewHolder> {
    public ScopeAdapter(List<ScopeEntity> scopeEntities) {
        super(R.layout.item_scope, scopeEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScopeEntity item) {

        // The sign is chosen here and joined to the formatted absolute value, so positive amounts
        // also get a "+". Zero takes "+", and -2.5 becomes "-" followed by the formatted 2.5.
        double integrate = item.getIntegrate();

        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_scope, (integrate >= 0 ? "+" : "-") + PriceUtils.getNotEndZeroNum(Math.abs(integrate)));
    }
}
