/*
 * Binds each YhqUserEntity to an item_yhq row with its price or deductible-days block, a validity
 * range from getCreatetime to getEndTime, and a condition line. getStatus and the entity's
 * order-coupon flags decide the use button, a recommendation tag, an unusable message and a status
 * stamp. The length of the price text picks its font size.
 */
package com.lorvirex.rent.adapter.yhq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.yhq.YhqUserEntity;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

/**
 * 优惠券列表
 */

public class YhqAdapter extends BaseQuickAdapter<YhqUserEntity, BaseViewHolder> {
    public YhqAdapter(List<YhqUserEntity> data) {
        super(R.layout.item_yhq, data);
    }

    @Override
    protected void convert(BaseViewHolder h, YhqUserEntity item) {
        // Status 1 marks the coupon usable, statuses 2 and 3 each select a stamp image, and any
        // other value shows neither.
        int yhqStatus = item.getStatus();
        String price = PriceUtils.getNotEndZeroNum(item.getPrice());

        // tv_use shows for status 1, or for an order coupon that isOrderYhqEnable allows.
        // tv_suggest can appear only on the row at position 0, so if that row is not an enabled
        // order coupon, no row shows it. tv_un_usable text is set on every bind, even while
        // hidden.
        h.setText(R.id.tv_price, price).setText(R.id.tv_title, item.getTitle())

                .setText(R.id.tv_time, DateUtils.strStandardDate2Custom(item.getCreatetime(),
                        "yyyy.MM.dd") + "-" + DateUtils.strStandardDate2Custom(item.getEndTime(),
                        "yyyy.MM.dd"))
                .setText(R.id.tv_mark, showMarkContent(item.getType(), item.getLimitations(),
                        item.getMinimumLease(),item.getTenancy(),item.getRemainingDeductibleDays()))

                .setVisible(R.id.tv_use, canUse(yhqStatus)||(item.isOrderYhq()&&
                        item.isOrderYhqEnable()))

                .setText(R.id.tv_dk_days,String.valueOf(item.getDeductibleDays()))
                .setVisible(R.id.ll_dk_days, smQuan(item.getType()))
                .setVisible(R.id.ll_price, !smQuan(item.getType()))

                // 列表首张可用的订单券显示推荐
                .setVisible(R.id.tv_suggest, item.isOrderYhq()&&
                        item.isOrderYhqEnable()&&getItemPosition(item)==0)
                .setVisible(R.id.tv_un_usable, item.isOrderYhq()&&!item.isOrderYhqEnable())
                .setText(R.id.tv_un_usable,item.getOrderYhqDisableMsg())
        ;
        ImageView imgStatus = h.getView(R.id.img_status);

        // Visibility is set on every bind because row views are reused; without this, a stamp from
        // an earlier item could stay on a row with another status.
        imgStatus.setVisibility(yhqStatus == 2 || yhqStatus == 3 ? View.VISIBLE : View.GONE);
        if (yhqStatus == 2) {
            imgStatus.setImageResource(R.mipmap.ic_yhq_ysy);
        } else if (yhqStatus == 3) {
            imgStatus.setImageResource(R.mipmap.ic_yhq_ygq);
        }

        // Four-character prices use 28sp, five-character prices use 22sp, and any other length
        // uses 35sp.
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
     * limitations of 2 quotes minimumLease, and any other value quotes tenancy. Type "5" adds
     * remainingDeductibleDays.
     */
    private String showMarkContent(String type, int limitations, double minimumLease, int tenancy, int remainingDeductibleDays) {
        if (smQuan(type)) {
            if (limitations == 2) {
                return "满" + PriceUtils.getNotEndZeroNum(minimumLease) + "元可用，剩余未抵扣：" + remainingDeductibleDays + "天";
            } else {
                return "满" + tenancy + "天租期可用，剩余未抵扣" + remainingDeductibleDays + "天";
            }
        } else {
            if (limitations == 2) {
                return "满" + PriceUtils.getNotEndZeroNum(minimumLease) + "元可用";
            } else {
                return "满" + tenancy + "天租期可用";
            }
        }
    }

    private boolean smQuan(String type) {
        return "5".equals(type);
    }

    /**
     * Only status 1 counts as usable; the order-coupon flags are checked separately in convert.
     */
    private boolean canUse(int status) {
        return status == 1;
    }
}
