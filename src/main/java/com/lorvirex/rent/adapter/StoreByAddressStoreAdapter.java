/*
 * Binds one store card: a picture loaded from the full URL of the store's image path, plus its
 * name and address. It also shows the distance with a "km" suffix and the vehicle count with a
 * "辆车" suffix.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.List;

public class StoreByAddressStoreAdapter extends BaseQuickAdapter<StoreEntity, BaseViewHolder> {
    /**
     * Read only inside convert, and the setter does not notify the adapter, so a change shows only
     * on rows bound after it.
     */
    private boolean showCarAmount=true;
    public StoreByAddressStoreAdapter(List<StoreEntity> data) {
        super(R.layout.item_store_by_address_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEntity item) {
        PictureUtils.loadPicture(helper.getView(R.id.img_store),DataUtils.fullUrl(item.getImgurl()));
        helper.setText(R.id.tv_store_name,item.getName())
                .setText(R.id.tv_store_address,item.getAddress())
                .setText(R.id.tv_distance,item.getDistance()+"km")
                .setGone(R.id.tv_car_amount,!showCarAmount)
                .setText(R.id.tv_car_amount,item.getVehicleCount()+"辆车");
    }

    public boolean isShowCarAmount() {
        return showCarAmount;
    }

    public void setShowCarAmount(boolean showCarAmount) {
        this.showCarAmount = showCarAmount;
    }
}
