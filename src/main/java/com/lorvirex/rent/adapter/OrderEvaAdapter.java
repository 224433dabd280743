/*
 * Renders evaluation entries: avatar, nickname, content, date, a label and an icon chosen from the
 * pj value, and a nested picture list built from the entry's image string. getEva and getEvaImg
 * use the same mapping. The values 2 and 3 each pick their own label and drawable, and every other
 * value, 0 or 1 included, falls to the 好评 pair.
 */
package com.lorvirex.rent.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.pic.PicH77Adapter;
import com.lorvirex.rent.bean.order.OrderEvaEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.List;

public class OrderEvaAdapter extends BaseQuickAdapter<OrderEvaEntity, BaseViewHolder> {
    public OrderEvaAdapter(List<OrderEvaEntity> orderEvaEntities) {
        super(R.layout.item_eva_car, orderEvaEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderEvaEntity item) {

        ImageView imgAvatar = holder.getView(R.id.img_header);
        ImageView imgEva = holder.getView(R.id.img_eva_level);
        RecyclerView rvPic = holder.getView(R.id.rv_pics);

        PictureUtils.loadPicture(imgAvatar, DataUtils.fullUrl(item.getImgurl()));
        // The icon and the text below come from the same pj value, so they always agree.
        imgEva.setImageResource(getEvaImg(item.getPj()));

        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_eva, getEva(item.getPj()))
                .setText(R.id.tv_date, item.getCreatetime());


        // A new PicH77Adapter is created on every bind, so a recycled row does not keep the
        // previous entry's pictures.
        PicH77Adapter picH2Adapter = new PicH77Adapter(DataUtils.parseStrToList(item.getImgurls()));
        rvPic.setAdapter(picH2Adapter);

    }

    /**
     * This must stay in step with getEvaImg, since both branch on the same pj values.
     */
    private String getEva(int pj) {
        if (pj == 2) {
            return "中评";
        } else if (pj == 3) {
            return "差评";
        } else {
            return "好评";
        }
    }

    private int getEvaImg(int pj) {
        if (pj == 2) {
            return R.drawable.ic_eva_middle_checked;
        } else if (pj == 3) {
            return R.drawable.ic_eva_low_checked;
        } else {
            return R.drawable.ic_eva_haopin_checked;
        }
    }
}
