/*
 * Checks what a paid order's detail screen shows, and the actions reachable from it. The store's
 * phone list dials a confirmed number. Map navigation names an app that is not installed and hands
 * the store's coordinates to one that is. Other links lead to the pickup store's route video and
 * the car's instruction pictures. openDetail is shared with the other order tests.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.common.PicActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.activity.order.StoreLyActivity;
import com.lorvirex.rent.ui.activity.order.StoreMobileListActivity;
import com.lorvirex.rent.ui.dialog.DialogClient;
import com.lorvirex.rent.utils.PriceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** An order's detail, the store's phones, navigation, the route video and the car's instructions. */
public class OrderDetailTest extends MyOrdersTestSupport {

    static OrderDetailActivity openDetail(long orderId) {
        OrderDetailActivity.start(orderId);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The detail fills in after its request answers, so the test waits until the order number
        // is on screen before returning.
        waitUntil("the order's detail", () -> shows(detail, "订单号：" + ordernum(orderId)));
        return detail;
    }

    @Test
    public void detailShowsTheOrderAndItsHelpersReachTheStore() {
        signIn(ZHANG);
        long id = placeOrder(1, 1, 2);
        orders().paymentArrived(orders().order(id).get("ordernum").getAsString());
        OrderDetailActivity detail = openDetail(id);
        // Each section comes from its own part of the answer, so all five are waited for together.
        waitUntil("fees, deposits, store and papers", () -> shows(detail, "车辆租金") && shows(detail, "车辆押金") && shows(detail, "基本保障服务")
                && shows(detail, "车辆限上海市及江浙两省行驶") && shows(detail, "取车相关证件"));
        JsonObject order = orders().order(id);
        // Amounts are formatted the way the screen formats them, e.g. 476.0 is expected as ¥476.
        String total = "¥" + PriceUtils.getNotEndZeroNum(order.get("totalPrice").getAsDouble());
        String rent = "¥" + PriceUtils.getNotEndZeroNum(order.getAsJsonArray("fees").get(0).getAsJsonObject().get("price").getAsDouble());
        // substring(5, 16) keeps the month, day, hour and minute of a "yyyy-MM-dd HH:mm:ss" time,
        // the form placeOrder sends.
        assertTrue(screen(detail).toString(), screen(detail).containsAll(List.of(total, rent, "车辆租金", "¥3000", "¥2000",
                "取车: " + order.get("extraTime").getAsString().substring(5, 16), "人民广场店", "取消订单",
                "取车相关证件: 本人身份证、驾驶证原件（驾龄满1年）")));

        // the store's phone: the manager's number, confirmed, is dialled
        detail.mBinding.imgCallGetStore.performClick();
        StoreMobileListActivity phones = follow(StoreMobileListActivity.class);
        waitUntil("the store's phones", () -> shows(phones.mBinding.rvList, "13611110001"));
        assertTrue(shows(phones, "人民广场店"));
        row(phones.mBinding.rvList, "13611110001").performClick();
        // The call permission is granted before confirming the dialog, so confirming starts an
        // ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DialogClient.getDialog().findViewById(R.id.right_btn).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13611110001", call.getDataString());

        // navigation: an app that is not installed is named, an installed one is asked for the route
        detail.mBinding.imgNavGetStore.performClick();
        // No package for Baidu Maps is installed, so only its toast follows.
        detail.findViewById(R.id.tv_map_baidu).performClick();
        assertEquals("未安装百度地图", lastToast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing the Amap package lets the next tap hand the route to that app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        detail.findViewById(R.id.tv_map_gaode).performClick();
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The intent carries the pickup store's coordinates as the destination.
        assertTrue(nav.getDataString(), nav.getDataString().contains("dlat=31.2317&dlon=121.4726"));

        // the route video of the pickup store, the car's instructions
        detail.mBinding.tvGetLy.performClick();
        // The video screen starts after a request answers, so the test waits for it.
        waitUntil("the route video", () -> shadowOf(detail).peekNextStartedActivity() != null);
        StoreLyActivity video = follow(StoreLyActivity.class);
        assertTrue(shows(video, "门店路引"));
        // The player plays the pickup store's own route video.
        assertTrue(video.getGSYVideoPlayer().getUrl().endsWith("/video/store1-route.mp4"));
        detail.mBinding.tvUserIntroduce.performClick();
        PicActivity pictures = follow(PicActivity.class);
        assertTrue(shows(pictures, "车辆使用说明"));
        // The instructions screen has at least one picture to page through.
        assertTrue(pictures.mBinding.vPager.getAdapter().getCount() > 0);
    }
}
