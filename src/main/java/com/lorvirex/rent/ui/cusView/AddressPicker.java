/*
 * Three-level province/city/district picker built on OptionsPickerView, with every level loaded
 * over the network. The constructor starts loadProvince and immediately builds and shows the
 * dialog. loadProvince chains requests for the provinces, then the first province's cities, then
 * that city's districts. Each response fills the shared lists and calls loadCity to push them into
 * the picker. When a wheel moves, the change listener reloads the lower levels. Confirming passes
 * the deepest selected code and the joined names to the callback as a SelectAddressEntity.
 */
package com.lorvirex.rent.ui.cusView;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.SelectAddressEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker {
    private final Context context;
    /**
     * When true, loadProvince adds an extra entry with code "0" and the condition_ignore name
     * ahead of the fetched provinces.
     */
    private final boolean addressIgnore;
    private final SimpleCallBack<SelectAddressEntity> callBack;
    private final List<AddressBean> provinces = new ArrayList<>();
    /**
     * Null until showAddress builds it; loadCity does nothing while it is null.
     */
    private OptionsPickerView<AddressBean> addressPicker;
    /**
     * cities and districts hold the children of the currently selected province and city, and they
     * are refilled in place as the selection moves. loadCity passes these same list objects to the
     * picker.
     */
    final List<AddressBean> cities = new ArrayList<>();
    final List<AddressBean> districts = new ArrayList<>();

    /**
     * These hold the last wheel positions seen by the change listener. Comparing against them
     * shows which level changed, and lower levels reset to 0 after a reload.
     */
    private int selectProvincePos = 0;
    int selectCityPos = 0;
    int selectDistrictPos = 0;

    public AddressPicker(Context context, boolean addressIgnore, SimpleCallBack<SelectAddressEntity> callBack) {
        this.context = context;
        this.addressIgnore = addressIgnore;
        this.callBack = callBack;
        // loadProvince only starts the requests and showAddress runs right away, so the dialog can
        // first appear empty and fill in as responses arrive through loadCity.
        loadProvince();
        showAddress();
    }

    public void showAddress() {
        addressPicker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            String code;
            // An index can point past a list that is empty or still loading, which is why each
            // check compares against size - 1. For example, with no districts (size 0), options3 =
            // 0 fails 0 <= -1, so the city code is used. The code comes from the deepest level
            // that has an entry, or is empty if none does.
            if (options3 <= districts.size() - 1) {
                code = districts.get(options3).getCode();
            } else if (options2 <= cities.size() - 1) {
                code = cities.get(options2).getCode();
            } else if (options1 <= provinces.size() - 1) {
                code = provinces.get(options1).getCode();
            } else {
                code = "";
            }
            // Names are joined without separators from province down to district, skipping any
            // level with no entry at the selected index.
            StringBuilder tx = new StringBuilder();
            if (options1 <= provinces.size() - 1) {
                tx.append(provinces.get(options1).getName());
            }
            if (options2 <= cities.size() - 1) {
                tx.append(cities.get(options2).getName());
            }
            if (options3 <= districts.size() - 1) {
                tx.append(districts.get(options3).getName());
            }
            String address = tx.toString();
            if (callBack != null) {
                callBack.callBack(new SelectAddressEntity(code, address));
            }
        }).setOptionsSelectChangeListener((options1, options2, options3) -> {
            // On a province change, cities are reloaded for the new province and districts for its
            // first city, with the city and district positions reset to 0.
            if (selectProvincePos != options1) {
                selectProvincePos = options1;
                HttpUtils.getServices().getChildAreas("city", provinces.get(options1).getCode())
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<List<AddressBean>>() {
                            @Override
                            public void onSuccess(List<AddressBean> datas) {
                                selectCityPos = 0;
                                selectDistrictPos = 0;
                                // districts is cleared here, before the district request, so the
                                // wheel stops showing the old province's districts while the new
                                // ones load.
                                districts.clear();
                                cities.clear();
                                cities.addAll(datas);
                                loadCity();
                                if (cities.size() > 0) {
                                    AddressBean addressBean = cities.get(0);
                                    HttpUtils.getServices().getChildAreas("district", addressBean.getCode())
                                            .compose(HttpUtils.schedulersTransformer())
                                            .subscribe(new BaseConsumer<List<AddressBean>>() {
                                                @Override
                                                public void onSuccess(List<AddressBean> datas) {
                                                    districts.addAll(datas);
                                                    loadCity();
                                                }
                                            });
                                }
                            }
                        });
            }
            // On a city change, only the districts are reloaded, for cities.get(options2).
            if (selectCityPos != options2) {
                selectCityPos = options2;
                HttpUtils.getServices().getChildAreas("district", cities.get(options2).getCode())
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<List<AddressBean>>() {
                            @Override
                            public void onSuccess(List<AddressBean> datas) {
                                selectDistrictPos = 0;
                                districts.clear();
                                districts.addAll(datas);
                                loadCity();
                            }
                        });
            }
            // The district level needs no request; its position is only recorded so that loadCity
            // re-applies it.
            if (selectDistrictPos != options3) {
                selectDistrictPos = options3;
            }
        }).build();
        // Pushes whatever the lists hold now, often nothing on first show, before the dialog
        // appears.
        loadCity();
        addressPicker.show();
        // Hides the navigation and status bars on the dialog container, in sticky immersive mode.
        addressPicker.getDialogContainerLayout().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void loadProvince(){
        HttpUtils.getServices().getProvinces("province")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> datas) {
                        // The ignore entry, when addressIgnore is set, is added before the fetched
                        // provinces.
                        selectProvincePos = 0;
                        if (addressIgnore) {
                            AddressBean addressBean = new AddressBean();
                            addressBean.setId(-1);
                            addressBean.setCode("0");
                            addressBean.setAcronym("A");
                            addressBean.setName(StringUtils.getString(R.string.condition_ignore));
                            provinces.add(addressBean);
                        }
                        provinces.addAll(datas);
                        loadCity();
                        // These nested requests make the first province's cities and the first
                        // city's districts the defaults. Each step calls loadCity, so the wheels
                        // fill level by level.
                        if (provinces.size() > 0) {
                            AddressBean addressBean = provinces.get(0);
                            HttpUtils.getServices().getChildAreas("city", addressBean.getCode())
                                    .compose(HttpUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<List<AddressBean>>() {
                                        @Override
                                        public void onSuccess(List<AddressBean> datas) {
                                            selectCityPos = 0;
                                            // Unlike the listener path, this first load appends to
                                            // cities and districts without clearing them.
                                            cities.addAll(datas);
                                            loadCity();
                                            if (cities.size() > 0) {
                                                AddressBean cityBean = cities.get(0);
                                                HttpUtils.getServices().getChildAreas("district", cityBean.getCode())
                                                        .compose(HttpUtils.schedulersTransformer())
                                                        .subscribe(new BaseConsumer<List<AddressBean>>() {
                                                            @Override
                                                            public void onSuccess(List<AddressBean> datas) {
                                                                selectDistrictPos = 0;
                                                                districts.addAll(datas);
                                                                loadCity();
                                                            }
                                                        });
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Sorts all three lists by AddressBean's own ordering, re-applies the stored positions, and
     * then sets the three levels with setNPicker. With setNPicker, each wheel simply shows the
     * current list rather than a per-province nested list.
     */
    final void loadCity(){
        if (addressPicker != null) {
            Collections.sort(provinces);
            Collections.sort(cities);
            Collections.sort(districts);
            addressPicker.setSelectOptions(selectProvincePos, selectCityPos, selectDistrictPos);
            addressPicker.setNPicker(provinces, cities, districts);
        }
    }
}
