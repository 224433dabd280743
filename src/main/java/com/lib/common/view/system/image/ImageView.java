// ImageView of the common library, like view.system.CheckBox/RadioButton: an AppCompat widget without the ripple background.
package com.lib.common.view.system.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Each constructor runs the superclass first and then replaces its background.
 */
public class ImageView extends AppCompatImageView {

    public ImageView(Context context) {
        super(context);
        removeRipple();
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeRipple();
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeRipple();
    }

    private void removeRipple() {
        // Color 0 is fully transparent. Running after super replaces any background from the
        // layout attributes or the style.
        setBackgroundColor(0);
    }
}
