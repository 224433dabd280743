package com.lorvirex.rent.booking;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.fragment.MainFragment;
import com.lorvirex.rent.utils.DataUtils;

import org.robolectric.Robolectric;

/** Helpers of the booking tests (J11–J16): the home page and taps on what a user sees. */
abstract class BookingScreens extends RentTestSupport {

    /** The home tab of MainActivity, once the city list that App.init() fetches has arrived. */
    protected static View home() {
        waitUntil("the city list", () -> !DataUtils.getCitys().isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return f.requireView();
        }
        throw new AssertionError("no home page");
    }

    /** Lays the screen out tall enough that every list row is bound, as a user scrolling would see them. */
    protected static View shown(View root) {
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
        }
        return root;
    }

    protected static String texts(View root) {
        return visibleTexts(shown(root)).toString();
    }

    /** Whether the parts appear in the text in this order. */
    protected static boolean inOrder(String text, String... parts) {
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
        if (v == null) fail("no \"" + text + "\" in " + visibleTexts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View view, String text) {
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
