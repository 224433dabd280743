/*
 * Image helpers for sharing and saving. createBitmap renders a View onto a white-backed bitmap.
 * compressImage squeezes a bitmap into JPEG bytes under a byte limit. saveJpegImageNoToast writes
 * a full-quality JPEG into the app's Pictures directory and asks the media scanner to index it,
 * and base64ToBimap decodes base64 images, including data URIs. saveJpegImage wraps
 * saveJpegImageNoToast with a result toast, and ThirdUtils uses compressImage for share
 * thumbnails.
 */
package com.lorvirex.rent.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.lorvirex.rent.utils.CToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具：把页面的一块区域画成图片、压缩、存为 JPEG、解码 base64 图片。
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /** 把 view 当前的样子画成一张图片（view 还没有尺寸时先按内容测量排版） */
    public static Bitmap createBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view not yet laid out is measured UNSPECIFIED so it takes its natural content size,
        // then laid out at the origin; Math.max(1, ...) avoids a zero size, which
        // Bitmap.createBitmap rejects.
        if (width <= 0 || height <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first keeps transparent areas white once the bitmap is saved as JPEG,
        // which has no alpha.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 压缩为不超过 maxBytes 字节的 JPEG 数据：先逐步降低质量，仍太大时再缩小尺寸。
     */
    public static byte[] compressImage(Bitmap bitmap, long maxBytes) {
        // One buffer serves every attempt; reset clears it before each compress.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap current = bitmap;
        while (true) {
            // Each size round tries qualities 90, 80, and so on down to 10, nine attempts in all;
            // quality drops after each compress, so the loop ends after the attempt at 10.
            int quality = 90;
            do {
                out.reset();
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
                quality -= 10;
            } while (out.size() > maxBytes && quality >= 10);
            // It stops when the data fits or either side is 16 px or less, so a tiny image can
            // still return more than maxBytes.
            if (out.size() <= maxBytes || current.getWidth() <= 16 || current.getHeight() <= 16) {
                return out.toByteArray();
            }
            // Each round shrinks both sides to 3/4 with integer division, e.g. 150x84 becomes
            // 112x63, then 84x47.
            current = Bitmap.createScaledBitmap(current, current.getWidth() * 3 / 4, current.getHeight() * 3 / 4, true);
        }
    }

    /** 存为 JPEG 图片并提示保存结果 */
    public static void saveJpegImage(Bitmap bitmap) {
        String path = saveJpegImageNoToast(bitmap);
        if (TextUtils.isEmpty(path)) {
            CToastUtils.showShort("保存失败");
        } else {
            CToastUtils.showShort("已保存到：" + path);
        }
    }

    /**
     * 存为 JPEG 图片（应用的 Pictures 目录），通知媒体库收录；返回文件路径，失败时返回 ""。
     */
    public static String saveJpegImageNoToast(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // If the directory cannot be created the method returns "" before writing.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // The file name is "IMG_" followed by the current time in milliseconds.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100; a false result from compress counts as failure.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        // Asks the media scanner to index the new file as image/jpeg; no completion callback is
        // used.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file.getAbsolutePath();
    }

    /** 解码 base64 图片（可带 "data:image/png;base64," 前缀），失败时返回 null */
    public static Bitmap base64ToBimap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        // The prefix is removed only when the string starts with "data:" and contains a comma;
        // everything up to and including the first comma is dropped.
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray
            // returns null for bytes that are not an image, so both cases give null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
