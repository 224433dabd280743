// Stand-in for AMap search's GeocodeResult (AMap search SDK stand-in): the answer to an address-to-point
// search, which the app never makes (it only receives this type in its listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
