// Part of the AMap search stand-in (the real searches ask AMap's servers): the few named places the stand-in
// geocoder and POI search answer from, and the distance between two points.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class BuiltInPlaces {

    private static final Object[][] PLACES = {
            {"上海市", "人民广场", "上海市黄浦区人民大道120号", 31.231706, 121.472644},
            {"上海市", "上海虹桥站", "上海市闵行区申贵路1500号", 31.194062, 121.320982},
            {"上海市", "上海浦东国际机场", "上海市浦东新区启航路900号", 31.151838, 121.799805},
            {"上海市", "陆家嘴", "上海市浦东新区陆家嘴环路1000号", 31.239660, 121.499470},
            {"上海市", "静安寺", "上海市静安区南京西路1686号", 31.223400, 121.445600},
            {"上海市", "徐家汇", "上海市徐汇区肇嘉浜路1111号", 31.195500, 121.437600},
            {"上海市", "上海火车站", "上海市静安区秣陵路303号", 31.249500, 121.455700},
            {"上海市", "五角场", "上海市杨浦区淞沪路8号", 31.299000, 121.514000},
            {"北京市", "天安门", "北京市东城区东长安街", 39.908722, 116.397499},
            {"北京市", "北京南站", "北京市丰台区永外大街车站路12号", 39.865200, 116.378500},
            {"杭州市", "西湖", "浙江省杭州市西湖区龙井路1号", 30.242900, 120.150600},
            {"杭州市", "杭州东站", "浙江省杭州市上城区天城路1号", 30.290800, 120.212600},
    };

    private BuiltInPlaces() {
    }

    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            Object[] p = PLACES[i];
            PoiItem item = new PoiItem("B" + (1000 + i), new LatLonPoint((Double) p[3], (Double) p[4]),
                    (String) p[1], (String) p[2]);
            item.setCityName((String) p[0]);
            items.add(item);
        }
        return items;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        for (PoiItem item : all()) {
            if (best == null || distance(point, item.getLatLonPoint()) < distance(point, best.getLatLonPoint())) {
                best = item;
            }
        }
        return best;
    }
}
