/*
 * Binds each OrderEntity to an item_invoice_apply row with the same image, order, model, price,
 * rental-period and pickup/return text as the order list, plus an invoice status label from
 * getFp(). It keeps no state and toggles no action views, so each row depends only on its entity.
 */
package com.lorvirex.rent.adapter.order;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class OrderInvoiceAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    public OrderInvoiceAdapter(List<OrderEntity> data) {
        super(R.layout.item_invoice_apply, data);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderEntity orderEntity) {
        ImageView img = baseViewHolder.getView(R.id.img_car);
        ModelEntity model = orderEntity.getMode();
        // Only the first parsed image URL is loaded; an empty list leaves the image view as it is.
        List<String> imgs= DataUtils.parseStrToList(model.getImgurls());
        if(imgs.size()>0){
            PictureUtils.loadPicture(img,DataUtils.fullUrl(imgs.get(0)));
        }

        // Rent days come from the pickup and return times, and both times are formatted as month,
        // day and hour:minute before the store name is appended.
        baseViewHolder.setText(R.id.tv_order_num,
                "订单号:"+orderEntity.getShowordernum())
        .setText(R.id.tv_model_name,model.getName())
        .setText(R.id.tv_model_info,model.getXhlc()+"公里"+" | "+model.getZws()+"座")
        .setText(R.id.tv_price,StringUtils.getString(R.string.rmb)+ PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()))
        .setText(R.id.tv_rent_days,"租期"+DataUtils.getRentDays(orderEntity.getExtraTime(),orderEntity.getBackTime())+"天")
        .setText(R.id.tv_rent_get_info,"取车:"+DateUtils.strStandardDate2Custom(orderEntity.getExtraTime(),"MM月dd日 HH:mm ")+orderEntity.getExtraName())
        .setText(R.id.tv_rent_return_info,"还车:"+DateUtils.strStandardDate2Custom(orderEntity.getBackTime(),"MM月dd日 HH:mm ")+orderEntity.getBackName())
        .setText(R.id.tv_fp_status,getFpStatus(orderEntity.getFp()));

    }

    /**
     * Maps the invoice status code to a label: 1 cannot invoice, 2 apply, 3 and 4 both view the
     * invoice, and every other value, such as 0 or 5, falls through to the rejected label.
     */
    private String getFpStatus(int status){
        if(status == 1){
           return  "不可开票";
        }else if(status == 2){
            return "申请开票";
        }else if(status == 3 || status == 4){
            return "查看发票";
        }else {
            return "申请被拒";
        }

    }
}
