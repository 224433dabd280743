/*
 * Lists WzEntity records. Each row shows getLx as the title, the content, getWzsj as the time, and
 * a status text that DataUtils.getWzStatus derives from the raw status value.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.WzEntity;
import com.lorvirex.rent.utils.DataUtils;

import java.util.List;

public class WzListAdapter extends BaseQuickAdapter<WzEntity, BaseViewHolder> {
    public WzListAdapter(List<WzEntity> data) {
        super(R.layout.item_clwz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WzEntity item) {
        helper.setText(R.id.tv_title,item.getLx())
                .setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_time,item.getWzsj())
                .setText(R.id.tv_status, DataUtils.getWzStatus(item.getStatus()));
    }
}
