package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.server.OrderApi;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** My orders: orders of 张伟 placed through the stand-in server, and the rows of a list. */
abstract class MyOrdersTestSupport extends RentTestSupport {
    /**
     * Used both to sign in and as the renter's phone on every order placed here.
     */
    static final String ZHANG = "13800138000";
    /**
     * Each order gets days of its own: at store 1 from +9, before its lease-day rule (+30..+37) and the days that the
     * booking and create tests take there (+50..+85); at other stores after the seeded orders (+40..).
     */
    private static int nextDay = 40, nextStore1Day = 9;

    /** An unpaid order (status 1) of 张伟, placed as the booking screens place one; its id. */
    static long placeOrder(long modelId, long storeId, int days) {
        return placeOrder(modelId, storeId, storeId, days);
    }

    /** An unpaid order returned at another store. */
    static long placeOrder(long modelId, long storeId, long backStoreId, int days) {
        // Days are handed out in turn. A first 2-day order at store 1 takes +9..+11, and the next
        // one there starts at +12.
        LocalDate from = LocalDate.now().plusDays(storeId == 1 ? nextStore1Day : nextDay);
        // The extra day keeps one order's return day apart from the next order's pickup day.
        if (storeId == 1) nextStore1Day += days + 1;
        else nextDay += days + 1;
        JsonObject body = new JsonObject();
        body.addProperty("uid", 1);
        body.addProperty("modelId", modelId);
        body.addProperty("extraStoreuid", storeId);
        body.addProperty("backStoreuid", backStoreId);
        body.addProperty("extraTime", from + " 10:00:00");
        body.addProperty("backTime", from.plusDays(days) + " 10:00:00");
        body.addProperty("czrxm", "张伟");
        body.addProperty("czrsjh", ZHANG);
        body.addProperty("czrsfz", "310101199001011234");
        // Signs in on every call, so each order is posted with a fresh bearer token.
        String token = JsonParser.parseString(server.signIn(ZHANG)).getAsJsonObject().get("access_token").getAsString();
        Request request = new Request.Builder().url(server.baseUrl() + "api/order")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The whole answer is the message, so a refusal shows the server's reason.
            assertEquals(answer.toString(), "00", answer.get("code").getAsString());
            return answer.getAsJsonObject("data").get("id").getAsLong();
        } catch (IOException e) {
            // Turned into an assertion so that callers need not declare IOException.
            throw new AssertionError(e);
        }
    }

    /** An order paid (status 2) and picked up (status 3). */
    static long rentedOrder(long modelId, long storeId, int days) {
        long id = placeOrder(modelId, storeId, days);
        // Payment is matched by "ordernum", while the screens show "showordernum".
        orders().paymentArrived(orders().order(id).get("ordernum").getAsString());
        orders().pickUp(id);
        return id;
    }

    static OrderApi orders() {
        return OrderApi.of(server);
    }

    static String ordernum(long id) {
        return orders().order(id).get("showordernum").getAsString();
    }

    /** The list's rows as laid out on a phone screen: each row's visible texts. */
    static List<List<String>> rows(RecyclerView list) {
        // RecyclerView only creates children for rows that fit. A 100000-high limit lets every
        // loaded row be laid out at 1080 wide.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(visibleTexts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row that shows this text (e.g. an order number). */
    static View row(RecyclerView list, String text) {
        // Lays the list out first, so that its children exist.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches on "contains". A number that is part of a longer one matches the first row
            // that holds it.
            if (visibleTexts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        fail("no row shows " + text + " in " + rows(list));
        // Never reached, because fail throws.
        return null;
    }

    /** The popup shown last over the activity (XPopup's layer on the content view). */
    static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the view added last. With no popup open, this is the activity's own layout.
        return content.getChildAt(content.getChildCount() - 1);
    }

    static List<String> screen(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    static boolean shows(View view, String text) {
        // A list is laid out first, or rows not yet created would be missed.
        if (view instanceof RecyclerView) rows((RecyclerView) view);
        return visibleTexts(view).stream().anyMatch(t -> t.contains(text));
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Turns a wheel to the shown row that starts with this text (a date "MM月dd日", a time "10:00"). */
    static void pick(WheelView wheel, String start) {
        for (int i = 0; i < wheel.getChildCount(); i++) {
            TextView row = (TextView) wheel.getChildAt(i);
            // Only the wheel rows currently drawn are searched, so a value scrolled out of view is
            // not found.
            if (row.getText().toString().startsWith(start)) {
                row.performClick();
                return;
            }
        }
        fail("the wheel shows no " + start + " in " + visibleTexts(wheel));
    }

    /** Taps the view with this text inside the group (a popup's button, a radio button). */
    static void tap(View group, String text) {
        View v = find(group, text);
        if (v == null) fail("nothing shows " + text + " in " + visibleTexts(group));
        v.performClick();
    }

    private static View find(View view, String text) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Needs the whole text to match, unlike shows, which uses contains.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
