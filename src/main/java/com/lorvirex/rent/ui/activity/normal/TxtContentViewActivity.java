/*
 * Shows a plain-text page whose title and body are handed over through static fields that start()
 * sets just before launching. onDoSelf sets the title through DataUtils.getSafeString and puts the
 * body into the text view only when it is non-empty.
 */
package com.lorvirex.rent.ui.activity.normal;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityTxtContentViewBinding;
import com.lorvirex.rent.utils.DataUtils;

public class TxtContentViewActivity extends AppBindBaseActivity<ActivityTxtContentViewBinding> {
    /**
     * These are static, so each launch shows whatever the latest start() call stored, and the
     * values stay set after the screen closes.
     */
    private static String title;
    private static String content;

    public static void start(String title, String content) {
        TxtContentViewActivity.title = title;
        TxtContentViewActivity.content = content;
        ActivityUtils.startActivity(TxtContentViewActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle(DataUtils.getSafeString(title));
        protocol();
    }

    private void protocol() {
        // For a null or empty body, the text view keeps its layout default.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mBinding.tvContent.setText(content);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_txt_content_view;
    }

    @Override
    protected void addListener() {

    }
}
