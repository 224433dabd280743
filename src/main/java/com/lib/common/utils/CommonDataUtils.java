/*
 * Turns a null or empty string into "", else returns it unchanged.
 */
package com.lib.common.utils;

import android.text.TextUtils;

public class CommonDataUtils {

    public static String getString(String msg) {

        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        return msg;
    }
}
