/*
 * Shows an about-page entry. start stores the given AboutEntity in a static field and launches the
 * activity, and onDoSelf later reads that field to fill the title, the body text and an image list
 * parsed from the entity's image-url string. If the field is null, only the page title is set.
 */
package com.lorvirex.rent.ui.activity.common;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.pic.PicListAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.help.AboutEntity;
import com.lorvirex.rent.databinding.ActivityAboutUsBinding;
import com.lorvirex.rent.utils.DataUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends AppBindBaseActivity<ActivityAboutUsBinding> {

    /**
     * Never cleared, so a launch that skips start reuses the last entity it was given.
     */
    private static AboutEntity aboutBean;

    private PicListAdapter picListAdapter;

    public static void start(AboutEntity bean) {
        aboutBean = bean;
        ActivityUtils.startActivity(AboutUsActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }


    @Override
    protected void onDoSelf() {
        setTitle(getString(R.string.about_us));
        if (aboutBean != null) {
            mBinding.tvAbTitle.setText(aboutBean.getTitle());
            mBinding.tvContent.setText(aboutBean.getContent());
            picListAdapter = new PicListAdapter(DataUtils.parseStrToList(aboutBean.getImgurls()));
            mBinding.rvList.setAdapter(picListAdapter);
        }
    }

    @Override
    protected void addListener() {

    }
}
