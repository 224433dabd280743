/*
 * Lets the user change an order's pick-up and return date and time in a bottom popup. The
 * constructor seeds the selected date and time strings from the order. onCreate sets up two wheels
 * that serve whichever mode curStartSelected picks: one wheel holds dates and the other holds time
 * slots. It also starts two asynchronous chains: store lookup, then store config, then (for
 * pick-up) a 100-day calendar of 15-minute slots built from business hours plus night-fee ranges.
 * verifySubmit checks the minimum lease days and the store's offline window before passing a
 * SelectDateEntity to the callback and dismissing.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.StoreScopeEntity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.date.SelectDateEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.store.StoreConfigEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * 类描述：选择时间弹窗
 */
public class OrderUpdateTimePopup extends BottomPopupView {

    /**
     * Kept for showPopup, which builds the XPopup around this view.
     */
    private Context context;
    private OrderEntity orderEntity;
    /**
     * Receives the chosen range only after verifySubmit passes all of its checks.
     */
    private final SimpleCallBack<SelectDateEntity> simpleCallBack;
    /**
     * Set by the storeDistance responses and null until then. The calendar builders return early
     * while their store is null.
     */
    private StoreEntity storeGetEntity, storeReturnEntity;
    /**
     * For virtual stores the pick-up config comes from the first scope's config, and otherwise
     * from storeConfig. The return config comes only from storeConfig. verifySubmit reads only the
     * pick-up config.
     */
    private StoreConfigEntity storeGetConfigEntity, storeReturnConfigEntity;

    /**
     * wlStartTime shows dates and wlEndTime shows HH:mm slots, both for whichever mode is active.
     */
    private WheelView wlStartTime, wlEndTime;
    private TextView tv_get_time, tv_return_time;

