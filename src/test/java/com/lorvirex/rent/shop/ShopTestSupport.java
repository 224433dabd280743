package com.lorvirex.rent.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Helpers of the shop and invoice tests: the "mine" tab, list rows, popups. */
abstract class ShopTestSupport extends RentTestSupport {

    /** Signs the user in and opens the "mine" tab of the main screen. */
    static MainActivity mineTab(String mobile) {
        signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Back on a screen after the one above it closed. */
    static <T extends Activity> T back(ActivityController<T> screen) {
        screen.pause().resume();
        return screen.get();
    }

    static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    static String joined(View view) {
        return String.join("|", visibleTexts(view));
    }

    /** The row of the list at this position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        View row = shown(list, position);
        if (row == null) fail("row " + position + " is not shown");
        return row;
    }

    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first row of the list that shows all these texts (waits for the list to get it). */
    static View rowWith(RecyclerView list, String... texts) {
        View[] found = new View[1];
        waitUntil("a row with " + String.join(", ", texts), () -> {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                View row = shown(list, i);
                if (row != null && Arrays.stream(texts).allMatch(joined(row)::contains)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps a view of the popup shown last over the activity. */
    static void tapInPopup(Activity activity, int id) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View popup = content.getChildAt(content.getChildCount() - 1);
        View target = popup.findViewById(id);
        if (target == null) fail("no popup view " + activity.getResources().getResourceEntryName(id));
        target.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(lastToast()));
    }
}
