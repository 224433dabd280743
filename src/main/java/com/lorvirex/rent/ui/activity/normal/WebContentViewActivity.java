/*
 * Renders an HTML fragment in a WebView, with the title and HTML passed through static fields that
 * start() sets before launching. protocol() rewrites image tags to fit the width and prepends a
 * style block. It then loads the result with no base URL and afterwards sets the view's
 * scrollbars, background and WebSettings. An empty body skips all of this, leaving the WebView
 * unloaded.
 */
package com.lorvirex.rent.ui.activity.normal;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityWebContentViewBinding;
import com.lorvirex.rent.utils.DataUtils;

public class WebContentViewActivity extends AppBindBaseActivity<ActivityWebContentViewBinding> {
    private static String title;
    private static String content;

    public static void start(String title, String content) {
        WebContentViewActivity.title = title;
        WebContentViewActivity.content = content;
        ActivityUtils.startActivity(WebContentViewActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle(DataUtils.getSafeString(title));
        protocol();
    }

    private void protocol() {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Inserts an inline style at every "<img" occurrence. For example, "<img src=a.png>"
        // becomes "<img style=max-width:100%;height:auto src=a.png>", so images shrink to the view
        // width and keep their ratio.
        String html = content.replace("<img", "<img style=max-width:100%;height:auto");
        // The prepended style sets all text to 16px with 20px line height and makes paragraphs
        // white. The white text depends on the transparent background set below to show the layout
        // behind it.
        mBinding.webView.loadDataWithBaseURL(null, "<style>* {font-size:16px;line-height:20px;}" +
                        "p {color:#FFFFFF;}</style>" + html,
                "text/html", "UTF-8", null);
        mBinding.webView.setHorizontalScrollBarEnabled(false);//滚动条水平不显示
        mBinding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings webSetting = mBinding.webView.getSettings();
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is turned off here, so scripts in the content do not run even though window
        // opening by script is allowed on the line above.
        webSetting.setJavaScriptEnabled(false);
        webSetting.setAppCacheEnabled(false);
        webSetting.setDomStorageEnabled(true);  //设置适应Html5
        webSetting.setAllowFileAccess(true);//允许访问文件数据
        webSetting.setAllowFileAccessFromFileURLs(true);//允许运行js在file URLs
        webSetting.setAllowUniversalAccessFromFileURLs(true);//允许进行跨域访问
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_content_view;
    }

    @Override
    protected void addListener() {

    }
}
