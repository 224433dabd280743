/*
 * Binds picture paths to rows built from item_picture_h77_delete. A tap on a picture opens
 * PicActivity with just that path. A tap on the row's delete icon passes the path to the callback
 * given at construction. The adapter never removes the item itself, so the callback's owner must
 * change the data and refresh the list.
 */
package com.lorvirex.rent.adapter.pic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.ui.activity.common.PicActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.ArrayList;
import java.util.List;

public class PicH77DeleteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * May be null; a delete tap then does nothing.
     */
    private SimpleCallBack<String> simpleCallBack;

    public PicH77DeleteAdapter(List<String> data, SimpleCallBack<String> stirngSimpleCallBack) {
        super(R.layout.item_picture_h77_delete, data);
        simpleCallBack = stirngSimpleCallBack;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        ImageView imgPic = baseViewHolder.getView(R.id.img_pic);
        PictureUtils.loadHeaderPicture(imgPic, DataUtils.fullUrl(url));
        imgPic.setOnClickListener(v -> {
            List<String> imgs = new ArrayList<>();
            imgs.add(url);
            PicActivity.detail(imgs);
        });
        baseViewHolder.getView(R.id.img_del).setOnClickListener(v -> {
            if (simpleCallBack != null) {
                simpleCallBack.callBack(url);
            }
        });
    }
}
