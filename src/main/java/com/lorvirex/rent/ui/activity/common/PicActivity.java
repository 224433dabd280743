/*
 * Pages through a list of images. detail stores the url list and an optional title in static
 * fields before launching, and onDoSelf sets the title when it is non-empty and hands the list to
 * an ImagePageAdapter set on the ViewPager.
 */
package com.lorvirex.rent.ui.activity.common;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.ImagePageAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityPictureBinding;

import java.util.List;

public class PicActivity extends AppBindBaseActivity<ActivityPictureBinding> {

    private ViewPager viewPager;

    private ImagePageAdapter imagePageAdapter;

    private static List<String> urls;

    private static String title;

    /**
     * Keeps any title left from an earlier two-argument call, because the static title is never
     * reset.
     */
    public static void detail(List<String> urls_) {
        urls = urls_;
        ActivityUtils.startActivity(PicActivity.class);
    }

    public static void detail(List<String> urls_, String title_) {
        urls = urls_;
        title = title_;
        ActivityUtils.startActivity(PicActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture;
    }

    @Override
    protected void onDoSelf() {

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        viewPager = findViewById(R.id.v_pager);
        imagePageAdapter = new ImagePageAdapter(urls);

        viewPager.setAdapter(imagePageAdapter);
    }

    @Override
    protected void addListener() {

    }


}
