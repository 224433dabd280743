/*
 * Main-looper Handler: everything posted through it runs on the UI thread.
 */
package com.lorvirex.rent.other;

import android.os.Handler;
import android.os.Looper;

/**
 * 运行在主线程的 Handler（定时刷新等 postDelayed 用）。
 */
public class CHandler extends Handler {

    public CHandler() {
        super(Looper.getMainLooper());
    }
}
