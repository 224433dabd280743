// Title-bar back button: draws a back arrow and finishes its Activity when clicked (unless another click listener is set).
package com.lib.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Measures to 40dp unless its parent says otherwise, draws a left chevron centred in its bounds,
 * and finishes the hosting Activity on click.
 */
public class BackView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * This is 40dp in pixels, truncated. It is used by onMeasure when the parent's spec leaves the
     * size open.
     */
    private final int mDefaultSize;

    public BackView(Context context) {
        this(context, null);
    }

    public BackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDefaultSize = (int) (40 * density);
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        setClickable(true);
        // This is only the default action. Calling setOnClickListener from outside replaces it,
        // and the Activity is then not finished.
        setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 40dp unless the spec is EXACTLY, or AT_MOST a smaller size.
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 80 × 80 px the size is 20, so the chevron runs from (cx+10, cy-20) to (cx-10, cy) to
        // (cx+10, cy+20).
        float size = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // One Path is reused and reset on every draw, so onDraw allocates nothing.
        mPath.reset();
        mPath.moveTo(cx + size / 2, cy - size);
        mPath.lineTo(cx - size / 2, cy);
        mPath.lineTo(cx + size / 2, cy + size);
        canvas.drawPath(mPath, mPaint);
    }

    private static Activity findActivity(Context context) {
        // This unwraps ContextWrapper layers, such as a theme wrapper, until it reaches an
        // Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // No Activity in the chain means a click does nothing.
        return null;
    }
}
