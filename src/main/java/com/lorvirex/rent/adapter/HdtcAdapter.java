/*
 * Shows one picture per entry, loaded from the entry's image URL after it passes through
 * DataUtils.fullUrl.
 */
package com.lorvirex.rent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.ActivityPackageEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.List;

public class HdtcAdapter extends BaseQuickAdapter<ActivityPackageEntity, BaseViewHolder> {

    public HdtcAdapter(List<ActivityPackageEntity> packageEntities) {
        super(R.layout.item_hdtc, packageEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityPackageEntity item) {

        ImageView imgPic = holder.getView(R.id.img_pic);
        // No other field of the entry is bound by this adapter.
        PictureUtils.loadPicture(imgPic, DataUtils.fullUrl(item.getImgurl()));

    }
}
