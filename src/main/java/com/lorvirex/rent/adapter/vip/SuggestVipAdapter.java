/*
 * Binds each VipEntity to one item_suggest_vip row: the image from its URL, the title, a price
 * prefixed with the rmb string, a usage line built from getUseTimes and getDkje, and a description
 * from getContent. BaseQuickAdapter calls convert once for each row it binds, and no state is kept
 * between rows.
 */
package com.lorvirex.rent.adapter.vip;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.vip.VipEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

/**
 * 卡片vip适配器
 */

public class SuggestVipAdapter extends BaseQuickAdapter<VipEntity, BaseViewHolder> {
    public SuggestVipAdapter(List<VipEntity> data) {
        super(R.layout.item_suggest_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipEntity item) {

        // The image path goes through DataUtils.fullUrl before it is loaded into img_pic.
        PictureUtils.loadPicture((ImageView) helper.getView(R.id.img_pic),
                DataUtils.fullUrl(item.getImgurl()));

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, StringUtils.getString(R.string.rmb) +
                        PriceUtils.getNotEndZeroNum(item.getSellPrice()))
                .setText(R.id.tv_info, "总使用：" + item.getUseTimes() + "次 | 单次抵扣金额："
                        + PriceUtils.getNotEndZeroNum(item.getDkje()) + "元")
                .setText(R.id.tv_des, "使用说明：" + item.getContent());
    }
}
