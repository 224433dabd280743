// Vertical bar of index letters beside the city list; reports the letter under the finger to its listener.
package com.lib.common.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The content height is split into equal cells, one per label. A touch's y coordinate is mapped to
 * a cell, and the listener hears when the touched cell changes.
 */
public class SideIndexBar extends View {
    /**
     * There are 29 labels. The cell height is divided by this array's length, so adding an entry
     * shrinks every cell.
     */
    public static final String[] DEFAULT_INDEX_ITEMS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A value of -1 means no touch is in progress. It is reset on UP and CANCEL so the next touch
     * reports even the same label again.
     */
    private int mCurrentIndex = -1;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        // A zero or negative height, as before layout or when padding fills the view, draws
        // nothing.
        if (itemHeight <= 0) {
            return;
        }
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // The ascent is negative, so this centres each label in its cell. With a 20 px cell,
        // ascent -11 and descent 3, the baseline falls (20 + 11 - 3) / 2 = 14 px into the cell.
        float baselineOffset = (itemHeight - metrics.ascent - metrics.descent) / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < DEFAULT_INDEX_ITEMS.length; i++) {
            canvas.drawText(DEFAULT_INDEX_ITEMS[i], x, getPaddingTop() + itemHeight * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // DOWN must return true, or MOVE and UP would not reach this view.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = getItemHeight();
                if (itemHeight > 0) {
                    // With 580 px of content, each cell is 20 px. A touch at y = 45 gives index 2,
                    // the "A" label.
                    int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                    // The index is clamped to 0..28, so a touch above or below the bar selects the
                    // first or last label.
                    index = Math.max(0, Math.min(DEFAULT_INDEX_ITEMS.length - 1, index));
                    // The listener fires only when the cell changes, not on every MOVE inside one
                    // cell.
                    if (index != mCurrentIndex) {
                        mCurrentIndex = index;
                        if (mOnIndexChangedListener != null) {
                            mOnIndexChangedListener.onIndexChanged(DEFAULT_INDEX_ITEMS[index], index);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // performClick keeps click listeners and accessibility services aware of the
                // touch.
                performClick();
                mCurrentIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float getItemHeight() {
        // For a 600 px view with 10 px top and bottom padding, the cell height is 580 / 29 = 20
        // px.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DEFAULT_INDEX_ITEMS.length;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
