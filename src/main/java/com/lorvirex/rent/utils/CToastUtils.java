/*
 * Toast helpers that all pass through show, which drops null or empty text and builds the toast on
 * the UI thread with the application context.
 */
package com.lorvirex.rent.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 短提示。可在任意线程调用，在主线程显示（android.widget.Toast）；空文字不显示。
 */
public class CToastUtils {

    private CToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        // The resource is resolved first, so an empty string resource shows nothing as well.
        show(StringUtils.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
