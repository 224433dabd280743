/*
 * Shows one picture per ViewPager page from a list of URL strings. For each page, instantiateItem
 * inflates ItemImagePageBinding, loads the URL through DataUtils.fullUrl and PictureUtils, adds
 * the root to the container and returns that root as the page key. destroyItem removes the same
 * view when the pager drops the page.
 */
package com.lorvirex.rent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvirex.rent.databinding.ItemImagePageBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：每页一张图片（服务器相对路径或完整地址）。
 */
public class ImagePageAdapter extends PagerAdapter {

    private final List<String> urls;

    public ImagePageAdapter(List<String> urls) {
        // A null list becomes an empty pager with zero pages. A non-null list is stored as passed,
        // so later changes to it also need notifyDataSetChanged().
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page's root view, so a page matches
        // only its own view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemImagePageBinding binding = ItemImagePageBinding.inflate(LayoutInflater.from(container.getContext()),
                container, false);
        PictureUtils.loadPicture(binding.imgPic, DataUtils.fullUrl(urls.get(position)));
        // The root is added to the container by hand because the binding was inflated with
        // attachToParent false.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
