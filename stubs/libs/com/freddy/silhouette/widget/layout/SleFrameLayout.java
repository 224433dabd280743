// Stand-in for Silhouette's SleFrameLayout (library not served here): a plain FrameLayout; the app only uses
// inherited View members on it.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SleFrameLayout extends FrameLayout {

    public SleFrameLayout(Context context) {
        super(context);
    }

    public SleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
