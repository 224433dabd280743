/*
 * Splash screen that waits for a one-second countdown from RxJavaUtils and then routes the user by
 * login state.
 */
package com.lorvirex.rent.ui.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lib.common.utils.CompleteObserver;
import com.lib.common.utils.RxJavaUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.databinding.ActivityLauncherBindingImpl;
import com.lorvirex.rent.utils.DataUtils;

/**
 * <b>@description</b><br>
 * 启动页
 */
public class LauncherActivity extends AppBindBaseActivity<ActivityLauncherBindingImpl> {

    @Override
    protected void onDoSelf() {
        RxJavaUtils.secondsCountdown(1).subscribe(new CompleteObserver<Integer>() {
            @Override
            public void complete(boolean isFinish) {
                // Finishing the splash keeps it out of the back stack; logged-in users go to
                // MainActivity, and others go to PreLoginActivity.
                finish();
                if (DataUtils.isLogin()) {
                    ActivityUtils.startActivity(MainActivity.class);
                } else {
                    ActivityUtils.startActivity(PreLoginActivity.class);
                }
            }
        });

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_launcher;
    }

}
