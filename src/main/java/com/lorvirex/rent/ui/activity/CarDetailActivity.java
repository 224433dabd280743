/*
 * Shows one rental car model's details: specs, an image banner, a month calendar of daily prices
 * and up to two reviews, with a button that moves on to order creation. A caller passes the model,
 * pickup and return stores, cities and times through start, which stores them in static fields
 * that the activity then reads. For the calendar, getMontStartEnd computes the month's bounds,
 * getAllDays builds the day grid, and getModelsDayPrice fills prices into it from the server. The
 * arrow buttons move monthDex and repeat that chain, and a response for a month the user has
 * already left is discarded.
 */
package com.lorvirex.rent.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.OrderEvaAdapter;
import com.lorvirex.rent.adapter.date.CarDayPriceAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.car.CarPriceEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.date.CarDayPriceEntity;
import com.lorvirex.rent.bean.order.OrderEvaEntity;
import com.lorvirex.rent.databinding.ActivityCarDetailBinding;
import com.lorvirex.rent.ui.activity.zcr.CarEvaAllActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.GlideImageLoader;
import com.lorvirex.rent.utils.business.ModelUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>@description</b><br>
 * 车辆详情
 */
public class CarDetailActivity extends AppBindBaseActivity<ActivityCarDetailBinding> {

    /**
     * Booking context shared by every instance; it is set by start and stays after the screen
     * closes, except modelEntity, which onDestroy clears.
     */
    private static StoreEntity getStoreEntity;
    private static City cityGet;
    private static StoreEntity returnStoreEntity;
    private static ModelEntity modelEntity;
    private static City cityReturn;
    private static String getCarDate, returnCarDate;

    /**
     * Arguments travel through static fields rather than intent extras, so they must be assigned
     * before the activity is launched and reads them in onDoSelf.
     */
    public static void start(ModelEntity modelEntity, StoreEntity getStoreEntity, City cityGet, StoreEntity returnStoreEntity,
                             City cityReturn, String getCarDate, String returnCarDate) {
        CarDetailActivity.modelEntity = modelEntity;
        CarDetailActivity.getStoreEntity = getStoreEntity;
        CarDetailActivity.cityGet = cityGet;
        CarDetailActivity.returnStoreEntity = returnStoreEntity;
        CarDetailActivity.cityReturn = cityReturn;
        CarDetailActivity.getCarDate = getCarDate;
        CarDetailActivity.returnCarDate = returnCarDate;

        ActivityUtils.startActivity(CarDetailActivity.class);
    }

    /**
     * Backing lists for the banner and the two adapters; they are cleared or filled in place so
     * that the adapters keep referring to the same instances.
     */
    private final List<String> bannerImgs = new ArrayList<>();
    private final List<CarDayPriceEntity> carPriceEntities = new ArrayList<>();
    private final List<OrderEvaEntity> orderEvaEntities = new ArrayList<>();

    private CarDayPriceAdapter carDayPriceAdapter;
    private OrderEvaAdapter orderEvaAdapter;

    private String monthStart;
    private String monthEnd;
    /**
     * Month offset passed to DateUtils.getMonthFirst and getMonthLast; it starts at 0 and each
     * arrow click changes it by one.
     */
    private int monthDex = 0;
    /**
     * Result of DateUtils.getDayOfMonth for the month's first day; the grid gets that value minus
     * one leading blank cells.
     */
    private int firstDayOfWeek;

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(CarDetailActivity.this);
        setTitle("车辆详情");

        getMontStartEnd();

        carDayPriceAdapter = new CarDayPriceAdapter(carPriceEntities);
        mBinding.rvDate.setAdapter(carDayPriceAdapter);

        orderEvaAdapter = new OrderEvaAdapter(orderEvaEntities);
        mBinding.rvEvas.setAdapter(orderEvaAdapter);

