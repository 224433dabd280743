/*
 * Renews a rented order from its detail screen. The test checks the popup's default return time
 * and the added hours. It sums the priced fee rows and pays through PayActivity. A second renewal
 * must be refused while the first is unhandled. Once payment arrives, the order's return time must
 * move, and the renewal must appear in OrderXzRecordActivity and OrderXzDetailActivity. The total
 * computed from the popup's fee rows is reused for the server record and the detail screen.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.activity.order.OrderXzDetailActivity;
import com.lorvirex.rent.ui.activity.order.OrderXzRecordActivity;
import com.lorvirex.rent.utils.PriceUtils;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

/** Renewing a rented order (OrderXzPopup), its records and a renewal's detail. */
public class OrderRenewTest extends MyOrdersTestSupport {

    @Test
    public void renewalIsPricedPaidAndListed() {
        signIn(ZHANG);
        long id = rentedOrder(1, 2, 2);
        // substring(0, 10) keeps the yyyy-MM-dd part of backTime, which LocalDate.parse accepts.
        LocalDate back = LocalDate.parse(orders().order(id).get("backTime").getAsString().substring(0, 10));
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);

        // default: the day after the return day at the store's opening hour
        detail.mBinding.tvXz.performClick();
        waitUntil("the renewal popup", () -> shows(popup(detail), "续租还车时间"));
        View popup = popup(detail);
        // The renewal defaults to the day after back. The renewal later ends at 08:00 (checked
        // below), so "增加22小时" means the current return is at 10:00 the day before.
        assertTrue(shows(popup, "续租还车时间\n" + back.plusDays(1)));
        assertTrue(visibleTexts(popup).contains("增加22小时"));
        tap(popup, "确定");
        waitUntil("the renewal's price", () -> shows(popup, "¥"));
        List<List<String>> fees = rows(popup.findViewById(R.id.rv_list));
        // Row 0 is the rent, with its amount in column 1; row 1 is basic cover at ¥50.
        // fees.toString() is the failure message.
        assertTrue(fees.toString(), fees.get(0).contains("续租租金") && fees.get(1).containsAll(List.of("基本保障服务", "¥50")));
        // The total is the rent row plus the fixed 50; a rent of ¥230, for example, gives 280,
        // formatted with PriceUtils the way the popup is expected to show it.
        double total = Double.parseDouble(fees.get(0).get(1).replace("¥", "")) + 50;
        assertTrue(shows(popup, "¥" + PriceUtils.getNotEndZeroNum(total)));
        tap(popup, "去支付");
        // PayActivity starts only after the server answers, so the wait is on the next started
        // activity.
        waitUntil("the payment page", () -> shadowOf(detail).peekNextStartedActivity() != null);
        follow(PayActivity.class);

        // one unhandled renewal at a time
        detail.mBinding.tvXz.performClick();
        // The first renewal is still unpaid, so a second tap must be refused with this toast.
        waitUntil("the refusal", () -> "当前订单有未处理续租".equals(lastToast()));

        JsonObject renewal = orders().renewals(id).get(0);
        // The 0.001 tolerance covers the double sum.
        assertEquals(total, renewal.get("total").getAsDouble(), 0.001);
        orders().paymentArrived(renewal.get("ordernum").getAsString());
        // Payment moves backTime to 08:00 on the day after the old return day.
        assertEquals(back.plusDays(1) + " 08:00:00", orders().order(id).get("backTime").getAsString());

        // the records list the paid renewal; its detail shows the fees and the total
        OrderDetailActivity again = OrderDetailTest.openDetail(id);
        assertEquals(View.VISIBLE, again.mBinding.tvXzRecord.getVisibility());
        again.mBinding.tvXzRecord.performClick();
        OrderXzRecordActivity records = follow(OrderXzRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The record row shows the end as MM-dd HH:mm; substring(5) drops the year and its dash
        // from the ISO date.
        String end = "续租结束时间: " + back.plusDays(1).toString().substring(5) + " 08:00";
        waitUntil("the renewal row", () -> shows(list, end));
        assertTrue(visibleTexts(row(list, end)).contains("租期22小时"));
        row(list, end).performClick();
        OrderXzDetailActivity xz = follow(OrderXzDetailActivity.class);
        assertTrue(screen(xz).toString(), screen(xz).containsAll(List.of(end, "续租租金", "¥" + PriceUtils.getNotEndZeroNum(total))));
    }
}
