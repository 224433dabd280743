/*
 * Shows one activity package's rules, stores, models and first image, and reports the user's stay
 * time when the screen is destroyed. start puts the package in a static field before launching, so
 * it must run before onDoSelf reads that field. Pressing order saves the package id through
 * DataUtils and closes both this screen and the package list.
 */
package com.lorvirex.rent.ui.activity.banner;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.ActivityPackageEntity;
import com.lorvirex.rent.databinding.ActivityHdtcDetailBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.List;

public class HdtcDetailActivity extends AppBindBaseActivity<ActivityHdtcDetailBinding> {

    private static ActivityPackageEntity activityPackageEntity;
    public static void start(ActivityPackageEntity activityPackageEntity) {
        HdtcDetailActivity.activityPackageEntity = activityPackageEntity;
        ActivityUtils.startActivity(HdtcDetailActivity.class);
    }

    private String imageUrls;
    private String beginTime;

    @Override
    protected void onDoSelf() {
        // Paired with the end time taken in userReside to form the stay interval sent to the
        // server.
        beginTime = TimeUtils.getNowString();

        setTitle("套餐详情");
        mBinding.tvRule.setText(activityPackageEntity.getRules());
        mBinding.tvUseStore.setText(activityPackageEntity.getStorenames());
        mBinding.tvUseModel.setText(activityPackageEntity.getModenames());
        imageUrls = activityPackageEntity.getImgurls();
        if (!TextUtils.isEmpty(imageUrls)) {
            // Only the first parsed image is shown; an empty parse result leaves the image view
            // untouched.
            List<String> list = DataUtils.parseStrToList(imageUrls);
            if (list.size() > 0) PictureUtils.loadPicture(mBinding.imgPic, DataUtils.fullUrl(list.get(0)));
        }
    }

    @Override
    protected void addListener() {
        mBinding.tvOrder.setOnClickListener(v -> {
            DataUtils.setPackageId(activityPackageEntity.getId());
            // Closing the list as well means ordering leaves both package screens, with the chosen
            // id kept in DataUtils.
            ActivityUtils.finishActivity(HdtcActivity.class);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy; the stay report only logs on success.
        userReside();
        super.onDestroy();
    }

    private void userReside() {
        String endTime = TimeUtils.getNowString();
        HttpUtils.getServices()
                .userReside(beginTime,endTime,"活动套餐详情页")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        LogUtils.d("活动套餐详情页");
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hdtc_detail;
    }
}
