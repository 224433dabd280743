/*
 * Lets the user pick a new back time earlier than the order's current backTime, see the resulting
 * amounts and submit it. onCreate binds views and sets up a day wheel and a time wheel, then
 * getStore fetches the store and getAllGetStoreTimes fills the wheels with 15-minute slots inside
 * the store's hours that lie after the order's extraTime and before its backTime. Wheel changes
 * set selectStartDate and selectStartTime, which setXzTime and getNewBackTimeByStandardDate turn
 * into labels and the request time. Confirm swaps to the price panel and calls getOrderPrice; pay
 * submits the time and reports success through a static callback.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lorvirex.rent.bean.order.OrderTqhcPriceEntity;
import com.lorvirex.rent.common.SimpleCallBack;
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

public class OrderTqHcPopup extends BottomPopupView {
    private WheelView wlStartTime, wlEndTime;
    private TextView tv_qz_date, tv_date, tv_total_day, tv_yq, tv_price;
    private View ll_time, cl_price;
    private RecyclerView rv_list;

    private StoreEntity storeEntity;
    private OrderEntity orderEntity;

    /**
     * Selectable days as full date-time strings; index i here, in monthDateFormats and in
     * startTimes always refers to the same day.
     */
    private final List<String> monthDates = new ArrayList<>();
    private final List<String> monthDateFormats = new ArrayList<>();
    /**
     * HH:mm slots for each selectable day; a day with no slot is never added, here or in
     * monthDates.
     */
    private final List<List<String>> startTimes = new ArrayList<>();
    /**
     * Backing list of the time wheel's adapter, holding the slots of the currently selected day.
     */
    private final List<String> dayTimes = new ArrayList<>();
    /**
     * Backing list of spendDetailAdapter; getOrderPrice refills it in place and then notifies the
     * adapter.
     */
    private final List<FeesEntity> feesEntities = new ArrayList<>();
    private SpendDetailAdapter spendDetailAdapter;

    /**
     * Static, so it is shared by every instance: each constructor call replaces it, and the pay
     * success handler calls whichever callback was set last.
     */
    static SimpleCallBack<Boolean> simpleCallBack;
    private ImageView img_car;
    private TextView tv_model_name, tv_model_info;
    private Context context;

    public OrderTqHcPopup(@NonNull Context context, OrderEntity orderEntity, SimpleCallBack<Boolean> simpleCallBack) {
        super(context);
        this.context = context;
        this.orderEntity = orderEntity;
        OrderTqHcPopup.simpleCallBack = simpleCallBack;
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
        findViewById(R.id.tv_verify).setOnClickListener(v -> {
            // Both selections stay null until the store times arrive with at least one slot, so
            // the button does nothing before then.
            if (selectStartDate == null || selectStartTime == null) return;
            // The price panel is shown before the request; onNotDo in getOrderPrice switches back
            // to the time panel.
            cl_price.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.GONE);
            getOrderPrice();
        });
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            if (selectStartDate == null || selectStartTime == null) return;
            // Submits the chosen time as yyyy-MM-dd HH:mm:ss with an empty third argument; the
            // callback gets true and dismiss is called only in the success handler.
            HttpUtils.getServices().orderTqhc(orderEntity.getId(), getNewBackTimeByStandardDate(), "")
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if (OrderTqHcPopup.simpleCallBack != null) {
                                OrderTqHcPopup.simpleCallBack.callBack(true);
                            }
                            dismiss();
                        }
                    });
        });
        rv_list.setAdapter(spendDetailAdapter = new SpendDetailAdapter(feesEntities));
        wlStartTime.setCyclic(false);
        wlStartTime.setDividerColor(Color.TRANSPARENT);
        wlStartTime.setItemsVisibleCount(7);
        wlStartTime.setTextSize(14f);
        wlStartTime.setLineSpacingMultiplier(2f);
        wlStartTime.setTextColorCenter(Color.WHITE);
        wlStartTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));
        // Starts with an empty adapter; getAllGetStoreTimes installs the real lists after the
        // store request returns.
        wlStartTime.setAdapter(new ArrayWheelAdapter<String>(new ArrayList<>()));
        // Picking a day stores its date-time string, reloads the time wheel with that day's slots
        // and selects the first one, then refreshes the labels. Any exception is printed and
        // swallowed.
        wlStartTime.setOnItemSelectedListener((pos) -> {
            try {
                selectStartDate = monthDates.get(pos);
                resetTimes(pos);
                setXzTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        wlEndTime.setCyclic(false);
        wlEndTime.setDividerColor(Color.TRANSPARENT);
        wlEndTime.setItemsVisibleCount(7);
        wlEndTime.setLineSpacingMultiplier(2f);
        wlEndTime.setTextSize(14f);
        wlEndTime.setTextColorCenter(Color.WHITE);
        wlEndTime.setTextColorOut(ColorUtils.string2Int("#9B9B9B"));
        wlEndTime.setAdapter(new ArrayWheelAdapter<String>(new ArrayList<>()));
        // Picking a time keeps the chosen day and only refreshes the labels.
        wlEndTime.setOnItemSelectedListener((pos) -> {
            try {
                selectStartTime = dayTimes.get(pos);
                setXzTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ModelEntity modelEntity = orderEntity.getMode();
        // Only the first image of the model is loaded, and only if the parsed list is non-empty.
        List<String> imgurls = DataUtils.parseStrToList(modelEntity.getImgurls());
        if (imgurls.size() > 0) {
            PictureUtils.loadPicture(img_car, DataUtils.fullUrl(imgurls.get(0)));
        }
        tv_model_name.setText(modelEntity.getName());
        tv_model_info.setText(modelEntity.getXhlc() + "公里 | " + modelEntity.getZws() + "座");
        // Slot building depends on the store's hours, so it waits for this request to succeed.
        getStore();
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

    private void getStore() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderEntity.getExtraStoreuid());
        params.put("lat", DataUtils.getLat());
        params.put("lng", DataUtils.getLng());
        // v is true for any non-zero scope id.
        params.put("v", orderEntity.getScopeId() == 0 ? false : true);
        HttpUtils.getServices().storeDistance(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity storeEntity1) {
                        storeEntity = storeEntity1;
                        getAllGetStoreTimes();
                    }
                });
    }

    private void getAllGetStoreTimes() {
        // Slots in minutes of the day across the store's hours, reused for every day below.
        List<Integer> times = getAllTimePoint(storeEntity.getYykssj(), storeEntity.getYyjssj());
        //计算可选时间
        Date nowDate = DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss");
        // nowDate and cTimesStrMinutes come from backTime, the upper bound of the range; backDate
        // and backTimesStrMinutes come from extraTime, the lower bound.
        String cTimesStrMinutes = DateUtils.date2String(DateUtils.string2Date(orderEntity.getBackTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");

        Date backDate = DateUtils.string2Date(orderEntity.getExtraTime(), "yyyy-MM-dd HH:mm:ss");
        String backTimesStrMinutes = DateUtils.date2String(DateUtils.string2Date(orderEntity.getExtraTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");

        // j ends as the number of calendar days from extraTime's day to backTime's day inclusive,
        // e.g. 3 when backTime falls two days after extraTime, 1 when both share a day. The loop
        // ends only once the two day strings match, so backTime's day must not precede
        // extraTime's.
        int j = 0;
        boolean flag = true;
        List<String> nowDateStr = new ArrayList<>();
        while (flag) {
            String now = DateUtils.strStandardDate2Custom(DateUtils.date2String(DateUtils.getDayAfter(backDate, j), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");

            String back = DateUtils.strStandardDate2Custom(DateUtils.date2String(nowDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");

            if (now.equals(back)) {
                flag = false;

            }
            j++;
        }
        for (int index = 0; index < j; index++) {
            if (index == 0) {
                //如果选的是当天,计算时间
                int first = getTimeSeconds(backTimesStrMinutes) + 15;
                List<Integer> times2 = new ArrayList<>();
                for (int i : times) {
                    if (i >= first && (j > 1 || i <= getTimeSeconds(cTimesStrMinutes) - 15)) {
                        times2.add(i);
                    }
                }
                if (times2.size() > 0) {
                    List<String> times3 = new ArrayList<>();
                    for (int i1 : times2) {
                        times3.add(DateUtils.minute2StrHM(i1));
                    }
                    // A day is added to both lists together or not at all, which keeps their
                    // indexes aligned.
                    startTimes.add(times3);
                    nowDateStr.add(DateUtils.date2String(DateUtils.getDayAfter(backDate, index), "yyyy-MM-dd HH:mm:ss"));
                }

            } else if (index == j - 1) {
                //如果选的是最后一天，减去15分钟
                int last = getTimeSeconds(cTimesStrMinutes) - 15;
                List<Integer> times2 = new ArrayList<>();
                for (int i : times) {
                    if (i <= last) {
                        times2.add(i);
                    }
                }
                if (times2.size() > 0) {
                    List<String> times3 = new ArrayList<>();
                    for (int i1 : times2) {
                        times3.add(DateUtils.minute2StrHM(i1));
                    }
                    startTimes.add(times3);
                    nowDateStr.add(DateUtils.date2String(DateUtils.getDayAfter(backDate, index), "yyyy-MM-dd HH:mm:ss"));
                }

            } else {
                // Days strictly between the first and the last keep every store slot.
                List<String> times3 = new ArrayList<>();
                for (int i1 : times) {
                    times3.add(DateUtils.minute2StrHM(i1));
                }
                startTimes.add(times3);
                nowDateStr.add(DateUtils.date2String(DateUtils.getDayAfter(backDate, index), "yyyy-MM-dd HH:mm:ss"));
            }
        }

        monthDates.addAll(nowDateStr);
        for (int c = 0; c < monthDates.size(); c++) {
            // Display labels use the MM月dd日 E pattern, where E adds the weekday name.
            monthDateFormats.add(DateUtils.date2String(TimeUtils.string2Date(monthDates.get(c), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 E"));
        }
        // With no slot at all, the wheels stay empty and both selections stay null, which keeps
        // confirm and pay inert.
        if (startTimes.isEmpty()) {
            return;
        }
        dayTimes.clear();
        // The default selection is the last day, the one nearest backTime, and its earliest slot.
        dayTimes.addAll(startTimes.get(startTimes.size() - 1));
        selectStartTime = dayTimes.get(0);
        wlEndTime.setCurrentItem(0);
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayTimes));
        selectStartDate = monthDates.get(monthDates.size() - 1);
        wlStartTime.setCurrentItem(monthDateFormats.size() - 1);
        wlStartTime.setAdapter(new ArrayWheelAdapter(monthDateFormats));
        setXzTime();
    }

    /**
     * Chosen day as a yyyy-MM-dd HH:mm:ss string and chosen slot as HH:mm; both are null until
     * getAllGetStoreTimes or a wheel sets them.
     */
    private String selectStartDate;
    private String selectStartTime;

    /**
     * Refreshes the labels from the current selection; tv_total_day and tv_yq show the same
     * DataUtils.getRentDaysPlus result between the new time and the order's backTime.
     */
    private void setXzTime() {
        tv_qz_date.setText("提前还车时间\n" + DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd E ") + selectStartTime);
        tv_total_day.setText("提前" + DataUtils.getRentDaysPlus(getNewBackTimeByStandardDate(), orderEntity.getBackTime()));
        tv_date.setText(DateUtils.strStandardDate2Custom(getNewBackTimeByStandardDate(), "MM月dd日 " + selectStartTime));
        tv_yq.setText("提前" + DataUtils.getRentDaysPlus(getNewBackTimeByStandardDate(), orderEntity.getBackTime()));
    }

    /**
     * Keeps only the date part of selectStartDate and appends the slot plus seconds, so slot 14:30
     * gives the selected day followed by 14:30:00.
     */
    private String getNewBackTimeByStandardDate() {
        return DateUtils.date2String(TimeUtils.string2Date(selectStartDate, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd ") + selectStartTime + ":00";
    }

    /**
     * selectPos indexes startTimes, which matches the day wheel because both lists were filled
     * together.
     */
    private void resetTimes(int selectPos) {
        dayTimes.clear();
        dayTimes.addAll(startTimes.get(selectPos));
        wlEndTime.setAdapter(new ArrayWheelAdapter<>(dayTimes));
        selectStartTime = dayTimes.get(0);
        wlEndTime.setCurrentItem(0);
    }

    /**
     * Builds a 15-minute grid of minutes of the day between two HH:mm strings, the end included
     * when it falls on the grid. A start off the 5-minute grid moves both ends up by the same
     * amount: 08:02 to 10:00 gives 485 to 603, so slots 485 through 590, 08:05 to 09:50. Parsing
     * errors are not caught.
     */
    private List<Integer> getAllTimePoint(String startTime, String endTime) {
        List<Integer> times = new ArrayList<>();
        String[] start = startTime.split(":");
        String[] end = endTime.split(":");
        int startSecond = Integer.parseInt(start[0]) * 60 + Integer.parseInt(start[1]);
        int endSecond = Integer.parseInt(end[0]) * 60 + Integer.parseInt(end[1]);

        int ys = startSecond % 5;
        if (ys != 0) {
            startSecond += (5 - ys);
            endSecond += (5 - ys);
        }
        for (int i = 0; i <= (endSecond - startSecond) / 15; i++) {
            times.add(startSecond + i * 15);
        }
        return times;

    }

    /**
     * Returns minutes since midnight, not seconds: 09:30 gives 570. Only a NumberFormatException
     * is mapped, and it yields 1440, the number of minutes in a day.
     */
    private int getTimeSeconds(String time) {
        int second;
        try {
            String[] t = time.split(":");
            second = Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
        } catch (NumberFormatException e) {
            second = 1440;
            e.printStackTrace();
        }

        return second;
    }

    private void getOrderPrice() {
        HttpUtils.getServices().orderTqhcPrice(orderEntity.getId(), getNewBackTimeByStandardDate())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderTqhcPriceEntity>() {
                    @Override
                    public void onSuccess(OrderTqhcPriceEntity orderEntity) {
                        // The parameter shadows the orderEntity field, so inside this method
                        // orderEntity is the price response. The shown total adds the absolute
                        // values of four amounts, e.g. -10, 0, -5.5 and 20 give 35.5, always shown
                        // with a leading minus.
                        if (orderEntity != null) {
                            double price = 0.0;
                            price += Math.abs(orderEntity.getBz());
                            price += Math.abs(orderEntity.getHyk());
                            price += Math.abs(orderEntity.getXs());
                            price += Math.abs(orderEntity.getZj());
                            tv_price.setText("-" + StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(price));
                            // The list is rebuilt with the same four absolute values, one row
                            // each, in a fixed order.
                            feesEntities.clear();
                            FeesEntity feesEntity = new FeesEntity();
                            feesEntity.setTitle("基本保障服务费");
                            feesEntity.setPrice(Math.abs(orderEntity.getBz()));
                            feesEntities.add(feesEntity);

                            FeesEntity feesEntity2 = new FeesEntity();
                            feesEntity2.setTitle("会员卡应退");
                            feesEntity2.setPrice(Math.abs(orderEntity.getHyk()));
                            feesEntities.add(feesEntity2);


                            FeesEntity feesEntity3 = new FeesEntity();
                            feesEntity3.setTitle("线上付款应退");
                            feesEntity3.setPrice(Math.abs(orderEntity.getXs()));
                            feesEntities.add(feesEntity3);


                            FeesEntity feesEntity4 = new FeesEntity();
                            feesEntity4.setTitle("车辆租赁费用");
                            feesEntity4.setPrice(Math.abs(orderEntity.getZj()));
                            feesEntities.add(feesEntity4);
                            spendDetailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNotDo(String notString) {
                        super.onNotDo(notString);
                        cl_price.setVisibility(View.GONE);
                        ll_time.setVisibility(View.VISIBLE);
                    }
                });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_tq_hc;
    }
}
