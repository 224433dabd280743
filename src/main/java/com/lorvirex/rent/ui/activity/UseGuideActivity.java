/*
 * Shows the rental guide: on open it sets a dark status bar, sets the title and requests the guide
 * from the server, then renders the returned HTML in the WebView.
 */
package com.lorvirex.rent.ui.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.ZcGuideEntity;
import com.lorvirex.rent.databinding.ActivityUseGuideBinding;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

public class UseGuideActivity extends AppBindBaseActivity<ActivityUseGuideBinding> {

    public static void start() {
        ActivityUtils.startActivity(UseGuideActivity.class);
    }

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);
        setTitle("租车指南");
        zcGuide();
    }

    private void zcGuide(){
        HttpUtils.getServices()
                .zcGuide()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ZcGuideEntity>() {
                    @Override
                    public void onSuccess(ZcGuideEntity bean) {
                        if (bean != null) {
                            // Loads the zczn HTML with no base URL, so relative links have nothing
                            // to resolve against; a null response leaves the page empty.
                            mBinding.webView.loadDataWithBaseURL(null, bean.getZczn(), "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_use_guide;
    }

}
