/*
 * Lays out a scrolling calendar in which each item is one month, given as a list of date strings,
 * and each month holds a 7-column grid driven by its own SelectDateDaysAdapter. The selected start
 * date, end date and earliest selectable day live here and are handed to every inner adapter when
 * it is bound. When a day is tapped in any month, the inner adapter's callback stores the new
 * range here and reports it as a SelectDateEntity. It then rebinds every month, so each month's
 * highlighting reflects a range that may cross month boundaries.
 */
package com.lorvirex.rent.adapter.date;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.App;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.date.SelectDateEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.utils.DateUtils;

import java.util.List;

public class SelectDateAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {
    /**
     * Replaced on every bind, so it only ever refers to the most recently bound month.
     */
    private SelectDateDaysAdapter selectDateDaysAdapter;

    private String selectStartDate;
    private String selectEndDate;
    private String cStartDay;

    private SimpleCallBack<SelectDateEntity> stringSimpleCallBack;

    public SelectDateAdapter(List<List<String>> data, SimpleCallBack<SelectDateEntity> back) {
        super(R.layout.item_select_date, data);
        this.stringSimpleCallBack = back;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<String> strings) {
        // The month title is formatted from the list's last entry, which must be a parseable date.
        baseViewHolder.setText(R.id.tv_date_month, DateUtils.strStandardDate2Custom(strings.get(strings.size() - 1), "yyyy年MM月"));

        RecyclerView daysRecyclerView = baseViewHolder.getView(R.id.rv_date_days);

        selectDateDaysAdapter = new SelectDateDaysAdapter(strings, (startDay, endDate) -> {
            // The range is stored and the months are redrawn only when a callback was supplied.
            if (stringSimpleCallBack != null) {
                this.selectStartDate = startDay;
                this.selectEndDate = endDate;
                stringSimpleCallBack.callBack(new SelectDateEntity(startDay, endDate));
                // Rebinding all months recreates their inner adapters with the new range, because
                // the inner adapter does not refresh itself.
                notifyDataSetChanged();
            }
        });
        // A new inner adapter is seeded with the shared state. Passing a null cStartDay overrides
        // the inner default, but the inner bind then falls back to the current time.
        selectDateDaysAdapter.setSelectStartDate(selectStartDate);
        selectDateDaysAdapter.setSelectEndDate(selectEndDate);
        selectDateDaysAdapter.setcStartDay(cStartDay);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getApplication(), 7);
        daysRecyclerView.setLayoutManager(gridLayoutManager);
        daysRecyclerView.setAdapter(selectDateDaysAdapter);
    }

    public String getSelectStartDate() {
        return selectStartDate;
    }

    public void setSelectStartDate(String selectStartDate) {
        this.selectStartDate = selectStartDate;
    }

    public String getSelectEndDate() {
        return selectEndDate;
    }

    public void setSelectEndDate(String selectEndDate) {
        this.selectEndDate = selectEndDate;
    }

    public void setcStartDay(String cStartDay) {
        this.cStartDay = cStartDay;
    }

}
