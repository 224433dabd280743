/*
 * Bottom sheet that renders an HTML description in a WebView, full screen width and three fifths
 * of screen height, closed by its close icon. showPopup builds the XPopup at the bottom with
 * dragging disabled and attaches this view.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.databinding.PopupBottomContentBinding;

/**
 * 底部弹出的说明内容（富文本）
 */
public class BottomContentPopup extends BottomPopupView {

    private final Context context;
    private final String content;

    public BottomContentPopup(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupBottomContentBinding binding = PopupBottomContentBinding.bind(getPopupImplView());
        binding.imgClose.setOnClickListener(v -> dismiss());
        // Empty or null content leaves the WebView unloaded.
        if (!TextUtils.isEmpty(content)) {
            // Each img tag gets an inline style limiting it to the page width with proportional
            // height, so wide images do not scroll sideways.
            String html = content.replace("<img", "<img style=max-width:100%;height:auto");
            binding.webView.loadDataWithBaseURL(null, "<style>* {font-size:16px;line-height:20px;}</style>" + html,
                    "text/html", "UTF-8", null);
            binding.webView.setHorizontalScrollBarEnabled(false);
            binding.webView.setVerticalScrollBarEnabled(false);
            binding.webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getPopupHeight() {
        // Multiplying before dividing keeps the fraction: a 2400 px screen gives 7200 / 5 = 1440,
        // while 3 / 5 first would be 0.
        return ScreenUtils.getScreenHeight() * 3 / 5;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_content;
    }

    public void showPopup() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }
}
