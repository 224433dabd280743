/*
 * Uses the city screen first as the return-city picker and then as the pickup-city picker. With
 * cb_kdhc ticked, choosing a return city must keep the pickup store and reset only the return
 * store. A hot-city pick then changes the pickup city and its code and clears the pickup store.
 * Finally, a test location makes 杭州市 the located city, and tapping it sets that city and its code.
 */
package com.lorvirex.rent.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.SelectCityActivity;
import com.lorvirex.rent.utils.DataUtils;

import org.junit.After;
import org.junit.Test;

/** The pickup city is picked among the hot cities or as the located city; a new city clears the pickup store. */
public class SelectCityTest extends BookingScreens {

    /**
     * The test location is set through a static call, so it is cleared to keep it out of later
     * tests.
     */
    @After
    public void forgetLocation() {
        AMapLocationClient.setTestLocation(null);
    }

    /**
     * Waits until the located-city label equals shownCity, so the caller knows which location the
     * screen used.
     */
    private static SelectCityActivity openCities(View home, String shownCity) {
        home.findViewById(R.id.tv_get_car_address).performClick();
        SelectCityActivity cities = follow(SelectCityActivity.class);
        View root = cities.getWindow().getDecorView();
        waitUntil("hot cities and the located city", () -> texts(root).contains("杭州市")
                && shownCity.equals(cities.mBinding.tvCurLocationCity.getText().toString()));
        return cities;
    }

    @Test
    public void cityIsPickedFromHotCitiesOrByLocation() {
        View home = home();
        TextView label = home.findViewById(R.id.tv_get_car_address);
        pickStore(home, "人民广场店");
        ((CheckBox) home.findViewById(R.id.cb_kdhc)).setChecked(true);
        home.findViewById(R.id.tv_return_car_address).performClick();
        SelectCityActivity returnCities = follow(SelectCityActivity.class);
        waitUntil("hot cities", () -> texts(returnCities.getWindow().getDecorView()).contains("北京市"));
        tap(returnCities.getWindow().getDecorView(), "北京市");
        // Lets the requests from the return-city pick answer before the home labels are read.
        settleRequests();
        assertEquals("人民广场店", ((TextView) home.findViewById(R.id.tv_select_get_car_store)).getText().toString());
        assertEquals("选择还车门店", ((TextView) home.findViewById(R.id.tv_select_return_car_store)).getText().toString());

        SelectCityActivity cities = openCities(home, "上海市");
        // 上海市 appears twice before the other hot cities.
        assertTrue(texts(cities.getWindow().getDecorView()).contains("[城市选择, 上海市, 上海市, 北京市, 广州市, 深圳市, 杭州市"));
        tap(cities.getWindow().getDecorView(), "北京市");
        assertTrue(cities.isFinishing());
        assertEquals("北京市", label.getText().toString());
        assertEquals("110100", DataUtils.getCityCode());
        assertEquals("选择取车门店", ((TextView) home.findViewById(R.id.tv_select_get_car_store)).getText().toString());
        // With no pickup store, the return-store entry only shows a toast.
        home.findViewById(R.id.tv_select_return_car_store).performClick();
        assertEquals("请选择取车门店", lastToast());

        AMapLocation westLake = new AMapLocation("gps");
        westLake.setCity("杭州市");
        // The location carries 330106; the stored city code is expected to be 330100.
        westLake.setAdCode("330106");
        westLake.setLatitude(30.2429);
        westLake.setLongitude(120.1506);
        AMapLocationClient.setTestLocation(westLake);
        cities = openCities(home, "杭州市");
        cities.mBinding.tvCurLocationCity.performClick();
        assertEquals("杭州市", label.getText().toString());
        assertEquals("330100", DataUtils.getCityCode());
    }
}
