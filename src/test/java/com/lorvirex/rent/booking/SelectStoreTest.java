/*
 * Opens store selection from the home screen and recreates it once. It then checks the district
 * column, the grouped store list with its distances, the name search, and the door-to-door address
 * search. That search shows a store page for an address outside every scope, and closes the picker
 * with the address filled in for one inside a scope.
 */
package com.lorvirex.rent.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;

import org.junit.Test;

/** The pickup store is picked from the city's stores by district, by name, or as a door-to-door address. */
public class SelectStoreTest extends BookingScreens {

    @Test
    public void storesOfTheCityByDistrictNameAndDoorToDoorAddress() {
        View home = home();
        home.findViewById(R.id.tv_select_get_car_store).performClick();
        SelectStoreActivity stores = followRotated(SelectStoreActivity.class);
        View page = stores.getWindow().getDecorView();
        waitUntil("the stores", () -> texts(stores.mBinding.rvStores).contains("虹桥火车站送车点"));
        assertEquals("[黄浦区, 徐汇区, 长宁区, 静安区, 闵行区, 浦东新区]", texts(stores.mBinding.rvDistricts));
        String list = texts(stores.mBinding.rvStores);
        // inOrder only requires the pieces to appear in this order within the list text, so 2.73km
        // and 32.57km are tied to their places between the store names.
        assertTrue(list, inOrder(list, "[黄浦区", "人民广场店", "浦东新区", "2.73km", "陆家嘴上门送取车", "32.57km", "浦东机场店",
                "徐汇区", "徐家汇店", "闵行区", "虹桥火车站送车点]"));
        assertTrue(list, !list.contains("南京西路店"));

        // Typing a name fills rvResult right away without a server wait; the box is emptied again
        // before the address search.
        stores.mBinding.etSearch.setText("机场");
        assertEquals("[7辆车, 32.57km, 上海市浦东新区机场大道1号P4停车场, 浦东机场店]", texts(stores.mBinding.rvResult));
        stores.mBinding.etSearch.setText("");

        stores.mBinding.etSearch.performClick();
        stores.mBinding.etAddressSearch.setText("人民广场");
        waitUntil("the address found", () -> texts(stores.mBinding.rvAddressList).contains("上海市黄浦区人民大道120号"));
        // 人民广场 is outside every door-to-door scope, so picking it opens llPage3 with a store list
        // that includes 徐家汇店, and nothing is picked.
        tap(stores.mBinding.rvAddressList, "人民广场");
        waitUntil("the refusal: the store list", () -> stores.mBinding.llPage3.getVisibility() == View.VISIBLE);
        assertTrue(texts(stores.mBinding.rvSearchResult).contains("徐家汇店"));

        // imgBack3 leaves that page and returns to the address search.
        stores.mBinding.imgBack3.performClick();
        stores.mBinding.etAddressSearch.setText("陆家嘴");
        waitUntil("the address found", () -> texts(stores.mBinding.rvAddressList).contains("上海市浦东新区陆家嘴环路1000号"));
        tap(stores.mBinding.rvAddressList, "陆家嘴");
        waitUntil("the store to be picked", stores::isFinishing);
        // The home screen shows the picked place's short name, 陆家嘴, rather than its street
        // address.
        assertEquals("陆家嘴", ((TextView) home.findViewById(R.id.tv_select_get_car_store)).getText().toString());
    }
}
