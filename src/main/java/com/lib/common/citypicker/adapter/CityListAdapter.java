// City picker list: the hot-cities grid (a HotCity entry of the list) and one plain row for every other city.
package com.lib.common.citypicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.citypicker.model.City;
import com.lib.common.citypicker.model.HotCity;

import java.util.List;

/**
 * mData holds the rows in display order. A HotCity entry is drawn as a grid of every mHotData
 * city, and every other City as one text row. All views are built in code, and taps on rows or
 * grid cells go to InnerListener.dismiss.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Locate states, as passed to the constructor. */
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;

    private static final int VIEW_TYPE_HOT = 11;
    private static final int VIEW_TYPE_CITY = 12;
    /**
     * Cells fill rows left to right, so seven hot cities give rows of 3, 3 and 1.
     */
    private static final int HOT_COLUMNS = 3;

    private final Context mContext;
    private final List<City> mData;
    private final List<HotCity> mHotData;
    /**
     * Fixed at construction. Only the LOCATING value is checked, in onBindViewHolder.
     */
    private final int locateState;
    private InnerListener mInnerListener;
    /**
     * Needed only by refreshLocationItem, which does nothing while this is null.
     */
    private LinearLayoutManager mLayoutManager;
    private boolean isAutoLocate;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData, int locateState) {
        this.mContext = context;
        this.mData = data;
        this.mHotData = hotData;
        this.locateState = locateState;
    }

    /**
     * When true, the listener is asked to locate as soon as the list shows while still locating.
     */
    public void autoLocate(boolean auto) {
        isAutoLocate = auto;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Redraws the top entry when it is visible (called when scrolling stops).
     */
    public void refreshLocationItem() {
        // The rebind only happens while item 0 is on screen. Rebinding position 0 also repeats the
        // auto-locate check in onBindViewHolder.
        if (mLayoutManager != null && !mData.isEmpty() && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the entry's class, so a HotCity at any position gets the grid.
        return mData.get(position) instanceof HotCity ? VIEW_TYPE_HOT : VIEW_TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HOT) {
            GridLayout grid = new GridLayout(mContext);
            grid.setColumnCount(HOT_COLUMNS);
            grid.setPadding(dp(11), dp(6), dp(11), dp(6));
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HotViewHolder(grid);
        }
        TextView row = new TextView(mContext);
        // Rows have a fixed height of 44dp, whatever the text size.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(16), 0, dp(16), 0);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(Color.parseColor("#333333"));
        return new CityViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This check runs on every bind of position 0, not only the first one. Scrolling back to
        // the top or calling refreshLocationItem can therefore call locate() again.
        if (position == 0 && isAutoLocate && locateState == LOCATING && mInnerListener != null) {
            mInnerListener.locate();
        }
        if (holder instanceof HotViewHolder) {
            // The grid is rebuilt on each bind of the hot entry.
            bindHotCities(((HotViewHolder) holder).grid);
        } else {
            City city = mData.get(position);
            TextView row = ((CityViewHolder) holder).name;
            row.setText(city.getName());
            row.setOnClickListener(v -> {
                // The position is read at click time, so a row that has moved reports where it is
                // now. NO_POSITION while the holder is being removed is ignored.
                int pos = holder.getBindingAdapterPosition();
                if (mInnerListener != null && pos != RecyclerView.NO_POSITION) {
                    mInnerListener.dismiss(pos, mData.get(pos));
                }
            });
        }
    }

    private void bindHotCities(GridLayout grid) {
        // A recycled grid still holds the previous cells, and clearing it stops duplicates from
        // piling up.
        grid.removeAllViews();
        for (int i = 0; i < mHotData.size(); i++) {
            HotCity hotCity = mHotData.get(i);
            // This index is the position in mHotData, not the adapter position, and it is passed
            // as is to dismiss.
            final int index = i;
            TextView cell = new TextView(mContext);
            cell.setText(hotCity.getName());
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine(true);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(1, Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(dp(4));
            cell.setBackground(bg);
            // A column weight of 1 with width 0 lets the three cells of a row share the grid's
            // width equally after their margins.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(36);
            lp.setMargins(dp(5), dp(5), dp(5), dp(5));
            cell.setLayoutParams(lp);
            cell.setOnClickListener(v -> {
                if (mInnerListener != null) {
                    mInnerListener.dismiss(index, hotCity);
                }
            });
            grid.addView(cell);
        }
    }

    private int dp(float value) {
        // The result is truncated. At density 2.75, dp(11) is 30.25, which becomes 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {
        final GridLayout grid;

        HotViewHolder(GridLayout itemView) {
            super(itemView);
            grid = itemView;
        }
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CityViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
