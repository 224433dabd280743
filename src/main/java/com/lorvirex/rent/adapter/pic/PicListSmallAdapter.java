/*
 * Shows picture paths in item_picture_small rows, each with a delete icon whose visibility follows
 * one flag shared by the whole adapter.
 */
package com.lorvirex.rent.adapter.pic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.List;

public class PicListSmallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to true, so the delete icon shows until setShowDel(false) is called.
     */
    private boolean showDel = true;

    public PicListSmallAdapter(List<String> data) {
        super(R.layout.item_picture_small, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        PictureUtils.loadPicture((ImageView) baseViewHolder.getView(R.id.img_pic), DataUtils.fullUrl(url));
        baseViewHolder.setVisible(R.id.img_del, showDel);
    }

    public boolean isShowDel() {
        return showDel;
    }

    /**
     * Only stores the flag; rows already bound keep their old visibility until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }
}
