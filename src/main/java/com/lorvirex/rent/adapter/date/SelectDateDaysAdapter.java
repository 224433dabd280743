/*
 * Fills one month's day grid from date strings, where an empty string is a blank cell. Days lying
 * at least a full day before cStartDay are disabled. The start and end days get their own text
 * color, and every day from start to end inclusive gets a background. A tap updates the start and
 * end fields, puts them in date order and passes them to the InnerDaySelect listener. The adapter
 * never refreshes itself, so the new selection appears only after the owner rebinds it.
 */
package com.lorvirex.rent.adapter.date;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.utils.DateUtils;

import java.util.List;

public class SelectDateDaysAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private InnerDaySelect innerDaySelect;

    private String selectStartDate;
    private String selectEndDate;
    private String cStartDay;

    public SelectDateDaysAdapter(List<String> data, InnerDaySelect innerDaySelect) {
        super(R.layout.item_date_inner_day, data);

        this.innerDaySelect = innerDaySelect;
        // The earliest selectable moment defaults to the current time, in the same "yyyy-MM-dd
        // HH:mm:ss" form that day strings are parsed with.
        this.cStartDay = DateUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String date) {
        View dayView = baseViewHolder.getView(R.id.tv_date_day);

        // Restores the default when a caller has cleared cStartDay.
        if (TextUtils.isEmpty(cStartDay)) {
            cStartDay = DateUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd HH:mm:ss");
        }

        // A day lying at least a full day before the earliest selectable day cannot be picked
        boolean isExpire = false;
        try {
            long cSTime = DateUtils.string2Date(cStartDay, "yyyy-MM-dd HH:mm:ss").getTime();
            long dayTime = DateUtils.string2Date(date, "yyyy-MM-dd HH:mm:ss").getTime();
            // With cStartDay at 10:00 today, yesterday at 09:00 lies 25 hours earlier and is
            // expired, while yesterday at 11:00 lies 23 hours earlier and stays clickable. A parse
            // failure leaves the day clickable.
            if (cSTime - dayTime >= 24 * 60 * 60 * 1000) {
                isExpire = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Day-of-month numbers only. An empty date gives 0, and that blank cell is hidden by the
        // setGone below.
        int day = TextUtils.isEmpty(date) ? 0 : Integer.parseInt(DateUtils.strStandardDate2Custom(date, "dd"));
        int startDay = TextUtils.isEmpty(selectStartDate) ? 0 : Integer.parseInt(DateUtils.strStandardDate2Custom(selectStartDate, "dd"));
        int endDay = TextUtils.isEmpty(selectEndDate) ? 0 : Integer.parseInt(DateUtils.strStandardDate2Custom(selectEndDate, "dd"));

        baseViewHolder.setText(R.id.tv_date_day, String.valueOf(day));
        baseViewHolder.setGone(R.id.tv_date_day, day == 0);

        // Blank cells and expired days can be neither picked nor marked as the start or end day.
        boolean isUnClick = TextUtils.isEmpty(date) || isExpire;

        // Comparison uses only "yyyy-MM-dd", so differing time parts still match the same day.
        boolean isSelectStart = !TextUtils.isEmpty(selectStartDate) && !isUnClick &&
                DateUtils.strStandardDate2Custom(selectStartDate, "yyyy-MM-dd").equals(DateUtils.strStandardDate2Custom(date, "yyyy-MM-dd"));

        boolean isSelectEnd = !TextUtils.isEmpty(selectEndDate) && !isUnClick &&
                DateUtils.strStandardDate2Custom(selectEndDate, "yyyy-MM-dd").equals(DateUtils.strStandardDate2Custom(date, "yyyy-MM-dd"));

        if (isSelectStart || isSelectEnd) {
            baseViewHolder.setTextColor(R.id.tv_date_day, ColorUtils.getColor(R.color.select_date_start_end_color));
        } else {
            baseViewHolder.setTextColor(R.id.tv_date_day, ColorUtils.getColor(isUnClick ? R.color.select_date_unclick_color : R.color.white));
        }

        boolean isSelected = false;
        // With both ends set, every date from start to end inclusive is highlighted. With only one
        // end set, just that date is.
        if (!TextUtils.isEmpty(selectStartDate) && !TextUtils.isEmpty(selectEndDate)) {
            long sTime = DateUtils.string2Date(DateUtils.strStandardDate2Custom(selectStartDate, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
            long eTime = DateUtils.string2Date(DateUtils.strStandardDate2Custom(selectEndDate, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
            if (!TextUtils.isEmpty(date)) {
                long time = DateUtils.string2Date(DateUtils.strStandardDate2Custom(date, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                if (time >= sTime && time <= eTime) {
                    isSelected = true;
                }
            }
        } else {
            // A date that fails to parse stays unhighlighted.
            try {
                if (!TextUtils.isEmpty(selectStartDate)) {
                    long time = DateUtils.string2Date(DateUtils.strStandardDate2Custom(selectStartDate, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                    long time2 = DateUtils.string2Date(DateUtils.strStandardDate2Custom(date, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                    if (time == time2) {
                        isSelected = true;
                    }
                } else if (!TextUtils.isEmpty(selectEndDate)) {
                    long time = DateUtils.string2Date(DateUtils.strStandardDate2Custom(selectEndDate, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                    long time2 = DateUtils.string2Date(DateUtils.strStandardDate2Custom(date, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                    if (time == time2) {
                        isSelected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        baseViewHolder.setBackgroundColor(R.id.tv_date_day, ColorUtils.getColor(isSelected ? R.color.bg_txt_color : R.color.transparent));

        // The listener is attached even when the cell is disabled.
        dayView.setEnabled(!isUnClick);
        dayView.setOnClickListener(v -> {
            // If nothing is selected, the tap sets the start. If one end is set, the tap completes
            // the range. If both are set, the tap starts a new range and clears the end.
            if (TextUtils.isEmpty(selectStartDate) || TextUtils.isEmpty(selectEndDate)) {
                if (TextUtils.isEmpty(selectStartDate) && TextUtils.isEmpty(selectEndDate)) {
                    selectStartDate = date;
                } else {
                    // Only day-of-month numbers are compared here. For example, with a start on
                    // the 20th, tapping the 12th makes the 12th the start and the 20th the end.
                    // showSelectedTime then reorders by full date, so the range stays ordered
                    // across months.
                    if (day < startDay) {
                        selectEndDate = selectStartDate;
                        selectStartDate = date;
                    } else {
                        selectEndDate = date;
                    }
                }
            } else {
                selectStartDate = date;
                selectEndDate = null;
            }

            // Reporting to the listener is the only way the new selection reaches the screen.
            showSelectedTime();
        });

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

    /**
     * Swaps the two ends when the start's calendar day is later than the end's, then reports the
     * pair. A null listener means the change is kept but never reported.
     */
    private void showSelectedTime() {
        if (!TextUtils.isEmpty(selectStartDate) && !TextUtils.isEmpty(selectEndDate)) {
            long sTime = DateUtils.string2Date(DateUtils.strStandardDate2Custom(selectStartDate, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
            long eTime = DateUtils.string2Date(DateUtils.strStandardDate2Custom(selectEndDate, "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
            if (sTime > eTime) {
                String temp = selectStartDate;
                selectStartDate = selectEndDate;
                selectEndDate = temp;
            }
        }
        if (innerDaySelect != null) {
            innerDaySelect.select(selectStartDate, selectEndDate);
        }
    }

    public void setcStartDay(String cStartDay) {
        this.cStartDay = cStartDay;
    }

    /**
     * Receives the ordered start and end strings, either of which may be null or empty.
     */
    public interface InnerDaySelect {
        void select(String startDate, String endDate);
    }

}
