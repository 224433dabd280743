// "Send code" button of the SMS screens: a click asks the callback to send, countDown() then counts 60 seconds before it can be clicked again.
package com.lorvirex.rent.cusView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvirex.rent.common.SimpleCallBack;

public class CountdownView extends AppCompatTextView {
    public static final int COUNT_SECONDS = 60;
    public static final String TEXT_SEND = "获取验证码";
    public static final String TEXT_RESEND = "重新获取";
    public static final String TEXT_COUNTING = "%d秒后重新获取";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleCallBack<View> simpleCallBack;
    private int remainSeconds;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remainSeconds <= 0) {
                counting = false;
                setEnabled(true);
                setText(TEXT_RESEND);
                return;
            }
            setText(String.format(TEXT_COUNTING, remainSeconds));
            remainSeconds--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TextUtils.isEmpty(getText())) {
            setText(TEXT_SEND);
        }
        setOnClickListener(v -> {
            if (!counting && simpleCallBack != null) {
                simpleCallBack.callBack(v);
            }
        });
    }

    /**
     * Called with this view when it is clicked while not counting down (the caller then sends the code).
     */
    public void setSimpleCallBack(SimpleCallBack<View> simpleCallBack) {
        this.simpleCallBack = simpleCallBack;
    }

    /**
     * Starts the countdown: the text shows the seconds left and clicks are ignored until it ends.
     */
    public void countDown() {
        handler.removeCallbacks(tick);
        counting = true;
        setEnabled(false);
        remainSeconds = COUNT_SECONDS;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
