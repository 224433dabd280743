/*
 * Drives the invoice screens reached from the "mine" tab under Robolectric and checks each step
 * against the test server's records. invoices() opens the order list, and tapState() clicks the
 * status cell of the row that shows both an order number and a state. applications() reads back
 * the stored applications for one order id. The three tests cover these flows: applying with a
 * chosen title, viewing and downloading an issued invoice, and adding, editing and deleting
 * titles, where a cancelled delete must leave the server unchanged. Screens below a closed one are
 * re-read through back(), which pauses and resumes their controller first.
 */
package com.lorvirex.rent.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.OrderInvoiceAdapter;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.server.PromoApi;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.center.InvoiceApplyActivity;
import com.lorvirex.rent.ui.activity.center.InvoiceDetailActivity;
import com.lorvirex.rent.ui.activity.invoice.InvoiceTtActivity;
import com.lorvirex.rent.ui.activity.invoice.InvoiceTtManagerActivity;
import com.lorvirex.rent.ui.activity.order.OrderApplyInvoiceActivity;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.HttpUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Invoices of finished orders, from the "mine" tab. */
public class InvoiceTest extends ShopTestSupport {

    /** "mine" → 发票 → the order's invoice state tapped. */
    private static ActivityController<InvoiceApplyActivity> invoices(String mobile) {
        // mineTab has already clicked the tab and idled the main looper, so the invoice entry can
        // be clicked straight away.
        MainActivity main = mineTab(mobile);
        main.findViewById(R.id.tv_invoice).performClick();
        // The controller is returned rather than the activity so that callers can later pass it to
        // back() once a screen above has closed.
        return open(InvoiceApplyActivity.class);
    }

    /**
     * rowWith keeps polling until a row shows both the order number and the state text, so each
     * tap also checks that the order is in that state.
     */
    private static void tapState(InvoiceApplyActivity list, String ordernum, String state) {
        rowWith(list.mBinding.rvList, "订单号:" + ordernum, state).findViewById(R.id.tv_fp_status).performClick();
    }

    /**
     * Keeps only the applications whose "oid" field equals the order id; an order without an
     * application gives an empty list.
     */
    private static List<JsonObject> applications(long orderId) {
        return PromoApi.of(server).invoiceApplications().stream()
                .filter(a -> a.get("oid").getAsLong() == orderId).collect(Collectors.toList());
    }

    @Test
    public void applicationNeedsAChosenTitleAndIsStored() {
        ActivityController<InvoiceApplyActivity> list = invoices("13900139000");
        tapState(list.get(), "LR20240005", "申请开票");
        OrderApplyInvoiceActivity apply = followRotated(OrderApplyInvoiceActivity.class);
        // The expected amount is the server order's payPrice, formatted with
        // PriceUtils.getNotEndZeroNum, so the check does not depend on a hard-coded price.
        double payPrice = OrderApi.of(server).order(9005).get("payPrice").getAsDouble();
        assertEquals("¥" + PriceUtils.getNotEndZeroNum(payPrice), apply.mBinding.tvFpPrice.getText().toString());

        // Without a chosen title, verify must only toast; the empty result below shows that
        // nothing reached the server.
        apply.mBinding.tvVerify.performClick();
        assertEquals("请选择发票抬头", lastToast());
        assertTrue(applications(9005).isEmpty());

        apply.mBinding.clSelectInvoiceTt.performClick();
        InvoiceTtManagerActivity titles = open(InvoiceTtManagerActivity.class).get();
        // Tapping a row of the title manager both chooses it and closes the manager, which hands
        // the name and the invoice type back to the apply screen.
        rowWith(titles.mBinding.rvList, "北京云帆文化传媒有限公司").performClick();
        assertTrue(titles.isFinishing());
        assertEquals("北京云帆文化传媒有限公司", apply.mBinding.etInputTt.getText().toString());
        assertEquals("增值税普通发票", apply.mBinding.tvFpType.getText().toString());

        apply.mBinding.tvVerify.performClick();
        waitForToast("申请成功");
        assertTrue(apply.isFinishing());
        // Queried after the success toast, so exactly one stored application proves that the
        // second verify tap sent one request.
        assertEquals(1, applications(9005).size());
        assertEquals("北京云帆文化传媒有限公司", applications(9005).get(0).get("title").getAsString());
        // Once the list is resumed, the same order's row must now offer 查看发票 instead of 申请开票.
        tapState(back(list), "LR20240005", "查看发票");
    }

