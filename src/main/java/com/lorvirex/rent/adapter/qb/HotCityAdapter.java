/*
 * Shows hot cities as cards and highlights at most one of them. The adapter holds a single
 * selected index that callers set from outside. convert compares that index with each item's
 * position to choose the colors.
 */
package com.lorvirex.rent.adapter.qb;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.HotCityEntity;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<HotCityEntity, BaseViewHolder> {


    /**
     * -1 leaves every card unhighlighted, because row positions start at 0.
     */
    private int selectedPos = -1;

    public HotCityAdapter(List<HotCityEntity> data) {
        super(R.layout.item_quanbao_city, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotCityEntity hotCity) {
        // A selected card gets white text on theme_green, and the others get gray text on
        // bg_txt_color. The position is found from the item itself through getItemPosition, so the
        // match follows the item's current place in the data list.
        baseViewHolder.setText(R.id.tv_city, hotCity.getCityName()).setTextColor(R.id.tv_city, ColorUtils.getColor(selectedPos == getItemPosition(hotCity) ? R.color.white : R.color.color_gray_qb_city));
        ((CardView) baseViewHolder.getView(R.id.fl_content)).setCardBackgroundColor(ColorUtils.getColor(selectedPos == getItemPosition(hotCity) ? R.color.theme_green : R.color.bg_txt_color));
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Only stores the index; callers must notify the adapter so that both the old and the new card
     * are rebound with the right colors.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }
}
