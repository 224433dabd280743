/*
 * Binds one questionnaire question: its text plus a row of option views whose integer tags are
 * scores. The option whose tag equals the item's scope gets the shape_bg_wj background, and the
 * rest are transparent. Tapping an option stores its tag as the item's scope and repaints the
 * whole row at once, without asking the adapter to rebind.
 */
package com.lorvirex.rent.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.WjEntity;

import java.util.List;

public class WjAdapter extends BaseQuickAdapter<WjEntity, BaseViewHolder> {
    public WjAdapter(List<WjEntity> data) {
        super(R.layout.item_wj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WjEntity item) {
        helper.setText(R.id.tv_question,item.getQuestion());
        LinearLayoutCompat llQ1=helper.getView(R.id.ll_q1);
        int childCount=llQ1.getChildCount();
        for (int i=0;i<childCount;i++){
            View subChild=llQ1.getChildAt(i);
            // Every child's tag must be an integer string, or parseInt throws. For example, with
            // tags 1 to 5 and a scope of 3, only the child tagged 3 is highlighted.
            if (Integer.parseInt(subChild.getTag().toString())==item.getScope()){
                subChild.setBackgroundResource(R.drawable.shape_bg_wj);
            }else{
                subChild.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
            }
            // Listeners are replaced on each bind, so a recycled row writes to the item it
            // currently shows.
            subChild.setOnClickListener(v -> {
                item.setScope(Integer.parseInt(v.getTag().toString()));
                for (int j=0;j<childCount;j++){
                    View c=llQ1.getChildAt(j);
                    if (Integer.parseInt(c.getTag().toString())==item.getScope()){
                        c.setBackgroundResource(R.drawable.shape_bg_wj);
                    }else{
                        c.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
                    }
                }
            });
        }
    }
}
