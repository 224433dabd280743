/*
 * Exercises the phone key screen against the car API on the test server. The rented order's car
 * starts asleep. MainActivity's car tab opens TeslaControlActivity, which wakes the car, shows its
 * battery and mileage, and toggles the door lock. A horn command is refused while the car sleeps
 * and succeeds after the screen's periodic wake-up. Once the car is placed at the phone's
 * location, the windows are opened and closed. command() taps a control and confirms its popup,
 * optionally waiting for the answer toast. TeslaApi reads back the car's state and command
 * history.
 */
package com.lorvirex.rent.orders;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.TeslaApi;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.TeslaControlActivity;
import com.lorvirex.rent.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** The rented Tesla's phone key from MainActivity's car tab. */
public class TeslaControlTest extends MyOrdersTestSupport {

    /**
     * Returns the resource id the image's drawable was created from, so icons are compared by
     * R.mipmap id, not by pixels.
     */
    private static int shownRes(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Taps a control and confirms its popup. */
    private static void command(TeslaControlActivity tesla, View control, String question) {
        control.performClick();
        assertTrue(shows(popup(tesla), question));
        tap(popup(tesla), "确定");
    }

    /** ... and waits for the toast of the answer. */
    private static void command(TeslaControlActivity tesla, View control, String question, String answer) {
        // The answer comes after a server round trip, so it is awaited on lastToast.
        command(tesla, control, question);
        waitUntil(answer, () -> answer.equals(lastToast()));
    }

    @Test
    public void keyWakesTheCarLocksUnlocksAndVentsNearIt() {
        long orderId = rentedOrder(3, 8, 1);
        long car = orders().order(orderId).get("vehicelId").getAsLong();
        TeslaApi tesla = TeslaApi.of(server);
        // The car starts asleep, so the first command recorded must be the wake-up.
        assertEquals("asleep", tesla.vehicle(car).get("state").getAsString());

        signIn(ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_car).performClick();
        // The car tab starts the key activity itself, so the wait is for a started activity, not
        // for a page.
        waitUntil("the phone key", () -> shadowOf(main).peekNextStartedActivity() != null);
        TeslaControlActivity key = follow(TeslaControlActivity.class);

        // the screen wakes the car before reading it
        JsonObject state = tesla.vehicle(car);
        // The wait ends when the battery level appears as a percentage; batteryLevel 80, for
        // example, shows "80%".
        waitUntil("the car's data", () -> shows(key, state.get("batteryLevel").getAsInt() + "%"));
        assertEquals("online", tesla.vehicle(car).get("state").getAsString());
        assertEquals("wake_up", tesla.commands(car).get(0));
        assertEquals(R.mipmap.ic_door_lock_locked, shownRes(key.mBinding.imgDoor));
        // The odometer is converted with the mile-to-kilometre factor and rounded half up to one
        // decimal: 100 × 1.609344 = 160.9344, which gives 160.9.
        double km = new java.math.BigDecimal(state.get("odometer").getAsDouble() * 1.609344)
                .setScale(1, java.math.RoundingMode.HALF_UP).doubleValue();
        // The expected text is built from a float, so 160.9 is compared as "160.9".
        assertEquals(String.valueOf((float) km), key.mBinding.tvLc.getText().toString());

        // Each tap on imgDoor flips the lock. The question and the toast alternate between unlock
        // and lock, and the icon and the server's locked flag follow.
        command(key, key.mBinding.imgDoor, "确认解锁车门？", "解锁车门成功");
        assertEquals(R.mipmap.ic_door_lock_unlock, shownRes(key.mBinding.imgDoor));
        assertFalse(tesla.vehicle(car).get("locked").getAsBoolean());
        command(key, key.mBinding.imgDoor, "确认锁定车门？", "锁定车门成功");
        assertEquals(R.mipmap.ic_door_lock_locked, shownRes(key.mBinding.imgDoor));
        assertTrue(tesla.vehicle(car).get("locked").getAsBoolean());

        // asleep again: a command is refused until the screen's next wake-up (every 110 s), then carried out
        key.mBinding.clControlMore.performClick();
        tesla.sleep(car);
        command(key, key.mBinding.imgMdControl, "确认鸣笛？", "车辆处于休眠状态，请先唤醒车辆");
        // Advancing the main looper by 110 s runs the screen's next scheduled wake-up without any
        // real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(110));
        waitUntil("the wake-up", () -> "online".equals(tesla.vehicle(car).get("state").getAsString()));
        settleRequests(); // the refreshes sent while it slept answer "asleep" before the next toasts
        command(key, key.mBinding.imgMdControl, "确认鸣笛？");
        // With the car online, the horn command goes through; success is read from the server's
        // honk count instead of a toast.
        waitUntil("the horn", () -> tesla.vehicle(car).get("honks").getAsInt() == 1);

        // windows: vented anywhere, closed only near the car (the phone's latitude and longitude)
        tesla.moveVehicle(car, DataUtils.getLat(), DataUtils.getLng());
        command(key, key.mBinding.imgWindowsControl, "确认打开窗户？", "打开窗户成功");
        assertEquals(R.mipmap.ic_windows_control_lock_unlock, shownRes(key.mBinding.imgWindowsControl));
        command(key, key.mBinding.imgWindowsControl, "确认关闭窗户？", "关闭窗户成功");
        assertEquals(R.mipmap.ic_windows_control_lock_locked, shownRes(key.mBinding.imgWindowsControl));
        List<String> commands = tesla.commands(car);
        // The close must be the last command recorded.
        assertEquals("window_control:close", commands.get(commands.size() - 1));
        orders().returnCar(orderId);
    }
}
