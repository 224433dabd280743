// Stand-in for WheelView (library not served here): a vertical column of rows showing the adapter's items
// around the current one (the current item in the middle row, in the centre colour). Tapping a row, or dragging
// the column up or down, moves the current item and reports it to the OnItemSelectedListener; setCurrentItem()
// moves it without reporting.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * This stub builds the wheel from TextView rows inside a LinearLayout, whereas the library's
 * WheelView is a single View that draws its items itself on a curved, scrolling wheel.
 */
public class WheelView extends LinearLayout {

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private int visibleCount = 7;
    private float textSizeDp = 18;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(0xFFD5D5D5);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        rebuildRows();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        refresh();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        refresh();
    }

    /** The current item, kept inside the adapter's range. */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        return cyclic ? Math.floorMod(currentItem, count) : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        refresh();
    }

    /** 0 hides the two lines around the middle row. */
    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        rebuildRows();
    }

    public void setTextSize(float size) {
        textSizeDp = size;
        rebuildRows();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        rebuildRows();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        refresh();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        refresh();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The adapter index shown in a row, or -1 for an empty row. */
    private int indexAtRow(int row) {
        int count = count();
        if (count == 0) return -1;
        int index = getCurrentItem() + row - visibleCount / 2;
        if (cyclic) return Math.floorMod(index, count);
        return index >= 0 && index < count ? index : -1;
    }

    private void rebuildRows() {
        removeAllViews();
        int textPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp, getResources().getDisplayMetrics());
        int padding = (int) (textPx * Math.max(0, lineSpacingMultiplier - 1) / 2);
        for (int row = 0; row < visibleCount; row++) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(true);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
            text.setPadding(0, padding, 0, padding);
            final int r = row;
            text.setOnClickListener(v -> {
                int index = indexAtRow(r);
                if (index >= 0) select(index);
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private void refresh() {
        for (int row = 0; row < getChildCount(); row++) {
            TextView text = (TextView) getChildAt(row);
            int index = indexAtRow(row);
            text.setText(index >= 0 ? textOf(adapter.getItem(index)) : "");
            text.setTextColor(row == visibleCount / 2 ? textColorCenter : textColorOut);
        }
        invalidate();
    }

    private static String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    private void select(int index) {
        currentItem = index;
        refresh();
        // The listener is called at once, on the tap or on release, whereas the library reports
        // the selection through a short delayed post after the scroll settles.
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int rowHeight = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                return true;
            // A drag moves the current item only in whole rows under the finger, with no fling or
            // inertia afterwards, unlike the library's wheel, which keeps scrolling and then snaps
            // to an item.
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                if (rowHeight > 0 && Math.abs(e.getY() - lastY) >= rowHeight) {
                    int steps = (int) ((e.getY() - lastY) / rowHeight);
                    lastY += steps * rowHeight;
                    int next = currentItem - steps;
                    currentItem = cyclic ? next : Math.max(0, Math.min(next, Math.max(0, count() - 1)));
                    refresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && count() > 0) select(getCurrentItem());
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View middle = getChildAt(visibleCount / 2);
        if (middle != null && dividerPaint.getColor() != 0) {
            canvas.drawLine(0, middle.getTop(), getWidth(), middle.getTop(), dividerPaint);
            canvas.drawLine(0, middle.getBottom(), getWidth(), middle.getBottom(), dividerPaint);
        }
    }
}
