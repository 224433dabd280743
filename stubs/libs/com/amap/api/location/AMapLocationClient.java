// Stand-in for AMap's AMapLocationClient (AMap location SDK stand-in; there is no device location here):
// each startLocation() reports one location to the listener on the main thread: a copy of the one a test set
// with setTestLocation(...), or, when none is set, a failed fix (error code 12, no city, 0/0) so the app's own
// fallback applies. As in the real SDK, the client can only be made after the privacy consent calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static volatile AMapLocation testLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!(privacyContains && privacyShown && privacyAgreed)) {
            throw new Exception("隐私合规校验失败: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Test hook: the position every client reports from now on (null: report a failed fix). */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        mainHandler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(currentLocation());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation set = testLocation;
        if (set != null) return new AMapLocation(set);
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        failed.setErrorInfo("no device location in this environment");
        return failed;
    }
}
