/*
 * Lets the user pick a city, either the one found by the AMap location client or one from a list
 * that includes hot cities fetched from the server, and passes the choice to a callback stored by
 * start. onDoSelf builds the list, sets up location, asks for permission if needed, then loads hot
 * cities into the shared lists the adapter reads and refreshes it. Each location fix updates the
 * current-city label and the stored coordinates. Tapping that label turns the fix's area code into
 * a parent code from cached city JSON before calling back, and both choice paths finish the
 * screen.
 */
package com.lorvirex.rent.ui.activity;

import android.Manifest;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.citypicker.adapter.CityListAdapter;
import com.lib.common.citypicker.adapter.InnerListener;
import com.lib.common.citypicker.adapter.decoration.SectionItemDecoration;
import com.lib.common.citypicker.model.City;
import com.lib.common.citypicker.model.HotCity;
import com.lib.common.citypicker.view.SideIndexBar;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.HotCityEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.constants.CommonConstants;
import com.lorvirex.rent.databinding.ActivitySelectCityBinding;
import com.lorvirex.rent.ui.cusView.DividerItemDecoration;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends AppBindBaseActivity<ActivitySelectCityBinding> implements AMapLocationListener {
    /**
     * Static so start can set it before the activity exists; each start call replaces the previous
     * callback, and nothing here clears it.
     */
    private static SelectedCityCallback selectedCityCallback;
    /**
     * Shared by reference with the adapter and the section decoration, so any change must be
     * followed by a notify on the adapter.
     */
    private final List<City> mAllCities = new ArrayList<>();
    private final List<HotCity> mHotCities = new ArrayList<>();
    private CityListAdapter mAdapter;
    //定位状态初始值
    private int locateState = 132;
    private LinearLayoutManager mLayoutManager;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Latest fix from onLocationChanged; it stays null until one arrives, and until then tapping
     * the current-city label only closes the screen.
     */
    private AMapLocation mapLocation;

    /**
     * Stores the callback before launching, so the result goes to whoever called start last.
     */
    public static void start(SelectedCityCallback callback) {
        selectedCityCallback = callback;
        ActivityUtils.startActivity(SelectCityActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);
        setTitle("城市选择");
        initViews();
        // Errors from location setup are only printed, so the hot city list still loads.
        try {
            initLocation();
            location();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getHotCities();
    }


    private void initViews() {

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.cpCityRecyclerview.setLayoutManager(mLayoutManager);
        mBinding.cpCityRecyclerview.setHasFixedSize(true);
        SectionItemDecoration sectionItemDecoration = new SectionItemDecoration(this, mAllCities);
        mBinding.cpCityRecyclerview.addItemDecoration(sectionItemDecoration, 0);
        mBinding.cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(this), 1);
        // mAllCities and mHotCities are handed over as live lists, so the adapter sees later
        // additions without being recreated.
        mAdapter = new CityListAdapter(this, mAllCities, mHotCities, locateState);

        mAdapter.autoLocate(true);
        mAdapter.setLayoutManager(mLayoutManager);
        mBinding.cpCityRecyclerview.setAdapter(mAdapter);
        mBinding.cpCityRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            // Redraws the location item only once scrolling has stopped.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //刷新定位按钮
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    mAdapter.refreshLocationItem();
            }
        });
    }

    @Override
    protected void addListener() {
        mBinding.tvCurLocationCity.setOnClickListener(v -> {
            finish();
            // finish is called first, and the callback runs only when both a callback and a fix
            // exist.
            if (selectedCityCallback != null && mapLocation != null) {
                // Replaces the fix's area code with its parent code when the cached list has a
                // match; otherwise the code is kept as is.
                String code = getLocationCity(mapLocation.getAdCode());
                // For this city name the lookup result is dropped and a fixed code is used
                // instead.
                if ("上海市".equals(mapLocation.getCity())) {
                    code = "310100";
                }
                // The city name fills both name fields, and the third field is left empty.
                selectedCityCallback.callback(new City(mapLocation.getCity(), mapLocation.getCity(), "", code));
            }
        });
        mAdapter.setInnerListener(new InnerListener() {
            @Override
            public void dismiss(int position, City data) {
                finish();
                if (selectedCityCallback != null) {
                    selectedCityCallback.callback(data);
                }
            }

            // Left empty, so a locate request from the list does nothing here.
            @Override
            public void locate() {

            }
        });
    }

    /**
     * Fetches nothing; it only tells the adapter that the shared lists changed.
     */
    private void getCities() {
        mAdapter.notifyDataSetChanged();
    }

    private void getHotCities() {
        HttpUtils.getServices().getHotCities()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<HotCityEntity>>() {
                    @Override
                    public void onSuccess(List<HotCityEntity> cities) {
                        // A null result leaves both lists untouched but still refreshes the
                        // adapter.
                        if (cities != null) {
                            // Cleared first so that a repeat load does not duplicate hot cities.
                            mHotCities.clear();
                            for (int i = 0; i < cities.size(); i++) {
                                HotCityEntity item = cities.get(i);
                                mHotCities.add(new HotCity(item.getCityName(), item.getCityName(), item.getCityCode()));
                            }
                            // Inserts a header entry at index 0 of mAllCities on each non-null
                            // load, using the second side-index label, the unknown-location text
                            // and the code "0".
                            mAllCities.add(0, new HotCity(SideIndexBar.DEFAULT_INDEX_ITEMS[1], StringUtils.getString(R.string.location_unknown), "0"));
                        }
                        getCities();
                    }
                });
    }

    /**
     * Client setup runs before location(), which needs mLocationClient to be non-null when it
     * restarts location.
     */
    private void initLocation() throws Exception {

        //隐私合规设置
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // Privacy consent is set before the client is constructed.
        AMapLocationClient.updatePrivacyAgree(this, true);
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位间隔
        mLocationOption.setInterval(CommonConstants.LOCATION_INTERVAL_TIME);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setOnceLocationLatest(true);
        // Location starts as soon as the options are set, before the permission check in
        // location().
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            reStartLocation();
        }
    }


    //声明AMapLocationClient类对象，定位发起端
    private AMapLocationClient mLocationClient = null;

    public void location() {
        // If fine location is already granted, the client is restarted again; otherwise a confirm
        // popup is shown first.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            reStartLocation();
        } else {
            VerifyCancelPopup popup = new VerifyCancelPopup(this, StringUtils.getString(R.string.please_agree_location_permission), continueTag -> {
                if (continueTag) {
                    // Asks for fine and coarse location together, and when a rationale is needed
                    // it requests again with no further prompt.
                    PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.ACCESS_COARSE_LOCATION)
                            .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    reStartLocation();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    // Only a permanent denial opens the app settings page; a plain
                                    // denial leaves location off.
                                    if (!permissionsDeniedForever.isEmpty()) {
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                }
                            })
                            .request();
                }
            });
            popup.showVerify();
        }
    }

    // 重新启动定位
    private void reStartLocation() {
        // Stopping first lets a running client start over with the current options.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // When the fix has no city, a fixed default city, codes and coordinates are filled in, so
        // the label and the stored coordinates are never left empty.
        if (TextUtils.isEmpty(aMapLocation.getCity())) {
            aMapLocation.setCity("上海市");
            aMapLocation.setCityCode("021");
            aMapLocation.setAdCode("310100");
            aMapLocation.setLatitude(31.231706);
            aMapLocation.setLongitude(121.472644);
        }
        // Kept for the click handler on the current-city label.
        mapLocation = aMapLocation;
        mBinding.tvCurLocationCity.setText(aMapLocation.getCity());
        // Coordinates are saved through DataUtils on every fix, including the default one.
        DataUtils.setLat(aMapLocation.getLatitude());
        DataUtils.setLng(aMapLocation.getLongitude());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client, which is still null if initLocation failed before creating it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }


    /**
     * 回调----------------------------------------------------------------------------------------
     */
    public interface SelectedCityCallback {
        void callback(City city);
    }


    /**
     * Parses the cached city JSON and returns the parent code of the first entry whose code equals
     * cityCode; with no cache or no match it returns cityCode unchanged. For example, a code X
     * found with parent Y returns Y.
     */
    private String getLocationCity(String cityCode) {
        String json = DataUtils.getCitys();
        BaseResponse<List<AddressBean>> bean = GsonUtils.fromJson(json, new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType());
        if (bean != null) {
            for (AddressBean item : bean.getData()) {
                if (item.getCode().equals(cityCode)) {
                    // Stops at the first match, so later entries with the same code are ignored.
                    cityCode = item.getParentCode();
                    break;
                }
            }
        }
        return cityCode;
    }
}
