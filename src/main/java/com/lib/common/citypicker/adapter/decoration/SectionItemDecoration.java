// Draws the section title (e.g. "热门城市", "A") above the first city of each section of the city list.
package com.lib.common.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.citypicker.model.City;

import java.util.List;

/**
 * getItemOffsets leaves a header-height gap above the first item of each section, and onDraw
 * paints the header into that gap. mData must hold the same items in the same order as the
 * adapter, or headers land on the wrong rows.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<City> mData;
    private final Paint mBgPaint;
    private final Paint mTextPaint;
    private final Rect mBounds = new Rect();
    private final int mSectionHeight;
    private final int mTextOffsetX;

    public SectionItemDecoration(Context context, List<City> data) {
        this.mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        // Truncated pixel height. At density 2.625, 28dp is 73.5, which becomes 73 px.
        mSectionHeight = (int) (28 * density);
        mTextOffsetX = (int) (16 * density);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(Color.parseColor("#F6F6F6"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This can be NO_POSITION (-1) for a view leaving the list, and isSectionStart returns
            // false for it.
            int position = parent.getChildAdapterPosition(child);
            if (isSectionStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The header sits directly above the child's top margin, in the space reserved by
                // getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - mSectionHeight;
                c.drawRect(left, top, right, bottom, mBgPaint);
                String section = mData.get(position).getSection();
                mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
                // This centres the text bounds in the band. With a 56 px band and 20 px text
                // height, the baseline is 18 px above the band's bottom.
                c.drawText(section, left + mTextOffsetX, bottom - (mSectionHeight - mBounds.height()) / 2f, mTextPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private boolean isSectionStart(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return false;
        }
        // Item 0 always starts a section. Other items start one when their section differs from
        // the previous item's, so all hot cities, which share one section string, get a single
        // header.
        return position == 0 || !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }
}
