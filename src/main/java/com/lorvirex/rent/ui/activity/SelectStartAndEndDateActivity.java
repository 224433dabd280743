/*
 * Lets the user pick a pick-up date and time and a return date and time for a rental, then hands
 * them back through a callback. `start` parks its arguments in static fields before launching.
 * `onDoSelf` builds three months of calendar days and the calendar adapter, then fetches the
 * pick-up and return store configs. Each config response runs `doSetting`. That method derives the
 * bookable time slots from store hours, night-fee windows and lead minutes, chooses default
 * selections and fills the two time wheels. The confirm button checks minimum lease days, the
 * order cutoff and the store's offline window before calling back and finishing.
 */
package com.lorvirex.rent.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.date.SelectDateAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.StoreScopeEntity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.date.SelectDateEntity;
import com.lorvirex.rent.bean.store.StoreConfigEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivitySelectStartAndEndDateBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectStartAndEndDateActivity extends AppBindBaseActivity<ActivitySelectStartAndEndDateBinding> {
    /**
     * Static so that `start` can hand values to the new instance; they outlive the activity until
     * `onDestroy` clears them while finishing.
     */
    private static StoreEntity storeGetEntity;
    private static StoreEntity storeReturnEntity;
    private static String startDate;
    private static String endDate;
    /**
     * One list per month for the calendar adapter, each entry a "yyyy-MM-dd HH:mm:ss" day string,
     * led by empty strings as column padding.
     */
    private final List<List<String>> monthDates = new ArrayList<>();
    private SelectDateAdapter selectDateAdapter;
    /**
     * Receives the chosen start and end as "yyyy-MM-dd HH:mm:ss" strings; when null, the confirm
     * button does nothing after validation.
     */
    private static SimpleCallBack<SelectDateEntity> simpleCallBack;
    private static final String SELECTED_TIME_INVALID = "请重新选择取/还车时间";
    private static final String INVALID_OFFLINE_TIME = "2022-01-01 00:00:00";

    /**
     * Dates are kept as "yyyy-MM-dd" and times as "HH:mm", and they are joined with ":00" seconds
     * whenever a full timestamp is needed.
     */
    private String selectStartDate;
    private String selectEndDate;
    private String selectStartTime;
    private String selectEndTime;

    /**
     * Filled asynchronously by the network callbacks; while null, lead minutes are 0 and the
     * night, lease-day and offline rules are skipped.
     */
    private StoreConfigEntity storeGetConfigEntity;
    private StoreConfigEntity storeReturnConfigEntity;

    private String aliveStartDate;
    private String aliveEndDate;
    /**
     * Backing lists for the two wheels; the wheel index from a selection listener indexes straight
     * into these.
     */
    private final List<String> startTimes = new ArrayList<>();
    private final List<String> endTimes = new ArrayList<>();

    // 取车时间 开始时间 今天
    private final List<String> aliveGetStartTimes = new ArrayList<>();
    /**
     * Every pick-up slot of the day, with no filtering by the current time; used for any day other
     * than today and as a fallback.
     */
    private final List<String> aliveGetAllDayTimes = new ArrayList<>();
    /**
     * Return slots after the current-time cutoff; `aliveReturnAllDayTimes` below holds every
     * return slot and is the one shown on the end wheel.
     */
    private final List<String> aliveReturnStartTimes = new ArrayList<>();
    private final List<String> aliveReturnAllDayTimes = new ArrayList<>();

    /**
     * Call this rather than starting the activity directly, because the fields it sets are read in
     * `onDoSelf` and by the network callbacks.
     */
    public static void start(StoreEntity storeGetEntity, StoreEntity storeReturnEntity, String startDate, String endDate, SimpleCallBack<SelectDateEntity> simpleCallBack) {
        SelectStartAndEndDateActivity.storeGetEntity = storeGetEntity;
        SelectStartAndEndDateActivity.storeReturnEntity = storeReturnEntity;
        SelectStartAndEndDateActivity.startDate = startDate;
        SelectStartAndEndDateActivity.endDate = endDate;
        SelectStartAndEndDateActivity.simpleCallBack = simpleCallBack;
        ActivityUtils.startActivity(SelectStartAndEndDateActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_start_and_end_date;
    }

    /**
     * Order matters here: the adapter must exist before either config request returns, because
     * `doSetting` and the slot builders call into it.
     */
    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);
        setTitle("请选择取还车日期");

        //开始时间
        mBinding.wlStartTime.setCyclic(false);//禁止循环
        mBinding.wlStartTime.setDividerColor(Color.TRANSPARENT);
        mBinding.wlStartTime.setItemsVisibleCount(7);
        mBinding.wlStartTime.setTextSize(14);
        mBinding.wlStartTime.setLineSpacingMultiplier(2);
        mBinding.wlStartTime.setTextColorCenter(Color.WHITE);
        mBinding.wlStartTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));
        // Empty placeholder adapters keep the wheels valid until `doSetting` supplies real slot
        // lists.
        mBinding.wlStartTime.setAdapter(new ArrayWheelAdapter<>(new ArrayList<>()));

        //结束时间
        mBinding.wlEndTime.setCyclic(false);//禁止循环
        mBinding.wlEndTime.setDividerColor(Color.TRANSPARENT);
        mBinding.wlEndTime.setItemsVisibleCount(7);
        mBinding.wlEndTime.setLineSpacingMultiplier(2);
        mBinding.wlEndTime.setTextSize(14);
        mBinding.wlEndTime.setTextColorCenter(Color.WHITE);
        mBinding.wlEndTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));

        mBinding.wlEndTime.setAdapter(new ArrayWheelAdapter<>(new ArrayList<>()));

        // The month lists must be built before the adapter is constructed, since the adapter is
        // given the same list.
        initDays();

        // On each calendar selection, the dates are re-read and both wheels are rebuilt, because
        // today's start slots differ from other days' slots.
        selectDateAdapter = new SelectDateAdapter(monthDates, selectEntity -> {
            selectStartDate = DateUtils.strStandardDate2Custom(selectEntity.getStartDate(), "yyyy-MM-dd");
            selectEndDate = DateUtils.strStandardDate2Custom(selectEntity.getEndDate(), "yyyy-MM-dd");

            setWheelStartTime();
            setWheelEndTime();

            getSelectedDate();
        });

        // Two independent requests; `doSetting` runs on each success, so it can run twice, and the
        // second pass sees both configs.
        getGetStoreConfig();
        getReturnStoreConfig();
    }

    /**
     * Recomputes slot lists, picks defaults when no incoming dates were given, selects them in the
     * adapter and attaches it to the calendar.
     */
    private void doSetting() {
        // Slot building dereferences both store entities, so nothing is set up until both exist.
        if (storeGetEntity == null || storeReturnEntity == null) return;
        getAllGetStoreTimes(true);
        getAllReturnStoreTimes(true);

        // With no incoming start, today is chosen when it still has slots after the cutoff,
        // otherwise tomorrow with its first slot of the day.
        if (TextUtils.isEmpty(startDate)) {
            if (aliveGetStartTimes.size() > 0) {
                selectStartDate = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "yyyy-MM-dd");
                selectStartTime = aliveGetStartTimes.get(0);
            } else {
                // This branch needs `aliveGetAllDayTimes` to be non-empty, or `get(0)` throws.
                selectStartDate = DateUtils.date2String(DateUtils.getDayAfter(TimeUtils.getNowDate(), 1), "yyyy-MM-dd");
                selectStartTime = aliveGetAllDayTimes.get(0);
            }
        } else {
            selectStartDate = DateUtils.strStandardDate2Custom(startDate, "yyyy-MM-dd");
            selectStartTime = DateUtils.strStandardDate2Custom(startDate, "HH:mm");
        }

        // Default return is two days after today, or three when the pick-up moved to tomorrow,
        // each time at the first return slot.
        if (TextUtils.isEmpty(endDate)) {
            if (aliveGetStartTimes.size() > 0) {
                selectEndDate = DateUtils.date2String(DateUtils.getDayAfter(TimeUtils.getNowDate(), 2), "yyyy-MM-dd");
                selectEndTime = aliveReturnAllDayTimes.get(0);
            } else {
                selectEndDate = DateUtils.date2String(DateUtils.getDayAfter(TimeUtils.getNowDate(), 3), "yyyy-MM-dd");
                selectEndTime = aliveReturnAllDayTimes.get(0);
            }
        } else {
            selectEndDate = DateUtils.strStandardDate2Custom(endDate, "yyyy-MM-dd");
            selectEndTime = DateUtils.strStandardDate2Custom(endDate, "HH:mm");
        }

        // The adapter takes full timestamps, so for example "09:30" becomes "yyyy-MM-dd 09:30:00",
        // and an empty time becomes midnight.
        selectDateAdapter.setSelectStartDate(selectStartDate + " " + (TextUtils.isEmpty(selectStartTime) ? "00:00:00" : (selectStartTime + ":00")));
        selectDateAdapter.setSelectEndDate(selectEndDate + " " + (TextUtils.isEmpty(selectEndTime) ? "00:00:00" : (selectEndTime + ":00")));

        // The adapter is attached only here, so the calendar stays empty until a config response
        // arrives.
        mBinding.rvCalendar.setAdapter(selectDateAdapter);

        // Building the wheels can adjust `selectStartTime` and the adapter's start, so
        // `getSelectedDate` runs last to display the final values.
        setWheelStartTime();
        setWheelEndTime();

        getSelectedDate();
    }

    /**
     * Confirmation validates in sequence (both ends chosen, minimum lease days, order cutoff,
     * offline window), and the first failing check shows a toast and stops.
     */
    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectStartDate) || TextUtils.isEmpty(selectStartTime)) {
                CToastUtils.showShort("请选择取车时间");
                return;
            }

            if (TextUtils.isEmpty(selectEndDate) || TextUtils.isEmpty(selectEndTime)) {
                CToastUtils.showShort("请选择还车时间");
                return;
            }

            // 判断起租期是否符合要求
            if (storeGetConfigEntity != null) {
                // 是否在开启了起租期租车策略时间段类
                // 选择时间类
                Date selectTimeStart = DateUtils.string2Date(selectStartDate + " " + selectStartTime + ":00", "yyyy-MM-dd HH:mm:ss");
                Date selectTimeEnd = DateUtils.string2Date(selectEndDate + " " + selectEndTime + ":00", "yyyy-MM-dd HH:mm:ss");
                // 策略时间类
                List<StoreConfigEntity.LeaseDayConfig> configs = storeGetConfigEntity.getLeaseDayConfigs();
                // Each configured window is checked, and the first window that the selection
                // touches and that needs more days than selected rejects it.
                if (configs != null && configs.size() > 0 && selectTimeStart != null && selectTimeEnd != null) {
                    for (StoreConfigEntity.LeaseDayConfig config : configs) {
                        // 策略时间段
                        Date configStart = DateUtils.string2Date(config.getBeginDay(), "yyyy-MM-dd HH:mm:ss");
                        Date configEnd = DateUtils.string2Date(config.getEndDay(), "yyyy-MM-dd HH:mm:ss");
                        if (configStart != null && configEnd != null) {
                            // Overlap means the start or the end falls strictly inside the window,
                            // so an endpoint exactly on the window's begin or end does not count.
                            boolean in = (selectTimeStart.getTime() > configStart.getTime() && selectTimeStart.getTime() < configEnd.getTime()) ||
                                    (selectTimeEnd.getTime() > configStart.getTime() && selectTimeEnd.getTime() < configEnd.getTime());
                            // 如果在某个时间段范围内
                            if (in) {
                                // For example, a window needing 3 days with a computed rent of 2
                                // days shows "MM月dd日-MM月dd日" plus the required day count, then
                                // returns.
                                int calDays = DataUtils.getRentDays(selectStartDate + " " + selectStartTime + ":00",
                                        selectEndDate + " " + selectEndTime + ":00");
                                int needDays = config.getDays();
                                if (calDays < needDays) {
                                    CToastUtils.showShort(DateUtils.strStandardDate2Custom(DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + "-"
                                            + DateUtils.strStandardDate2Custom(DateUtils.date2String(TimeUtils.string2Date(selectEndDate, "yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + "起租期需满" + needDays + "天");
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // When the pick-up store has a cutoff timestamp, a start later than it is refused;
            // equality is allowed.
            if (!TextUtils.isEmpty(storeGetEntity.getJzsj())) {
                Date selectTimeStart = DateUtils.string2Date(selectStartDate + " " + selectStartTime + ":00", "yyyy-MM-dd HH:mm:ss");
                Date selectTimeEnd = DateUtils.string2Date(selectStartDate + " " + selectStartTime + ":00", "yyyy-MM-dd HH:mm:ss");
                // Parsed with the library's default pattern, unlike the explicit "yyyy-MM-dd
                // HH:mm:ss" parses above.
                Date endRent = TimeUtils.string2Date(storeGetEntity.getJzsj());
                if (selectTimeStart != null && selectTimeStart.getTime() > endRent.getTime()) {
                    CToastUtils.showShort("下单时间不能超过门店下单截止时间");
                    return;
                }
            }

            // 不允许在门店停运时间内 下单
            if (simpleCallBack != null) {
                String startDate = selectStartDate + " " + selectStartTime + ":00";
                String endDate = selectEndDate + " " + selectEndTime + ":00";

                SelectDateEntity selectDate = new SelectDateEntity(startDate, endDate);

                // The offline window only applies when the config's offline flag is set and both
                // bounds are non-empty.
                if (storeGetConfigEntity != null && storeGetConfigEntity.getOffline()) {
                    String offlineBegin = storeGetConfigEntity.getOfflineBegin();
                    String offlineEnd = storeGetConfigEntity.getOfflineEnd();
                    if (!TextUtils.isEmpty(offlineBegin) && !TextUtils.isEmpty(offlineEnd)) {
                        try {
                            long t_l_start = DateUtils.string2Date(startDate, "yyyy-MM-dd HH:mm:ss").getTime();
                            long t_l_end = DateUtils.string2Date(endDate, "yyyy-MM-dd HH:mm:ss").getTime();
                            long o_l_start = DateUtils.string2Date(offlineBegin, "yyyy-MM-dd HH:mm:ss").getTime();
                            long o_l_end = DateUtils.string2Date(offlineEnd, "yyyy-MM-dd HH:mm:ss").getTime();
                            // Strict comparisons again: a start or end equal to an offline bound
                            // passes.
                            boolean startInTime = (t_l_start > o_l_start && t_l_start < o_l_end);
                            boolean endInTime = (t_l_end > o_l_start && t_l_end < o_l_end);
                            if (startInTime || endInTime) {
                                CToastUtils.showShort("【" + offlineBegin + " - " + offlineEnd + "】门店暂停服务，请重新选择");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The callback runs before `finish`, so the caller gets the result while this
                // screen is still alive.
                simpleCallBack.callBack(selectDate);
                finish();
            }
        });
    }

    /**
     * Syncs the selected dates from the adapter and refreshes the header labels and rent-day
     * count; it is called after every calendar or wheel change.
     */
    private void getSelectedDate() {

        // The adapter is the source of truth for dates, so its values overwrite the fields; times
        // come only from the wheels.
        selectStartDate = DateUtils.strStandardDate2Custom(selectDateAdapter.getSelectStartDate(), "yyyy-MM-dd");
        selectEndDate = DateUtils.strStandardDate2Custom(selectDateAdapter.getSelectEndDate(), "yyyy-MM-dd");

        if (!TextUtils.isEmpty(selectStartDate)) {
            String txtStartDate = DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss");
            txtStartDate = DateUtils.strStandardDate2Custom(txtStartDate, "MM月dd日");
            mBinding.inDate.tvStartDate.setText(txtStartDate);
        }

        if (!TextUtils.isEmpty(selectEndDate)) {
            String txtEndDate = DateUtils.date2String(TimeUtils.string2Date(selectEndDate, "yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss");
            txtEndDate = DateUtils.strStandardDate2Custom(txtEndDate, "MM月dd日");
            mBinding.inDate.tvEndDate.setText(txtEndDate);
        }

        if (!TextUtils.isEmpty(selectStartTime)) {
            String txtStartTime = DateUtils.date2String(TimeUtils.string2Date(selectStartDate + " " + selectStartTime + ":00", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            // "E HH:mm" renders the weekday name plus the time for the chosen day.
            txtStartTime = DateUtils.strStandardDate2Custom(txtStartTime, "E HH:mm");
            mBinding.inDate.tvStartTime.setText(txtStartTime);
        }

        if (!TextUtils.isEmpty(selectEndTime)) {
            String txtStartTime = DateUtils.date2String(TimeUtils.string2Date(selectEndDate + " " + selectEndTime + ":00", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            txtStartTime = DateUtils.strStandardDate2Custom(txtStartTime, "E HH:mm");
            mBinding.inDate.tvEndTime.setText(txtStartTime);
        }

        // Rent days are shown as 0 until all four parts exist; otherwise `DataUtils.getRentDays`
        // computes them from the two full timestamps.
        if (TextUtils.isEmpty(selectStartDate) || TextUtils.isEmpty(selectStartTime)
                || TextUtils.isEmpty(selectEndDate) || TextUtils.isEmpty(selectEndTime)) {
            mBinding.inDate.tvCalDays.setText("租期0天");
        } else {
            mBinding.inDate.tvCalDays.setText("租期" + DataUtils.getRentDays(selectStartDate + " " + selectStartTime + ":00",
                    selectEndDate + " " + selectEndTime + ":00") + "天");
        }

    }

    @Override
    protected void onDestroy() {
        // Store entities are cleared only when the activity is really finishing, not when it is
        // being recreated, so a recreated instance can still read them.
        super.onDestroy();
        if (isFinishing()) {
            storeGetEntity = null;
            storeReturnEntity = null;
            storeGetConfigEntity = null;
            storeReturnConfigEntity = null;
        }
    }

    /**
     * Builds three month lists, passing offsets 0, 1 and 2 to the `DateUtils` month helpers.
     */
    private void initDays() {
        for (int month = 0; month < 3; month++) {
            List<String> st = new ArrayList<>();
            Date monthFirst = DateUtils.getMonthFirst(month);
            Date monthLastDay = DateUtils.getMonthLast(month);
            // The last day's "dd" gives the day count, so a last day of "31" yields 31 entries.
            String lastDay = DateUtils.date2String(monthLastDay, "dd");
            int dayCount = Integer.parseInt(lastDay);

            for (int i = 0; i < dayCount; i++) {
                st.add(DateUtils.date2String(DateUtils.getDayAfter(monthFirst, i), "yyyy-MM-dd HH:mm:ss"));
            }

            // The value returned for the first day sets the padding: a value of 4 inserts 3 empty
            // strings before it so the calendar grid lines up.
            int weekDay = DateUtils.getDayOfMonth(DateUtils.string2Date(st.get(0), "yyyy-MM-dd HH:mm:ss"));
            for (int i = 1; i < weekDay; i++) {
                st.add(0, "");
            }
            monthDates.add(st);
        }
    }

    /**
     * Fills the start wheel for `selectStartDate` and picks its item; it rebuilds the pick-up slot
     * lists first so that today's cutoff is current.
     */
    private void setWheelStartTime() {
        startTimes.clear();
        getAllGetStoreTimes(true);
        List<String> tsTmp = new ArrayList<>();
        // "Today" means that the selected "yyyy-MM-dd" equals the current date formatted the same
        // way.
        boolean isToday = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "yyyy-MM-dd").equals(selectStartDate);
        // 如果是今天显示提供的时间信息
        if (isToday) {
            if (aliveGetStartTimes.size() > 0) {
                tsTmp.addAll(aliveGetStartTimes);
                // When today still has slots, the adapter's start is reset to the current
                // timestamp.
                selectDateAdapter.setSelectStartDate(TimeUtils.getNowString());
            } else tsTmp.addAll(aliveGetAllDayTimes);
        } else {
            tsTmp.addAll(aliveGetAllDayTimes);
        }

        startTimes.addAll(tsTmp);
        mBinding.wlStartTime.setAdapter(new ArrayWheelAdapter<>(startTimes));
        // The listener reads `startTimes` by index, so this list must not be swapped while the
        // wheel shows it.
        mBinding.wlStartTime.setOnItemSelectedListener(index -> {
            try {
                selectStartTime = startTimes.get(index);
                getSelectedDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // On today, the wheel moves to the first slot at or after the current `selectStartTime`;
        // if none qualifies, the time and position stay unchanged.
        if (isToday) {
            for (int i = 0; i < startTimes.size(); i++) {
                String st = startTimes.get(i);
                String[] ss = st.split(":");
                // Minutes since midnight, for example "09:30" gives 9*60+30 = 570.
                int timeTmp = Integer.parseInt(ss[0]) * 60 + Integer.parseInt(ss[1]);
                String[] timeStartTmp = selectStartTime.split(":");
                int timeStart = Integer.parseInt(timeStartTmp[0]) * 60 + Integer.parseInt(timeStartTmp[1]);
                if (timeTmp >= timeStart) {
                    selectStartTime = st;
                    mBinding.wlStartTime.setCurrentItem(i);
                    break;
                }
            }
        } else {
            // On any other day, the first slot is forced, so `startTimes` must be non-empty here.
            mBinding.wlStartTime.setCurrentItem(0);
            selectStartTime = startTimes.get(0);
        }
    }

    /**
     * The end wheel always lists every return slot, whatever the day.
     */
    private void setWheelEndTime() {
        endTimes.clear();
        endTimes.addAll(aliveReturnAllDayTimes);
        mBinding.wlEndTime.setAdapter(new ArrayWheelAdapter<>(endTimes));
        mBinding.wlEndTime.setOnItemSelectedListener(index -> {
            try {
                selectEndTime = endTimes.get(index);
                getSelectedDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only positions the wheel at the first slot at or after `selectEndTime` and does not
        // change that value; if no slot qualifies, the wheel keeps its default position.
        for (int i = 0; i < endTimes.size(); i++) {
            String et = endTimes.get(i);
            String[] ss = et.split(":");
            int timeTmp = Integer.parseInt(ss[0]) * 60 + Integer.parseInt(ss[1]);
            String[] timeEndTmp = selectEndTime.split(":");
            int timeEnd = Integer.parseInt(timeEndTmp[0]) * 60 + Integer.parseInt(timeEndTmp[1]);
            if (timeTmp >= timeEnd) {
                mBinding.wlEndTime.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Computes the pick-up slots: day points from store hours, plus night-fee windows when
     * enabled, with points at or before "now + 1 + lead minutes" dropped for today. The results go
     * to `aliveGetStartTimes` (today) and `aliveGetAllDayTimes` (any day).
     */
    private void getAllGetStoreTimes(boolean needJugeNowTime) {
        // 门店营业起始时间
        String storeOpenStartTime = storeGetEntity.getYykssj();
        // The lead minutes come from `getAdvanceHour` for virtual stores and `getBookTimeInterval`
        // otherwise, and both are added as minutes; day points are shifted forward by them.
        String storeOpenEndTime = storeGetEntity.getYyjssj();
        // 提前预约时间
        int aheadMinutes = storeGetConfigEntity == null ? 0 : storeGetEntity.isVirtual() ?
                storeGetConfigEntity.getAdvanceHour() : storeGetConfigEntity.getBookTimeInterval();
        // 白天时间点间隔 分钟
        List<Integer> allDayTimePointList = getAllTimePoint(true, storeOpenStartTime, storeOpenEndTime, aheadMinutes);
        // 夜间时间
        List<Integer> allNightTimePointList = new ArrayList<>();

        // TODO:不考虑跨天 23:30 - 25:00
        String nowTime = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "HH:mm");
        String[] ss = nowTime.split(":");
        // The same value `getNowNearAlivePoint` returns, for example 14:20 with 30 lead minutes
        // gives 860+1+30 = 891.
        int nowAllMinutes = Integer.parseInt(ss[0]) * 60 + Integer.parseInt(ss[1]) + 1;

        nowAllMinutes += aheadMinutes;

        if (storeGetConfigEntity != null) {
            // Night windows require the config's fee list to be non-null when the night flag is
            // on.
            if (storeGetConfigEntity.getNight()) {
                List<FeesEntity> fees = storeGetConfigEntity.getFees();
                for (FeesEntity fee : fees) {
                    String startTime = fee.getBeginTime();
                    String endTime = fee.getEndTime();
                    String[] ssTmp = startTime.split(":");
                    int startTimeMinutes = Integer.parseInt(ssTmp[0]) * 60 + Integer.parseInt(ssTmp[1]) + 1 + aheadMinutes;
                    // Both sides carry +1+lead, so this reduces to "now is at or past the fee
                    // window's begin time"; only then are the night points shifted by the lead
                    // minutes.
                    boolean isInDay = nowAllMinutes >= startTimeMinutes;

                    // TODO:不考虑跨天
                    List<Integer> nightTimePointList = getAllTimePoint(isInDay, startTime, endTime, aheadMinutes);
                    allNightTimePointList.addAll(nightTimePointList);
                }
            }
        }

        List<Integer> allNearRentTimeList = new ArrayList<>();

        // Only `true` is passed in this class; with `false`, the cutoff is 0 and every point above
        // midnight counts as available.
        int allNearRentTime = needJugeNowTime ? getNowNearAlivePoint(aheadMinutes) : 0;

        // 所有可用时间点
        List<Integer> startTimesDay = new ArrayList<>();

        // Day points ascend, so everything from the first point past the cutoff onward is kept.
        for (int i = 0; i < allDayTimePointList.size(); i++) {
            int cPoint = allDayTimePointList.get(i);
            if (cPoint > allNearRentTime) {
                startTimesDay.addAll(allDayTimePointList.subList(i, allDayTimePointList.size()));
                break;
            }
        }

        // Night points are filtered only when no day point survives; otherwise they are all
        // appended unfiltered and sorted together below.
        if (startTimesDay.size() <= 0) {
            for (int i = 0; i < allNightTimePointList.size(); i++) {
                int cPoint = allNightTimePointList.get(i);
                if (cPoint > allNearRentTime) {
                    startTimesDay.addAll(allNightTimePointList.subList(i, allNightTimePointList.size()));
                    break;
                }
            }
        } else {
            startTimesDay.addAll(allNightTimePointList);
        }

        // 是否需要禁止 今天
        if (startTimesDay.size() <= 0) {
            // No slot left today, so the calendar's earliest selectable day becomes tomorrow; null
            // lifts that limit again.
            String aliveDateStart = DateUtils.date2String(DateUtils.getDayAfter(TimeUtils.getNowDate(), 1), "yyyy-MM-dd HH:mm:ss");
            selectDateAdapter.setcStartDay(aliveDateStart);
        } else {
            selectDateAdapter.setcStartDay(null);
        }

        // The lists are cleared rather than replaced because the wheels and other methods hold
        // references to these same lists.
        aliveGetStartTimes.clear();
        List<Integer> startPoint = reSortTimes(startTimesDay);
        for (Integer it : startPoint) {
            aliveGetStartTimes.add(DateUtils.minute2StrHM(it));
        }

        // All-day slots ignore the cutoff entirely: every day and night point, sorted and without
        // duplicates.
        aliveGetAllDayTimes.clear();
        allNearRentTimeList.addAll(allDayTimePointList);
        allNearRentTimeList.addAll(allNightTimePointList);

        startPoint = reSortTimes(allNearRentTimeList);
        for (Integer it : startPoint) {
            aliveGetAllDayTimes.add(DateUtils.minute2StrHM(it));
        }
    }

    /**
     * Same pipeline as the pick-up version, but with zero lead minutes, no shift of the day or
     * night points, and no change to the calendar's start limit.
     */
    private void getAllReturnStoreTimes(boolean needJugeNowTime) {
        // 门店营业起始时间
        String storeOpenStartTime = storeReturnEntity.getYykssj();
        String storeOpenEndTime = storeReturnEntity.getYyjssj();
        // 提前预约时间
        int aheadMinutes = 0;
        // 白天时间点间隔 分钟
        List<Integer> allDayTimePointList = getAllTimePoint(false, storeOpenStartTime, storeOpenEndTime, aheadMinutes);
        // 夜间时间
        List<Integer> allNightTimePointList = new ArrayList<>();

        // Night points come from the return store's fee windows, with the same non-null fee list
        // requirement.
        if (storeReturnConfigEntity != null) {
            if (storeReturnConfigEntity.getNight()) {
                List<FeesEntity> fees = storeReturnConfigEntity.getFees();
                for (FeesEntity fee : fees) {
                    String startTime = fee.getBeginTime();
                    String endTime = fee.getEndTime();

                    // TODO:不考虑跨天
                    List<Integer> nightTimePointList = getAllTimePoint(false, startTime, endTime, aheadMinutes);
                    allNightTimePointList.addAll(nightTimePointList);
                }
            }
        }

        List<Integer> allNearRentTimeList = new ArrayList<>();

        // With zero lead minutes, the cutoff is just now + 1 minute.
        int allNearRentTime = needJugeNowTime ? getNowNearAlivePoint(aheadMinutes) : 0;

        // 所有可用时间点
        List<Integer> startTimesDay = new ArrayList<>();

        for (int i = 0; i < allDayTimePointList.size(); i++) {
            int cPoint = allDayTimePointList.get(i);
            if (cPoint > allNearRentTime) {
                startTimesDay.addAll(allDayTimePointList.subList(i, allDayTimePointList.size()));
                break;
            }
        }

        if (startTimesDay.size() <= 0) {
            for (int i = 0; i < allNightTimePointList.size(); i++) {
                int cPoint = allNightTimePointList.get(i);
                if (cPoint > allNearRentTime) {
                    startTimesDay.addAll(allNightTimePointList.subList(i, allNightTimePointList.size()));
                    break;
                }
            }
        } else {
            startTimesDay.addAll(allNightTimePointList);
        }

        aliveReturnStartTimes.clear();
        List<Integer> startPoint = reSortTimes(startTimesDay);
        for (Integer it : startPoint) {
            aliveReturnStartTimes.add(DateUtils.minute2StrHM(it));
        }

        // These feed the end wheel: every return point, sorted and with duplicates removed.
        aliveReturnAllDayTimes.clear();
        allNearRentTimeList.addAll(allDayTimePointList);
        allNearRentTimeList.addAll(allNightTimePointList);

        startPoint = reSortTimes(allNearRentTimeList);
        for (Integer it : startPoint) {
            aliveReturnAllDayTimes.add(DateUtils.minute2StrHM(it));
        }
    }

    /**
     * Returns a new ascending list without duplicates; for example [600, 540, 600] gives [540,
     * 600].
     */
    private List<Integer> reSortTimes(List<Integer> timePoint) {
        if (timePoint == null) return new ArrayList<>();
        List<Integer> startPoint = new ArrayList<>();
        // Sorts the caller's list in place, so the argument's order changes as well.
        Collections.sort(timePoint);
        for (Integer it : timePoint) {
            // The `contains` check on an already sorted list drops repeats, such as overlapping
            // day and night points.
            if (startPoint.contains(it)) {
                continue;
            }

            startPoint.add(it);
        }
        return startPoint;
    }

    /**
     * Builds 15-minute points in minutes since midnight from "HH:mm" bounds; the start is
     * optionally pushed by the lead minutes and then rounded up to a multiple of 5.
     */
    private List<Integer> getAllTimePoint(boolean needAheadMinutes, String startTime, String endTime, int aheadMinutes) {
        List<Integer> allTimePointTmp = new ArrayList<>();
        String[] ss = startTime.split(":");
        String[] ssEnd = endTime.split(":");

        int timeStart = Integer.parseInt(ss[0]) * 60 + Integer.parseInt(ss[1]);
        if (needAheadMinutes) {
            timeStart += aheadMinutes;
        }
        int timeEnd = Integer.parseInt(ssEnd[0]) * 60 + Integer.parseInt(ssEnd[1]);

        // Rounding shifts both ends, for example 09:07 to 18:00 gives a start of 550 and an end of
        // 1083, so there are 36 points from 09:10 to 17:55.
        if (timeStart % 5 != 0) {
            int addTime = 5 - timeStart % 5;
            timeStart += addTime;
            timeEnd += addTime;
        }

        // 时间点集合
        for (int i = 0; i <= (timeEnd - timeStart) / 15; i++) {
            // Integer division truncates the span, for example 10:00 to 18:00 (600 to 1080) gives
            // 480/15 = 32, so there are 33 points including 18:00.
            allTimePointTmp.add(timeStart + i * 15);
        }

        return allTimePointTmp;
    }

    /**
     * The cutoff in minutes since midnight: the current "HH:mm" plus one minute plus the lead
     * minutes, so a slot equal to the current minute is excluded.
     */
    private int getNowNearAlivePoint(int aheadMinutes) {
        String nowTime = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "HH:mm");
        String[] ss = nowTime.split(":");
        int nowAllMinutes = Integer.parseInt(ss[0]) * 60 + Integer.parseInt(ss[1]) + 1 + aheadMinutes;
        return nowAllMinutes;
    }

    /**
     * Virtual pick-up stores resolve their config through the scope lookup; other stores fetch it
     * directly by real store id.
     */
    private void getGetStoreConfig() {
        if (storeGetEntity != null) {
            if (storeGetEntity.isVirtual()) {
                checkStore(storeGetEntity);
            } else {
                getStoreConfig();
            }
        }
    }

    /**
     * The return config is always fetched directly; success stores it and re-runs `doSetting`.
     */
    private void getReturnStoreConfig() {
        if (storeReturnEntity != null) {
            HttpUtils.getServices().storeConfig(storeReturnEntity.getRealStoreid())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<StoreConfigEntity>() {
                        @Override
                        public void onSuccess(StoreConfigEntity scEntity) {
                            storeReturnConfigEntity = scEntity;
                            doSetting();
                        }
                    });

        }
    }

    /**
     * Asks for the store's scope by id and real store id with `used` true; the first scope's first
     * config becomes the pick-up config.
     */
    private void checkStore(StoreEntity storeEntity) {
        Map<String, Object> mas = new HashMap<>();
        mas.put("id", storeEntity.getId());
        mas.put("storeid", storeEntity.getRealStoreid());
        mas.put("used", true);
        HttpUtils.getServices().storeScope(mas)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StoreScopeEntity>>() {
                    @Override
                    public void onSuccess(List<StoreScopeEntity> sse) {
                        // A scope with an empty config list leaves the pick-up config unset and
                        // does not call `doSetting` from this path.
                        if (sse != null && sse.size() > 0) {
                            StoreScopeEntity scopeEntity = sse.get(0);
                            List<StoreConfigEntity> configs = scopeEntity.getConfig();
                            if (configs != null && configs.size() > 0) {
                                storeGetConfigEntity = configs.get(0);

                                // Scope-level offline bounds replace the config's own values, but
                                // only when non-empty.
                                if (!TextUtils.isEmpty(scopeEntity.getOfflineBegin()))
                                    storeGetConfigEntity.setOfflineBegin(scopeEntity.getOfflineBegin());

                                if (!TextUtils.isEmpty(scopeEntity.getOfflineEnd()))
                                    storeGetConfigEntity.setOfflineEnd(scopeEntity.getOfflineEnd());

                                doSetting();
                            }
                        } else {
                            // No scope found, so this falls back to the direct config request.
                            getStoreConfig();
                        }
                    }
                });
    }

    /**
     * Requires `storeGetEntity` to be non-null; both callers guarantee it before calling.
     */
    private void getStoreConfig() {
        HttpUtils.getServices().storeConfig(storeGetEntity.getRealStoreid())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreConfigEntity>() {
                    @Override
                    public void onSuccess(StoreConfigEntity scEntity) {
                        storeGetConfigEntity = scEntity;
                        doSetting();
                    }
                });
    }
}
