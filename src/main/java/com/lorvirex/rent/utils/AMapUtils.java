/*
 * Builds a driving-route deep link for a destination and sends it as a VIEW intent pinned to one
 * map app's package; lat and lng go in as Java's decimal text and the place name URL-encoded, with
 * null treated as empty.
 */
package com.lorvirex.rent.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

/**
 * 调起手机上的地图App导航到目的地（坐标为高德/国测局 GCJ-02 坐标）。
 */
public class AMapUtils {

    public static final String GAO_DE_PACKAGE_NAME = "com.autonavi.minimap";
    public static final String BAI_DU_PACKAGE_NAME = "com.baidu.BaiduMap";

    private AMapUtils() {
    }

    /** 高德地图：驾车路线规划到 (lat, lng) */
    public static void openGaoDe(double lat, double lng, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(AppUtils.getAppName())
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(DataUtils.getSafeString(address))
                + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // setPackage limits resolution to the Gaode app rather than any handler of the scheme.
        intent.setPackage(GAO_DE_PACKAGE_NAME);
        ActivityUtils.startActivity(intent);
    }

    /** 百度地图：驾车导航到 (lat, lng)，坐标类型 gcj02 由百度地图自行转换 */
    public static void openBaiDu(double lat, double lng, String address) {
        // The destination is one latlng:lat,lng|name:... value; coord_type tells the app the
        // coordinates are GCJ-02.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(DataUtils.getSafeString(address))
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(AppUtils.getAppPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BAI_DU_PACKAGE_NAME);
        ActivityUtils.startActivity(intent);
    }
}
