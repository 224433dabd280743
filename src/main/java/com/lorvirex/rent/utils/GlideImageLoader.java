/*
 * Banner calls displayImage for each page; the load is skipped when the view is null or
 * PictureUtils.canLoad rejects the context, otherwise Glide loads path into it.
 */
package com.lorvirex.rent.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载器：用 Glide 把一页的图片（地址或资源）放进 Banner 为它创建的 ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (imageView == null || !PictureUtils.canLoad(context)) {
            return;
        }
        Glide.with(imageView).load(path).into(imageView);
    }
}
