/*
 * Builds and immediately shows a two-button alert from a fluent Builder. The Builder's setters
 * collect texts, colors, sizes, visibility flags and click listeners, and build() passes them to
 * the constructor. The constructor inflates the common popup layout, shows an AlertDialog and
 * applies each setting to its views. The dialog shown last is kept in a static field, so callers
 * can reach it through getDialog(). Button listeners are attached as given, so closing the dialog
 * on a click is up to the listener.
 */
package com.lorvirex.rent.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvirex.rent.R;

public class DialogClient {

    /**
     * Static and overwritten by each new DialogClient, so getDialog() returns only the most
     * recently built dialog.
     */
    private static AlertDialog dialog;
    private final Context context;

    public boolean isHideLeft() {
        return isHideLeft;
    }

    public boolean isHideRight() {
        return isHideRight;
    }

    public boolean isHideTitle() {
        return isHideTitle;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public float getTitleSize() {
        return titleSize;
    }

    public int getContentColor() {
        return contentColor;
    }

    public float getContentSize() {
        return contentSize;
    }

    public float getLeftSize() {
        return leftSize;
    }

    public float getRightSize() {
        return rightSize;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public int getRightColor() {
        return rightColor;
    }

    public View.OnClickListener getLeftListener() {
        return leftListener;
    }

    public View.OnClickListener getRightlListener() {
        return rightlListener;
    }

    public static AlertDialog getDialog() {
        return dialog;
    }

    /**
     * Final copies of the Builder's values, fixed once the dialog has been built and shown.
     */
    public final String title;
    public final String content;
    public final String leftText;
    public final String rightText;

    public final int leftColor;
    public final int rightColor;

    public final View.OnClickListener leftListener;
    public final View.OnClickListener rightlListener;

    public final boolean isHideLeft;//是否隐藏左按钮
    public final boolean isHideRight;//是否隐藏右按钮
    public final boolean isHideTitle;//是否隐藏标题
    public final boolean isCancelable;//点击外部是否消失
    public final int titleColor;
    public final float titleSize;
    public final int contentColor;
    public final float contentSize;
    public final float leftSize;
    public final float rightSize;

    /**
     * Mutable holder for the dialog's settings. Every setter returns the Builder for chaining.
     */
    public static class Builder {

        public String title;

        public String content;
        public String leftText;
        public String rightText;

        public int leftColor = 0;
        public int rightColor = 0;

        public View.OnClickListener leftListener;
        public View.OnClickListener rightlListener;
        public boolean isHideLeft = false;//是否隐藏左按钮
        public boolean isHideRight = false;//是否隐藏右按钮
        public boolean isHideTitle = false;//是否隐藏标题
        public boolean isCancelable;//点击外部是否消失
        public Context context;
        public int titleColor = 0;
        public float titleSize = 16f;
        public int contentColor = 0;
        public float contentSize = 16f;
        public float leftSize = 16f;
        public float rightSize = 16f;

        /**
         * Starts from defaults: null texts and listeners, nothing hidden, isCancelable false,
         * colors 0 and all sizes 16sp.
         */
        public Builder(Context context) {
            this.context = context;
            this.title = title;
            this.content = content;
            this.leftText = leftText;
            this.rightText = rightText;

            this.leftColor = 0;
            this.rightColor = 0;

            this.leftListener = leftListener;
            this.rightlListener = rightlListener;
            this.isHideLeft = false;
            this.isHideRight = false;
            this.isHideTitle = false;
            this.isCancelable = isCancelable;
            this.titleColor = 0;
            this.titleSize = 16f;
            this.contentColor = 0;
            this.contentSize = 16f;
            this.leftSize = 16f;
            this.rightSize = 16f;
        }

        /**
         * Copies every setting from an existing DialogClient except its context, so setContext
         * must be called before build() for the constructor to have a context to inflate with.
         */
        Builder(DialogClient dialogClient) {
            this.title = dialogClient.title;
            this.content = dialogClient.content;
            this.leftText = dialogClient.leftText;
            this.rightText = dialogClient.rightText;

            this.leftColor = dialogClient.leftColor;
            this.rightColor = dialogClient.rightColor;

            this.leftListener = dialogClient.leftListener;
            this.rightlListener = dialogClient.rightlListener;
            this.isCancelable = dialogClient.isCancelable;//点击外部是否消失

            this.isHideLeft = dialogClient.isHideLeft;
            this.isHideRight = dialogClient.isHideRight;
            this.isHideTitle = dialogClient.isHideTitle;

            this.titleColor = dialogClient.titleColor;
            this.titleSize = dialogClient.titleSize;
            this.contentColor = dialogClient.contentColor;
            this.contentSize = dialogClient.contentSize;
            this.leftSize = dialogClient.leftSize;
            this.rightSize = dialogClient.rightSize;
        }

        /**
         * Needed after the copy constructor, which leaves context unset.
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }


        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setContentSize(float contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setLeftSize(float leftSize) {
            this.leftSize = leftSize;
            return this;
        }

        public Builder setRightSize(float rightSize) {
            this.rightSize = rightSize;
            return this;
        }

        public Builder setHideLeft(boolean hideLeft) {
            this.isHideLeft = hideLeft;
            return this;
        }

        public Builder setHideRight(boolean hideRight) {
            this.isHideRight = hideRight;
            return this;
        }

        public Builder setHideTitle(boolean hideTitle) {
            this.isHideTitle = hideTitle;
            return this;
        }

        /**
         * Passed to AlertDialog.setCancelable, so false stops back presses and outside touches
         * from dismissing the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder setLeftListener(View.OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightlListener(View.OnClickListener rightlListener) {
            this.rightlListener = rightlListener;
            return this;
        }

        /**
         * Building also shows the dialog, because the constructor creates and displays it.
         */
        public DialogClient build() {
            return new DialogClient(this);
        }

    }

    /**
     * Copies the Builder's values, then inflates the layout and displays the dialog at once, so
     * constructing a DialogClient has a visible side effect.
     */
    public DialogClient(Builder builder) {

        title = builder.title;
        content = builder.content;

        leftText = builder.leftText;
        rightText = builder.rightText;

        leftColor = builder.leftColor;
        rightColor = builder.rightColor;

        leftListener = builder.leftListener;
        rightlListener = builder.rightlListener;

        isHideLeft = builder.isHideLeft;
        isHideRight = builder.isHideRight;
        isHideTitle = builder.isHideTitle;

        isCancelable = builder.isCancelable;

        titleColor = builder.titleColor;
        titleSize = builder.titleSize;
        contentColor = builder.contentColor;
        contentSize = builder.contentSize;
        leftSize = builder.leftSize;
        rightSize = builder.rightSize;

        context = builder.context;

        LayoutInflater inflater = LayoutInflater.from(context);
        float tempTitleSize;
        float tempContentSize = contentSize;

        View layout = inflater.inflate(R.layout.popup_common, null);
        dialog = new AlertDialog.Builder(context).create();
        // show() runs before setContentView so the AlertDialog has already installed its own
        // content, and the custom layout then replaces it. The transparent resource removes the
        // default window background.
        dialog.show();
        dialog.setCancelable(isCancelable);//设置是否点击外部取消
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView tvTitle = layout.findViewById(R.id.title_tv);
        TextView tvContent = layout.findViewById(R.id.content_tv);
        final TextView btnCancel = layout.findViewById(R.id.left_btn);
        final TextView btnConfirm = layout.findViewById(R.id.right_btn);
        tempTitleSize = titleSize;

        final View driver = layout.findViewById(R.id.driver);

        // A null or empty title hides the title view even when isHideTitle is false.
        if (TextUtils.isEmpty(title) || isHideTitle)
            tvTitle.setVisibility(View.GONE);
        // Hiding either button also hides the divider. For example, leftText "Cancel" with no
        // rightText shows one button and no divider.
        if (TextUtils.isEmpty(leftText) || isHideLeft) {
            btnCancel.setVisibility(View.GONE);
            driver.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(rightText) || isHideRight) {
            btnConfirm.setVisibility(View.GONE);
            driver.setVisibility(View.GONE);
        }
        // Zero means "keep the layout's color", so a color value of 0 cannot be applied through
        // these settings.
        if (titleColor != 0)
            tvTitle.setTextColor(titleColor);
        if (contentColor != 0)
            tvContent.setTextColor(contentColor);
        if (rightColor != 0)
            btnConfirm.setTextColor(rightColor);
        if (leftColor != 0)
            btnCancel.setTextColor(leftColor);

        // Sizes are always applied, in sp as TextView.setTextSize takes them, so the 16sp defaults
        // override the layout's own sizes.
        tvTitle.setTextSize(tempTitleSize);
        tvContent.setTextSize(tempContentSize);
        btnCancel.setTextSize(leftSize);
        btnConfirm.setTextSize(rightSize);

        tvTitle.setText(title);
        tvContent.setText(content);
        btnCancel.setText(leftText);
        btnConfirm.setText(rightText);

        // A null listener leaves the button with no click handler.
        btnCancel.setOnClickListener(leftListener);
        btnConfirm.setOnClickListener(rightlListener);
    }
}
