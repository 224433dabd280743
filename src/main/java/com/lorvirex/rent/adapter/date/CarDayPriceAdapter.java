/*
 * Binds each CarDayPriceEntity to an item_car_date_price cell that shows the day of the month
 * taken from the entity's date and the price prefixed with the rmb string. The day label appears
 * only when a day was parsed, and the price only when there is a day and the price is positive.
 */
package com.lorvirex.rent.adapter.date;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.date.CarDayPriceEntity;
import com.lorvirex.rent.utils.DateUtils;

import java.util.List;

public class CarDayPriceAdapter extends BaseQuickAdapter<CarDayPriceEntity, BaseViewHolder> {

    public CarDayPriceAdapter(List<CarDayPriceEntity> data) {
        super(R.layout.item_car_date_price, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarDayPriceEntity entity) {
        String date = entity.getDate();
        // An empty date gives 0, which hides both labels. Otherwise the two-digit "dd" text is
        // parsed, so "07" becomes 7.
        int day = TextUtils.isEmpty(date) ? 0 : Integer.parseInt(DateUtils.strStandardDate2Custom(date, "dd"));
        float price = entity.getPrice();
        // True when the price must be hidden, meaning there is no day or the price is zero or
        // negative.
        boolean isVisual = day == 0 || price <= 0;

        holder.setText(R.id.tv_day, String.valueOf(day))
                .setText(R.id.tv_price, StringUtils.getString(R.string.rmb) + price)
                .setVisible(R.id.tv_day, day != 0)
                .setVisible(R.id.tv_price, !isVisual);
    }

}
