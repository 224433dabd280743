/*
 * Binds each return-location change record to an item_replace_record row: creation time, old and
 * new return points, status text and one price. An options area is shown only for status 1.
 */
package com.lorvirex.rent.adapter.order;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.OrderReplaceBackRecordEntity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class ReplaceRecordAdapter extends BaseQuickAdapter<OrderReplaceBackRecordEntity, BaseViewHolder> {
    public ReplaceRecordAdapter(List<OrderReplaceBackRecordEntity> data) {
        super(R.layout.item_replace_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderReplaceBackRecordEntity replaceBackRecordEntity) {
        // Status 1 is the only value that reveals ll_options; setGone hides it for every other
        // status.
        boolean pendingConfirm = replaceBackRecordEntity.getStatus() == 1;
        // Equal new and old store ids select getSamePrice, while different ids select
        // getDiffPrice; for example store 7 to store 7 shows the same-store price.
        double price = replaceBackRecordEntity.getNewstoreid() == replaceBackRecordEntity.getOldstoreid()
                ? replaceBackRecordEntity.getSamePrice()
                : replaceBackRecordEntity.getDiffPrice();
        baseViewHolder.setGone(R.id.ll_options, !pendingConfirm)
                .setText(R.id.tv_time, replaceBackRecordEntity.getCreatetime())
                .setText(R.id.tv_old_return_address, "原还车点: " + replaceBackRecordEntity.getYqcname())
                .setText(R.id.tv_new_return_address, "新还车点: " + replaceBackRecordEntity.getXqcname())
                .setText(R.id.tv_status, replaceBackRecordEntity.getStrStatus())
                .setText(R.id.tv_price, StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(price));

    }
}
