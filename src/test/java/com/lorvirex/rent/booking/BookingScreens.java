package com.lorvirex.rent.booking;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.lorvirex.rent.R;

import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.SelectCarModelActivity;
import com.lorvirex.rent.ui.activity.SelectStartAndEndDateActivity;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;
import com.lorvirex.rent.ui.fragment.MainFragment;
import com.lorvirex.rent.utils.DataUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Helpers of the booking tests: the home page and taps on what a user sees. */
abstract class BookingScreens extends RentTestSupport {

    /** The home tab of MainActivity, once the city list that App.init() fetches has arrived. */
    protected static View home() {
        // The activity is built only after the city list has arrived, so the home page is created
        // with the cities already in place.
        waitUntil("the city list", () -> !DataUtils.getCitys().isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is the MainFragment among the activity's fragments; if none is found, the
        // test fails with "no home page".
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return f.requireView();
        }
        throw new AssertionError("no home page");
    }

    /** Picks a store of the home page's pickup city from the store list. */
    protected static void pickStore(View home, String name) {
        home.findViewById(R.id.tv_select_get_car_store).performClick();
        SelectStoreActivity stores = follow(SelectStoreActivity.class);
        waitUntil("the stores", () -> texts(stores.mBinding.rvStores).contains(name));
        tap(stores.mBinding.rvStores, name);
    }

    /** Opens the date screen of the home page once both stores' settings have arrived. */
    protected static SelectStartAndEndDateActivity openDates(View home) {
        home.findViewById(R.id.cl_get_car_time).performClick();
        SelectStartAndEndDateActivity dates = follow(SelectStartAndEndDateActivity.class);
        // Both settings are private fields, read by reflection. Days are tapped only once both
        // have arrived.
        waitUntil("the stores' settings", () -> field(dates, "storeGetConfigEntity") != null
                && field(dates, "storeReturnConfigEntity") != null);
        return dates;
    }

    /** From the home page: signed in, store, dates (10:00 to 10:00), then "去选车". */
    protected static SelectCarModelActivity openModels(String store, LocalDate from, LocalDate to) {
        signIn("13700137000");
        View home = home();
        pickStore(home, store);
        SelectStartAndEndDateActivity dates = openDates(home);
        tapDay(dates, from);
        tapDay(dates, to);
        turnTo(dates.mBinding.wlStartTime, "10:00");
        turnTo(dates.mBinding.wlEndTime, "10:00");
        dates.mBinding.tvVerify.performClick();
        tap(home, "去选车");
        return follow(SelectCarModelActivity.class);
    }

    /** The seed's day price of a model (weekday / weekend; no special price on the days the tests use). */
    protected static int dayPrice(int weekday, int weekend, LocalDate day) {
        // Only Saturday and Sunday take the weekend price.
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY ? weekend : weekday;
    }

    /**
     * getDeclaredField looks only at the owner's own class. A field declared in a superclass fails
     * with NoSuchFieldException, turned into an AssertionError.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a day in the calendar of the date screen. */
    protected static void tapDay(SelectStartAndEndDateActivity dates, LocalDate day) {
        RecyclerView months = dates.mBinding.rvCalendar;
        // Only the months that are laid out as children are searched, so the calendar is laid out
        // first.
        shown(months);
        // A title looks like "2026年03月", matching the month header text.
        String title = day.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        for (int i = 0; i < months.getChildCount(); i++) {
            View month = months.getChildAt(i);
            if (title.equals(((TextView) month.findViewById(R.id.tv_date_month)).getText().toString())) {
                tap(month.findViewById(R.id.rv_date_days), String.valueOf(day.getDayOfMonth()));
                return;
            }
        }
        fail("no month " + title);
    }

    /** Turns a time wheel to the item, tapping rows as a user would. */
    protected static void turnTo(WheelView wheel, String item) {
        // Each round taps the bottom row to bring further items into view. After 40 rounds without
        // a match, the test fails.
        for (int i = 0; i < 40; i++) {
            for (int row = 0; row < wheel.getChildCount(); row++) {
                TextView text = (TextView) wheel.getChildAt(row);
                if (item.equals(text.getText().toString())) {
                    text.performClick();
                    return;
                }
            }
            wheel.getChildAt(wheel.getChildCount() - 1).performClick();
        }
        fail("no " + item + " on the wheel");
    }

    /** Lays the screen out tall enough that every list row is bound, as a user scrolling would see them. */
    protected static View shown(View root) {
        // Run twice, so that views added or resized during the first pass are measured and placed
        // again at the same 1080 by 20000 size.
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
        }
        return root;
    }

    /**
     * The visible texts in list form, for example "[黄浦区, 徐汇区]".
     */
    protected static String texts(View root) {
        return visibleTexts(shown(root)).toString();
    }

    /** Whether the parts appear in the text in this order. */
    protected static boolean inOrder(String text, String... parts) {
        // Each search starts after the end of the previous match, so parts never overlap and a
        // repeated part must appear twice. With no parts, the answer is true.
        int at = 0;
        for (String part : parts) {
            at = text.indexOf(part, at);
            if (at < 0) return false;
            at += part.length();
        }
        return true;
    }

    /** Taps the visible text (or the row holding it). */
    protected static void tap(View root, String text) {
        View v = find(shown(root), text);
        // The failure message lists every visible text of the root.
        if (v == null) fail("no \"" + text + "\" in " + visibleTexts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not visible hides its whole subtree. The first depth-first match wins, so
        // with duplicate texts the earliest one is tapped.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
