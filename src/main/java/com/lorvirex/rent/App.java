/*
 * Application object that sets global pull-to-refresh header and footer styles, installs itself as
 * the process-wide uncaught exception handler, and makes third-party SDK setup depend on the
 * user's protocol acceptance. init saves the handler that was in place before replacing it, so
 * crashes are logged and then passed on. The Weibo and Tencent SDKs are set up during init if
 * acceptance was already stored, or later when userClickAcceptProtocol is called. The
 * isAcceptProtocol flag stops that call from repeating a setup that has already run. It also
 * stores a selected-page index for other code to read and write.
 */
package com.lorvirex.rent;

import com.blankj.utilcode.util.LogUtils;
import com.lib.common.base.CustomBaseApplication;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.Tencent;

public class App extends CustomBaseApplication implements Thread.UncaughtExceptionHandler {
    static {
        //设置SmartRefreshLayout全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) ->
                new ClassicsHeader(context).setDrawableSize(20).setTextSizeTitle(13).setTextSizeTime(11));
        //设置SmartRefreshLayout全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(20).setTextSizeTitle(13));
    }

    /**
     * Starts from the stored acceptance read in init; only userClickAcceptProtocol changes it to
     * true afterwards.
     */
    private boolean isAcceptProtocol;
    private IWBAPI wbapi;
    /**
     * The handler that was in place before init; uncaughtException forwards to it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Starts at 0 and changes only through setIndexSelectedPage; it is an in-memory field.
     */
    private int indexSelectedPage = 0;

    @Override
    public void init() {

        // This must be read before the next line installs this object; otherwise the saved handler
        // would be this App, and forwarding would call itself forever.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        LogUtils.getConfig().setLogSwitch(BuildConfig.DEBUG);
        DataUtils.loadCitys();
        // Only the stored acceptance decides whether the SDKs start now; otherwise they wait for
        // userClickAcceptProtocol.
        isAcceptProtocol = AccountUtils.isAcceptProtocol();
        if (isAcceptProtocol) {
            initThirdSdk();
        }
    }


    private void initThirdSdk() {

        // This runs only after the protocol has been accepted, either stored or just clicked.
        Tencent.setIsPermissionGranted(true);

        AuthInfo authInfo = new AuthInfo(this,
                "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "all");
        // getWbApi reuses an instance that may already exist; the registration callbacks below
        // only log the result.
        wbapi = getWbApi();
        wbapi.registerApp(this, authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                LogUtils.d("wbsdk初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                LogUtils.d("wbsdk初始化失败");
            }
        });
        wbapi.setLoggerEnable(BuildConfig.DEBUG);

    }

    public int getIndexSelectedPage() {
        return indexSelectedPage;
    }

    public void setIndexSelectedPage(int indexSelectedPage) {
        this.indexSelectedPage = indexSelectedPage;
    }

    /**
     * Creates the API object lazily and caches it, so calls made before initThirdSdk and calls
     * made by it share one instance.
     */
    public IWBAPI getWbApi() {
        if (wbapi == null) {
            wbapi = WBAPIFactory.createWBAPI(this);
        }
        return wbapi;
    }


    public void userClickAcceptProtocol() {
        // When acceptance is already stored or was already clicked, this does nothing, so the SDK
        // setup is not repeated.
        if (!isAcceptProtocol) {
            isAcceptProtocol = true;
            initThirdSdk();
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtils.e(e);
        // Forwarding keeps the platform's normal crash handling. With no earlier handler, the
        // process is killed and exit code 1 is requested.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
