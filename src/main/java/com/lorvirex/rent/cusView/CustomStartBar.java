// Star rating bar of the order rating screen: five stars, a tap or drag selects how many are lit (default all five).
package com.lorvirex.rent.cusView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomStartBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpace;
    /**
     * A float that starts at 5, so all stars show lit until the user touches the bar.
     */
    private float selectedNumber = STAR_COUNT;

    public CustomStartBar(Context context) {
        this(context, null);
    }

    public CustomStartBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStartBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels: at density 2, each star is 40 px wide with
        // 16 px gaps.
        starSize = (int) (20 * density);
        starSpace = (int) (8 * density);
        onPaint.setColor(Color.parseColor("#FFB400"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
        setClickable(true);
    }

    /**
     * Number of lit stars, 1 to 5.
     */
    public float getSelectedNumber() {
        return selectedNumber;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired width is five stars plus four gaps plus padding; at density 2 with no
        // padding that is 5*40 + 4*16 = 264 px. resolveSize then honours an exact spec or caps the
        // size at an at-most one.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpace);
            buildStar(left + starSize / 2f, top + starSize / 2f, starSize / 2f);
            // Star i is lit while i < selectedNumber, so a value of 3 lights indices 0 to 2.
            canvas.drawPath(starPath, i < selectedNumber ? onPaint : offPaint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices at 36-degree steps alternate between the outer radius and an inner
            // radius of 40% (20 px outer gives 8 px inner); the -PI/2 offset puts vertex 0 at the
            // top, so the star points up.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Returning true on ACTION_DOWN is what makes Android deliver the following MOVE and UP
        // events to this view; other actions, such as CANCEL, fall through to View.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Each star owns its own width plus the gap after it. At density 2 with no padding, x
            // = 100 gives 100 / 56 = 1, plus 1, so star 2. Touches left of the padding truncate
            // toward zero and are clamped to 1; touches past the last star are clamped to 5.
            int star = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpace)) + 1;
            star = Math.max(1, Math.min(STAR_COUNT, star));
            // Redraws only when the count changes, so a drag within one star does not invalidate
            // the view.
            if (star != selectedNumber) {
                selectedNumber = star;
                invalidate();
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
