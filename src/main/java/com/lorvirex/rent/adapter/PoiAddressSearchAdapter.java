/*
 * Lists map search results with their title, snippet and a distance text computed for each row.
 */
package com.lorvirex.rent.adapter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.utils.common.DistanceUtils;

import java.util.List;

public class PoiAddressSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiAddressSearchAdapter(List<PoiItem> poiItemList) {
        super(R.layout.item_poi_address_search, poiItemList);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_store_name, item.getTitle())
                .setText(R.id.tv_store_address, item.getSnippet())
                .setText(R.id.tv_distance, getDistance(item.getLatLonPoint()));
    }

    /**
     * DistanceUtils takes longitude first and latitude second. The result is shown with one
     * decimal place, so 3.456 becomes 3.5km. String.format uses the default locale, so the decimal
     * separator follows that locale.
     */
    private String getDistance(LatLonPoint latLonPoint) {
        double distance = DistanceUtils.getDistance(latLonPoint.getLongitude(), latLonPoint.getLatitude());
        return String.format("%.1fkm", distance);
    }
}