    @Test
    public void issuedInvoiceIsShownAndDownloaded() {
        ActivityController<InvoiceApplyActivity> list = invoices("13900139000");
        // Only the wait matters here; the returned row is not used.
        rowWith(list.get().mBinding.rvList, "订单号:LR20240002", "申请开票"); // the first list answered before the change
        Map<String, Object> form = new HashMap<>();
        form.put("id", 9002);
        // fpxx is sent as a JSON string inside the form, not as a nested object; the type code set
        // here is expected back as 增值税专用发票 in the detail check.
        form.put("fpxx", "{\"type\":\"zz\",\"title\":\"北京云帆文化传媒有限公司\",\"shxydm\":\"91110105MA01C3XY8R\","
                + "\"zcd\":\"北京市朝阳区建国路1号\",\"zcdh\":\"010-65001234\"}");
        // blockingFirst waits for the response, so the server holds the application before the
        // list is resumed.
        HttpUtils.getServices().orderApplyInvoice(form).blockingFirst();

        tapState(back(list), "LR20240002", "查看发票");
        InvoiceDetailActivity applied = followRotated(InvoiceDetailActivity.class);
        applied.mBinding.tvDownload.performClick();
        // Before the invoice is issued, the application has no file, so the download tap only
        // toasts.
        assertEquals("未上传发票", lastToast());
        applied.finish();

        // issueInvoice returns the file URL that the server attaches to the application; the later
        // checks compare rows and the downloaded file against it.
        String url = PromoApi.of(server).issueInvoice(9002);
        OrderInvoiceAdapter rows = (OrderInvoiceAdapter) back(list).mBinding.rvList.getAdapter();
        // Waits until the resumed list's data carries this fpurl, so the detail opened next is
        // built from the issued invoice.
        waitUntil("the issued invoice", () -> rows.getData().stream().anyMatch(o -> url.equals(o.getFpurl())));
        tapState(list.get(), "LR20240002", "查看发票");
        InvoiceDetailActivity detail = open(InvoiceDetailActivity.class).get();
        assertEquals("增值税专用发票", detail.mBinding.tvFpType.getText().toString());
        assertEquals("北京云帆文化传媒有限公司", detail.mBinding.etInputTt.getText().toString());
        assertEquals("北京市朝阳区建国路1号", ((TextView) detail.findViewById(R.id.et_input_zcdz)).getText().toString());
        // Clears the earlier toast so that it cannot satisfy the download wait.
        ShadowToast.reset();
        detail.mBinding.tvDownload.performClick();
        waitUntil("the download", () -> lastToast() != null && lastToast().startsWith("已下载到："));
        // The saved path is the toast text after its prefix; for a URL ending in "/a.pdf", the
        // file must be named a.pdf.
        File file = new File(lastToast().substring("已下载到：".length()));
        assertEquals(url.substring(url.lastIndexOf('/') + 1), file.getName());
        assertEquals(new String(server.upload(url), StandardCharsets.UTF_8), read(file));
    }

