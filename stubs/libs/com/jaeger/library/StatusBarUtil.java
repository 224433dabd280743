// Stand-in for StatusBarUtil (library not served here): device chrome only. setDarkMode makes the status bar
// icons light (for dark backgrounds) by clearing the window's light-status-bar flag.
package com.jaeger.library;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
