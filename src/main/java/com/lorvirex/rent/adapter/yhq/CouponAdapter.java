/*
 * Shows each CouponEntity as an item_coupon row with its price or deductible days, a validity
 * range, a condition line and a claim button. The range end is found by parsing getCreatetime,
 * moving it forward by getDays through DateUtils.getDayAfter, and formatting it back, so both ends
 * go through the same yyyy.MM.dd conversion. smQuan and showMarkContent choose the visible block
 * and the wording from the type and limitations.
 */
package com.lorvirex.rent.adapter.yhq;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.yhq.CouponEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.Date;
import java.util.List;

/**
 * 优惠券列表
 */

public class CouponAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {
    public CouponAdapter(List<CouponEntity> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder h, CouponEntity item) {
        // getCreatetime must be in yyyy-MM-dd HH:mm:ss form, since this parse feeds the end-date
        // calculation.
        Date startTime = DateUtils.string2Date(item.getCreatetime(), "yyyy-MM-dd HH:mm:ss");
        Date endTime = DateUtils.getDayAfter(startTime, item.getDays());
        long useGetCount = item.getUseGetCount();
        String price = PriceUtils.getNotEndZeroNum(item.getPrice());

        // One alreadyGetYhq(useGetCount) result sets the tv_use label, text color and background
        // together. ll_dk_days and ll_price get opposite visibility from smQuan, so exactly one of
        // the two blocks shows.
        h.setText(R.id.tv_price, price).setText(R.id.tv_title, item.getTitle())

                .setText(R.id.tv_time, DateUtils.strStandardDate2Custom(item.getCreatetime(),
                        "yyyy.MM.dd") + "-" + DateUtils.strStandardDate2Custom(
                        DateUtils.date2String(endTime, "yyyy-MM-dd HH:mm:ss"),
                        "yyyy.MM.dd"))
                .setText(R.id.tv_mark, showMarkContent(item.getType(), item.getLimitations(),
                        item.getMinimumLease(),item.getTenancy(),item.getRemainingDeductibleDays()))
                .setText(R.id.tv_use, DataUtils.alreadyGetYhq(useGetCount) ?
                        "已领取" : "领取")
                .setTextColor(R.id.tv_use, ColorUtils.getColor(
                        DataUtils.alreadyGetYhq(useGetCount) ? R.color.white :
                                R.color.txt_common_color))
                .setBackgroundResource(R.id.tv_use,
                        DataUtils.alreadyGetYhq(useGetCount) ?
                                R.drawable.shape_circle_gray :
                                R.drawable.shape_bg_theme_green_circle)
                .setText(R.id.tv_dk_days, String.valueOf(item.getDeductibleDays()))
                .setVisible(R.id.ll_dk_days, smQuan(item.getType()))
                .setVisible(R.id.ll_price, !smQuan(item.getType()));
        // Font size follows the length of the formatted price: four characters, such as 12.5, give
        // 28sp, five give 22sp, and any other length gives 35sp. setTextSize(float) takes sp
        // units.
        int textSize;
        if (price.length() == 4) {
            textSize = 28;
        } else if (price.length() == 5) {
            textSize = 22;
        } else {
            textSize = 35;
        }
        ((TextView) h.getView(R.id.tv_price)).setTextSize(textSize);
    }

    /**
     * A limitations value of 2 quotes minimumLease as the threshold, and any other value quotes
     * tenancy in days. Type "5" coupons also append remainingDeductibleDays.
     */
    private String showMarkContent(String type, int limitations, double minimumLease,int tenancy,int remainingDeductibleDays) {
        if(smQuan(type)){
            if (limitations == 2) {
                return "满" + PriceUtils.getNotEndZeroNum(minimumLease) + "元可用，剩余未抵扣："+remainingDeductibleDays+"天";
            } else {
                return "满" + tenancy + "天租期可用，剩余未抵扣"+remainingDeductibleDays+"天";
            }
        }else{
            if (limitations == 2) {
                return "满" + PriceUtils.getNotEndZeroNum(minimumLease) + "元可用";
            } else {
                return "满" + tenancy + "天租期可用";
            }
        }
    }

    /**
     * True only for the string "5". A null type returns false because equals is called on the
     * literal.
     */
    private boolean smQuan(String type) {
        return "5".equals(type);
    }
}
