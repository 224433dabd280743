/*
 * Computes great-circle distances with the haversine formula and formats them for display; the
 * two-argument overload measures from the current location read through DataUtils.
 */
package com.lorvirex.rent.utils.common;

import com.lorvirex.rent.utils.DataUtils;

import java.util.Locale;

/**
 * 两点间的球面距离（haversine 公式，地球半径 6371.0088 km），单位公里。
 */
public class DistanceUtils {

    private static final double EARTH_RADIUS_KM = 6371.0088;

    private DistanceUtils() {
    }

    /** 两点 (lng1, lat1) 与 (lng2, lat2) 的距离，单位公里 */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dPhi = Math.toRadians(lat2 - lat1);
        double dLambda = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        // c is the central angle between the points in radians; multiplying it by the radius gives
        // kilometres.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return EARTH_RADIUS_KM * c;
    }

    /** 当前定位（DataUtils.getLng/getLat）到 (lng, lat) 的距离，单位公里 */
    public static double getDistance(double lng, double lat) {
        return getDistance(DataUtils.getLng(), DataUtils.getLat(), lng, lat);
    }

    /** 公里数的显示：不足 1 公里显示米（如 "850m"），否则保留一位小数（如 "3.2km"） */
    public static String getKmDistanceByKm(double km) {
        // Under 1 km the value is rounded to whole metres: 0.8504 gives "850m", and 0.9996 rounds
        // to "1000m".
        if (km < 1) {
            return Math.round(km * 1000) + "m";
        }
        // Locale.CHINA keeps the decimal point as "."; 3.21 gives "3.2km".
        return String.format(Locale.CHINA, "%.1fkm", km);
    }
}
