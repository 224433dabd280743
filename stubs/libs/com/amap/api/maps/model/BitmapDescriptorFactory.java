// Stand-in for AMap's BitmapDescriptorFactory (AMap SDK stand-in): wraps a bitmap as a marker image.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
