/*
 * Binds each FeesEntity to an item_spend_detail row with its title and a signed price string built
 * by getShowPrice.
 */
package com.lorvirex.rent.adapter.order;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class SpendDetailAdapter  extends BaseQuickAdapter<FeesEntity, BaseViewHolder> {
    public SpendDetailAdapter(List<FeesEntity> data) {
        super(R.layout.item_spend_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeesEntity feesEntity) {

        baseViewHolder.setText(R.id.tv_title, feesEntity.getTitle())
                .setText(R.id.tv_price, getShowPrice(feesEntity.isYh(), feesEntity.getPrice()));
    }


    /**
     * When yh is true, a minus sign goes before the currency symbol. Otherwise a negative price is
     * shown as a minus sign plus its absolute value, so -30 becomes "-", the symbol and 30. Zero
     * or positive prices get no sign.
     */
    private String getShowPrice(boolean yh, double price) {
        if (yh) {
            return "-" + StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(price);
        } else if (price < 0) {
            return "-" + StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(Math.abs(price));
        } else {
            return StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(price);
        }
    }
}
