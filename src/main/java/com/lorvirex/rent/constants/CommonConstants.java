package com.lorvirex.rent.constants;

public class CommonConstants {

    /** Interval between two AMap location updates, in milliseconds. */
    public static final long LOCATION_INTERVAL_TIME = 2000L;
}
