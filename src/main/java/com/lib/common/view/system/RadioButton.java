/*
 * Radio button whose constructors each replace the background with color 0, which is fully
 * transparent, so whatever background drawable the theme supplied is not drawn.
 */
package com.lib.common.view.system;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButton extends AppCompatRadioButton {

    public RadioButton(Context context) {
        super(context);
        removeRipple();
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeRipple();
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeRipple();
    }

    private void removeRipple() {
        setBackgroundColor(0);
    }

}
