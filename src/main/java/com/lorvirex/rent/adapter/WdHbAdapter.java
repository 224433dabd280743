/*
 * Lists poster results; each row shows the like count followed by "个朋友点赞" and the time from
 * getSuccessTime.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.poster.PosterUserEntity;

import java.util.List;

public class WdHbAdapter extends BaseQuickAdapter<PosterUserEntity, BaseViewHolder> {
    public WdHbAdapter(List<PosterUserEntity> data) {
        super(R.layout.item_wd_hb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterUserEntity item) {
        helper.setText(R.id.tv_title,item.getHasCount()+"个朋友点赞")
                .setText(R.id.tv_time,item.getSuccessTime());
    }
}
