/*
 * Binds a list of picture paths to rows built from the item_picture_h77 layout. Each row loads its
 * picture with PictureUtils.loadHeaderPicture after DataUtils.fullUrl expands the path, and a tap
 * on the picture opens PicActivity.
 */
package com.lorvirex.rent.adapter.pic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.common.PicActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PicH77Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicH77Adapter(List<String> data) {
        super(R.layout.item_picture_h77, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        ImageView imgPic = baseViewHolder.getView(R.id.img_pic);
        PictureUtils.loadHeaderPicture(imgPic, DataUtils.fullUrl(url));
        // Each tap builds a new one-item list, so PicActivity gets only the tapped picture and not
        // the rest of the adapter's list.
        imgPic.setOnClickListener(v -> {
            List<String> imgs = new ArrayList<>();
            imgs.add(url);
            PicActivity.detail(imgs);
        });
    }
}
