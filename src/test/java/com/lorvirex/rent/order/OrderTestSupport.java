/*
 * Test helpers for the order and payment tests, all working against the server object inherited
 * from RentTestSupport. newUser and the data seeders (addCoRenter, giveCoupon) write straight into
 * server.state() while holding its monitor. placeOrder and bookFromCarDetail then act as the
 * signed-in user that newUser left behind, so newUser must run first. The remaining helpers read
 * the screen: they force a layout on lists so that item views exist, find the newest popup as the
 * last child of the content view, and read TextView texts, with "" for anything else.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.request.CreateOrderRequest;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.CarDetailActivity;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.utils.net.HttpUtils;


import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the ordering and payment tests: a fresh user, and the booking from the car detail. */
abstract class OrderTestSupport extends RentTestSupport {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Counter behind the generated mobiles; it is static, so it keeps counting across every test
     * in the same JVM and never hands out the same suffix twice.
     */
    private static int users;

    /** Signs in a new account (status 2 when authed), so tests share no orders, coupons, points or cards. */
    protected static String newUser(boolean authed) {
        String mobile;
        do {
            // Example: with users at 0, the first try is 16612340001; if the server already knows
            // that mobile, the loop goes on to 16612340002, so accounts left by earlier tests are
            // skipped rather than reused.
            mobile = String.format("1661234%04d", ++users);
        } while (server.user(mobile) != null);
        // Writes to the shared server state are made while holding the state object's lock, the
        // same pattern every writer in these tests follows.
        synchronized (server.state()) {
            server.state().newUser(mobile);
        }
        if (authed) {
            // Reviewing the identity with true is the step that makes the account authed; unauthed
            // users skip this call.
            OrderApi.of(server).reviewIdentity(mobile, true, "");
        }
        // Sign-in comes last so the client session belongs to the account just created and
        // reviewed.
        signIn(mobile);
        return mobile;
    }

    /** A co-renter stored for the user, as the co-renter screen would add it. */
    protected static void addCoRenter(String mobile, String name) {
        JsonObject c = new JsonObject();
        // Looks the user up by mobile for its numeric id; the mobile must belong to an existing
        // user, or get("id") fails.
        c.addProperty("uid", server.user(mobile).get("id").getAsLong());
        c.addProperty("name", name);
        c.addProperty("idnum", "310101199001011234");
        c.addProperty("mobile", mobile);
        c.addProperty("jjlxr", "李梅");
        c.addProperty("jjlxrdh", "13911112222");
        c.addProperty("createtime", "2024-01-01 10:00:00");
        synchronized (server.state()) {
            server.state().insert("coRenters", c);
        }
    }

    /** Hands the user a coupon (as taking one in the coupon centre would), usable for a month; its id. */
    protected static long giveCoupon(String mobile, String title, String type, double price, int limitations,
                                     int tenancy, double minimumLease, int deductibleDays) {
        JsonObject c = new JsonObject();
        c.addProperty("uid", server.user(mobile).get("id").getAsLong());
        c.addProperty("couponId", 0);
        c.addProperty("title", title);
        c.addProperty("type", type);
        c.addProperty("price", price);
        c.addProperty("limitations", limitations);
        c.addProperty("tenancy", tenancy);
        c.addProperty("minimumLease", minimumLease);
        c.addProperty("deductibleDays", deductibleDays);
        // remainingDeductibleDays starts equal to deductibleDays, so none of the deductible days
        // are spent yet.
        c.addProperty("remainingDeductibleDays", deductibleDays);
        c.addProperty("single", 1);
        c.addProperty("modeids", "");
        c.addProperty("storeids", "");
        c.addProperty("rules", title);
        c.addProperty("status", 0);
        // Created an hour back and ending 30 days ahead, so the coupon's window already covers the
        // moment the test runs.
        c.addProperty("createtime", LocalDateTime.now().minusHours(1).format(TIME));
        c.addProperty("endTime", LocalDateTime.now().plusDays(30).format(TIME));
        synchronized (server.state()) {
            // The id comes from the row as insert returns it, read inside the same lock.
            return server.state().insert("userCoupons", c).get("id").getAsLong();
        }
    }

