/*
 * Shows one picture. Either detail overload stores the url, and optionally a title, in static
 * fields and then launches the activity. onDoSelf reads those fields to set the title when it is
 * non-empty and to load the image.
 */
package com.lorvirex.rent.ui.activity.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityPicture2Binding;
import com.lorvirex.rent.utils.PictureUtils;

public class Pic2Activity extends AppBindBaseActivity<ActivityPicture2Binding>{

    private static String url;

    private static String title;

    /**
     * Leaves title untouched, so a title stored by an earlier two-argument call still appears.
     */
    public static void detail(String url_) {
        url = url_;
        ActivityUtils.startActivity(Pic2Activity.class);
    }

    public static void detail(String url_, String title_) {
        url = url_;
        title = title_;
        ActivityUtils.startActivity(Pic2Activity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture2;
    }

    @Override
    protected void onDoSelf() {

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        PictureUtils.loadPicture(mBinding.imgPic, url);

    }

    @Override
    protected void addListener() {

    }



}
