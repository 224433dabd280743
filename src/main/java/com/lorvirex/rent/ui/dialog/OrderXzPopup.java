/*
 * Lets the user pick a later return time for an existing order, see its price and pay, all in a
 * full-width bottom sheet. onCreate binds the views, shows the car model and starts getStore. When
 * getStore succeeds it saves the store and calls getAllGetStoreTimes, which fills the
 * index-aligned day lists and both wheels. Wheel choices set selectStartDate and selectStartTime,
 * which getNewBackTimeByStandardDate joins into the return time sent by getOrderPrice and by the
 * pay request. Confirm and pay do nothing until both choices are set, which first happens when the
 * store request returns at least one day with time slots.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.SpendDetailAdapter;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderPriceEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderXzPopup extends BottomPopupView {
    private Context context;

    private WheelView wlStartTime;
    private WheelView wlEndTime;
    private TextView tv_qz_date;
    private TextView tv_total_day;

    /**
     * monthDates, monthDateFormats and startTimes share indexes: entry i of each is the same
     * selectable day, given as a full timestamp string, as the label on the date wheel, and as
     * that day's HH:mm slots.
     */
    private final List<String> monthDates = new ArrayList<>();//日期列表
    private final List<String> monthDateFormats = new ArrayList<>();//月份格式
    private final List<List<String>> startTimes = new ArrayList<>();//时间列表
    /**
     * Backs the time wheel. It holds a copy of the startTimes entry for the chosen day and is
     * cleared and refilled whenever the day changes.
     */
    private final List<String> dayTimes = new ArrayList<>();
    private final List<FeesEntity> feesEntities = new ArrayList<>();//费用列表
    /**
     * Both stay null until getAllGetStoreTimes finds at least one slot. The date holds a full
     * timestamp, but only its date part is used.
     */
    private String selectStartDate;//选择的日期
    private String selectStartTime;//选择的时间

    private StoreEntity storeEntity;
    OrderEntity orderEntity;

    private View cl_price;
    private View ll_time;//时间选择
    private ImageView img_car;
    private TextView tv_model_name;
    private TextView tv_model_info;
    private TextView tv_date;
    private TextView tv_yq;
    private TextView tv_price;
    private RecyclerView rv_list;
    private SpendDetailAdapter spendDetailAdapter;

    public OrderXzPopup(Context context, OrderEntity orderEntity) {
        super(context);
        this.context = context;
        this.orderEntity = orderEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wlStartTime = findViewById(R.id.wl_start_time);
        wlEndTime = findViewById(R.id.wl_end_time);
        tv_qz_date = findViewById(R.id.tv_qz_date);
        tv_total_day = findViewById(R.id.tv_total_day);
        cl_price = findViewById(R.id.ll_price);
        ll_time = findViewById(R.id.ll_time);
        img_car = findViewById(R.id.img_car);
        tv_model_name = findViewById(R.id.tv_model_name);
        tv_model_info = findViewById(R.id.tv_model_info);
        tv_date = findViewById(R.id.tv_date);
        tv_yq = findViewById(R.id.tv_yq);
        tv_price = findViewById(R.id.tv_price);
        rv_list = findViewById(R.id.rv_list);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Confirm swaps the time picker for the price panel and asks the server to price the
        // chosen return time.
        findViewById(R.id.tv_verify).setOnClickListener(v -> {
            if (selectStartDate == null || selectStartTime == null) return;
            cl_price.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.GONE);
            getOrderPrice();
        });
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if (selectStartDate == null || selectStartTime == null) return;
            //续租订单
            HttpUtils.getServices()
                    .orderXz(getNewBackTimeByStandardDate(), orderEntity.getId())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<OrderXzEntity>(){
                        @Override
                        public void onSuccess(OrderXzEntity orderXzEntity) {
                            if(orderXzEntity!=null){
                                orderEntity.setOrderXzEntity(orderXzEntity);
                                PayActivity.start(orderEntity);
                            }
                            dismiss();
                        }
                    });
        });

        spendDetailAdapter = new SpendDetailAdapter(feesEntities);
        rv_list.setAdapter(spendDetailAdapter);

        wlStartTime.setCyclic(false);
        wlStartTime.setDividerColor(Color.TRANSPARENT);
        wlStartTime.setItemsVisibleCount(7);
        wlStartTime.setTextSize(14);
        wlStartTime.setLineSpacingMultiplier(2);
        // -1 as an ARGB int is opaque white, so the centred item is drawn white and the other
        // items grey.
        wlStartTime.setTextColorCenter(-1);
        wlStartTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));
        // Starts empty; getAllGetStoreTimes installs the real adapters after the store request
        // returns.
        ArrayWheelAdapter<String> wlStartTimeAdapter = new ArrayWheelAdapter<>(new ArrayList<>());
        wlStartTime.setAdapter(wlStartTimeAdapter);
        wlStartTime.setOnItemSelectedListener(index -> {
            // The index points into monthDates because the wheel shows monthDateFormats, which has
            // the same order. Choosing a day also moves the time wheel to that day's first slot.
            // Any exception, such as an index past an empty list, is only printed.
            try {
                selectStartDate = monthDates.get(index);
                resetTimes(index);
                setXzTime();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        wlEndTime.setCyclic(false);
        wlEndTime.setDividerColor(Color.TRANSPARENT);
        wlEndTime.setItemsVisibleCount(7);
        wlEndTime.setLineSpacingMultiplier(2);
        wlEndTime.setTextSize(14);
        wlEndTime.setTextColorCenter(-1);
        wlEndTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));
        ArrayWheelAdapter<String> wlEndTimeAdapter = new ArrayWheelAdapter<>(new ArrayList<>());
        wlEndTime.setAdapter(wlEndTimeAdapter);
        wlEndTime.setOnItemSelectedListener(index -> {
            try {
                // The wheel index maps straight into dayTimes, so dayTimes must be refilled
                // whenever the day changes.
                selectStartTime = dayTimes.get(index);
                setXzTime();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        //加载车辆相关信息
        ModelEntity modelEntity = orderEntity.getMode();
        List<String> images = DataUtils.parseStrToList(modelEntity.getImgurls());
        if (images.size() > 0) PictureUtils.loadPicture(img_car, DataUtils.fullUrl(images.get(0)));
        tv_model_name.setText(modelEntity.getName());
        tv_model_info.setText(modelEntity.getXhlc() + "公里 | " + modelEntity.getZws() + "座");
        getStore();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_xz;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public void showPopup() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }

    //获取车站信息
    private void getStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderEntity.getExtraStoreuid());
        params.put("lat", DataUtils.getLat());
        params.put("lng", DataUtils.getLng());
        // v is true exactly when the order has a non-zero scope id.
        params.put("v", orderEntity.getScopeId() != 0);
        HttpUtils.getServices()
                .storeDistance(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity storeEntity) {
                        // The store must be saved before getAllGetStoreTimes runs, because that
                        // method reads the store's opening hours and its jzsj deadline.
                        OrderXzPopup.this.storeEntity = storeEntity;
                        getAllGetStoreTimes();
                    }
                });
    }

    //得到所有的取车时间
    private void getAllGetStoreTimes() {
        String startWorkTime = storeEntity.getYykssj();
        String endWorkTime = storeEntity.getYyjssj();
        int c;
        // c is the number of days offered, counted from the current return date up to the store's
        // jzsj. If either timestamp fails to parse, 100 days are offered instead. A c of zero or
        // less offers no days.
        try {
            c = DateUtils.daysBetween(DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.string2Date(storeEntity.getJzsj(), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            e.printStackTrace();
            c = 100;
        }
        List<Integer> allTimes = getAllTimePoint(startWorkTime, endWorkTime);//得到每天的时间点;
        Date carGetTime = DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss");
        String tts = DateUtils.date2String(DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        List<String> ts = new ArrayList<>();
        // Day 0 is the current return date, and it keeps only slots at least 15 minutes after the
        // return time. With a return time of 18:50 and hours 09:00-19:00, r is 1130 + 15 = 1145
        // and the last slot is 1140, so day 0 is skipped and the lists start at day 1. Later days
        // get every slot.
        for (int i = 0; i < c; i++) {
            if (i == 0) {
                int r = getTimeSeconds(tts) + 15;
                List<Integer> ll = new ArrayList<>();
                for (int jj : allTimes) {
                    if (jj >= r)
                        ll.add(jj);
                }
                if (ll.size() > 0) {
                    List<String> ll2 = new ArrayList<>();
                    for (Integer in : ll) {
                        ll2.add(DateUtils.minute2StrHM(in));
                    }
                    startTimes.add(ll2);
                    // Each day string keeps the clock part of the old return time; only its date
                    // part is read later.
                    ts.add(DateUtils.date2String(DateUtils.getDayAfter(carGetTime, i), "yyyy-MM-dd HH:mm:ss"));
                }
            } else {
                List<String> ll = new ArrayList<>();
                for (int iii : allTimes) {
                    ll.add(DateUtils.minute2StrHM(iii));
                }
                startTimes.add(ll);
                ts.add(DateUtils.date2String(DateUtils.getDayAfter(carGetTime, i), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        monthDates.addAll(ts);
        for (int i = 0; i < monthDates.size(); i++) {
            monthDateFormats.add(DateUtils.date2String(TimeUtils.string2Date(monthDates.get(i), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 E"));
        }
        // With no days, the wheels stay empty and both choices stay null, so confirm and pay do
        // nothing.
        if (startTimes.isEmpty()) return;
        // Preselects the second entry when there are at least two, otherwise the only one. The
        // time wheel is then loaded with that day's slots and set to the first slot.
        int first = Math.min(1, startTimes.size() - 1);
        dayTimes.clear();
        dayTimes.addAll(startTimes.get(first));
        selectStartTime = dayTimes.get(0);
        wlEndTime.setCurrentItem(0);
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayTimes));
        selectStartDate = monthDates.get(first);
        wlStartTime.setCurrentItem(first);
        wlStartTime.setAdapter(new ArrayWheelAdapter<>(monthDateFormats));
        setXzTime();
    }

    private void setXzTime() {
        // Refreshes the four labels from the current choice. The added-day count from
        // DataUtils.getRentDaysPlus, taken between the old and new return time, is shown both as
        // the increase and as the delay.
        tv_qz_date.setText("续租还车时间\n"+DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd E ")+selectStartTime);
        tv_total_day.setText("增加"+DataUtils.getRentDaysPlus(orderEntity.getBackTime(), getNewBackTimeByStandardDate()));
        tv_date.setText(DateUtils.strStandardDate2Custom(getNewBackTimeByStandardDate(), "MM月dd日 "+selectStartTime));
        tv_yq.setText("延期"+ DataUtils.getRentDaysPlus(orderEntity.getBackTime(), getNewBackTimeByStandardDate()));
    }

    /**
     * Joins the date part of selectStartDate with the chosen HH:mm slot and zero seconds; for
     * example, slot 10:15 gives yyyy-MM-dd 10:15:00. Both choices must be non-null.
     */
    private String getNewBackTimeByStandardDate() {
        return DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd ") + selectStartTime + ":00";
    }

    /**
     * Refills the time wheel with the slots of day index and selects the first one, so
     * selectStartTime always belongs to the chosen day.
     */
    private void resetTimes(int index) {
        dayTimes.clear();
        dayTimes.addAll(startTimes.get(index));
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayTimes));
        selectStartTime = dayTimes.get(0);
        wlEndTime.setCurrentItem(0);
    }

    //得到营业时间内每15分钟的时间点(以分钟计)
    private List<Integer> getAllTimePoint(String startTime, String endTime) {
        // Both times must be in HH:mm form, or parsing throws. If the start is not a multiple of 5
        // minutes, both ends move up by the same amount. Slots then run every 15 minutes from the
        // start until they would pass the end. For example, 08:58-18:00 gives min 540 and max
        // 1082, so count is 542 / 15 = 36, giving 37 slots from 09:00 to 18:00.
        List<Integer> list = new ArrayList<>();
        String[] strs2 = startTime.split(":");
        String[] strs3 = endTime.split(":");
        int min = Integer.parseInt(strs2[0]) * 60 + Integer.parseInt(strs2[1]);
        int max = Integer.parseInt(strs3[0]) * 60 + Integer.parseInt(strs3[1]);
        int c1 = min % 5;
        if (c1 != 0) {
            min += 5 - c1;
            max += 5 - c1;
        }
        int count = (max - min) / 15;
        for (int i = 0; i <= count; i++) {
            int time = min + i * 15;
            list.add(time);
        }
        return list;
    }

    // 把时间转换为分钟数
    private int getTimeSeconds(String time) {
        // Returns minutes since midnight. A non-numeric part leaves 1440, which puts every slot
        // before day 0's cutoff, so that day is skipped. A string without a colon throws.
        int result = 24 * 60;
        try {
            String[] tt = time.split(":");
            int hour = Integer.parseInt(tt[0]);
            int minuter = Integer.parseInt(tt[1]);
            result = hour * 60 + minuter;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void getOrderPrice(){
        // Prices the chosen return time. Inside onSuccess, the parameter named orderEntity is the
        // price result and hides the order field. The fee list is refilled in place with the
        // output of DataUtils.getExcYjFees, and the adapter built over it in onCreate is notified.
        HttpUtils.getServices()
                .orderXzPrice(getNewBackTimeByStandardDate(), orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderPriceEntity>(){
                    @Override
                    public void onSuccess(OrderPriceEntity orderEntity) {
                        if(orderEntity!=null){
                            tv_price.setText(StringUtils.getString(R.string.rmb)+ PriceUtils.getNotEndZeroNum(orderEntity.getPrice()));
                            //设置费用明细
                            feesEntities.clear();
                            feesEntities.addAll(DataUtils.getExcYjFees(orderEntity.getRecords()));
                            spendDetailAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onNotDo(String err) {
                        super.onNotDo(err);
                    }
                });
    }
}