    /** An unpaid order placed for the signed-in user (with a stored co-renter) as the create page sends it. */
    protected static OrderEntity placeOrder(long storeId, long modelId, String from, String to, boolean bargain) {
        // Pick-up and return are at the same store, and smsc and qc are both off; the renter name,
        // id number and emergency phone are fixed values, while mobile and uid come from the
        // signed-in session.
        CreateOrderRequest request = new CreateOrderRequest();
        request.setBargain(bargain);
        request.setSmsc(false);
        request.setQc(false);
        request.setDdly("yh");
        request.setModelId(modelId);
        request.setExtraStoreuid(storeId);
        request.setExtraTime(from);
        request.setBackStoreuid(storeId);
        request.setBackTime(to);
        request.setCzrxm("测试承租人");
        request.setCzrsjh(DataUtils.getUserMobile());
        request.setCzrsfz("310101199001011234");
        request.setJjlxrdh("13911112222");
        request.setUid(DataUtils.getUserId());
        // blockingFirst waits for the answer on the calling thread; the assert requires code "00"
        // and uses the server's message as the failure text, so a rejected order fails here
        // instead of returning its data.
        BaseResponse<OrderEntity> answer = HttpUtils.getServices().order(request).blockingFirst();
        assertEquals(answer.getMsg(), "00", answer.getCode());
        return answer.getData();
    }

    /** "yyyy-MM-dd HH:mm:ss" of today plus days, at hour. */
    protected static String day(int plusDays, int hour) {
        // LocalDate's toString already gives yyyy-MM-dd; for example, day(67, 10) is the date 67
        // days from today followed by " 10:00:00".
        return LocalDate.now().plusDays(plusDays) + String.format(" %02d:00:00", hour);
    }

    /** Opens the car detail of the model at the store for the period, as the model list does, and books it. */
    protected static OrderCreateActivity bookFromCarDetail(long storeId, long modelId, String from, String to) {
        // The store and the model list are fetched with the same services and query keys the model
        // list uses, so the entities handed to the detail page carry server data.
        StoreEntity store = HttpUtils.getServices().storeInfo(storeId).blockingFirst().getData();
        Map<String, Object> q = new HashMap<>();
        q.put("storeId", storeId);
        q.put("extraTime", from);
        q.put("backTime", to);
        ModelEntity model = null;
        // The whole list is scanned and the last model with a matching id wins; the assert below
        // fails the test when the model is not offered at that store for the period.
        for (ModelEntity m : HttpUtils.getServices().carModels(q).blockingFirst().getData()) {
            if (m.getId() == modelId) model = m;
        }
        assertNotNull(model);
        // The City is built from the store's own name and code, with its two middle fields empty;
        // store and city are each passed twice, so pick-up and return are at the same place.
        City city = new City(store.getCityName(), "", "", store.getCityCode());
        CarDetailActivity.start(model, store, city, store, city, from, to);
        CarDetailActivity detail = follow(CarDetailActivity.class);
        // Tapping tv_yd on the detail page is what opens the create page.
        detail.findViewById(com.lorvirex.rent.R.id.tv_yd).performClick();
        OrderCreateActivity create = followRotated(OrderCreateActivity.class);
        // The co-renter text is only required when the server holds at least one co-renter for the
        // user; otherwise tvCzr may stay empty and the wait would never end.
        boolean coRenter = !OrderApi.of(server).coRenters(DataUtils.getUserMobile()).isEmpty();
        // Each condition is a part of the page that loads separately, so the page is returned only
        // once all of them show data and the price label starts with ¥.
        waitUntil("the page's co-renter, services, deposits, documents and price", () -> (!coRenter || create.mBinding.tvCzr.length() > 0)
                && create.mBinding.rvBzfw.getAdapter().getItemCount() > 0
                && create.mBinding.rvYj.getAdapter().getItemCount() > 0 && create.mBinding.tvQcInfo.getText().length() > 0
                && create.mBinding.tvAreaInfo.getText().length() > 0 && create.mBinding.tvPrice.getText().toString().startsWith("¥"));
        return create;
    }

    /** The item view at position of a list on screen (laid out first, as a frame would). */
    protected static View item(RecyclerView list, int position) {
        // Width is fixed at 1080 and height may grow up to 1 << 14 (16384); without this measure
        // and layout the RecyclerView binds no holders and every lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1 << 14, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only positions laid out inside that height have a holder; a missing one fails with the
        // position in the message.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /**
     * True when the last child of the activity's content view is a popup; on an empty content view
     * getChildAt(-1) returns null, so the answer is false.
     */
    protected static boolean popupShown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1) instanceof BasePopupView;
    }

    /** The popup shown last over the activity (XPopup puts it on the content view). */
    protected static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Fails early with a readable message instead of a ClassCastException from the cast below.
        assertTrue("no popup shown", popupShown(activity));
        return (BasePopupView) content.getChildAt(content.getChildCount() - 1);
    }

    /** The texts of a list on screen, laid out first. */
    protected static List<String> listTexts(RecyclerView list) {
        // Same forced layout as item, so visibleTexts sees every bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1 << 14, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return visibleTexts(list);
    }

    /**
     * Text of the view with that id, or "" when the id is not found or the view is not a TextView.
     */
    protected static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }
}
