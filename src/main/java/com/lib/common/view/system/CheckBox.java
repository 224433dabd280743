/*
 * Check box whose constructors each replace the background with color 0, which is fully
 * transparent, so whatever background drawable the theme supplied is not drawn.
 */
package com.lib.common.view.system;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context) {
        super(context);
        removeRipple();
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeRipple();
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeRipple();
    }

    private void removeRipple() {
        setBackgroundColor(0);
    }
}
