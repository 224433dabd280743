/*
 * Rates a finished order end to end. The order is rented and returned on the server, then found on
 * the order list page that holds finished orders. It is rated with text, stars and one gallery
 * photo, and the stored review and the order detail are checked. Submitting with no text is
 * refused with a toast before anything else is filled in.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.activity.order.OrderEvaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Rating a finished order from the order list, with a photo from the gallery. */
public class OrderRateTest extends MyOrdersTestSupport {

    @Test
    public void ratingNeedsTextAndShowsOnTheOrder() throws IOException {
        long id = rentedOrder(4, 2, 1);
        orders().returnCar(id);
        MainActivity main = OrderListTest.openOrderTab();
        // Page 4 of the order tab is where the returned order is expected to appear.
        RecyclerView list = OrderListTest.page(main, 4).mBinding.rvList;
        String num = ordernum(id);
        waitUntil("the finished order", () -> shows(list, num));
        row(list, num).findViewById(R.id.tv_eva).performClick();
        OrderEvaActivity eva = followRotated(OrderEvaActivity.class);
        assertTrue(shows(eva, "订单号:" + num));

        eva.mBinding.tvVerify.performClick();
        assertEquals("请填写评价内容", lastToast());

        eva.mBinding.rbEvaMiddle.performClick();
        View stars = eva.mBinding.sbClyj;
        // measure(0, 0) uses unspecified specs, so the bar gets its natural width before the touch
        // position is computed.
        stars.measure(0, 0);
        // Halfway across the bar: for a width of 250 the touch is at x 125, and the stored clyd is
        // asserted below to be 3.
        float x = stars.getMeasuredWidth() * 2.5f / 5;
        // A single ACTION_UP at that x sets this rating; fwsp, never touched, is stored as 5.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 5, 0));
        eva.mBinding.etEva.setText("车况很好，取车稍慢");

        // a photo from the gallery is uploaded and shown
        File photo = new File(eva.getCacheDir(), "car.jpg");
        // Only a few bytes are written; the test checks that the picked file is uploaded and
        // listed, not how it renders.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        eva.mBinding.imgAddPic.performClick();
        tap(popup(eva), "从相册选择");
        // The gallery choice starts a content-picking intent for a result, answered below with the
        // file's Uri.
        ShadowActivity.IntentForResult pick = shadowOf(eva).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(eva).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the uploaded photo", () -> rows(eva.mBinding.rvPics).size() == 1);

        eva.mBinding.tvVerify.performClick();
        waitUntil("the rating", () -> "评价成功".equals(lastToast()));
        assertTrue(eva.isFinishing());
        // The review is found by its oid matching the order id.
        JsonObject review = server.state().where("reviews", r -> r.get("oid").getAsLong() == id).get(0);
        assertEquals(3, review.get("clyd").getAsInt());
        assertEquals(5, review.get("fwsp").getAsInt());

        // The detail page must show the review text, the middle rating label, the renter's name
        // and the one uploaded picture.
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);
        waitUntil("the rating on the order", () -> shows(detail, "车况很好，取车稍慢"));
        assertTrue(screen(detail).containsAll(List.of("中评", "张伟")));
        assertEquals(1, detail.mBinding.rvEvaPics.getAdapter().getItemCount());
    }
}