    public OrderUpdateTimePopup(Context context, OrderEntity orderEntity, SimpleCallBack<SelectDateEntity> simpleCallBack) {
        super(context);
        this.context = context;
        this.orderEntity = orderEntity;
        this.simpleCallBack = simpleCallBack;
        // 取车时间
        selectStartDate = DateUtils.date2String(DateUtils.string2Date(orderEntity.getExtraTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        selectStartTime = DateUtils.date2String(DateUtils.string2Date(orderEntity.getExtraTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        // 还车时间
        selectEndDate = DateUtils.date2String(DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        selectEndTime = DateUtils.date2String(DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
    }

    /**
     * monthDates holds one full "yyyy-MM-dd HH:mm:ss" timestamp per selectable day.
     * monthDateFormats holds the matching "MM月dd日 E" labels at the same index, and those labels
     * are what the date wheel shows.
     */
    private final List<String> monthDates = new ArrayList<>();
    private final List<String> monthDateFormats = new ArrayList<>();
    private final List<String> monthReturnDates = new ArrayList<>();
    private final List<String> monthReturnDateFormats = new ArrayList<>();

    /**
     * The dates use "yyyy-MM-dd" and the times use "HH:mm". verifySubmit appends ":00" to build
     * full timestamps.
     */
    private String selectStartDate, selectStartTime;
    private String selectEndDate, selectEndTime;
    /**
     * startTimes.get(i) is the slot list for monthDates.get(i), and both are appended in the same
     * loop step, so their indexes stay aligned even when today is dropped. dayTimes is the list
     * currently bound to the time wheel.
     */
    private final List<List<String>> startTimes = new ArrayList<>();
    private final List<String> dayTimes = new ArrayList<>();
    private final List<List<String>> endTimes = new ArrayList<>();
    private final List<String> dayEndTimes = new ArrayList<>();
    /**
     * True means the wheels and their listeners act on pick-up values, and false means they act on
     * return values.
     */
    private boolean curStartSelected = true;


    @Override
    protected void onCreate() {
        super.onCreate();

        wlStartTime = findViewById(R.id.wl_start_time);
        wlEndTime = findViewById(R.id.wl_end_time);
        tv_get_time = findViewById(R.id.tv_get_time);
        tv_return_time = findViewById(R.id.tv_return_time);

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_verify).setOnClickListener(view -> verifySubmit());

        //默认的时间选择滚轮
        wlStartTime.setCyclic(false);
        wlStartTime.setDividerColor(0);//隐藏分隔线
        wlStartTime.setItemsVisibleCount(7);
        wlStartTime.setTextSize(14);
        wlStartTime.setLineSpacingMultiplier(2);
        wlStartTime.setTextColorCenter(0xFFFFFFFF);
        wlStartTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));

        wlStartTime.setAdapter(new ArrayWheelAdapter<>(new ArrayList<>()));
        // The index refers to the date list of the active mode. The date part is kept, that day's
        // slots are loaded onto the time wheel, and the first slot becomes selected.
        wlStartTime.setOnItemSelectedListener(index -> {
            if (curStartSelected) {
                try {
                    selectStartDate = DateUtils.date2String(DateUtils.string2Date(monthDates.get(index), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                    resetTimes(index);
                    setGetDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    selectEndDate = DateUtils.date2String(DateUtils.string2Date(monthReturnDates.get(index), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                    resetEndTimes(index);
                    setReturnDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        wlEndTime.setCyclic(false);
        wlEndTime.setDividerColor(0);//隐藏分隔线
        wlEndTime.setItemsVisibleCount(7);
        wlEndTime.setLineSpacingMultiplier(2);
        wlEndTime.setTextSize(14);
        wlEndTime.setTextColorCenter(0xFFFFFFFF);
        wlEndTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));

        wlEndTime.setAdapter(new ArrayWheelAdapter<>(new ArrayList<>()));
        // The index refers to dayTimes or dayEndTimes, which are the same lists bound to the time
        // wheel's adapter.
        wlEndTime.setOnItemSelectedListener(index -> {
            if (curStartSelected) {
                try {
                    selectStartTime = dayTimes.get(index);
                    setGetDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    selectEndTime = dayEndTimes.get(index);
                    setReturnDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Both requests run asynchronously. The pick-up chain ends in getAllGetStoreTimes, which
        // fills the wheels. The return chain only loads the config and refreshes the label, and
        // the return calendar is built when the return tab is tapped.
        getGetStore();
        getReturnStore();

        tv_get_time.setOnClickListener(view -> {
            // Switching tabs swaps the highlight colours and rebuilds the pick-up calendar from
            // the cached store and config, so the wheels show pick-up values again.
            curStartSelected = true;
            // 取车时间
            tv_get_time.setTextColor(ColorUtils.string2Int("#FF1A1A1A"));
            tv_get_time.setBackgroundColor(ColorUtils.string2Int("#FF898F99"));
            // 还车时间
            tv_return_time.setTextColor(ColorUtils.string2Int("#FFFFFFFF"));
            tv_return_time.setBackgroundColor(ColorUtils.string2Int("#FF2F4043"));
            getAllGetStoreTimes();
        });
        tv_return_time.setOnClickListener(view -> {
            // Switching to return mode rebuilds the return calendar with initDate true, so both
            // wheels are rebound to the return lists.
            curStartSelected = false;
            // 还车时间
            tv_return_time.setTextColor(ColorUtils.string2Int("#FF1A1A1A"));
            tv_return_time.setBackgroundColor(ColorUtils.string2Int("#FF898F99"));
            // 取车时间
            tv_get_time.setTextColor(ColorUtils.string2Int("#FFFFFFFF"));
            tv_get_time.setBackgroundColor(ColorUtils.string2Int("#FF2F4043"));
            getAllReturnStoreTimes(true);
        });
    }

    /**
     * 校验提交
     */
    private void verifySubmit() {
        // Both the date and the time must be set for each side. Each failed check shows a toast
        // and returns without calling the callback.
        if (TextUtils.isEmpty(selectStartDate) || TextUtils.isEmpty(selectStartTime)) {
            CToastUtils.showShort("请选择取车时间");
            return;
        }
        if (TextUtils.isEmpty(selectEndDate) || TextUtils.isEmpty(selectEndTime)) {
            CToastUtils.showShort("请选择还车时间");
            return;
        }
        //校验租期
        if (storeGetConfigEntity != null) {
            Date sDate = DateUtils.string2Date(selectStartDate + " " + selectStartTime + ":00", "yyyy-MM-dd HH:mm:ss");
            Date eDate = DateUtils.string2Date(selectEndDate + " " + selectEndTime + ":00", "yyyy-MM-dd HH:mm:ss");
            List<StoreConfigEntity.LeaseDayConfig> listLease = storeGetConfigEntity.getLeaseDayConfigs();
            if (listLease != null && listLease.size() > 0 && sDate != null && eDate != null) {
                for (StoreConfigEntity.LeaseDayConfig entity : listLease) {
                    Date beginDay = DateUtils.string2Date(entity.getBeginDay(), "yyyy-MM-dd HH:mm:ss");
                    Date endDay = DateUtils.string2Date(entity.getEndDay(), "yyyy-MM-dd HH:mm:ss");
                    if (beginDay != null && endDay != null) {
                        // Because && binds tighter than ||, this reads as (start inside window) or
                        // (end inside window). With a window from 10-01 00:00 to 10-07 00:00, a
                        // start of 10-03 10:00 matches, but a start exactly at 10-01 00:00 does
                        // not.
                        if (sDate.getTime() > beginDay.getTime() &&
                                sDate.getTime() < endDay.getTime() ||
                                (eDate.getTime() > beginDay.getTime() &&
                                        eDate.getTime() < endDay.getTime())) {
                            int rentDays = DataUtils.getRentDays(selectStartDate + " " + selectStartTime + ":00", selectEndDate + " " + selectEndTime + ":00");
                            // A matching rule rejects the range when DataUtils.getRentDays is
                            // below the rule's required days. The toast shows both dates as
                            // "MM月dd日".
                            if (rentDays < entity.getDays()) {
                                CToastUtils.showShort(DateUtils.strStandardDate2Custom(DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + "-" + DateUtils.strStandardDate2Custom(DateUtils.date2String(TimeUtils.string2Date(selectEndDate, "yyyy-MM-dd"), "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + "起租期需满" + entity.getDays() + "天");
                                return;
                            }
                        }
                    }
                }
            }
        }
        String selectStartDateTime = selectStartDate + " " + selectStartTime + ":00";
        String selectEndDateTime = selectEndDate + " " + selectEndTime + ":00";
        //门店暂停服务
        if (storeGetConfigEntity != null && storeGetConfigEntity.getOffline()) {
            String beginTime = storeGetConfigEntity.getOfflineBegin();
            String endTime = storeGetConfigEntity.getOfflineEnd();
            if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                try {
                    long startDateTime = DateUtils.string2Date(selectStartDateTime, "yyyy-MM-dd HH:mm:ss").getTime();
                    long endDateTime = DateUtils.string2Date(selectEndDateTime, "yyyy-MM-dd HH:mm:ss").getTime();
                    long beginDateTime = DateUtils.string2Date(beginTime, "yyyy-MM-dd HH:mm:ss").getTime();
                    long endDayDateTime = DateUtils.string2Date(endTime, "yyyy-MM-dd HH:mm:ss").getTime();
                    // The same strict-interval test as the lease rule. A start or end exactly on a
                    // window bound does not count as a hit.
                    boolean hit = startDateTime < endDayDateTime && startDateTime > beginDateTime
                            || endDateTime < endDayDateTime && endDateTime > beginDateTime;
                    if (hit) {
                        CToastUtils.showShort("【" + beginTime + " - " + endTime + "】门店暂停服务，请重新选择");
                        return;
                    }
                } catch (Exception e) {
                    // When a timestamp fails to parse, the offline check is skipped and the
                    // submission continues.
                    e.printStackTrace();
                }
            }
        }
        // Both values are full "yyyy-MM-dd HH:mm:00" strings.
        SelectDateEntity entity = new SelectDateEntity(selectStartDateTime, selectEndDateTime);
        simpleCallBack.callBack(entity);
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_update_time;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public void showPopup() {
        // Dragging is disabled and the popup is placed at the bottom. autoDismiss lets XPopup
        // close it, and getPopupWidth makes it span the screen.
        new XPopup.Builder(context).enableDrag(false).autoDismiss(true).popupPosition(PopupPosition.Bottom).asCustom(this).show();
    }

    //取车门店
    private void getGetStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderEntity.getExtraStoreuid());
        params.put("lat", DataUtils.getLat());
        params.put("lng", DataUtils.getLng());
        // "v" is sent as true when the order's scope id is non-zero.
        params.put("v", orderEntity.getScopeId() != 0);

        HttpUtils.getServices().storeDistance(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity storeEntity) {
                        storeGetEntity = storeEntity;
                        // The config is fetched only after the store arrives, because
                        // getGetStoreConfig needs storeGetEntity to choose the virtual or real
                        // path.
                        getGetStoreConfig();
                    }
                });
    }

    //还车门店
    private void getReturnStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderEntity.getBackStoreuid());
        params.put("lat", DataUtils.getLat());
        params.put("lng", DataUtils.getLng());
        params.put("v", orderEntity.getScopeId() != 0);

        HttpUtils.getServices().storeDistance(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity storeEntity) {
                        storeReturnEntity = storeEntity;
                        // The return config request uses the order's return store id, not the
                        // store returned by this call.
                        getReturnStoreConfig();
                    }
                });
    }

    //填充全部取车门店日历,默认展示可调起租时间的取车日期和时间段
    private void getAllGetStoreTimes() {
        // Until the pick-up store has loaded, tapping the tab changes only the colours.
        if (storeGetEntity == null) return;
        String yykssj = storeGetEntity.getYykssj();
        String yyjssj = storeGetEntity.getYyjssj();
        startTimes.clear();
        // Business hours become minute-of-day points. Night-fee ranges are added only when the
        // config has night enabled.
        List<Integer> allDayTimes = getAllTimePoint(yykssj, yyjssj);
        List<Integer> allSpecialTimes = new ArrayList<>();
        //特殊夜间时间段
        if (storeGetConfigEntity != null && storeGetConfigEntity.getNight()) {
            List<FeesEntity> fees = storeGetConfigEntity.getFees();
            for (FeesEntity entity : fees) {
                allSpecialTimes.addAll(getAllTimePoint(entity.getBeginTime(), entity.getEndTime()));
            }
        }
        allDayTimes.addAll(allSpecialTimes);
        // The TreeSet removes duplicates and sorts the points ascending, so overlapping hours and
        // fee ranges yield each point once. The filter below relies on this order.
        allDayTimes = new ArrayList<>(new TreeSet<>(allDayTimes));
        //时间点
        Date curDate = TimeUtils.getNowDate();
        List<String> canUseDates = new ArrayList<>();
        int bookTimeInterval = 0;
        // Builds 100 days starting today. Day 0 keeps only the future slots, and every later day
        // gets the full list.
        for (int i = 0; i < 100; i++) {
            if (i == 0) {
                //当天的日期-叠加需提前预约的时间
                List<Integer> singleDatTimes = new ArrayList<>(allDayTimes);
                if (storeGetConfigEntity != null) {
                    // Virtual stores use getAdvanceHour and other stores use getBookTimeInterval.
                    // Either value is added directly to the minute count, and it stays 0 when no
                    // config has loaded.
                    bookTimeInterval = storeGetEntity.isVirtual() ? storeGetConfigEntity.getAdvanceHour() : storeGetConfigEntity.getBookTimeInterval();
                }
                int curTimePoint = getNowNearAlivePoint(bookTimeInterval);
                //过滤过期的时间点
                List<Integer> validPoints = new ArrayList<>();
                for (int j = 0; j < singleDatTimes.size(); j++) {
                    // The first point after curTimePoint starts the valid tail. Because the list
                    // is sorted, every later point is also valid.
                    if (singleDatTimes.get(j) > curTimePoint) {
                        validPoints.addAll(singleDatTimes.subList(j, singleDatTimes.size()));
                        break;
                    }
                }
                // When no slot is left today, today is left out entirely, so index 0 becomes
                // tomorrow and only 99 days are listed.
                if (validPoints.size() > 0) {
                    List<String> validPointStrs = new ArrayList<>();
                    for (Integer time : validPoints) {
                        validPointStrs.add(DateUtils.minute2StrHM(time));
                    }
                    startTimes.add(validPointStrs);
                    canUseDates.add(DateUtils.date2String(DateUtils.getDayAfter(curDate, i), "yyyy-MM-dd HH:mm:ss"));
                }
            } else {
                //之后的日期
                List<String> singleDatTimes = new ArrayList<>();
                for (Integer time : allDayTimes) {
                    singleDatTimes.add(DateUtils.minute2StrHM(time));
                }
                startTimes.add(singleDatTimes);
                canUseDates.add(DateUtils.date2String(DateUtils.getDayAfter(curDate, i), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        //每天支持租车的日期
        monthDates.clear();
        monthDates.addAll(canUseDates);

        monthDateFormats.clear();
        for (int i = 0; i < monthDates.size(); i++) {
            monthDateFormats.add(DateUtils.date2String(TimeUtils.string2Date(monthDates.get(i), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 E"));
        }
        //每个时间段支持的取车小时数
        dayTimes.clear();
        // findDateIndex returns 0 when the selected date is missing or no longer listed, for
        // example because it is in the past. The first day's slots are then used.
        dayTimes.addAll(startTimes.get(findDateIndex(monthDates, selectStartDate)));
        //有默认选择值后以选择值为主
        int startTimeIndex = 0;
        if (!TextUtils.isEmpty(selectStartTime)) {
            for (int ii = 0; ii < dayTimes.size(); ii++) {
                if (selectStartTime.equals(dayTimes.get(ii))) {
                    startTimeIndex = ii;
                    break;
                }
            }
        } else {
            selectStartTime = dayTimes.get(0);
        }
        // An index of 0 covers both a match at 0 and no match. Either way the first slot is
        // selected, so a stale time never stays selected.
        if (startTimeIndex == 0) selectStartTime = dayTimes.get(0);
        wlEndTime.setCurrentItem(startTimeIndex);
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayTimes));
        int startDateIndex = 0;
        //有默认选择值后以选择值为主
        if (!TextUtils.isEmpty(selectStartDate)) {
            for (int ii = 0; ii < monthDates.size(); ii++) {
                if (monthDates.get(ii).startsWith(selectStartDate)) {
                    startDateIndex = ii;
                    break;
                }
            }
        } else {
            selectStartDate = DateUtils.date2String(DateUtils.string2Date(monthDates.get(0), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        }
        // The same fallback applies to the date. An unlisted date is replaced with the first
        // listed day, which matches the slots chosen above.
        if (startDateIndex == 0) {
            selectStartDate = DateUtils.date2String(DateUtils.string2Date(monthDates.get(0), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        }
        wlStartTime.setCurrentItem(startDateIndex);
        wlStartTime.setAdapter(new ArrayWheelAdapter<>(monthDateFormats));
        // Only the date is shown on the tab label. The time lives on the time wheel.
        setGetDate();
    }

    //填充全部还车门店日历,默认展示可调起租时间的还车日期和时间段
    private void getAllReturnStoreTimes(boolean initDate) {
        // Mirrors the pick-up builder but uses the return store, the return config and the return
        // lists.
        if (storeReturnEntity == null) return;
        String yykssj = storeReturnEntity.getYykssj();
        String yyjssj = storeReturnEntity.getYyjssj();
        endTimes.clear();
        List<Integer> allDayTimes = getAllTimePoint(yykssj, yyjssj);
        List<Integer> allSpecialTimes = new ArrayList<>();
        //特殊夜间时间段
        if (storeReturnConfigEntity != null && storeReturnConfigEntity.getNight()) {
            List<FeesEntity> fees = storeReturnConfigEntity.getFees();
            for (FeesEntity entity : fees) {
                allSpecialTimes.addAll(getAllTimePoint(entity.getBeginTime(), entity.getEndTime()));
            }
        }
        allDayTimes.addAll(allSpecialTimes);
        allDayTimes = new ArrayList<>(new TreeSet<>(allDayTimes));
        //时间点
        Date curDate = TimeUtils.getNowDate();
        List<String> canUseDates = new ArrayList<>();
        int bookTimeInterval = 0;
        for (int i = 0; i < 100; i++) {
            if (i == 0) {
                //当天的日期-叠加需提前预约的时间
                List<Integer> singleDatTimes = new ArrayList<>(allDayTimes);
                if (storeReturnConfigEntity != null) {
                    bookTimeInterval = storeReturnEntity.isVirtual() ? storeReturnConfigEntity.getAdvanceHour() : storeReturnConfigEntity.getBookTimeInterval();
                }
                int curTimePoint = getNowNearAlivePoint(bookTimeInterval);
                //过滤过期的时间点
                List<Integer> validPoints = new ArrayList<>();
                for (int j = 0; j < singleDatTimes.size(); j++) {
                    if (singleDatTimes.get(j) > curTimePoint) {
                        validPoints.addAll(singleDatTimes.subList(j, singleDatTimes.size()));
                        break;
                    }
                }
                if (validPoints.size() > 0) {
                    List<String> validPointStrs = new ArrayList<>();
                    for (Integer time : validPoints) {
                        validPointStrs.add(DateUtils.minute2StrHM(time));
                    }
                    endTimes.add(validPointStrs);
                    canUseDates.add(DateUtils.date2String(DateUtils.getDayAfter(curDate, i), "yyyy-MM-dd HH:mm:ss"));
                }
            } else {
                //之后的日期
                List<String> singleDatTimes = new ArrayList<>();
                for (Integer time : allDayTimes) {
                    singleDatTimes.add(DateUtils.minute2StrHM(time));
                }
                endTimes.add(singleDatTimes);
                canUseDates.add(DateUtils.date2String(DateUtils.getDayAfter(curDate, i), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        //每天支持租车的日期
        monthReturnDates.clear();
        monthReturnDates.addAll(canUseDates);

        monthReturnDateFormats.clear();
        for (int i = 0; i < monthReturnDates.size(); i++) {
            monthReturnDateFormats.add(DateUtils.date2String(TimeUtils.string2Date(monthReturnDates.get(i), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 E"));
        }
        //每个时间段支持的还车小时数
        dayEndTimes.clear();
        dayEndTimes.addAll(endTimes.get(findDateIndex(monthReturnDates, selectEndDate)));
        //有默认选择值后以选择值为主
        int startTimeIndex = 0;
        if (!TextUtils.isEmpty(selectEndTime)) {
            for (int ii = 0; ii < dayEndTimes.size(); ii++) {
                if (selectEndTime.equals(dayEndTimes.get(ii))) {
                    startTimeIndex = ii;
                    break;
                }
            }
        } else {
            selectEndTime = dayEndTimes.get(0);
        }
        if (startTimeIndex == 0) selectEndTime = dayEndTimes.get(0);
        // With initDate false, only the selected return values are corrected and the wheels are
        // left bound to their current lists.
        if (initDate) {
            wlEndTime.setCurrentItem(startTimeIndex);
            wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayEndTimes));
        }
        int startDateIndex = 0;
        //有默认选择值后以选择值为主
        if (!TextUtils.isEmpty(selectEndDate)) {
            for (int ii = 0; ii < monthReturnDates.size(); ii++) {
                if (monthReturnDates.get(ii).startsWith(selectEndDate)) {
                    startDateIndex = ii;
                    break;
                }
            }
        } else {
            selectEndDate = DateUtils.date2String(DateUtils.string2Date(monthReturnDates.get(0), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        }
        if (startDateIndex == 0) {
            selectEndDate = DateUtils.date2String(DateUtils.string2Date(monthReturnDates.get(0), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        }
        if (initDate) {
            wlStartTime.setCurrentItem(startDateIndex);
            wlStartTime.setAdapter(new ArrayWheelAdapter<>(monthReturnDateFormats));
        }
        // The return label is refreshed even when the wheels are not rebound.
        setReturnDate();

    }

    //设置取车日期
    private void setGetDate() {
        // Parses the "yyyy-MM-dd" selection and shows it as "MM月dd日 E" under the label.
        tv_get_time.setText(String.format("取车时间\n%s", DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd"), "MM月dd日 E ")));
    }

    //设置还车日期
    private void setReturnDate() {
        tv_return_time.setText(String.format("还车时间\n%s", DateUtils.date2String(TimeUtils.string2Date(selectEndDate, "yyyy-MM-dd"), "MM月dd日 E ")));
    }

    //重设置支持的时间段
    private void resetTimes(int dateIndex) {
        dayTimes.clear();
        // Called when the date wheel moves in pick-up mode. The first slot of the new day becomes
        // selected, so a time from the old day cannot carry over.
        dayTimes.addAll(startTimes.get(dateIndex));
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayTimes));
        selectStartTime = dayTimes.get(0);
        wlEndTime.setCurrentItem(0);
    }

    //重设置支持的时间段
    private void resetEndTimes(int dateIndex) {
        dayEndTimes.clear();
        // Same as resetTimes, but for return mode and its slot lists.
        dayEndTimes.addAll(endTimes.get(dateIndex));
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayEndTimes));
        selectEndTime = dayEndTimes.get(0);
        wlEndTime.setCurrentItem(0);
    }

    //已选日期在日期列表中的位置
    private int findDateIndex(List<String> dates, String date) {
        // The dates are full timestamps, so a "yyyy-MM-dd" prefix match finds the day. An empty
        // date or no match gives 0.
        if (!TextUtils.isEmpty(date)) {
            for (int i = 0; i < dates.size(); i++) {
                if (dates.get(i).startsWith(date)) return i;
            }
        }
        return 0;
    }

    //间隔15分钟选择时间
    private List<Integer> getAllTimePoint(String time1, String time2) {
        List<Integer> timePoints = new ArrayList<>();
        String[] start = time1.split(":");
        String[] end = time2.split(":");
        int startMinute = Integer.parseInt(start[0]) * 60 + Integer.parseInt(start[1]);
        int endMinute = Integer.parseInt(end[0]) * 60 + Integer.parseInt(end[1]);
        //起点对齐到5分钟
        if (startMinute % 5 != 0) {
            int mod = 5 - startMinute % 5;
            startMinute += mod;
            endMinute += mod;
        }
        // Integer division drops a partial step. When the end is 15 or more minutes before the
        // start, the bound is negative and no points are produced.
        for (int i = 0; i <= (endMinute - startMinute) / 15; i++) {
            timePoints.add(i * 15 + startMinute);
        }
        return timePoints;
    }

    //时间点距离零点的分钟数
    private int getTimeSeconds(String time) {
        try {
            String[] start = time.split(":");
            return Integer.parseInt(start[0]) * 60 + Integer.parseInt(start[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //容错处理
        return 24 * 60;
    }

    //现在距离零点时间点以上的最近时间交易点
    private int getNowNearAlivePoint(int bookTime) {
        // Takes the current HH:mm, converts it to minutes, then adds 1 and the booking lead. At
        // 10:20 with a lead of 0 the result is 621, so the first slot kept for today is the first
        // one after 10:21.
        String[] start = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "HH:mm").split(":");
        return Integer.parseInt(start[0]) * 60 + Integer.parseInt(start[1]) + 1 + bookTime;
    }

    private void getGetStoreConfig() {
        if (storeGetEntity != null) {
            // Virtual stores first try their scope config. Other stores go straight to the real
            // store's config.
            if (storeGetEntity.isVirtual()) {
                checkStore(storeGetEntity);
                return;
            } else {
                getStoreConfig();
            }
        }
    }

    private void getReturnStoreConfig() {
        if (orderEntity != null) {
            // Runs only for a non-null order. The result only refreshes the return label, and the
            // return calendar picks it up on the next return tap.
            HttpUtils.getServices().storeConfig(orderEntity.getBackStoreuid()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<StoreConfigEntity>() {
                @Override
                public void onSuccess(StoreConfigEntity storeConfigEntity) {
                    storeReturnConfigEntity = storeConfigEntity;
                    setReturnDate();
                }
            });
        }
    }

    private void checkStore(StoreEntity entity) {
        Map<String, Object> params = new HashMap<>();
        // The store id and its real store id are sent with used set to true, and the first scope
        // in the response is used.
        params.put("id", entity.getId());
        params.put("storeid", entity.getRealStoreid());
        params.put("used", true);

        HttpUtils.getServices().storeScope(params).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<StoreScopeEntity>>() {
            @Override
            public void onSuccess(List<StoreScopeEntity> sse) {
                if (sse != null && sse.size() > 0) {
                    StoreScopeEntity scopeEntity = sse.get(0);
                    List<StoreConfigEntity> storeConfigEntities = scopeEntity.getConfig();
                    if (storeConfigEntities != null && storeConfigEntities.size() > 0) {
                        // The first config of the first scope becomes the pick-up config.
                        // Non-empty offline bounds from the scope replace the config's own bounds,
                        // and verifySubmit later reads those bounds.
                        storeGetConfigEntity = storeConfigEntities.get(0);
                        if (!TextUtils.isEmpty(scopeEntity.getOfflineBegin())) {
                            storeGetConfigEntity.setOfflineBegin(scopeEntity.getOfflineBegin());
                        }
                        if (!TextUtils.isEmpty(scopeEntity.getOfflineEnd())) {
                            storeGetConfigEntity.setOfflineEnd(scopeEntity.getOfflineEnd());
                        }
                        getAllGetStoreTimes();
                    }
                } else {
                    // When no scope comes back, the real store's plain config is loaded instead.
                    getStoreConfig();
                }

            }
        });
    }

    private void getStoreConfig() {
        // Reads storeGetEntity directly, so it must run only after the pick-up store has been set.
        // Both callers ensure this.
        HttpUtils.getServices().storeConfig(storeGetEntity.getRealStoreid()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<StoreConfigEntity>() {
            @Override
            public void onSuccess(StoreConfigEntity storeConfigEntity) {
                storeGetConfigEntity = storeConfigEntity;
                getAllGetStoreTimes();
            }
        });
    }
}
