/*
 * Binds car model entries to rows, adds a unit to each numeric field, and loads the model's first
 * picture.
 */
package com.lorvirex.rent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.List;

public class CarModelAdapter extends BaseQuickAdapter<ModelEntity, BaseViewHolder> {
    public CarModelAdapter(List<ModelEntity> modelEntities) {
        super(R.layout.item_car_model, modelEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelEntity item) {
        // rjj and xhlc are cast to int, which drops any fraction, so 199.9 shows as ¥199/天起. tv_yd
        // is hidden when zk is zero or below.
        holder.setText(R.id.tv_model, item.getName())
                .setText(R.id.tv_day_avg, "¥" + (int) item.getRjj() + "/天起")
                .setText(R.id.tv_lcs, (int) item.getXhlc() + "公里")
                .setText(R.id.tv_bgljs, item.getBgljs() + "秒")
                .setText(R.id.tv_seat, item.getZws() + "座")
                .setGone(R.id.tv_yd, item.getZk().intValue() <= 0);

        ImageView imgCar = holder.getView(R.id.img_car);
        // The image string is split into a list; only its first entry is loaded, and nothing is
        // loaded when the list is empty.
        List<String> picList = DataUtils.parseStrToList(item.getImgurls());
        if (picList.size() > 0) {
            PictureUtils.loadPicture(imgCar, DataUtils.fullUrl(picList.get(0)));
        }
    }
}
