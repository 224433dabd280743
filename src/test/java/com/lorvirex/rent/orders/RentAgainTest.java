/*
 * Checks that the rent-again button on a finished order's row moves MainActivity from the order
 * tab (pager item 1) to the home tab (item 0) and checks rb_index. No RentAgainEvent may be left
 * sticky on the default EventBus. The finished order is made by renting and returning a car before
 * the screen opens.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.third.event.RentAgainEvent;
import com.lorvirex.rent.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** "rent again" on a finished order takes the user back to the home tab. */
public class RentAgainTest extends MyOrdersTestSupport {

    @Test
    public void rentAgainSwitchesToTheHomeTab() {
        long id = rentedOrder(1, 2, 1);
        orders().returnCar(id);
        MainActivity main = OrderListTest.openOrderTab();
        // Opening the order tab puts the pager on item 1, the starting point for the switch.
        assertEquals(1, main.mBinding.vPager.getCurrentItem());
        RecyclerView list = OrderListTest.page(main, 4).mBinding.rvList;
        String num = ordernum(id);
        waitUntil("the finished order", () -> shows(list, num));

        row(list, num).findViewById(R.id.tv_rent_again).performClick();
        waitUntil("the home tab", () -> main.mBinding.vPager.getCurrentItem() == 0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
        // A sticky event that stays on the bus is delivered again to every later subscriber, so it
        // must have been removed once used.
        assertNull(EventBus.getDefault().getStickyEvent(RentAgainEvent.class));
    }
}
