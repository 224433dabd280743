/*
 * Binds each string of the list into the tv_data text view of one item_select_data row, for a
 * quick-adapter RecyclerView list.
 */
package com.lorvirex.rent.ui.dialog.select;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;

import java.util.List;

public class SelectDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectDataAdapter(List<String> data) {
        super(R.layout.item_select_data, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_data, s);
    }
}
