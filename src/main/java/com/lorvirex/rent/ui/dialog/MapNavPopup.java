/*
 * Offers navigation to a fixed coordinate and address in one of two external map apps. Each button
 * first checks that the app's package is installed. If it is, the button hands lat, lng and
 * address to the matching AMapUtils helper and closes the popup. If the app is missing, it shows a
 * toast and the popup stays open.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorvirex.rent.R;
import com.lorvirex.rent.utils.AMapUtils;
import com.lorvirex.rent.utils.CToastUtils;

public class MapNavPopup extends CenterPopupView {
    private double lat;
    private double lng;
    private String address;

    /**
     * Package names checked with AppUtils.isAppInstalled before each map app is launched.
     */
    private static final String GAO_DE_PACKAGE_NAME = "com.autonavi.minimap";
    private static final String BAI_DU_PACKAGE_NAME = "com.baidu.BaiduMap";


    public MapNavPopup(@NonNull Context context, double lat, double lng, String address) {
        super(context);
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup is dismissed only after the launch call, so the user can still pick the other
        // app when one is missing.
        findViewById(R.id.tv_map_baidu).setOnClickListener(v -> {
            if (AppUtils.isAppInstalled(BAI_DU_PACKAGE_NAME)) {
                AMapUtils.openBaiDu(lat, lng, address);
                dismiss();
            } else {
                CToastUtils.showShort("未安装百度地图");
            }
        });

        findViewById(R.id.tv_map_gaode).setOnClickListener(v -> {
            if (AppUtils.isAppInstalled(GAO_DE_PACKAGE_NAME)) {
                AMapUtils.openGaoDe(lat, lng, address);
                dismiss();
            } else {
                CToastUtils.showShort("未安装高德地图");
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getPopupWidth() {
        return SizeUtils.dp2px(300f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_map_nav;
    }
}
