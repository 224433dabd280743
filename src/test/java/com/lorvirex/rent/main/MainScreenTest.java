/*
 * Robolectric tests of MainActivity's bottom tabs, the mine tab's entries and the sticky
 * RentAgainEvent, run against the shared test server. Started activities are read from the
 * application's shadow. started() takes the next queued intent, so each call consumes one.
 * anyStarted only peeks, and it serves as a waitUntil condition for starts that happen only after
 * a server response. A tab counts as shown only when both the binding's ViewPager index and the
 * checked radio button agree.
 */
package com.lorvirex.rent.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.lorvirex.rent.R;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.third.event.RentAgainEvent;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;
import com.lorvirex.rent.ui.activity.TeslaControlActivity;
import com.lorvirex.rent.ui.activity.UseGuideActivity;
import com.lorvirex.rent.ui.activity.UserInfoActivity;
import com.lorvirex.rent.ui.activity.banner.HdtcActivity;
import com.lorvirex.rent.ui.activity.banner.YqhyActivity;
import com.lorvirex.rent.ui.activity.center.FeedbackActivity;
import com.lorvirex.rent.ui.activity.center.InvoiceApplyActivity;
import com.lorvirex.rent.ui.activity.center.JfActivity;
import com.lorvirex.rent.ui.activity.center.TghdActivity;
import com.lorvirex.rent.ui.activity.center.WdhbActivity;
import com.lorvirex.rent.ui.activity.center.WzInfoActivity;
import com.lorvirex.rent.ui.activity.center.dmf.DmfActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqGetActivity;
import com.lorvirex.rent.ui.activity.common.SettingActivity;
import com.lorvirex.rent.ui.activity.qb.QbListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** MainActivity's tabs, the "mine" tab (CenterFragment) and the sticky RentAgainEvent. */
public class MainScreenTest extends RentTestSupport {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertOnHomeTab(MainActivity main) {
        // Both must hold, so a tap that moves the pager without checking the radio button, or the
        // reverse, fails.
        assertEquals(0, main.mBinding.vPager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
    }

    /** The activity the app asked for last (without starting it). */
    private static String started() {
        // Removes the intent from the queue, so the next call sees the following start and a
        // screen is never reported twice. Returns null when nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static boolean anyStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /**
     * As a visitor, each of the four tabs must leave the pager on home, and the intent taken after
     * each tap must be the pre-login screen.
     */
    @Test
    public void loginOnlyTabsSendVisitorsToLoginAndStayHome() {
        MainActivity main = main();
        for (int tab : new int[]{R.id.rb_order, R.id.rb_message, R.id.rb_mine, R.id.rb_car}) {
            main.findViewById(tab).performClick();
            assertOnHomeTab(main);
            assertEquals(PreLoginActivity.class.getName(), started());
        }
    }

    @Test
    public void mineTabShowsTheUserAndEachEntryOpensItsScreen() {
        // the car on rent is seed order 9007's Tesla: other tests' rentals of 张伟 go back first
        OrderApi.of(server).orders("13800138000").stream()
                .filter(o -> o.get("status").getAsInt() == 3 && o.get("id").getAsLong() != 9007)
                .forEach(o -> OrderApi.of(server).returnCar(o.get("id").getAsLong()));
        // Pager pages 1, 2 and 3 belong to the order, message and mine tabs.
        signIn("13800138000");
        MainActivity main = main();
        main.findViewById(R.id.rb_order).performClick();
        assertEquals(1, main.mBinding.vPager.getCurrentItem());
        main.findViewById(R.id.rb_message).performClick();
        assertEquals(2, main.mBinding.vPager.getCurrentItem());
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(3, main.mBinding.vPager.getCurrentItem());
        // Searching from the header's root view covers the whole window, so the user's name and
        // number must appear somewhere on screen.
        assertTrue(visibleTexts(main.findViewById(R.id.img_header).getRootView()).containsAll(List.of("张伟", "13800138000")));

        // The LinkedHashMap keeps the clicks in insertion order. Each entry is checked straight
        // after its click without waiting, so each of these taps must start its screen
        // synchronously.
        Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(R.id.tv_yhq, YhqActivity.class);
        entries.put(R.id.tv_vip, VipBuyActivity.class);
        entries.put(R.id.tv_jf, JfActivity.class);
        entries.put(R.id.tv_yhq_get, YhqGetActivity.class);
        entries.put(R.id.tv_qb, QbListActivity.class);
        entries.put(R.id.tv_hdtc, HdtcActivity.class);
        entries.put(R.id.tv_invoice, InvoiceApplyActivity.class);
        entries.put(R.id.tv_wz, WzInfoActivity.class);
        entries.put(R.id.tv_yqhy, YqhyActivity.class);
        entries.put(R.id.tv_wdhb, WdhbActivity.class);
        entries.put(R.id.tv_tghd, TghdActivity.class);
        entries.put(R.id.tv_guide, UseGuideActivity.class);
        entries.put(R.id.tv_feedback, FeedbackActivity.class);
        entries.put(R.id.tv_userinfo, UserInfoActivity.class);
        entries.put(R.id.tv_setting, SettingActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
            main.findViewById(entry.getKey()).performClick();
            assertEquals(entry.getValue().getName(), started());
        }
        // The pay-at-store entry starts its screen only later, so anyStarted is polled first and
        // started() then takes the intent.
        main.findViewById(R.id.tv_dmf).performClick();
        waitUntil("the pay-at-store screen", MainScreenTest::anyStarted);
        assertEquals(DmfActivity.class.getName(), started());

        // the car tab is no page: it opens the phone key of the car on rent (order 9007's Tesla)
        main.findViewById(R.id.rb_car).performClick();
        // The car tab does not change the page. Its screen starts only after the rented-car check
        // answers, hence the wait.
        assertOnHomeTab(main);
        waitUntil("the rented-car check", MainScreenTest::anyStarted);
        assertEquals(TeslaControlActivity.class.getName(), started());
    }

    @Test
    public void rentAgainEventBringsTheHomeTabBack() {
        signIn("13800138000");
        MainActivity main = main();
        main.findViewById(R.id.rb_mine).performClick();
        // Posting happens while the mine tab is shown. The switch back to home must already be
        // done when postSticky returns, and the event must be gone from the bus so later
        // subscribers do not receive it again.
        EventBus.getDefault().postSticky(new RentAgainEvent());
        assertOnHomeTab(main);
        assertNull(EventBus.getDefault().getStickyEvent(RentAgainEvent.class));
    }
}
