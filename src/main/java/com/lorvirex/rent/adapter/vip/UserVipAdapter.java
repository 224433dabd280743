/*
 * Binds each UserVipEntity to one item_user_vip row. It fills the image, title and rmb-prefixed
 * price the same way as the suggested-card rows, and adds the amount from getSyje, the count from
 * getSycs, and the usage line from getUseTimes and getDkje. Each call to convert touches only the
 * row being bound.
 */
package com.lorvirex.rent.adapter.vip;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.vip.UserVipEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

/**
 * 用户vip适配器
 */

public class UserVipAdapter extends BaseQuickAdapter<UserVipEntity, BaseViewHolder> {
    public UserVipAdapter(List<UserVipEntity> data) {
        super(R.layout.item_user_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipEntity item) {

        PictureUtils.loadPicture((ImageView) helper.getView(R.id.img_pic),
                DataUtils.fullUrl(item.getImgurl()));

        // getSellPrice, getSyje and getDkje all pass through PriceUtils.getNotEndZeroNum, so every
        // amount in the row shares the same number formatting.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, StringUtils.getString(R.string.rmb) +
                        PriceUtils.getNotEndZeroNum(item.getSellPrice()))
                .setText(R.id.tv_sy_price, " 剩余金额：" +
                        PriceUtils.getNotEndZeroNum(item.getSyje()) + "元")
                .setText(R.id.tv_info, "剩余使用次数：" + item.getSycs())
                .setText(R.id.tv_des, "总使用：" + item.getUseTimes() + "次 | 单次抵扣金额："
                        + PriceUtils.getNotEndZeroNum(item.getDkje()) + "元");
    }
}
