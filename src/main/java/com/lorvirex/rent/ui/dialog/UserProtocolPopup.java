/*
 * Shows a centred agreement dialog whose text is fetched from the server and rendered as HTML,
 * then records the user's answer. Refuse and agree each call the optional callback, store the
 * answer through AccountUtils.setAcceptProtocol and dismiss; agree also calls
 * userClickAcceptProtocol on the App. When showCount is set, agree is disabled and shows a
 * five-step countdown that starts once the text has loaded. showProtocol opens the dialog so that
 * outside touches and the back key do not close it.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.lib.common.utils.RxJavaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.App;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserProtocolPopup extends CenterPopupView {

    private String content;
    private final Context context;
    private WebView webView;
    private TextView tvAgree;

    /**
     * Receives true when the user agrees and false when they refuse, before the choice is stored.
     */
    public interface CallBack {
        void call(boolean b);
    }

    private final CallBack callBack;
    /**
     * When true, the agree button stays unclickable during a countdown that starts after the text
     * loads.
     */
    private final boolean showCount;

    public UserProtocolPopup(Context context, CallBack callBack, boolean showCount) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.showCount = showCount;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_refuse).setOnClickListener(view -> {
            if (callBack != null)
                callBack.call(false);
            AccountUtils.setAcceptProtocol(false);
            dismiss();
        });
        tvAgree = findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(view -> {
            if (callBack != null)
                callBack.call(true);
            AccountUtils.setAcceptProtocol(true);
            ((App) App.getApplication()).userClickAcceptProtocol();
            dismiss();
        });
        webView = findViewById(R.id.webView);
        // Requests the entries for key yh and shows only the first entry's content. An empty or
        // null list leaves the page blank and skips the countdown, so agree stays clickable.
        HttpUtils.getServices()
                .protocol("yh")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ProtocolBean>>() {
                    @Override
                    public void onSuccess(List<ProtocolBean> protocolBeans) {
                        if (protocolBeans != null && protocolBeans.size() > 0) {
                            ProtocolBean bean = protocolBeans.get(0);
                            content = bean.getContent();
                            protocol();
                        }
                    }
                });
    }

    private void protocol() {
        if (!TextUtils.isEmpty(content)) {
            // The local copy hides the field. Every img tag gets an inline style so images scale
            // down to the view width.
            String content = this.content.replace("<img", "<img style=max-width:100%;height:auto");
            // The prepended style sets 16px text with 20px lines and white paragraphs. With the
            // zero (transparent) background below, the text sits on the dialog's own background.
            content = "<style>* {font-size:16px;line-height:20px;}p {color:#FFFFFF;}</style>" + content;
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setVerticalScrollBarEnabled(false); //垂直不显示
            webView.setBackgroundColor(0);
            webView.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                }
            });
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(false);
            webSettings.setAppCacheEnabled(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }
        // secondsCountdown(5) supplies the numbers shown in the label. Completion or an error
        // restores the plain label and makes agree clickable again.
        if (showCount) {
            tvAgree.setClickable(false);
            RxJavaUtils.secondsCountdown(5)
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            tvAgree.setText("同意(" + integer + ")");
                        }

                        @Override
                        public void onError(Throwable e) {
                            tvAgree.setClickable(true);
                            tvAgree.setText("同意");
                        }

                        @Override
                        public void onComplete() {
                            tvAgree.setClickable(true);
                            tvAgree.setText("同意");
                        }
                    });
        }

    }

    /**
     * Outside touches and the back key do not dismiss the dialog, leaving the refuse and agree
     * buttons as the ways this class closes it.
     */
    public void showProtocol() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }
}
