// Stand-in for Silhouette's SleTextButton (library not served here): a plain text view used as a button; the
// app only sets its text, visibility, click listener and layout params (background comes from the layout).
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SleTextButton extends AppCompatTextView {

    public SleTextButton(Context context) {
        super(context);
    }

    public SleTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
