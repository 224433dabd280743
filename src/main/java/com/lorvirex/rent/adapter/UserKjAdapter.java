/*
 * Shows one bargain record per row: the user's avatar from the full URL of imgurl, the nickname,
 * and the bargained amount. The amount is formatted by PriceUtils.getNotEndZeroNum and wrapped as
 * "砍掉…元".
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.KjRecordEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class UserKjAdapter extends BaseQuickAdapter<KjRecordEntity, BaseViewHolder> {
    public UserKjAdapter(List<KjRecordEntity> data) {
        super(R.layout.item_kj_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KjRecordEntity item) {
        PictureUtils.loadPicture(helper.getView(R.id.img_header), DataUtils.fullUrl(item.getImgurl()));
        helper.setText(R.id.tv_nickname,item.getNickname())
                .setText(R.id.tv_price,"砍掉"+ PriceUtils.getNotEndZeroNum(item.getBargainPrice())+"元");
    }
}
