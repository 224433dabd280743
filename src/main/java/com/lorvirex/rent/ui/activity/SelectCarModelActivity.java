/*
 * Lists the car models that can be rented from a pickup store for a chosen period. start stores
 * the stores, cities and times in static fields, and onDoSelf reads them to fill the header and
 * request the models. Only models with zk above zero go into the list behind the adapter. A row
 * tap opens the car detail and the tv_yd button opens order creation, both with the same static
 * context plus the model at that position.
 */
package com.lorvirex.rent.ui.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.CarModelAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.databinding.ActivitySelectCarModeBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCarModelActivity extends AppBindBaseActivity<ActivitySelectCarModeBinding> {

    private static StoreEntity getStoreEntity, returnStoreEntity;
    private static String getCarDate, returnCarDate;
    private final List<ModelEntity> modelEntityList = new ArrayList<>();

    private static City cityGet, cityReturn;

    /**
     * Arguments are assigned by position: first StoreEntity to the pickup store, first City to the
     * pickup city, second StoreEntity to the return store, second City to the return city.
     */
    public static void start(StoreEntity storeGetEntityOrCityGet, City cityGetOrCityStore, StoreEntity storeReturnEntityOrCityReturn, City cityReturnOrCityStore, String startTime, String endTime) {
        getStoreEntity = storeGetEntityOrCityGet;
        cityGet = cityGetOrCityStore;
        cityReturn = cityReturnOrCityStore;
        returnStoreEntity = storeReturnEntityOrCityReturn;
        getCarDate = startTime;
        returnCarDate = endTime;
        ActivityUtils.startActivity(SelectCarModelActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_car_mode;
    }

    @Override
    protected void onDoSelf() {
        mBinding.inTitle.tvTitle.setText("车型选择");
        // The city and store header is filled only when both are present; otherwise it keeps its
        // layout text.
        if (getStoreEntity != null && cityGet != null) {
            mBinding.tvStoreInfo.setText(cityGet.getName() + "        " + getStoreEntity.getName());
        }
        // The adapter is created here and used in addListener, so onDoSelf must run before
        // addListener.
        carModelAdapter = new CarModelAdapter(modelEntityList);
        mBinding.rvModels.setAdapter(carModelAdapter);

        mBinding.inDate.tvStartDate.setText(DateUtils.strStandardDate2Custom(getCarDate, "MM月dd日"));
        mBinding.inDate.tvStartTime.setText(DateUtils.strStandardDate2Custom(getCarDate, "E HH:mm"));
        mBinding.inDate.tvEndDate.setText(DateUtils.strStandardDate2Custom(returnCarDate, "MM月dd日"));
        mBinding.inDate.tvEndTime.setText(DateUtils.strStandardDate2Custom(returnCarDate, "E HH:mm"));

        // The rental length comes from DataUtils.getRentDays on the raw pickup and return strings.
        mBinding.inDate.tvCalDays.setText("租期" + DataUtils.getRentDays(getCarDate, returnCarDate) + "天");

        getModels();
    }

    private CarModelAdapter carModelAdapter;

    @Override
    protected void addListener() {
        // i indexes modelEntityList, the same list the adapter was given, so list and row
        // positions match.
        carModelAdapter.setOnItemClickListener((adapter, view, i) ->
                CarDetailActivity.start(modelEntityList.get(i), getStoreEntity, cityGet, returnStoreEntity, cityReturn, getCarDate, returnCarDate));

        // tv_yd must be registered as a child click view, or the child listener below is never
        // called for it.
        carModelAdapter.addChildClickViewIds(R.id.tv_yd);
        carModelAdapter.setOnItemChildClickListener((adapter, view, i) ->
                OrderCreateActivity.start(getStoreEntity, cityGet, returnStoreEntity, cityReturn, getCarDate, returnCarDate, modelEntityList.get(i)));
    }

    private void getModels() {
        // With no pickup store, no request is made and the list stays empty.
        if (getStoreEntity == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", getStoreEntity.getRealStoreid());
        map.put("extraTime", getCarDate);
        map.put("backTime", returnCarDate);
        HttpUtils.getServices().carModels(map).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ModelEntity>>() {
            @Override
            public void onSuccess(List<ModelEntity> modelEntities) {
                if (modelEntities != null) {
                    for (ModelEntity e : modelEntities) {
                        // Models with zk of 0 or below are left out, e.g. zk 0 is skipped and zk
                        // 0.8 is kept.
                        if (e.getZk() > 0) {
                            modelEntityList.add(e);
                        }
                    }
                }
                // Runs even when the reply is null, so an empty list still refreshes the view;
                // results are appended, not swapped in.
                carModelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
