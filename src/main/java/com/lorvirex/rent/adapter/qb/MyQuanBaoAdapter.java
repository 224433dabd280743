/*
 * Binds the user's orders to item_quanbao_my_list rows, showing the order number, the price
 * through PriceUtils.getNotEndZeroNum, and the creation time. statusShow maps the order's status
 * code to the badge text, the badge colors, and which of the refund, cancel and pay buttons
 * appear. Codes 1, 2 and 3 each have their own branch, and any other value is shown as timed out.
 */
package com.lorvirex.rent.adapter.qb;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.quanbao.MyQuanBaoEntity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class MyQuanBaoAdapter extends BaseQuickAdapter<MyQuanBaoEntity, BaseViewHolder> {

    public MyQuanBaoAdapter(List<MyQuanBaoEntity> data) {
        super(R.layout.item_quanbao_my_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyQuanBaoEntity quanBaoEntity) {
        // Every branch of statusShow sets all three buttons, so a recycled row never keeps the
        // button state of the order it showed before.
        statusShow(quanBaoEntity.getStatus(), (TextView) baseViewHolder.getView(R.id.tv_status), baseViewHolder);
        baseViewHolder.setText(R.id.tv_order_num, "单号:" + quanBaoEntity.getOrdernum())
                .setText(R.id.tv_price, PriceUtils.getNotEndZeroNum(quanBaoEntity.getPrice()))
                .setText(R.id.tv_time, "下单时间:" + quanBaoEntity.getCreateTime());
    }

    /**
     * setGone(id, true) hides a view. Status 1 shows cancel and pay and hides refund. Status 2
     * shows only refund, on a theme_green badge with the common text color. Status 3 and every
     * other value hide all three buttons.
     */
    private void statusShow(int status, TextView tvStatus, BaseViewHolder baseViewHolder) {
        if (status == 1) {//待支付
            tvStatus.setText("待支付");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvStatus.setBackgroundColor(ColorUtils.getColor(R.color.auth_txt_un_auth_color));
            baseViewHolder.setGone(R.id.tv_tuikuan, true);
            baseViewHolder.setGone(R.id.tv_cancel, false);
            baseViewHolder.setGone(R.id.tv_pay, false);
        } else if (status == 2) {//已支付
            tvStatus.setText("已支付");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.txt_common_color));
            tvStatus.setBackgroundColor(ColorUtils.getColor(R.color.theme_green));
            baseViewHolder.setGone(R.id.tv_tuikuan, false);
            baseViewHolder.setGone(R.id.tv_cancel, true);
            baseViewHolder.setGone(R.id.tv_pay, true);
        } else if (status == 3) {//已退款
            tvStatus.setText("已退款");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvStatus.setBackgroundColor(ColorUtils.getColor(R.color.auth_txt_un_auth_color));
            baseViewHolder.setGone(R.id.tv_tuikuan, true);
            baseViewHolder.setGone(R.id.tv_cancel, true);
            baseViewHolder.setGone(R.id.tv_pay, true);
        } else {//超时
            tvStatus.setText("超时失效");
            tvStatus.setTextColor(ColorUtils.getColor(R.color.white));
            tvStatus.setBackgroundColor(ColorUtils.getColor(R.color.auth_txt_un_auth_color));
            baseViewHolder.setGone(R.id.tv_tuikuan, true);
            baseViewHolder.setGone(R.id.tv_cancel, true);
            baseViewHolder.setGone(R.id.tv_pay, true);
        }
    }
}
