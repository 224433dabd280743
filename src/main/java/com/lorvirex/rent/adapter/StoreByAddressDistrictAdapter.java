/*
 * Draws the district column, marking the row at selectedPos with the selected background color and
 * a visible marker. Every other row gets the unselected color and a hidden marker.
 */
package com.lorvirex.rent.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.address.AddressBean;

import java.util.List;

public class StoreByAddressDistrictAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first district is highlighted before any tap.
     */
    private int selectedPos=0;
    public StoreByAddressDistrictAdapter(List<AddressBean> data) {
        super(R.layout.item_store_by_address_district, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        boolean select=helper.getAdapterPosition()==selectedPos;
        helper.setText(R.id.tv_district,item.getName()).setBackgroundColor(R.id.cl_bg, ColorUtils.getColor(select? R.color.address_selected_bg_color : R.color.address_unselect_bg_color))
                .setGone(R.id.v_marker,!select);
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // Rebinds every row so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }
}
