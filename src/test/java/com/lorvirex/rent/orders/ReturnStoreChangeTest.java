/*
 * Walks through applying for a different return store on a rented order.
 * OrderUpdateReturnAddressActivity refuses to submit or to pick a store until a city is chosen.
 * SelectCityActivity supplies the located city and SelectStoreActivity the store. The priced
 * application is submitted, then withdrawn from OrderReturnRecordActivity. The first entry of
 * orders().returnStoreChanges must go from status 1 after submitting to status 3 after the
 * withdrawal.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.SelectCityActivity;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.activity.order.OrderReturnRecordActivity;
import com.lorvirex.rent.ui.activity.order.OrderUpdateReturnAddressActivity;

import org.junit.Test;

import java.util.List;

/** Applying to return a rented car at another store, and withdrawing the application. */
public class ReturnStoreChangeTest extends MyOrdersTestSupport {

    @Test
    public void applicationNeedsCityAndStoreIsPricedAndCanBeWithdrawn() {
        signIn(ZHANG);
        long id = rentedOrder(2, 1, 2);
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);
        detail.mBinding.bvUpdateReturnHcAddress.performClick();
        OrderUpdateReturnAddressActivity change = follow(OrderUpdateReturnAddressActivity.class);
        // The current return store is shown before any change is made.
        assertTrue(shows(change, "人民广场店"));

        // Both submit and the store picker check for a city first, so each gives the same toast.
        change.mBinding.tvVerify.performClick();
        assertEquals("请选择还车城市", lastToast());
        change.mBinding.tvSelectReturnCarStore.performClick();
        assertEquals("请选择还车城市", lastToast());

        change.mBinding.tvReturnCarAddress.performClick();
        SelectCityActivity cities = follow(SelectCityActivity.class);
        waitUntil("the located city", () -> shows(cities.mBinding.tvCurLocationCity, "上海"));
        cities.mBinding.tvCurLocationCity.performClick();
        // Choosing the located city returns to the change screen with the city filled in.
        assertTrue(change.mBinding.tvReturnCarAddress.getText().toString().contains("上海"));
        change.mBinding.tvVerify.performClick();
        // Once a city is set but no store, submit asks for the return place instead.
        assertEquals("请选择还车地点", lastToast());

        // a partner store in the pickup store's city: 同城跨店 and its fee
        change.mBinding.tvSelectReturnCarStore.performClick();
        SelectStoreActivity stores = follow(SelectStoreActivity.class);
        waitUntil("the partner stores", () -> shows(stores.mBinding.rvStores, "徐家汇店"));
        // Typing fills rvResult, a list separate from rvStores; the row is taken from the results.
        stores.mBinding.etSearch.setText("徐家汇");
        row(stores.mBinding.rvResult, "徐家汇店").performClick();
        assertEquals("徐家汇店", change.mBinding.tvSelectReturnCarStore.getText().toString());
        // The type label is set as soon as the store is chosen; the ¥50 fee arrives later from the
        // server, hence the wait.
        assertEquals("同城跨店", change.mBinding.tvReturnStoreType.getText().toString());
        waitUntil("the fee", () -> "¥50".contentEquals(change.mBinding.tvPrice.getText()));

        change.mBinding.tvVerify.performClick();
        waitUntil("the confirmation", () -> shows(change, "申请提交成功"));
        // Confirming the success popup must close the change screen.
        tap(popup(change), "确定");
        assertTrue(change.isFinishing());
        assertEquals(1, orders().returnStoreChanges(id).get(0).get("status").getAsInt());

        // the applications: pending one withdrawn
        detail.mBinding.bvUpdateReturnHcAddress.performClick();
        // tvSave in the title bar opens the list of applications.
        follow(OrderUpdateReturnAddressActivity.class).mBinding.inTitle.tvSave.performClick();
        OrderReturnRecordActivity records = follow(OrderReturnRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        waitUntil("the application", () -> shows(list, "新还车点: 徐家汇店"));
        View row = row(list, "新还车点: 徐家汇店");
        assertTrue(visibleTexts(row).containsAll(List.of("原还车点: 人民广场店", "申请中", "¥50")));
        row.findViewById(R.id.tv_cancel).performClick();
        tap(popup(records), "确定");
        // After the withdrawal, the row reads 已拒绝 and no longer offers 取消.
        waitUntil("the withdrawal", () -> shows(list, "已拒绝"));
        assertFalse(visibleTexts(row(list, "新还车点: 徐家汇店")).contains("取消"));
        assertEquals(3, orders().returnStoreChanges(id).get(0).get("status").getAsInt());
    }
}