        // All model-specific views, and the review request that needs the model id, are skipped
        // when no model was passed.
        if (modelEntity != null) {
            mBinding.tvLcs.setText((int) modelEntity.getXhlc() + "公里");
            mBinding.tvBgljs.setText(modelEntity.getBgljs() + "秒");
            mBinding.tvSeat.setText(modelEntity.getZws() + "座");
            mBinding.tvName.setText(modelEntity.getName());
            mBinding.tvTags.setText(modelEntity.getTags());
            // The book button shows only when getZk() is positive, so addListener's handler can
            // run only in that case.
            mBinding.tvYd.setVisibility(modelEntity.getZk() > 0 ? View.VISIBLE : View.GONE);

            List<String> carImgs = DataUtils.parseStrToList(modelEntity.getImgurls());
            for (int i = 0; i < carImgs.size(); i++) {
                bannerImgs.add(DataUtils.fullUrl(carImgs.get(i)));
            }

            mBinding.banner.setImages(bannerImgs);
            mBinding.banner.setImageLoader(new GlideImageLoader());
            mBinding.banner.start();

            // setCompoundDrawables uses the bounds already on the drawable, so each icon is sized
            // to 24dp square first; it is placed in the top slot, above the text.
            Drawable drawableLeft = ContextCompat.getDrawable(this, ModelUtils.INSTANCE.getModelDllxImage(modelEntity
                    .getDllx()));
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
                mBinding.tvDllx.setCompoundDrawables(null, drawableLeft, null, null);
            }
            mBinding.tvDllx.setText(ModelUtils.INSTANCE.getModelDllx(modelEntity.getDllx()));
            getEvas();
        }

        Drawable drawableLeftDCYX = ContextCompat.getDrawable(this, R.drawable.ic_car_dcyx);
        if (drawableLeftDCYX != null) {
            drawableLeftDCYX.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
            mBinding.tvDcyx.setCompoundDrawables(null, drawableLeftDCYX, null, null);
        }
        Drawable drawableLeftZDD = ContextCompat.getDrawable(this, R.drawable.ic_car_fzjs);
        if (drawableLeftZDD != null) {
            drawableLeftZDD.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
            mBinding.tvZdd.setCompoundDrawables(null, drawableLeftZDD, null, null);
        }

    }

    /**
     * Both bounds are formatted with time and then trimmed to yyyy-MM-dd, because getAllDays and
     * getModelsDayPrice parse them in that form.
     */
    private void getMontStartEnd() {
        Date mStart = DateUtils.getMonthFirst(monthDex);
        Date mEnd = DateUtils.getMonthLast(monthDex);
        monthStart = DateUtils.strStandardDate2Custom(DateUtils.date2String(mStart, "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd");
        monthEnd = DateUtils.strStandardDate2Custom(DateUtils.date2String(mEnd, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");

        // The first seven characters of yyyy-MM-dd give the yyyy-MM month label.
        mBinding.tvMonth.setText(monthStart.substring(0, 7));
        getAllDays();
    }

    @Override
    protected void addListener() {
        // The screen finishes before order creation starts, so going back from the order skips
        // this page.
        mBinding.tvYd.setOnClickListener(v -> {
            finish();
            OrderCreateActivity.start(getStoreEntity, cityGet, returnStoreEntity, cityReturn, getCarDate, returnCarDate, modelEntity);
        });
        mBinding.vBeforeMonth.setOnClickListener(v -> {
            monthDex--;
            getMontStartEnd();
        });
        mBinding.vAfterMonth.setOnClickListener(v -> {
            monthDex++;
            getMontStartEnd();
        });
        mBinding.llMoreVal.setOnClickListener(v -> CarEvaAllActivity.start(getStoreEntity.getId(), modelEntity.getId
                ()));
    }

    /**
     * Needs both a model and a pickup store for the request parameters; without them the grid
     * keeps its dates but shows no prices.
     */
    private void getModelsDayPrice() {
        if (modelEntity == null || getStoreEntity == null) {
            return;
        }
        // The month offset is captured now and compared when the response arrives, so a slow reply
        // for an abandoned month is discarded.
        final int requestDex = monthDex;
        Map<String, Object> params = new HashMap<>();
        params.put("extraTime", monthStart);
        // backTime is the day after the month's last day, so the requested range covers the whole
        // month.
        params.put("backTime", DateUtils.date2String(DateUtils.getDayAfter(DateUtils.string2Date(monthEnd,
                "yyyy-MM-dd"), 1), "yyyy-MM-dd"));
        params.put("modeId", modelEntity.getId());
        params.put("storeid", getStoreEntity.getRealStoreid());
        HttpUtils.getServices()
                .<CarPriceEntity>carDayPrice(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CarPriceEntity>() {
                    @Override
                    public void onSuccess(CarPriceEntity carPriceEntity) {
                        if (carPriceEntity != null && requestDex == monthDex) {
                            List<com.lorvirex.rent.bean.car.CarDayPriceEntity> carDayPriceEntities = carPriceEntity
                                    .getRecords();
                            // Record i maps to grid index firstDayOfWeek - 1 + i, which skips the
                            // leading blanks; with firstDayOfWeek 3 the first record lands at
                            // index 2, beside the month's first day.
                            for (int i = 0; i < carDayPriceEntities.size(); i++) {
                                carPriceEntities.get(firstDayOfWeek - 1 + i).setPrice(carDayPriceEntities.get(i)
                                        .getPrice());
                            }
                        }
                        // The adapter is refreshed even when the response was discarded or null.
                        carDayPriceAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Rebuilds the grid from scratch: one dated entry per day of the month, then blank
     * placeholders in front, and only then asks for prices, so the request always fills the
     * current layout.
     */
    public void getAllDays() {
        carPriceEntities.clear();
        Date firstDay = DateUtils.string2Date(monthStart, "yyyy-MM-dd");
        Date endDay = DateUtils.string2Date(monthEnd, "yyyy-MM-dd");
        // The day number of the last date is the day count, so a month ending on the 30th gives 30
        // entries.
        int dayCount = Integer.parseInt(DateUtils.date2String(endDay, "dd"));

        for (int i = 0; i < dayCount; i++) {
            CarDayPriceEntity dayPriceEntity = new CarDayPriceEntity();
            dayPriceEntity.setDate(DateUtils.date2String(DateUtils.getDayAfter(firstDay, i), "yyyy-MM-dd HH:mm:ss"));
            carPriceEntities.add(dayPriceEntity);
        }
        // Measured on entry 0 before any blanks are inserted, so it refers to the month's first
        // day.
        firstDayOfWeek = DateUtils.getDayOfMonth(DateUtils.string2Date(carPriceEntities.get(0).getDate(),
                "yyyy-MM-dd HH:mm:ss"));
        // Each insert goes at index 0 and the blanks carry no date; a value of 1 adds none.
        for (int i = 1; i < firstDayOfWeek; i++) {
            CarDayPriceEntity temp = new CarDayPriceEntity();
            carPriceEntities.add(0, temp);
        }
        getModelsDayPrice();
    }

    /**
     * Appends to the review list without clearing it; onDoSelf calls this only once, and only when
     * a model is present.
     */
    private void getEvas() {
        HttpUtils.getServices()
                .<List<OrderEvaEntity>>orderEva(getStoreEntity.getId(), modelEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderEvaEntity>>() {
                    @Override
                    public void onSuccess(List<OrderEvaEntity> datas) {
                        if (datas != null) {
                            // Only the first two reviews are kept; llMoreVal opens the full list.
                            if (datas.size() > 2) {
                                orderEvaEntities.addAll(datas.subList(0, 2));
                            } else {
                                orderEvaEntities.addAll(datas);
                            }
                        }
                        orderEvaAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only modelEntity is cleared, and only when the activity is finishing, not when it is
        // destroyed for a configuration change.
        if (isFinishing()) modelEntity = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_detail;
    }

}
