/*
 * Shows a set of stores on an AMap map and lets the user choose a door-to-door point, which is
 * handed back through a callback. start() puts the store list, the mode flag and the callback into
 * static fields, and then onDoSelf sets up the map, the geocoder and the list. getStoreScope asks
 * the server for each store's service range, and once every request has answered it draws pins and
 * range polygons. A choice comes from tapping inside a type-2 range or from the info window's
 * select button. Either path fills mapSelectStoreEntity and starts a reverse geocode, and
 * onRegeocodeSearched adds the address, calls the callback and closes the activity.
 */
package com.lorvirex.rent.ui.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.StoreByAddressStoreAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.StoreScopeEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityMapSelectStoreBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图选点
 */
public class MapSelectStoreActivity extends AppBindBaseActivity<ActivityMapSelectStoreBinding> implements AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener {

    /**
     * Static because start() sets it before the activity exists. It is read only to build the
     * toast text in the info window.
     */
    private static boolean selectGetStore;//是否是选择取车点 否则是送车点

    /**
     * Receives the chosen store in selected(). If it is null, a completed choice leaves the
     * activity open.
     */
    private static SimpleCallBack<StoreEntity> simpleCallBack;
    /**
     * Shared between start() and the running activity. start() appends to whatever is already
     * here, and onDestroy empties it only when the activity is finishing.
     */
    private static final List<StoreEntity> datas = new ArrayList<>();
    /**
     * The store being chosen, set by a map tap or by the info window button before the
     * reverse-geocode answer arrives. onRegeocodeSearched and selected() read it.
     */
    private static StoreEntity mapSelectStoreEntity;

    private AMap map;
    private static final int mapZoomLevel = 14;
    /**
     * The first entry of datas, used only to centre the camera.
     */
    private StoreEntity firstStore;
    /**
     * Counts finished scope requests, whether they succeeded, returned a special code or failed.
     * Drawing starts when it reaches datas.size().
     */
    private int storeScopeQueryAmount = 0;

    private Marker curShowWindowMarker;//当前显示的标记
    /**
     * Static so that the static queryGeoCode, which CMarker's button also calls, can reach it. It
     * stays null if construction throws.
     */
    private static GeocodeSearch geocodeSearch;


    private StoreByAddressStoreAdapter storeByAddressStoreAdapter;

