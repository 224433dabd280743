/*
 * Drives MainActivity's order tab under Robolectric against the test server. Orders are first put
 * into each status through orders(). Each status page of OrderFragment's pager is then checked to
 * list only its own order. The all-orders page is checked for paging, refresh and opening a
 * detail. openOrderTab and page are static, so the other order tests reuse them to reach a list.
 * page only works once the tab is open, because it looks for OrderFragment among MainActivity's
 * fragments.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.fragment.OrderFragment;
import com.lorvirex.rent.ui.fragment.OrderStatusFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My orders by status, from MainActivity's order tab. */
public class OrderListTest extends MyOrdersTestSupport {

    /**
     * The user signs in before the activity is built, so the activity starts signed in.
     */
    static MainActivity openOrderTab() {
        signIn(ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_order).performClick();
        return main;
    }

    /**
     * Selects the tab, then fetches the page by the tag FragmentPagerAdapter gives its items:
     * "android:switcher:" + the v_pager id + ":" + position. get() throws when no OrderFragment is
     * attached.
     */
    static OrderStatusFragment page(MainActivity main, int position) {
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        ((TabLayout) orders.requireView().findViewById(R.id.rg_menu)).getTabAt(position).select();
        return (OrderStatusFragment) orders.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.v_pager + ":" + position);
    }

    @Test
    public void ordersAppearUnderTheirStatusAndPageOnLoadMore() {
        long unpaid = placeOrder(1, 1, 2);
        long paid = placeOrder(2, 1, 2);
        // Paying moves the second order out of the unpaid page; the order is addressed by its
        // ordernum, not its id.
        orders().paymentArrived(orders().order(paid).get("ordernum").getAsString());
        long rented = rentedOrder(1, 2, 2);
        long done = rentedOrder(4, 2, 1);
        orders().returnCar(done);
        // nums and statuses are indexed by tab - 1, so tabs 1 to 4 are the status pages; tab 0
        // (all orders) is checked further down.
        String[] nums = {ordernum(unpaid), ordernum(paid), ordernum(rented), ordernum(done)};
        String[] statuses = {"待支付", "待取车", "进行中", "已完成"};

        MainActivity main = openOrderTab();
        for (int tab = 1; tab <= 4; tab++) {
            RecyclerView list = page(main, tab).mBinding.rvList;
            String num = nums[tab - 1];
            // Each page loads from the server, so the wait comes before the asserts. On tab 2, for
            // example, only nums[1] may be shown.
            waitUntil(statuses[tab - 1] + " list", () -> shows(list, num));
            assertTrue(visibleTexts(row(list, num)).contains(statuses[tab - 1]));
            for (String other : nums) {
                assertEquals(other.equals(num), shows(list, other));
            }
        }
        // Each status offers its own action on the row: a time change when unpaid, a renewal when
        // rented, a rating when finished.
        assertTrue(visibleTexts(row(page(main, 1).mBinding.rvList, nums[0])).contains("修改时间"));
        assertTrue(visibleTexts(row(page(main, 3).mBinding.rvList, nums[2])).contains("续租"));
        assertTrue(visibleTexts(row(page(main, 4).mBinding.rvList, nums[3])).contains("评价"));

        // all orders, ten a page (newest first): the next page is added on load-more, a refresh starts again
        String newest = "订单号:" + ordernum(placeOrder(1, 1, 1));
        // The list is read after the newest order is placed, so index 10 is the first order of
        // page two. get(10) throws unless the user has at least eleven orders.
        List<JsonObject> mine = orders().orders(ZHANG);
        String eleventh = "订单号:" + mine.get(10).get("showordernum").getAsString();
        OrderStatusFragment all = page(main, 0);
        RecyclerView list = all.mBinding.rvList;
        waitUntil("all orders", () -> rows(list).size() == 10 && visibleTexts(list.getChildAt(0)).contains(newest));
        settleRequests(); // a first-page answer landing after load-more would be added as the next page
        assertFalse(shows(list, eleventh));
        all.mBinding.srl.autoLoadMore();
        // Math.min caps the count when the user has fewer than twenty orders; fifteen orders, for
        // example, give 15 rows after load-more.
        waitUntil("the next page", () -> rows(list).size() == Math.min(20, mine.size()));
        assertTrue(visibleTexts(list.getChildAt(10)).contains(eleventh));
        assertFalse(all.mBinding.srl.isLoading());
        all.mBinding.srl.autoRefresh();
        // The refresh replaces the rows with page one instead of appending to them, so the count
        // drops back to 10.
        waitUntil("the first page again", () -> rows(list).size() == 10);
        assertTrue(visibleTexts(list.getChildAt(0)).contains(newest));

        // The detail screen's order-number label uses a full-width colon, unlike the list rows.
        row(list, nums[2]).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitUntil("the order's detail", () -> shows(detail, "订单号：" + nums[2]));
    }
}
