/*
 * Binds coupon package items to item_quanbao_list rows, loading the cover picture and a sales tag.
 * getTagContr() decides the tag: 0 hides it, 1 shows the sold count, and 2 shows the remaining
 * count.
 */
package com.lorvirex.rent.adapter.qb;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.quanbao.QuanBaoEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.List;

public class QuanBaoAdapter extends BaseQuickAdapter<QuanBaoEntity, BaseViewHolder> {

    public QuanBaoAdapter(List<QuanBaoEntity> data) {
        super(R.layout.item_quanbao_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuanBaoEntity quanBaoEntity) {
        PictureUtils.loadPicture((ImageView) baseViewHolder.getView(R.id.img_pic), DataUtils.fullUrl(quanBaoEntity.getImgurl()));
        baseViewHolder.setText(R.id.tv_sale_count, tagShow(quanBaoEntity.getTagContr(), quanBaoEntity.getSellCount(), quanBaoEntity.getTotal()))
                .setGone(R.id.tv_sale_count, quanBaoEntity.getTagContr() == 0);
    }

    /**
     * The remaining count is total minus sold; for example, total 50 and sale 12 gives 剩余38. Any
     * flag other than 1 or 2 returns an empty string, so a nonzero flag such as 3 leaves the tag
     * visible but blank.
     */
    private String tagShow(int flag, int sale, int total) {
        if (flag == 1) {
            return "已售" + sale;
        } else if (flag == 2) {
            return "剩余" + (total - sale);
        }
        return "";
    }
}