    /**
     * Wraps IOException in AssertionError so that an unreadable file fails the test without a
     * throws clause.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void titlesAreAddedEditedAndDeletedOnlyOnConfirm() {
        ActivityController<InvoiceApplyActivity> list = invoices("13700137000");
        tapState(list.get(), "LR20240003", "申请开票");
        OrderApplyInvoiceActivity apply = open(OrderApplyInvoiceActivity.class).get();
        apply.mBinding.clSelectInvoiceTt.performClick();
        ActivityController<InvoiceTtManagerActivity> titles = open(InvoiceTtManagerActivity.class);

        // Each verify tap with one more field filled shows the toast for the next missing or
        // invalid field: title first, then credit code, then email format.
        titles.get().mBinding.tvAddTt.performClick();
        InvoiceTtActivity add = open(InvoiceTtActivity.class).get();
        add.mBinding.tvVerify.performClick();
        assertEquals("请填写发票抬头", lastToast());
        add.mBinding.etInputTt.setText("杭州青禾餐饮管理有限公司");
        add.mBinding.tvVerify.performClick();
        assertEquals("请填写统一社会信用代码", lastToast());
        add.mBinding.etInputSh.setText("91330106MA2H0QW12X");
        add.mBinding.etInputEmail.setText("qinghe-at-example");
        add.mBinding.tvVerify.performClick();
        assertEquals("请输入正确的邮箱格式", lastToast());
        add.mBinding.etInputEmail.setText("bill@qinghe.example");
        add.mBinding.tvVerify.performClick();
        // The add screen finishing is the sign that the title was accepted.
        waitUntil("the title to be added", add::isFinishing);

        View row = rowWith(back(titles).mBinding.rvList, "抬头名称: 杭州青禾餐饮管理有限公司");
        // The two label lines form one visible text joined by a newline, 修改 is a separate view,
        // and the email does not appear in the row.
        assertEquals("抬头名称: 杭州青禾餐饮管理有限公司\n信用代码: 91330106MA2H0QW12X|修改", joined(row));
        row.findViewById(R.id.img_update).performClick();
        InvoiceTtActivity edit = open(InvoiceTtActivity.class).get();
        edit.mBinding.etInputTt.setText("杭州青禾餐饮集团有限公司");
        edit.mBinding.tvSubmit.performClick();
        waitForToast("操作成功");
        rowWith(back(titles).mBinding.rvList, "抬头名称: 杭州青禾餐饮集团有限公司");
        // Editing only the title keeps the email stored earlier.
        assertEquals("bill@qinghe.example", PromoApi.of(server).invoiceTitles("13700137000").get(0).get("email").getAsString());

        // Matching on a shared prefix finds the row whatever its current name is.
        rowWith(titles.get().mBinding.rvList, "杭州青禾").findViewById(R.id.img_update).performClick();
        InvoiceTtActivity delete = open(InvoiceTtActivity.class).get();
        delete.mBinding.tvDelete.performClick();
        assertTrue(texts(delete).contains("确认删除吗？"));
        tapInPopup(delete, R.id.tv_cancel);
        // After the cancel, 300 ms gives a stray delete request time to reach the server, so the
        // unchanged count below means something.
        letTimePass(300);
        assertEquals(1, PromoApi.of(server).invoiceTitles("13700137000").size());
        assertFalse(delete.isFinishing());

        // The edit's 操作成功 toast is still the last one; without this reset, the wait below would
        // pass at once.
        ShadowToast.reset();
        delete.mBinding.tvDelete.performClick();
        tapInPopup(delete, R.id.tv_verify);
        waitForToast("操作成功");
        assertTrue(delete.isFinishing());
        assertTrue(PromoApi.of(server).invoiceTitles("13700137000").isEmpty());
        InvoiceTtManagerActivity left = back(titles);
        // The resumed manager must drop the deleted row, leaving the adapter with zero items.
        waitUntil("the list to empty", () -> left.mBinding.rvList.getAdapter().getItemCount() == 0);
    }

    /** Gives a request that should not happen time to arrive. */
    private static void letTimePass(long millis) {
        // Waits on the wall clock through waitUntil until the given milliseconds have elapsed, for
        // example 300 ms after the cancel tap.
        long end = System.currentTimeMillis() + millis;
        waitUntil("time to pass", () -> System.currentTimeMillis() >= end);
    }
}
