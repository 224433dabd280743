/*
 * Covers picking a store on the map, reached from the home screen through store selection. The
 * first test checks the markers, the one scope polygon and the starting camera, and then that a
 * store's window refuses 选择 while no point is picked. It also checks that a tap outside the scope
 * keeps the page open, while a tap inside closes both pickers and writes the address on the home
 * screen. The second test swaps the server's store-scope handler for one that fails for store id
 * 3, checks the map is still drawn, and puts the handler back.
 */
package com.lorvirex.rent.booking;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.RentServer;
import com.lorvirex.rent.ui.activity.MapSelectStoreActivity;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** On the map, a store's marker shows its window; a tap inside a door-to-door scope picks that address. */
public class MapSelectStoreTest extends BookingScreens {

    @Test
    public void doorToDoorPointIsPickedInsideTheScopeOnTheMap() {
        View home = home();
        home.findViewById(R.id.tv_select_get_car_store).performClick();
        SelectStoreActivity stores = follow(SelectStoreActivity.class);
        waitUntil("the stores", () -> texts(stores.mBinding.rvStores).contains("虹桥火车站送车点"));
        stores.mBinding.etSearch.performClick();
        stores.mBinding.tvMapSelectAddress.performClick();
        MapSelectStoreActivity mapPage = followRotated(MapSelectStoreActivity.class);
        AMap map = mapPage.mBinding.map.getMap();
        // Markers are added as server answers arrive, so the count is awaited; 5 is the number of
        // stores in the list, and only one of them has a drawn scope.
        waitUntil("a marker per store", () -> map.getMapScreenMarkers().size() == 5);
        assertEquals(1, map.getPolygons().size());
        // Both sides are LatLng objects compared through toString; 31.2317, 121.4726 is where the
        // camera must start.
        assertEquals(new LatLng(31.2317, 121.4726).toString(), map.getCameraPosition().target.toString());

        // The marker is found by its snippet rather than by its place in the marker list.
        Marker lujiazui = null;
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getSnippet().contains("陆家嘴上门送取车")) lujiazui = m;
        }
        map.simulateMarkerClick(lujiazui);
        assertTrue(texts(mapPage.mBinding.map).contains("上海市浦东新区陆家嘴环路一带"));
        // Pressing 选择 before any point is picked gives the toast asking for a point inside the
        // scope.
        tap(mapPage.mBinding.map, "选择");
        assertEquals("请在范围内选择一个上门送车点", lastToast());

        // The camera centre lies outside the scope, so the tap there must leave the page open once
        // the posted work has run.
        map.simulateMapClick(new LatLng(31.2317, 121.4726));
        shadowOf(getMainLooper()).idle();
        assertFalse(mapPage.isFinishing());
        // A tap at 31.2380, 121.5050 falls inside the scope, which closes the map page and the
        // store list and puts the full street address on the home screen.
        map.simulateMapClick(new LatLng(31.2380, 121.5050));
        waitUntil("the point to be picked", mapPage::isFinishing);
        assertTrue(stores.isFinishing());
        assertEquals("上海市浦东新区陆家嘴环路1000号", ((TextView) home.findViewById(R.id.tv_select_get_car_store)).getText().toString());
    }

    @Test
    public void theStoresAreDrawnWhenOneScopeCannotBeHad() {
        // Reads RentServer's private routes map by reflection, under the key "GET
        // /api/api/store-scope", to keep the current handler so the replacement can pass calls on
        // to it.
        Map<String, Object> routes = ReflectionHelpers.getField(server, "routes");
        RentServer.Handler scopes = ReflectionHelpers.getField(routes.get("GET /api/api/store-scope"), "handler");
        server.route("GET", "api/store-scope", r -> {
            // Only store id 3 fails, with an ApiError of code 500; every other id gets the normal
            // answer.
            if (r.lng("id", 0) == 3) throw new RentServer.ApiError("500", "服务繁忙");
            return scopes.handle(r);
        });
        try {
            home().findViewById(R.id.tv_select_get_car_store).performClick();
            SelectStoreActivity stores = follow(SelectStoreActivity.class);
            waitUntil("the stores", () -> texts(stores.mBinding.rvStores).contains("虹桥火车站送车点"));
            stores.mBinding.etSearch.performClick();
            stores.mBinding.tvMapSelectAddress.performClick();
            AMap map = follow(MapSelectStoreActivity.class).mBinding.map.getMap();
            waitUntil("a marker per store", () -> map.getMapScreenMarkers().size() == 5);
            // One scope failing still leaves five markers and one polygon, so a failed scope does
            // not stop the rest from being drawn.
            assertEquals(1, map.getPolygons().size());
        } finally {
            // Puts the original handler back even when an assertion fails, because the server is
            // shared by every test in the JVM.
            server.route("GET", "api/store-scope", scopes);
        }
    }
}
