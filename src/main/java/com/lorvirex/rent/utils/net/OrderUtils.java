/*
 * Helpers for the order flow: one closes the select-model, car-detail and order-create screens
 * together, and the other maps a numeric order status to its display label.
 */
package com.lorvirex.rent.utils.net;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.ui.activity.CarDetailActivity;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.SelectCarModelActivity;

public class OrderUtils {
    public static void finishCreateOrderUi(){
        ActivityUtils.finishActivity(SelectCarModelActivity.class);
        ActivityUtils.finishActivity(CarDetailActivity.class);
        ActivityUtils.finishActivity(OrderCreateActivity.class);
    }

    public static String getOrderStatus(int status){
        // Statuses 1 to 10 each have a label, e.g. 3 maps to the in-progress text.
        if (status==1) {
            return "待支付";
        }else if (status==2) {
            return "待取车";
        } else if (status==3) {
            return "进行中";
        }else if (status==4) {
            return "已完成";
        }else if (status==5) {
            return "已失效";
        }else if (status==6) {
            return "已逾期";
        }else if (status==7) {
            return "待确认";
        }  else if (status==8) {
            return "待补缴";
        }  else if (status==9) {
            return "取消待审核";
        }  else if (status==10) {
            return "取消审核拒绝";
        }
        // Any other status, including 0 or a negative value, yields an empty label.
        return "";
    }
}
