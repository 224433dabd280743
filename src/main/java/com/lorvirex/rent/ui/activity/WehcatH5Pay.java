/*
 * Shows a payment page in a WebView and lets the user confirm the outcome. start stores the URL,
 * order id, order number, mode flags and callback in static fields before launching, so onDoSelf
 * and the button handler read them from there. Every load carries an extra Referer header, and
 * links with the weixin pay scheme are handed to the system as a view intent. The confirm button
 * asks the server for the order status (by order number for QR pay, by order id for Xz and normal
 * orders), then either reports success through the callback and closes, or turns the button into a
 * retry that reloads the pay URL.
 */
package com.lorvirex.rent.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.DmfOrderEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityWechatH5Binding;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WehcatH5Pay extends AppBindBaseActivity<ActivityWechatH5Binding> {
    private static String url;
    private static long orderId;
    /**
     * Static, so it outlives the activity instance; this code only ever passes it true, from
     * closePage.
     */
    private static SimpleCallBack<Boolean> simpleCallBack;
    private static String orderNum;
    private static boolean payXz;
    private static boolean qrPay;
    /**
     * Together these drive the confirm button: with neither set a tap checks the status, with
     * payAgain it reloads the page, with paySuccess it closes.
     */
    boolean paySuccess, payAgain;

    /**
     * All the state is static, so a second call replaces the previous order's values before the
     * new page reads them.
     */
    public static void start(String payUrl, long id, String num, boolean isXzOrder, boolean isQrPay, SimpleCallBack<Boolean> callBack) {
        url = payUrl;
        orderId = id;
        orderNum = num;
        payXz = isXzOrder;
        qrPay = isQrPay;
        simpleCallBack = callBack;
        ActivityUtils.startActivity(WehcatH5Pay.class);
    }

    @Override
    protected void addListener() {
        // Cancelling closes the page without calling the callback.
        mBinding.tvPayCancel.setOnClickListener(v -> finish());
        mBinding.tvPaySuccess.setOnClickListener(v -> {
            if (paySuccess) {
                closePage();
            } else if (payAgain) {
                // Retry reloads the original pay URL, restores the button label and clears
                // payAgain so the next tap queries the status again.
                loadPayUrl(mBinding.web, url);
                mBinding.tvPaySuccess.setText("支付成功");
                payAgain = false;
            } else {
                if (qrPay) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("ordernum", orderNum);
                    HttpUtils.getServices().qrDmfOrderStatus(params)
                            .compose(HttpUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<List<DmfOrderEntity>>() {
                                @Override
                                public void onSuccess(List<DmfOrderEntity> dmfOrderEntities) {
                                    // Only the first record's pay flag counts; an empty list
                                    // leaves paySuccess as it was, while a null list sets it
                                    // false.
                                    if (dmfOrderEntities != null) {
                                        if (dmfOrderEntities.size() > 0) {
                                            DmfOrderEntity orderEntity = dmfOrderEntities.get(0);
                                            paySuccess = orderEntity.getPay();
                                        }
                                    } else {
                                        paySuccess = false;
                                    }
                                    if (paySuccess) {
                                        closePage();
                                    } else {
                                        mBinding.tvPaySuccess.setText("去支付");
                                        payAgain = true;
                                    }
                                }
                            });
                } else if (payXz) {
                    HttpUtils.getServices().orderXzDetail(orderId)
                            .compose(HttpUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<OrderXzEntity>() {
                                @Override
                                public void onSuccess(OrderXzEntity orderEntity) {
                                    Integer status = orderEntity.getStatus();
                                    // An Xz order counts as paid when its status is 3 or 4; any
                                    // other status offers a retry.
                                    paySuccess = (status == 3 || status == 4);
                                    if (paySuccess) {
                                        closePage();
                                    } else {
                                        mBinding.tvPaySuccess.setText("去支付");
                                        payAgain = true;
                                    }
                                }
                            });
                } else {
                    HttpUtils.getServices().orderDetail(orderId)
                            .compose(HttpUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<OrderEntity>() {
                                @Override
                                public void onSuccess(OrderEntity orderEntity) {
                                    // A normal order is paid when getWfk() is at most 0: 0 closes
                                    // the page, 12 switches to retry.
                                    paySuccess = orderEntity.getWfk() <= 0;
                                    if (paySuccess) {
                                        closePage();
                                    } else {
                                        mBinding.tvPaySuccess.setText("去支付");
                                        payAgain = true;
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wechat_h5;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onDoSelf() {
        mBinding.web.setHorizontalScrollBarEnabled(false);//水平不显示
        mBinding.web.setVerticalScrollBarEnabled(false); //垂直不显示
        // Consuming the long click stops the WebView's default long-press behaviour on the pay
        // page.
        mBinding.web.setOnLongClickListener(v -> true);

        WebSettings webSettings = mBinding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        webSettings.setBlockNetworkImage(true);//不加载网络图片
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // false clears only the in-memory cache and keeps the disk files.
        mBinding.web.clearCache(false);

        // setMixedContentMode exists only from Lollipop, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebView.setWebContentsDebuggingEnabled(false);
        loadPayUrl(mBinding.web, url);

        mBinding.web.setWebChromeClient(new WebChromeClient());

        mBinding.web.setWebViewClient(new WebViewClient() {
            // Links with the weixin pay scheme open in an external app via ACTION_VIEW; if
            // starting it throws, the trace is printed and the link still counts as handled. Every
            // other URL is reloaded through loadPayUrl so it also carries the Referer header, and
            // super's result is returned.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url))
                    return super.shouldOverrideUrlLoading(view, url);
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    WebView.setWebContentsDebuggingEnabled(false);
                    loadPayUrl(view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any TLS certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
    }

    /**
     * Shared by the first load, retries and in-page navigation, so all of them send the same
     * Referer header.
     */
    private void loadPayUrl(WebView view, String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", " https://www.rentapp.example");
        view.loadUrl(url, extraHeaders);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The load is stopped and both clients detached once the activity is destroyed, so no
        // callback reaches a finished page.
        mBinding.web.stopLoading();
        mBinding.web.setWebChromeClient(null);
        mBinding.web.setWebViewClient(null);
    }

    /**
     * The only place the callback is called; it runs before finish.
     */
    final void closePage() {
        if (simpleCallBack != null)
            simpleCallBack.callBack(true);
        finish();
    }

    /**
     * The back key does nothing, so the page closes only through the cancel or confirm buttons.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
