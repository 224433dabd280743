/*
 * Lets the user ask for a different return store for an order by picking a city, then a store in
 * that city, viewing the change type and fee, and submitting. City and store are kept in fields,
 * and choosing a new city clears the store, so a store can't be submitted with a city it wasn't
 * picked under. Address entries are parsed once from the JSON that DataUtils.getCitys() returns
 * into addressBeans, then filtered by parent code when the store picker opens. Submitting needs
 * both picks and calls replaceBack, and ReturnAddressConsumer handles the reply. The title button
 * opens the request history.
 */
package com.lorvirex.rent.ui.activity.order;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderReplaceBackPriceEntity;
import com.lorvirex.rent.databinding.ActivityUpdateReturnAddressBinding;
import com.lorvirex.rent.ui.activity.SelectCityActivity;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUpdateReturnAddressActivity extends AppBindBaseActivity<ActivityUpdateReturnAddressBinding> {
    /**
     * Set by start() before launch; the screen must be opened through start() so that this field
     * is set before onDoSelf reads it.
     */
    private static OrderEntity orderEntity;
    /**
     * All address entries from the city JSON; filled once in onDoSelf and only read after that.
     */
    private final List<AddressBean> addressBeans = new ArrayList<>();
    private City city;
    private StoreEntity storeEntity;

    public static void start(OrderEntity orderEntity) {
        OrderUpdateReturnAddressActivity.orderEntity = orderEntity;
        ActivityUtils.startActivity(OrderUpdateReturnAddressActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("修改还车点");
        getCountryAddress();
        mBinding.inTitle.tvSave.setText("申请明细");
        mBinding.tvOldReturnAddress.setText(orderEntity.getBackName());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_return_address;
    }

    @Override
    protected void addListener() {
        mBinding.inTitle.tvSave.setOnClickListener(v -> OrderReturnRecordActivity.start(orderEntity));
        mBinding.tvReturnCarAddress.setOnClickListener(v -> {
            SelectCityActivity.start(city -> {
                this.city = city;
                // A store belongs to one city, so the previous pick is dropped and the type label
                // is hidden until a new store is chosen.
                this.storeEntity = null;
                mBinding.tvReturnCarAddress.setText(city.getName());
                mBinding.tvSelectReturnCarStore.setText("选择门店");
                mBinding.tvReturnStoreType.setVisibility(View.GONE);
            });
        });
        mBinding.tvSelectReturnCarStore.setOnClickListener(v -> {
            if (city == null) {
                CToastUtils.showShort("请选择还车城市");
            } else {
                String cityCode = city.getCode();
                // The store picker gets only the entries whose parent code equals the chosen
                // city's code, together with the order's pickup store id.
                SelectStoreActivity.start(false, orderEntity.getExtraStoreuid(), city.getName(), cityCode, getAllDistricts(cityCode), storeEntity -> {
                    this.storeEntity = storeEntity;
                    mBinding.tvSelectReturnCarStore.setText(storeEntity.getName());
                    // Runs after storeEntity is assigned, because setCityReturnType reads it.
                    setCityReturnType();
                });
            }
        });
        mBinding.tvVerify.setOnClickListener(v -> {
            // The city is checked before the store, so when neither is chosen the city toast is
            // shown.
            if (city == null) {
                CToastUtils.showShort("请选择还车城市");
            } else if (storeEntity == null) {
                CToastUtils.showShort("请选择还车地点");
            } else {
                HttpUtils.getServices().replaceBack(orderEntity.getId(), storeEntity.getRealStoreid())
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new ReturnAddressConsumer(this));
            }
        });
    }

    private void getCountryAddress() {
        // The anonymous TypeToken keeps the generic type BaseResponse<List<AddressBean>> for Gson;
        // a null response or null data leaves addressBeans empty.
        BaseResponse baseResponse = GsonUtils.fromJson(DataUtils.getCitys(), new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType());
        if (baseResponse != null) {
            List<AddressBean> beans = (List<AddressBean>) baseResponse.getData();
            if (beans != null) {
                addressBeans.addAll(beans);
            }
        }
    }

    private List<AddressBean> getAllDistricts(String code) {
        List<AddressBean> beans = new ArrayList<>();
        // Linear scan over every address entry; for example, code 110100 returns each entry whose
        // parent code is 110100, in list order.
        for (int i = 0; i < addressBeans.size(); i++) {
            AddressBean bean = addressBeans.get(i);
            if (code.equals(bean.getParentCode())) {
                beans.add(bean);
            }
        }
        return beans;
    }

    private void setCityReturnType() {
        if (city != null) {
            String mCityCode = orderEntity.getQcCityCode();
            String cityCode = city.getCode();
            // equals is called on the picked city's code, so a null city code on the order just
            // counts as a different city.
            boolean sameCity = cityCode.equals(mCityCode);
            boolean sameStore = orderEntity.getExtraStoreuid() == storeEntity.getRealStoreid();
            // Same city and same store hides the label; same city with a different store shows one
            // label; a different city shows the other label whatever the store.
            if (sameCity) {
                if (sameStore) {
                    mBinding.tvReturnStoreType.setVisibility(View.GONE);
                } else {
                    mBinding.tvReturnStoreType.setVisibility(View.VISIBLE);
                    mBinding.tvReturnStoreType.setText("同城跨店");
                }
            } else {
                mBinding.tvReturnStoreType.setVisibility(View.VISIBLE);
                mBinding.tvReturnStoreType.setText("异地跨店");
            }
            // The fee is fetched again each time a store is picked; a null result hides the price
            // and sets the type text to a fixed placeholder.
            HttpUtils.getServices().replaceBackPrice(orderEntity.getId(), storeEntity.getRealStoreid())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<OrderReplaceBackPriceEntity>() {
                        @Override
                        public void onSuccess(OrderReplaceBackPriceEntity entity) {
                            if (entity != null) {
                                mBinding.tvPrice.setVisibility(View.VISIBLE);
                                // The price is formatted without trailing zeros and prefixed with
                                // the currency string resource.
                                mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(entity.getPrice().doubleValue()));
                                mBinding.tvPriceType.setText(entity.getStrType());

                            } else {
                                mBinding.tvPrice.setVisibility(View.GONE);
                                mBinding.tvPriceType.setText("无");
                            }
                        }
                    });
        }
    }
}
