/*
 * Lets the user choose a store in one city and returns the chosen StoreEntity through a static
 * callback before closing. The static start methods put the caller's arguments in static fields,
 * and the new instance reads them. onDoSelf binds adapters to the shared lists and fetches stores,
 * which reSortStore groups by district code into datas. Three layouts act as pages: the store
 * list, an address keyword search and a store-by-address result page. The page field tracks which
 * one is showing, and onBackPressed walks back through them. Picking an address tests its point
 * against each store's scope polygon, and picking a virtual store first queries its scope to
 * decide whether map selection is needed.
 */
package com.lorvirex.rent.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.PoiAddressSearchAdapter;
import com.lorvirex.rent.adapter.StoreByAddressAdapter;
import com.lorvirex.rent.adapter.StoreByAddressDistrictAdapter;
import com.lorvirex.rent.adapter.StoreByAddressStoreAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.StoreScopeEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivitySelectStoreBinding;
import com.lorvirex.rent.ui.dialog.LoadingPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SelectStoreActivity extends AppBindBaseActivity<ActivitySelectStoreBinding> implements PoiSearch.OnPoiSearchListener {

    /**
     * Page size passed to every POI query in poiSearch.
     */
    public static final int SEARCH_POI_AMOUNT = 20;

    /**
     * Page states held in page: PAGE_ONE shows llPage1, PAGE_ADDRESS shows llPage2, and
     * PAGE_STORE_SEARCH shows llPage3.
     */
    public static final int PAGE_ONE = 1;
    public static final int PAGE_ADDRESS = 2;
    public static final int PAGE_STORE_SEARCH = 3;
    /**
     * Appended to with addAll by each start call and cleared in onDestroy only when the activity
     * is finishing; without that clear, a second launch would show every district twice.
     */
    private static final List<AddressBean> districtAddress = new ArrayList<>();
    /**
     * Every loaded store, sorted, with newGetStore first when it is set; this list is the source
     * for name filtering and scope tests, and it backs rvSearchResult.
     */
    private static final List<StoreEntity> allStores = new ArrayList<>();
    /**
     * Stores whose names match the text in etSearch; searchStore rebuilds it on each change.
     */
    private static final List<StoreEntity> resultStore = new ArrayList<>();
    /**
     * When true, getStores shows all city stores; when false, it narrows them to partner stores of
     * getStoreId. The value is also passed on to MapSelectStoreActivity.
     */
    private static boolean selectGetStore;
    /**
     * Receives the chosen store; each selection path calls it just before finish().
     */
    private static SimpleCallBack<StoreEntity> simpleCallBack;
    /**
     * Matched against partner records and against each store's getRealStoreid in getStores.
     */
    private static long getStoreId;
    private static String cityName;
    private static String cityCode;
    /**
     * Set only by startUpdate; loadStores inserts it at index 0, and onDestroy nulls it when
     * finishing.
     */
    private static StoreEntity newGetStore;

    /**
     * Each map holds exactly one key, a district qcode, mapped to that district's stores, in the
     * order the codes were first seen. The code reads the key with keySet().iterator().next(), so
     * a map must never hold more than one key.
     */
    private final List<Map<String, List<StoreEntity>>> datas = new ArrayList<>();
    private StoreByAddressAdapter storeByAddressAdapter;
    private StoreByAddressDistrictAdapter storeByAddressDistrictAdapter;
    private StoreByAddressStoreAdapter storeByAddressStoreAdapter;
    private StoreByAddressStoreAdapter storeByAddressAllStoreAdapter;
    /**
     * Current page, starting at PAGE_ONE.
     */
    private int page = 1;

    private PoiAddressSearchAdapter poiAddressSearchAdapter;
    private LoadingPopup loadingPopup;
    /**
     * Latest POI results, replaced as a whole by each onPoiSearched.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();

    /**
     * The static fields must be set before the launch because onDoSelf reads them. Unlike
     * startUpdate, this leaves newGetStore as it is; onDestroy clears it when an earlier instance
     * finished.
     */
    public static void start(boolean select, long storeId, String cname,
                             String code, List<AddressBean> addresses,
                             SimpleCallBack<StoreEntity> callBack) {
        selectGetStore = select;
        getStoreId = storeId;
        cityName = cname;
        cityCode = code;
        districtAddress.addAll(addresses);
        simpleCallBack = callBack;
        ActivityUtils.startActivity(SelectStoreActivity.class);
    }

    /**
     * Same as start, but also sets newGetStore, which loadStores places at the top of the store
     * list.
     */
    public static void startUpdate(boolean select, StoreEntity newGetStore,
                                   long storeId, String cname,
                                   String code, List<AddressBean> addresses,
                                   SimpleCallBack<StoreEntity> callBack) {
        SelectStoreActivity.selectGetStore = select;
        SelectStoreActivity.newGetStore = newGetStore;
        SelectStoreActivity.getStoreId = storeId;
        SelectStoreActivity.cityName = cname;
        SelectStoreActivity.cityCode = code;
        SelectStoreActivity.districtAddress.addAll(addresses);
        SelectStoreActivity.simpleCallBack = callBack;
        ActivityUtils.startActivity(SelectStoreActivity.class);
    }

    /**
     * The adapters wrap the lists directly, so later in-place changes appear after
     * notifyDataSetChanged; addListener attaches its click listeners to these same adapters.
     */
    @Override
    protected void onDoSelf() {
        mBinding.tvAddress.setText(cityName);
        storeByAddressDistrictAdapter = new StoreByAddressDistrictAdapter(districtAddress);
        mBinding.rvDistricts.setAdapter(storeByAddressDistrictAdapter);
        storeByAddressAdapter = new StoreByAddressAdapter(datas, this::checkStore);
        mBinding.rvStores.setAdapter(storeByAddressAdapter);

        storeByAddressStoreAdapter = new StoreByAddressStoreAdapter(resultStore);
        mBinding.rvResult.setAdapter(storeByAddressStoreAdapter);

        poiAddressSearchAdapter = new PoiAddressSearchAdapter(poiItems);
        mBinding.rvAddressList.setAdapter(poiAddressSearchAdapter);

        storeByAddressAllStoreAdapter = new StoreByAddressStoreAdapter(allStores);
        mBinding.rvSearchResult.setAdapter(storeByAddressAllStoreAdapter);
        getStores();
    }

    @Override
    protected void addListener() {
        mBinding.tvAddress.setOnClickListener(v -> finish());
        mBinding.imgBack.setOnClickListener(v -> onBackPressed());
        mBinding.imgBack3.setOnClickListener(v -> onBackPressed());
        // Flattens the grouped stores in district order into one list for map selection; a store
        // picked there is passed to simpleCallBack, and this screen closes too.
        mBinding.tvMapSelectAddress.setOnClickListener(v -> {
            List<StoreEntity> result = new ArrayList<>();
            for (Map<String, List<StoreEntity>> data : datas) {
                List<StoreEntity> storeEntities = data.get(data.keySet().iterator().next());
                Objects.requireNonNull(storeEntities);
                result.addAll(storeEntities);
            }
            MapSelectStoreActivity.start(selectGetStore, result, storeEntity -> {
                if (simpleCallBack != null) simpleCallBack.callBack(storeEntity);
                finish();
            });
        });
        // Scrolls the grouped list to the group whose key equals the tapped district code. With
        // groups [A, B, C], tapping B gives i = 1; a code with no group leaves i at datas.size(),
        // one past the last group.
        storeByAddressDistrictAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressBean bean = districtAddress.get(position);
            storeByAddressDistrictAdapter.setSelectedPos(position);
            int i = 0;
            for (Map<String, List<StoreEntity>> data : datas) {
                String key = data.keySet().iterator().next();
                if (bean.getCode().equals(key)) {
                    break;
                }
                i++;
            }
            mBinding.rvStores.smoothScrollToPosition(i);
        });
        storeByAddressAllStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreEntity entity = allStores.get(position);
            checkStore(entity);
        });
        storeByAddressStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreEntity entity = resultStore.get(position);
            checkStore(entity);
        });
        // Returning true consumes every editor action, not only the search action.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStore();
            }
            return true;
        });
        // Filtering runs on each keystroke as well as on the IME search action.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchStore();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the store search box switches to page 2 and moves focus to the address search
        // box.
        mBinding.etSearch.setOnClickListener(v -> {
            page = PAGE_ADDRESS;
            mBinding.etAddressSearch.requestFocus();
            KeyboardUtils.showSoftInput();
            mBinding.llPage1.setVisibility(View.GONE);
            mBinding.llPage2.setVisibility(View.VISIBLE);
        });
        // Each keystroke starts a new asynchronous POI search; the results arrive in
        // onPoiSearched.
        mBinding.etAddressSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                poiSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.etAddressSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                poiSearch();
            }
            return true;
        });

        // Tests the picked POI against the store scopes. On a match, the store is marked with sm =
        // true and the POI's coordinates and title, then returned. Without a match, page 3 is
        // shown.
        poiAddressSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (loadingPopup == null) loadingPopup = new LoadingPopup(this);
            KeyboardUtils.hideSoftInput(this);
            PoiItem item = poiItems.get(position);
            LatLonPoint point = item.getLatLonPoint();
            loadingPopup.showLoading();
            // Both subscribeOn and observeOn use the main thread, so the polygon tests that use
            // MapView run on the main thread. RxJava 2 turns onNext(null) into an error, so a
            // point outside every scope reaches the error branch, which also shows page 3.
            Observable.create((ObservableOnSubscribe<StoreEntity>) emitter -> {
                        StoreEntity storeEntity = checkStoreScope(new LatLng(point.getLatitude(), point.getLongitude()));
                        emitter.onNext(storeEntity);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        if (entity != null) {
                            entity.setSm(true);
                            entity.setSmLat(point.getLatitude());
                            entity.setSmLng(point.getLongitude());
                            entity.setSmAddress(item.getTitle());
                            simpleCallBack.callBack(entity);
                            finish();
                        } else {
                            searchResult();
                        }
                        loadingPopup.dismiss();
                    }, throwable -> {
                        loadingPopup.dismiss();
                        searchResult();
                    });

        });
    }

    /**
     * Shows page 3 in place of page 2 and records the page for onBackPressed.
     */
    private void searchResult() {
        page = PAGE_STORE_SEARCH;
        mBinding.llPage3.setVisibility(View.VISIBLE);
        mBinding.llPage2.setVisibility(View.GONE);
    }

    /**
     * A non-virtual store is returned at once with sm = false and its own coordinates and name
     * copied into the sm fields. A virtual store first has its scope queried by id and real store
     * id.
     */
    private void checkStore(StoreEntity entity) {
        if (entity.isVirtual()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", entity.getId());
            map.put("storeid", entity.getRealStoreid());
            map.put("used", true);
            HttpUtils.getServices()
                    .storeScope(map)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<StoreScopeEntity>>() {
                        @Override
                        public void onSuccess(List<StoreScopeEntity> scopes) {
                            // An empty or null scope list returns the store unchanged.
                            if (scopes == null || scopes.size() <= 0) {
                                simpleCallBack.callBack(entity);
                                finish();
                                return;
                            }
                            // Only the first scope's type decides. Type 2 opens map selection
                            // limited to this one store; any other type returns the store marked
                            // sm = true at its own position.
                            if (2 == scopes.get(0).getType()) {
                                List<StoreEntity> entities = new ArrayList<>();
                                entities.add(entity);
                                MapSelectStoreActivity.start(selectGetStore, entities, storeEntity -> {
                                    if (simpleCallBack != null) simpleCallBack.callBack(storeEntity);
                                    finish();
                                });
                            } else {
                                entity.setSm(true);
                                entity.setSmLat(entity.getLat());
                                entity.setSmLng(entity.getLng());
                                entity.setSmAddress(entity.getName());
                                simpleCallBack.callBack(entity);
                                finish();
                            }
                        }
                    });
        } else {
            entity.setSm(false);
            entity.setSmLat(entity.getLat());
            entity.setSmLng(entity.getLng());
            entity.setSmAddress(entity.getName());
            simpleCallBack.callBack(entity);
            finish();
        }
    }

    /**
     * Matching is a case-sensitive substring test: "Park" matches "Central Park Store" but not
     * "park". Empty text hides the result list and shows the grouped list again.
     */
    private void searchStore() {
        String search = mBinding.etSearch.getText().toString();
        resultStore.clear();
        if (!TextUtils.isEmpty(search)) {
            mBinding.llStores.setVisibility(View.GONE);
            mBinding.rvResult.setVisibility(View.VISIBLE);
            for (StoreEntity entity : allStores) {
                if (entity.getName().contains(search)) {
                    resultStore.add(entity);
                }
            }
        } else {
            mBinding.llStores.setVisibility(View.VISIBLE);
            mBinding.rvResult.setVisibility(View.GONE);
        }
        storeByAddressStoreAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the city's stores near the current location. When selectGetStore is false, the same
     * params map, with storeId added, is reused for the return-store request.
     */
    private void getStores() {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", cityCode);
        params.put("lat", DataUtils.getLat());
        params.put("lng", DataUtils.getLng());
        HttpUtils.getServices().stores(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StoreEntity>>() {
                    @Override
                    public void onSuccess(List<StoreEntity> storeEntities) {
                        if (selectGetStore) {
                            loadStores(storeEntities);
                        } else {
                            params.put("storeId", getStoreId);
                            HttpUtils.getServices().returnStores(params)
                                    .compose(HttpUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<List<StoreEntity>>() {
                                        @Override
                                        public void onSuccess(List<StoreEntity> partnerStores) {
                                            // A city store is kept when its id equals a partner's
                                            // partnerStoreId and its real store id equals that
                                            // partner's storeid. Then the first city store whose
                                            // real store id equals getStoreId is appended; with
                                            // getStoreId 5, the store with realStoreid 5 goes
                                            // last.
                                            List<StoreEntity> returnStores = new ArrayList<>();
                                            if (partnerStores != null) {
                                                for (StoreEntity partnerStore : partnerStores) {
                                                    for (StoreEntity storeEntity : storeEntities) {
                                                        if (partnerStore.getPartnerStoreId() == storeEntity.getId()
                                                                && partnerStore.getStoreid() == storeEntity.getRealStoreid()) {
                                                            returnStores.add(storeEntity);
                                                        }
                                                    }
                                                }
                                                for (StoreEntity storeEntity : storeEntities) {
                                                    if (getStoreId == storeEntity.getRealStoreid()) {
                                                        returnStores.add(storeEntity);
                                                        break;
                                                    }
                                                }
                                            }
                                            // With no matches, only a toast is shown; loadStores
                                            // is not called, so the lists stay empty.
                                            if (returnStores.size() <= 0) {
                                                CToastUtils.showShort("暂无合作门店");
                                            } else {
                                                loadStores(returnStores);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Sorts with StoreEntity's own ordering. newGetStore is inserted after sorting, so it stays
     * first, and then the stores are grouped. datas is not cleared here; reSortStore appends to
     * it. With a null list, the step is skipped, but the adapters are still refreshed.
     */
    private void loadStores(List<StoreEntity> storeEntities) {
        if (storeEntities != null) {
            Collections.sort(storeEntities);
            allStores.clear();
            if (newGetStore != null) storeEntities.add(0, newGetStore);
            allStores.addAll(storeEntities);
            reSortStore(allStores);
        }
        storeByAddressAdapter.setAddressBeans(districtAddress);
        storeByAddressAdapter.notifyDataSetChanged();
        storeByAddressAllStoreAdapter.notifyDataSetChanged();
    }

    /**
     * 重排门店
     */
    private void reSortStore(List<StoreEntity> storeEntities) {
        for (int i = 0; i < storeEntities.size(); i++) {
            StoreEntity entity = storeEntities.get(i);
            String qcode = entity.getQcode();
            if (!TextUtils.isEmpty(qcode)) {
                Map<String, List<StoreEntity>> currentForm = null;
                for (Map<String, List<StoreEntity>> data : datas) {
                    if (data.get(qcode) != null) {
                        currentForm = data;
                        break;
                    }
                }
                if (currentForm == null) {
                    currentForm = new HashMap<>();
                    currentForm.put(qcode, new ArrayList<>());
                    datas.add(currentForm);
                }
                List<StoreEntity> storeEntities1 = currentForm.get(qcode);
                storeEntities1.add(entity);
            }
        }
    }

    /**
     * 搜索POI
     */
    private void poiSearch() {
        String keyword = mBinding.etAddressSearch.getText().toString();
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
        query.setPageSize(SEARCH_POI_AMOUNT);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断点是否在门店范围内
     */
    private StoreEntity checkStoreScope(LatLng latLng) {
        for (StoreEntity storeEntity : allStores) {
            String coordinate = storeEntity.getScopeCoordinate();
            if (!TextUtils.isEmpty(coordinate)) {
                if (mapPolygonContainsPoint(latLng, scope2ListLatLng(coordinate))) {
                    return storeEntity;
                }
            }
        }
        return null;
    }

    /**
     * Creates the MapView lazily, once. For each test it adds an invisible polygon, checks
     * containment and removes the polygon again, so no polygons pile up on the map.
     */
    private boolean mapPolygonContainsPoint(LatLng latLng, List<LatLng> latLngs) {
        if (mapView == null) mapView = new MapView(this);
        AMap aMap = mapView.getMap();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (LatLng point : latLngs) {
            polygonOptions.add(point);
        }
        polygonOptions.visible(false);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        boolean result = polygon.contains(latLng);
        polygon.remove();
        return result;
    }

    /**
     * 多边形坐标数据转LatLng
     */
    private List<LatLng> scope2ListLatLng(String scopeCoordinate) {
        List<LatLng> latLngList = new ArrayList<>();
        if (TextUtils.isEmpty(scopeCoordinate)) return latLngList;
        String str1 = scopeCoordinate.substring(1, scopeCoordinate.length() - 1);
        String str = str1.replaceAll("],\\[", "];\\[");
        String datas[] = str.split(";");
        for (String data : datas) {
            String ds = data.substring(1, data.length() - 1);
            String[] s = ds.split(",");
            LatLng latLng = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
            latLngList.add(latLng);
        }
        return latLngList;
    }

    /**
     * Never shown; it exists only to host the hidden test polygons, and it is destroyed in
     * onDestroy.
     */
    private MapView mapView;

    /**
     * The shared static state is reset only when finishing, so a recreated instance keeps its
     * districts and newGetStore. allStores, resultStore and the callback are not touched here.
     */
    @Override
    protected void onDestroy() {
        if (mapView != null) mapView.onDestroy();
        super.onDestroy();
        if (isFinishing()) {
            districtAddress.clear();
            newGetStore = null;
        }
    }

    /**
     * Replaces the previous results as a whole; the result code i is not checked.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        poiItems.clear();
        poiItems.addAll(poiResult.getPois());
        poiAddressSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_store;
    }

    /**
     * Steps back from page 3 to 2 to 1, and only page 1 leaves the activity. Leaving page 2 also
     * hides the keyboard that the jump to address search opened.
     */
    @Override
    public void onBackPressed() {
        if (page == PAGE_STORE_SEARCH) {
            page = PAGE_ADDRESS;
            mBinding.llPage2.setVisibility(View.VISIBLE);
            mBinding.llPage3.setVisibility(View.GONE);
        } else if (page == PAGE_ADDRESS) {
            page = PAGE_ONE;
            mBinding.llPage1.setVisibility(View.VISIBLE);
            mBinding.llPage2.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this);
        } else if (page == PAGE_ONE) {
            super.onBackPressed();
        }
    }
}
