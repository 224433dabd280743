/*
 * Lets the user rate a rental order. It shows the order's car, price and rental days, then
 * collects a text review, a three-level rating, four scored items and uploaded photos, and posts
 * them all in one request. The order is handed over through a static field that start sets before
 * launching; onDoSelf and the submit listener read it, and onDestroy clears it. Photos come from
 * the base class's take-photo flow: takeSuccess uploads the compressed file, and callBack adds the
 * returned URL to the list the grid shows.
 */
package com.lorvirex.rent.ui.activity.order;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.pic.PicListSmallAdapter;
import com.lorvirex.rent.base.BaseTakePhotoActivity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityOrderEvaBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class OrderEvaActivity extends BaseTakePhotoActivity<ActivityOrderEvaBinding> {
    /**
     * Static so start can pass the order without intent extras; every instance shares it until a
     * finishing onDestroy clears it.
     */
    private static OrderEntity orderEntity;
    /**
     * The adapter is built on this same list, so adding or removing a URL here and notifying is
     * enough to refresh the grid.
     */
    private final List<String> imgs = new ArrayList<>();
    private PicListSmallAdapter picListAdapter;

    public static void start(OrderEntity orderEntity) {
        OrderEvaActivity.orderEntity = orderEntity;
        ActivityUtils.startActivity(OrderEvaActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("评价");
        picListAdapter = new PicListSmallAdapter(imgs);
        // Must run after the adapter is created, because it registers the delete-button clicks on
        // it.
        delUploadPic();
        mBinding.rvPics.setAdapter(picListAdapter);
        if (orderEntity != null) {
            mBinding.tvOrderNum.setText("订单号:" + orderEntity.getShowordernum());
            ModelEntity mode = orderEntity.getMode();
            mBinding.tvModelName.setText(mode.getName());
            mBinding.tvModelInfo.setText(mode.getXhlc() + "公里 | " + mode.getZws() + "座");
            mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()));
            mBinding.tvRentDays.setText("租期" + DataUtils.getRentDays(orderEntity.getExtraTime(), orderEntity.getBackTime()) + "天");
            List<String> picList = DataUtils.parseStrToList(mode.getImgurls());
            // Only the first image URL from the model is shown.
            if (picList.size() > 0) {
                PictureUtils.loadPicture(mBinding.imgCar, DataUtils.fullUrl(picList.get(0)));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_eva;
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            String eva = mBinding.etEva.getText().toString().trim();
            if (TextUtils.isEmpty(eva)) {
                CToastUtils.showShort("请填写评价内容");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("oid", orderEntity.getId());
            int lev;
            int id = mBinding.rgEva.getCheckedRadioButtonId();
            // Middle maps to 2 and low to 3; any other id, including -1 when nothing is checked,
            // falls to 1.
            switch (id) {
                case R.id.rb_eva_middle:
                    lev = 2;
                    break;
                case R.id.rb_eva_low:
                    lev = 3;
                    break;
                default:
                    lev = 1;
                    break;
            }
            param.put("lev", lev);
            param.put("content", eva);
            // The int cast drops any fraction, so a selection of 4.5 is sent as 4.
            param.put("clyd", (int) mBinding.sbClyj.getSelectedNumber());
            param.put("clqj", (int) mBinding.sbClqj.getSelectedNumber());
            param.put("qhbj", (int) mBinding.sbQhbj.getSelectedNumber());
            param.put("fwsp", (int) mBinding.sbFwsp.getSelectedNumber());
            // With no photos the imgurls key is left out of the request.
            if (imgs.size() > 0) {
                param.put("imgurls", DataUtils.parseListToStr(imgs));
            }
            HttpUtils.getServices().orderEva(param)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new OrderEvaConsumer(this));
        });
        mBinding.imgAddPic.setOnClickListener(v -> startTakePhoto());
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy, not the original; this screen receives the URL in callBack.
        uploadFile(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    private void delUploadPic() {
        mBinding.rvPics.setLayoutManager(new GridLayoutManager(this, 4));
        picListAdapter.addChildClickViewIds(R.id.img_del);
        picListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.img_del) {
                // The position indexes imgs directly because the adapter shows that same list.
                imgs.remove(position);
                refreshUploadPics();
            }
        });
    }

    @Override
    public void callBack(String url) {
        imgs.add(url);
        refreshUploadPics();
    }

    private void refreshUploadPics() {
        picListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only when finishing keeps the order when the activity is recreated, such as on
        // rotation, where onDoSelf would need it again.
        if (isFinishing()) orderEntity = null;
    }
}
