/*
 * Loads image URLs into ImageViews with Glide in three styles: plain, with placeholder and error
 * drawables, and center-cropped. Every public method goes through request(), which returns null
 * when the view is null or its context resolves to a finishing or destroyed Activity. In that case
 * the load is skipped.
 */
package com.lorvirex.rent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 把网络图片加载到 ImageView。
 */
public class PictureUtils {

    private PictureUtils() {
    }

    /** 按原比例加载图片 */
    public static void loadPicture(ImageView imageView, String url) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    /** 加载图片，加载中显示 placeholder，失败显示 error */
    public static void loadPicture(ImageView imageView, String url, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
        }
    }

    /** 头像、证件照等小图：居中裁剪铺满 */
    public static void loadHeaderPicture(ImageView imageView, String url) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
        }
    }

    /**
     * A null return tells callers to skip the load; Glide.with(imageView) binds the request to the
     * view's lifecycle.
     */
    private static RequestBuilder<Drawable> request(ImageView imageView, String url) {
        if (imageView == null || !canLoad(imageView.getContext())) {
            return null;
        }
        return Glide.with(imageView).load(url);
    }

    /** 页面已销毁时 Glide 不能再发起加载 */
    static boolean canLoad(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity is reached; a wrapper whose base is
        // itself ends the loop, and so does a null base.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        // A non-Activity context, such as the Application, is accepted whenever it is not null.
        return context != null;
    }
}
