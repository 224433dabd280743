/*
 * Shows one WzEntity's fields and images on a detail screen. The entity is handed over through a
 * static field: start stores it and then launches the activity. onDoSelf reads it to fill the
 * views, and onDestroy clears it once the activity finishes.
 */
package com.lorvirex.rent.ui.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.pic.PicHWzAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.WzEntity;
import com.lorvirex.rent.databinding.ActivityWzDetailBinding;
import com.lorvirex.rent.utils.DataUtils;

public class WzDetailActivity extends AppBindBaseActivity<ActivityWzDetailBinding> {
    private PicHWzAdapter picHWzAdapter;
    /**
     * Shared across all instances, so a second start call before this screen reads it replaces the
     * first entity.
     */
    public static WzEntity wzEntity;

    public static void start(WzEntity data) {
        wzEntity = data;
        ActivityUtils.startActivity(WzDetailActivity.class);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDoSelf() {
        setTitle("违章详情");
        // Stays blank if the activity is opened without start, or after the field was cleared.
        if (wzEntity != null) {
            mBinding.tvTitle.setText(wzEntity.getLx());
            mBinding.tvContent.setText(wzEntity.getContent());
            mBinding.tvTime.setText(wzEntity.getWzsj());
            mBinding.tvStatus.setText(DataUtils.getWzStatus(wzEntity.getStatus()));
            picHWzAdapter = new PicHWzAdapter(DataUtils.parseStrToList(wzEntity.getImgurls()));
            mBinding.rvList.setAdapter(picHWzAdapter);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wz_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when finishing, so a recreated instance can still read the entity.
        if (isFinishing()) wzEntity = null;
    }
}
