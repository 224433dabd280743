// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (library not served here): a title line shown below the
// content while more items load.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title);
    }

    /** Size of the progress icon (dp); the stand-in has no icon, it only keeps the footer that tall. */
    public ClassicsFooter setDrawableSize(float dp) {
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp * 2,
                getResources().getDisplayMetrics()));
        return this;
    }

    public ClassicsFooter setTextSizeTitle(float sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoadState(boolean running) {
        title.setText(running ? "正在加载..." : "加载完成");
    }
}