    /**
     * A null list adds nothing, so the map opens with whatever datas already holds.
     */
    public static void start(boolean selectGetStore, List<StoreEntity> storeEntities, SimpleCallBack<StoreEntity> simpleCallBack) {
        MapSelectStoreActivity.selectGetStore = selectGetStore;
        if (storeEntities != null) {
            MapSelectStoreActivity.datas.addAll(storeEntities);
        }
        MapSelectStoreActivity.simpleCallBack = simpleCallBack;
        ActivityUtils.startActivity(MapSelectStoreActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_map_select_store;
    }

    @Override
    protected void onDoSelf() {
        setTitle("地图选点");
        // map must be set before getStoreScope, because the response handlers draw on it.
        map = mBinding.map.getMap();//获取地图对象
        map.getUiSettings().setZoomControlsEnabled(false);
        CMarker cMarker = new CMarker(this);
        map.setInfoWindowAdapter(cMarker);

        map.setOnInfoWindowClickListener(this);
        map.setOnMapClickListener(this);
        map.setOnMarkerClickListener(this);
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        storeByAddressStoreAdapter = new StoreByAddressStoreAdapter(datas);
        storeByAddressStoreAdapter.setShowCarAmount(false);
        mBinding.rvList.setAdapter(storeByAddressStoreAdapter);

        // Resets the counter before any requests go out, so the size check in the handler compares
        // against this batch only.
        storeScopeQueryAmount = 0;
        getStoreScope();
    }

    /**
     * Sends one storeScope request per store, and the responses may return in any order. With
     * three stores, the third response to arrive, of any kind, raises the count to 3 and draws
     * every store at once. An empty datas sends nothing, draws nothing and leaves the camera where
     * it is.
     */
    private void getStoreScope() {
        if (datas.size() > 0) {
            firstStore = datas.get(0);
        }

        for (int i = 0; i < datas.size(); i++) {
            StoreEntity storeEntity = datas.get(i);
            Map<String, Object> param = new HashMap<>();
            param.put("id", storeEntity.getId());
            param.put("storeid", storeEntity.getRealStoreid());
            param.put("used", true);
            HttpUtils.getServices().storeScope(param)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<StoreScopeEntity>>() {
                        @Override
                        public void onSuccess(List<StoreScopeEntity> storeScopeEntities) {
                            storeScopeQueryAmount++;
                            // Only the first entry of a response is used. It is attached to the
                            // store whose real store id and id both match, and the loop stops at
                            // the first match.
                            if (storeScopeEntities != null && storeScopeEntities.size() > 0) {
                                StoreScopeEntity storeScopeEntity = storeScopeEntities.get(0);
                                if (storeScopeEntity != null) {
                                    for (StoreEntity storeEntity : datas) {
                                        if (storeScopeEntity.getStoreid() == storeEntity.getRealStoreid() && storeEntity.getId() == storeScopeEntity.getId()) {
                                            //匹配到了
                                            storeEntity.setStoreScopeEntity(storeScopeEntity);
                                            break;
                                        }
                                    }
                                }

                            }

                            // The guard makes the drawing happen once, after all responses, so
                            // each store is drawn with its scope already attached or known to be
                            // missing.
                            if (storeScopeQueryAmount >= datas.size()) {
                                //设置地图上的上门点
                                //查询所有请求完成之后
                                try {
                                    for (StoreEntity storeEntity : datas) {
                                        StoreScopeEntity storeScopeEntity = storeEntity.getStoreScopeEntity();
                                        if (storeScopeEntity != null) {
                                            //类型不为1时绘制范围多边形
                                            if (storeScopeEntity.getType() != 1) {
                                                PolygonOptions polygonOptions = new PolygonOptions();
                                                List<LatLng> latLngList = scope2ListLatLng(storeScopeEntity.getScopeCoordinate());
                                                polygonOptions.addAll(latLngList);
                                                polygonOptions.strokeWidth(2).strokeColor(Color.argb(255, 0, 0, 0))
                                                        .fillColor(Color.argb(88, 0, 255, 0));
                                                map.addPolygon(polygonOptions);
                                            }

                                            MarkerOptions options = new MarkerOptions();
                                            // The store is stored as JSON in the snippet. CMarker
                                            // rebuilds it from this text when the info window
                                            // opens.
                                            options.snippet(GsonUtils.toJson(storeEntity));
                                            options.position(new LatLng(storeEntity.getLat(), storeEntity.getLng()));
                                            // Both branches add the same kind of pin; the only
                                            // difference is that a scoped store may also get a
                                            // polygon first.
                                            options.draggable(true);
                                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.purple_pin)));
                                            map.addMarker(options);
                                        } else {
                                            MarkerOptions options = new MarkerOptions();
                                            options.snippet(GsonUtils.toJson(storeEntity));
                                            options.position(new LatLng(storeEntity.getLat(), storeEntity.getLng()));
                                            options.draggable(true);
                                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.purple_pin)));
                                            map.addMarker(options);
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // a failed request is counted too, so that the other stores are still drawn
                        @Override
                        protected void dealSpecialCode(String code, String message) {
                            super.dealSpecialCode(code, message);
                            // Routing failures through onSuccess(null) only raises the counter. It
                            // attaches nothing, so the store is still drawn as a plain pin.
                            onSuccess(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onSuccess(null);
                        }
                    });
        }
        //移动相机到此位置
        if (firstStore != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(firstStore.getLat(), firstStore.getLng()), mapZoomLevel));
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mBinding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mBinding.map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mBinding.map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mBinding.map.onDestroy();
        // A recreation without finishing keeps the static store list, so the new instance still
        // has its stores.
        if (isFinishing()) datas.clear();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        //信息窗点击事件，不会打开默认的marker对应的信息窗口，会执行InfoWindowAdapter中的getInfoContents和getInfoWindow方法，
        //如果这两个方法都返回为空，则不弹出infowindow。
        //如果不在此OnInfoWindowClick事件中对infowindow进行隐藏，infowindow将不会隐藏
        //如果在此事件中将infowindow进行隐藏，infowindow将会隐藏
    }

    /**
     * Only stores whose scope type is 2 can be picked by tapping. Taps outside every such range,
     * and stores with type 1 or no scope, are ignored.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        //经纬度转地址
        for (StoreEntity storeEntity : datas) {
            StoreScopeEntity storeScopeEntity = storeEntity.getStoreScopeEntity();
            if (storeScopeEntity != null && storeScopeEntity.getType() == 2) {
                //用不可见的多边形判断点击点是否在范围内
                PolygonOptions polygonOptions = new PolygonOptions();
                List<LatLng> latLngList = scope2ListLatLng(storeScopeEntity.getScopeCoordinate());
                for (LatLng item : latLngList) {
                    polygonOptions.add(item);
                }
                polygonOptions.visible(false);
                // A hidden polygon is added only so AMap's contains() can test the tap, and it is
                // removed straight away. The first store whose range holds the tap wins.
                Polygon addPolygon = map.addPolygon(polygonOptions);
                boolean contains = addPolygon.contains(latLng);
                addPolygon.remove();
                if (contains) {
                    // The reverse-geocode answer is delivered asynchronously, so the fields set
                    // just below are in place when onRegeocodeSearched reads them.
                    queryGeoCode(latLng);
                    mapSelectStoreEntity = storeEntity;
                    mapSelectStoreEntity.setSm(true);
                    mapSelectStoreEntity.setSmLat(latLng.latitude);
                    mapSelectStoreEntity.setSmLng(latLng.longitude);
                    break;
                }

            }
        }
    }

    private static void queryGeoCode(LatLng latLng) {
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Asks AMap to turn the point into an address, with a search radius of 500 and AMap
        // coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The formatted address becomes the door-to-door address, and selected() then returns the
        // store and closes the screen.
        String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        mapSelectStoreEntity.setSmAddress(formatAddress);
        selected();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        curShowWindowMarker = marker;
        // Returning false lets AMap run its default marker handling, which includes opening the
        // info window.
        return false;
    }

    /**
     * Parses a string of lng,lat pairs. For "[[116.069183,29.371016],[116.1,29.4]]", stripping the
     * outer brackets gives "[116.069183,29.371016],[116.1,29.4]". Replacing "],[" with "];[" and
     * splitting on ";" gives two bracketed pairs. Each pair is stripped and split on the comma,
     * giving LatLng(29.371016, 116.069183) with latitude taken from the second number. A null or
     * empty string gives an empty list.
     */
    private List<LatLng> scope2ListLatLng(String scopeCoordinateSource) {
        List<LatLng> latLngList = new ArrayList<>();
        if (TextUtils.isEmpty(scopeCoordinateSource)) {
            return latLngList;
        }
        scopeCoordinateSource = scopeCoordinateSource.substring(1, scopeCoordinateSource.length() - 1);//去头去尾
        String[] pointsCoordinate = scopeCoordinateSource.replaceAll("],\\[", "];\\[").split(";");
        for (String pointString : pointsCoordinate) {
            //[116.069183,29.371016]
            pointString = pointString.substring(1, pointString.length() - 1);//截取头尾
            String[] lngLat = pointString.split(",");
            LatLng latLng = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
            latLngList.add(latLng);
        }
        return latLngList;
    }

    /**
     * Builds the info window for every marker. The store is rebuilt from the marker's snippet each
     * time the window is shown.
     */
    private static class CMarker implements AMap.InfoWindowAdapter {
        private TextView tv_store_name;
        private TextView tv_address;

        private String mSnippet;
        private LatLng latLng;
        private Context context;
        private StoreEntity storeEntity;


        public CMarker(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            initData(marker);
            return initView();
        }

        private void initData(Marker marker) {
            latLng = marker.getPosition();
            mSnippet = marker.getSnippet();
        }

        private View initView() {
            View view = ViewUtils.layoutId2View(R.layout.view_store_marker);
            tv_store_name = view.findViewById(R.id.tv_store_name);
            tv_address = view.findViewById(R.id.tv_address);


            try {
                // The result is a copy rebuilt from the JSON, not the object held in datas. If
                // parsing throws, the window shows empty text and storeEntity keeps its previous
                // value.
                storeEntity = GsonUtils.fromJson(mSnippet, StoreEntity.class);
                tv_store_name.setText(storeEntity.getName());
                String address = storeEntity.getAddress();
                tv_address.setText(address);
                tv_address.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type 1 uses the scope's own fixed point, and a store with no scope uses its own
            // position. Other scope types show a toast instead, since their point must be tapped
            // inside the range on the map.
            view.findViewById(R.id.tv_select).setOnClickListener(v -> {
                if (storeEntity != null) {
                    StoreScopeEntity storeScopeEntity = storeEntity.getStoreScopeEntity();
                    if (storeScopeEntity != null) {
                        if (storeScopeEntity.getType() == 1) {
                            queryGeoCode(new LatLng(storeScopeEntity.getLat(), storeScopeEntity.getLng()));
                            mapSelectStoreEntity = storeEntity;
                            mapSelectStoreEntity.setSm(true);
                            mapSelectStoreEntity.setSmLat(storeScopeEntity.getLat());
                            mapSelectStoreEntity.setSmLng(storeScopeEntity.getLng());
                        } else {
                            CToastUtils.showShort("请在范围内选择一个上门" + (selectGetStore ? "送车点" : "取车点"));
                        }
                    } else {
                        queryGeoCode(new LatLng(storeEntity.getLat(), storeEntity.getLng()));
                        mapSelectStoreEntity = storeEntity;
                        mapSelectStoreEntity.setSm(true);
                        mapSelectStoreEntity.setSmLat(storeEntity.getLat());
                        mapSelectStoreEntity.setSmLng(storeEntity.getLng());
                    }

                }
            });


            return view;
        }


        @Override
        public View getInfoContents(Marker marker) {
            // Never used for layout, because getInfoWindow always returns a view and AMap then
            // skips this method.
            return null;
        }
    }

    /**
     * Does nothing without a callback. Otherwise it passes the entity to the callback and then
     * finishes the activity through ActivityUtils.
     */
    private static void selected() {
        if (simpleCallBack != null) {
            mapSelectStoreEntity.setSm(true);
            simpleCallBack.callBack(mapSelectStoreEntity);
            ActivityUtils.finishActivity(MapSelectStoreActivity.class);
        }
    }
}
