/*
 * Base for data-bound activities. It finishes the shared setup hook by painting the window
 * background and applying a dark status bar. It also wires an optional back button to
 * onBackPressed and caches an optional title view, which both setTitle overloads write to.
 * Activity results are passed to every attached fragment and then, recursively, to their child
 * fragments. Subclasses may call requestNeedPermissions to ask for location and storage access; if
 * any permission is refused permanently, the user is sent to the app settings page.
 */
package com.lorvirex.rent.base;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseBindingActivity;
import com.lorvirex.rent.R;
import com.lorvirex.rent.utils.DataUtils;

import java.util.List;

public abstract class AppBindBaseActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> {

    /**
     * Looked up by id in onCommon. It stays null when the layout has no such view or the binding
     * is null, and then both setTitle overloads do nothing.
     */
    protected TextView tv_title;

    @Override
    protected void onCommon() {
        // The parent's setup runs first. mBinding is checked for null below, so a missing binding
        // only skips the back button and title lookups.
        super.onCommon();
        getWindow().setBackgroundDrawableResource(R.color.page_background_color);
        StatusBarUtil.setDarkMode(this);

        if(mBinding != null) {
            // The back button is optional: a layout without an ic_back view simply gets no click
            // handler.
            View ic_back = mBinding.getRoot().findViewById(R.id.ic_back);
            if(ic_back != null) {
                ic_back.setOnClickListener(view -> onBackPressed());
            }

            tv_title = mBinding.getRoot().findViewById(R.id.tv_title);
        }
    }

    /**
     * This overload accepts a raw String and passes it through DataUtils.getSafeString before
     * display. The int overload below resolves a string resource instead.
     */
    public void setTitle(String title) {
        if(tv_title != null) {
            tv_title.setText(DataUtils.getSafeString(title));
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        if(tv_title != null) {
            tv_title.setText(getString(titleId));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each top-level fragment. handleResult then walks their nested
        // children, so fragments at any depth receive it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 遍历所有Fragment 并回调onActivityResult
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, @Nullable Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        // Depth-first: a fragment gets the result before its children, so the order is parent,
        // then child, then grandchild.
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        for (Fragment f : childFragment) {
            if (f != null) {
                handleResult(f, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 申请权限
     */
    protected void requestNeedPermissions() {
        // Asks for fine and coarse location plus the STORAGE constant. The rationale callback
        // always asks again, and onGranted does nothing.
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "STORAGE")
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Only permissions denied forever open the app details settings; ordinary
                        // denials are left alone.
                        if (!permissionsDeniedForever.isEmpty()) {
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }
                })
                .request();
    }



}
