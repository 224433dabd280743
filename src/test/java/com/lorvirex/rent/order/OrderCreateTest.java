/*
 * Covers the order confirmation screen reached through bookFromCarDetail. The first test switches
 * an optional service on and off and follows the price, opens the fee popup, and checks that
 * paying needs the contract ticked. It then places the order and checks that the stored order and
 * the payment screen carry the same total. The second test runs the checks that refuse payment in
 * their order, contract before co-renter, and applies and removes company codes. It also changes
 * the pickup store through the edit panel, which reprices the order for a return at another store.
 * Every price check reads the screen's yen text and compares it, as a double, with the first price
 * shown.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;

import org.junit.Test;

import java.util.List;

/** Confirming an order from the car detail. */
public class OrderCreateTest extends OrderTestSupport {

    /**
     * Strips the yen sign and surrounding spaces before parsing, so "¥388.0" becomes 388.0.
     */
    private static double yuan(String shown) {
        return Double.parseDouble(shown.replace("¥", "").trim());
    }

    @Test
    public void orderWithAServiceIsCreatedUnpaidAndOpensPayment() {
        String mobile = newUser(true);
        addCoRenter(mobile, "赵六");
        OrderCreateActivity create = bookFromCarDetail(1, 1, day(51, 10), day(53, 10));
        List<String> texts = visibleTexts(create.getWindow().getDecorView());
        // The co-renter is shown as the name directly followed by the mobile.
        assertTrue(texts.toString(), texts.containsAll(List.of("大众朗逸", "租期2天", "赵六" + mobile, "基本保障服务", "必选", "优享服务", "¥3000", "¥2000")));
        // base is the price before any optional service, and every later price is compared exactly
        // against it.
        double base = yuan(create.mBinding.tvPrice.getText().toString());

        RecyclerView services = create.findViewById(R.id.rv_bzfw);
        // Row 1 is 优享服务; each tap switches it, adding 40 for each of the 2 rental days, so the
        // price goes to base + 80, back to base, and to base + 80 again for the order.
        item(services, 1).findViewById(R.id.ll_select).performClick();
        waitUntil("the price with 优享服务", () -> yuan(create.mBinding.tvPrice.getText().toString()) == base + 40 * 2);
        item(services, 1).findViewById(R.id.ll_select).performClick();
        waitUntil("the price without 优享服务", () -> yuan(create.mBinding.tvPrice.getText().toString()) == base);
        item(services, 1).findViewById(R.id.ll_select).performClick();
        waitUntil("the price with 优享服务", () -> yuan(create.mBinding.tvPrice.getText().toString()) == base + 40 * 2);

        // The fee popup lists each charge by name and repeats the screen's total.
        create.findViewById(R.id.tv_fy_detail).performClick();
        View popup = popup(create);
        List<String> fees = listTexts(popup.findViewById(R.id.rv_list));
        assertTrue(fees.toString(), fees.contains("优享服务") && fees.contains("基本保障服务") && fees.contains("车辆租金"));
        assertEquals(create.mBinding.tvPrice.getText().toString(), text(popup, R.id.tv_total_price));
        // Paying from the popup closes it and still refuses the order while the contract is not
        // agreed.
        popup.findViewById(R.id.tv_pay).performClick();
        assertFalse(popup.isAttachedToWindow());
        waitUntil("the contract check", () -> "请同意《租车服务合同》".equals(lastToast()));

        create.findViewById(R.id.img_agree_protocol).performClick();
        create.findViewById(R.id.tv_pay).performClick();
        waitUntil("the order to be placed", create::isFinishing);
        PayActivity pay = follow(PayActivity.class);
        waitUntil("the amount", () -> !text(pay, R.id.tv_price).isEmpty());
        // The new order is read back from the server; its status must be 1 and its total must
        // include the 80 for the service, the same amount the payment screen shows.
        JsonObject order = OrderApi.of(server).orders(mobile).get(0);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(base + 80, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals(base + 80, Double.parseDouble(text(pay, R.id.tv_price)), 0.001);
    }

    @Test
    public void checksRefuseInTheirOrderAndCompanyCodeAndStoreChangeReprice() {
        newUser(true);
        OrderCreateActivity create = bookFromCarDetail(1, 1, day(51, 10), day(53, 10));
        double base = yuan(create.mBinding.tvPrice.getText().toString());
        // Checks run in a fixed order: the contract is refused first, and only after it is ticked
        // is the missing co-renter refused, since this user has none.
        create.findViewById(R.id.tv_pay).performClick();
        waitUntil("the contract check", () -> "请同意《租车服务合同》".equals(lastToast()));
        create.findViewById(R.id.tv_user_protocol).performClick();
        // Waits until the contract screen has been asked for, so that follow finds it.
        waitUntil("the contract", () -> shadowOf(create).peekNextStartedActivity() != null);
        assertTrue(visibleTexts(follow(WebContentViewActivity.class).getWindow().getDecorView()).contains("租车服务合同"));
        create.findViewById(R.id.img_agree_protocol).performClick();
        create.findViewById(R.id.tv_pay).performClick();
        waitUntil("the co-renter check", () -> "请添加承租人".equals(lastToast()));

        create.mBinding.etCompanyCode.setText("880001");
        // The search action applies the code; 880001 multiplies the price by 0.85, rounded to
        // cents, so a base of 358 becomes 304.3.
        create.mBinding.etCompanyCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the company discount", () -> yuan(create.mBinding.tvPrice.getText().toString()) == Math.round(base * 0.85 * 100) / 100.0);
        assertEquals("可享受0.85折优惠", text(create, R.id.tv_qy_no_zk));
        // With a company code entered, tv_yhq_jf only shows this toast.
        create.findViewById(R.id.tv_yhq_jf).performClick();
        assertEquals("填写企业码可享受企业折扣，下单后不可修改", lastToast());
        // A company that is switched off gives no discount, and the price goes back to base.
        create.mBinding.etCompanyCode.setText("880002");
        create.mBinding.etCompanyCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("no discount for a switched-off company", () -> "无折扣优惠".equals(text(create, R.id.tv_qy_no_zk))
                && yuan(create.mBinding.tvPrice.getText().toString()) == base);
        // Clearing the code and searching again removes the discount.
        create.mBinding.etCompanyCode.setText("");
        create.mBinding.etCompanyCode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the full price", () -> yuan(create.mBinding.tvPrice.getText().toString()) == base);

        // The store and time edit panel has to be open before the store can be changed.
        create.findViewById(R.id.ll_qh_car_info).performClick();
        assertEquals(View.VISIBLE, create.findViewById(R.id.fl_update_info).getVisibility());
        create.findViewById(R.id.tv_select_get_car_store).performClick();
        SelectStoreActivity stores = follow(SelectStoreActivity.class);
        waitUntil("the stores", () -> stores.mBinding.rvStores.getAdapter().getItemCount() > 0);
        // Searching by name and tapping the first result picks 徐家汇店 and closes the picker at once.
        stores.mBinding.etSearch.setText("徐家汇");
        item(stores.mBinding.rvResult, 0).performClick();
        assertTrue(stores.isFinishing());
        assertEquals("徐家汇店", text(create, R.id.tv_select_get_car_store));
        create.findViewById(R.id.tv_select_return_car_store).performClick();
        SelectStoreActivity returns = follow(SelectStoreActivity.class);
        waitUntil("the return stores", () -> returns.mBinding.rvStores.getAdapter().getItemCount() > 0);
        // The return list offers every one of these stores and is closed without a pick, so the
        // return store stays as it was.
        assertTrue(listTexts(returns.mBinding.rvStores).containsAll(List.of("徐家汇店", "人民广场店", "浦东机场店", "陆家嘴上门送取车")));
        returns.finish();
        // Confirming the edit puts 徐家汇店 in the pickup field and adds 50 to base, because the car
        // is now returned at a different store.
        create.findViewById(R.id.tv_verify_update).performClick();
        assertTrue(text(create, R.id.tv_get_car_store).startsWith("徐家汇店 "));
        waitUntil("the price with the cross-store return", () -> yuan(create.mBinding.tvPrice.getText().toString()) == base + 50);
    }
}
