// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (library not served here): a title line and an
// "updated at" line shown above the content while a refresh runs.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView title;
    private final TextView time;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        time = new TextView(context);
        title.setText("下拉可以刷新");
        addView(title);
        addView(time);
        time.setVisibility(GONE);
    }

    /** Size of the arrow/progress icon (dp); the stand-in has no icon, it only keeps the header that tall. */
    public ClassicsHeader setDrawableSize(float dp) {
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp * 3,
                getResources().getDisplayMetrics()));
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float sp) {
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshState(boolean running) {
        if (running) {
            title.setText("正在刷新...");
        } else {
            title.setText("刷新完成");
            time.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
            time.setVisibility(VISIBLE);
        }
    }
}
