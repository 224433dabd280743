/*
 * Shows an app-update popup with the release notes and runs the update from its confirm button.
 * The first tap asks for storage permission if it is needed, then binds the download service with
 * the full download URL. The service's progress callbacks rewrite the title with a percentage.
 * When the service reports completion, the dialog unbinds, marks the download finished and starts
 * installation, and any later tap goes straight to installation. The three boolean flags are the
 * state shared between the click handler and the service callback.
 */
package com.lorvirex.rent.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.App;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.VersionBean;
import com.lorvirex.rent.service.DownloadService;
import com.lorvirex.rent.utils.DataUtils;

import java.util.List;

public class AppVersionDialog extends CenterPopupView {
    /**
     * Kept as an Activity because it is used to bind and unbind the download service and is passed
     * to the service as its target activity.
     */
    private final Activity context;
    private final VersionBean versionBean;
    private TextView tv_title;
    private TextView tv_content;

    //是否正在下载
    private boolean downloading;
    //是否下载完成
    private boolean downloadingFinished;
    /**
     * Holds the result of bindService and is checked before unbinding, so unbindService runs at
     * most once per successful bind.
     */
    private boolean isBindService;

    public AppVersionDialog(@NonNull Activity context, VersionBean versionBean) {
        super(context);
        this.context = context;
        this.versionBean = versionBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        // The order of checks matters. A finished download wins, so a later tap installs again
        // without downloading. A null bean or an empty URL makes the tap do nothing.
        findViewById(R.id.tv_verify).setOnClickListener(view -> {
            if (downloadingFinished) {
                installApp();
                return;
            }

            if (versionBean == null) return;
            String url = versionBean.getDownurl();

            if (!TextUtils.isEmpty(url)) {
                //正在下载
                if (downloading) {
                    return;
                }

                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    downLoadApp(DataUtils.fullUrl(url));
                } else {
                    // Requests the storage permission group. The rationale callback always asks
                    // again, and the download starts only from onGranted.
                    PermissionUtils.permission("STORAGE")
                        .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                downLoadApp(DataUtils.fullUrl(url));
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            	// Only permanently denied permissions lead anywhere: the user gets
                            	// a prompt whose confirm opens this app's system settings page. A
                            	// plain denial does nothing, and the next tap asks again.
                            	if(!permissionsDeniedForever.isEmpty()) {
		                            //拒绝不在提示的情况
		                            new VerifyCancelPopup(getContext(), "请打开手机存储读写权限", confirm -> {
			                            if (confirm) {
				                            PermissionUtils.launchAppDetailsSettings();
			                            }
		                            }).showVerify();}
                            }
                        })
                        .request();
                }


            }

        });

        // A null bean leaves the content text as the layout defines it.
        if (versionBean != null) {
            tv_content.setText(versionBean.getContent());

        }

    }

    /**
     * Receives the bound DownloadService, hands it the activity and installs the progress listener
     * that updates this dialog.
     */
    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
            DownloadService downloadService = binder.getService();
            downloadService.setTargetActivity(context);
            downloadService.setOnProgressListener(progress -> {
                downloading = true;
                // progress is scaled from a fraction to a percentage and truncated, e.g. 0.456
                // shows 45%.
                tv_title.setText("下载中:" + (int) (progress * 100) + "%");
                // A progress value of exactly 2 is treated as completion. The isBindService check
                // keeps a second such callback from unbinding twice. The title is set to 100%
                // because 2 would otherwise print as 200%.
                if (progress == 2 && isBindService) {
                    context.unbindService(conn);
                    isBindService = false;
                    tv_title.setText("下载中:100%");
                    downloadingFinished = true;
                    installApp();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Passes the absolute URL to the service under the "download_url" extra. BIND_AUTO_CREATE
     * creates the service if it is not already running.
     */
    private void downLoadApp(String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("download_url", url);
        isBindService = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected int getPopupWidth() {
        return SizeUtils.dp2px(300f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_version;
    }

    /**
     * Back presses and outside taps are disabled, so the popup stays up until its own flow
     * dismisses it.
     */
    public void showUpdate() {
        new XPopup.Builder(context)
            .enableDrag(false)
            .autoDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Bottom)
            .asCustom(this)
            .show();
    }


    /**
     * On Android 8.0 (O) and later, installing needs the per-app install-unknown-apps permission.
     * Without it the user is sent to that settings screen and must tap again to install. Both
     * branches install from the path stored in preferences under "app_download_path", which this
     * dialog reads but never writes.
     */
    private void installApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 判断是否获取权限获取到权限了，直接跳转到安装界面,没有获取到权限申请权
            if (!App.getApplication().getPackageManager().canRequestPackageInstalls()) {
                toInstallPermissionSettingIntent();
            } else {
                String apkPath = SPUtils.getInstance().getString("app_download_path");
                AppUtils.installApp(apkPath);
            }
        } else {
            String apkPath = SPUtils.getInstance().getString("app_download_path");
            AppUtils.installApp(apkPath);
        }
    }

    //跳往设置获取安装权限界面
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + App.getApplication().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ActivityUtils.startActivity(intent);

    }
}
