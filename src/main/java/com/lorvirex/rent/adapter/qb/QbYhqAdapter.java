/*
 * Binds the user's coupons to item_qb_yhq rows: price, title, usage condition, count and
 * deductible days. Type "5" coupons show the deductible-days block and hide the price block, and
 * every other type does the reverse. The price text size shrinks as the formatted price gets
 * longer.
 */
package com.lorvirex.rent.adapter.qb;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.yhq.YhqUserEntity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class QbYhqAdapter extends BaseQuickAdapter<YhqUserEntity, BaseViewHolder> {

    public QbYhqAdapter(List<YhqUserEntity> datas) {
        super(R.layout.item_qb_yhq, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, YhqUserEntity yhqUserEntity) {
        String price = PriceUtils.getNotEndZeroNum(yhqUserEntity.getPrice());
        baseViewHolder.setText(R.id.tv_price, price)
                .setText(R.id.tv_title, yhqUserEntity.getTitle())
                .setText(R.id.tv_mark, showMarkContent(yhqUserEntity.getType(), yhqUserEntity.getLimitations(), yhqUserEntity.getMinimumLease(), yhqUserEntity.getTenancy().intValue()))
                .setText(R.id.tv_count, yhqUserEntity.getSingle() + "张")
                .setText(R.id.tv_dk_days, String.valueOf(yhqUserEntity.getDeductibleDays()))
                .setVisible(R.id.ll_dk_days, smQuan(yhqUserEntity.getType()))
                .setVisible(R.id.ll_price, !smQuan(yhqUserEntity.getType()));
        // shrink the price text as it gets longer
        int size = 35;
        // The size follows the length of the formatted string: "12.5" (4 chars) gets 28 and
        // "100.5" (5 chars) gets 22, while shorter prices and prices over five chars keep 35.
        if (price.length() == 4) {
            size = 28;
        } else if (price.length() == 5) {
            size = 22;
        }
        ((TextView) baseViewHolder.getView(R.id.tv_price)).setTextSize(size);
    }


    /**
     * limitations 2 gives a minimum-amount condition built from minimumLease. Any other value
     * gives a lease-days condition; for example, tenancy 7 gives 满7天租期可用.
     */
    private String showMarkContent(String type, int limitations, double minimumLease, int tenancy) {
        if (limitations == 2) {
            return "满" + PriceUtils.getNotEndZeroNum(minimumLease) + "元可用";
        } else {
            return "满" + tenancy + "天租期可用";
        }
    }

    /**
     * Calling equals on the literal means a null type returns false instead of throwing.
     */
    private boolean smQuan(String type) {
        return "5".equals(type);
    }
}
