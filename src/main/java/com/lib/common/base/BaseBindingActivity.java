// Base activity with a data-binding layout: sets the content from getLayout(), then onCommon(), onDoSelf(), addListener().
package com.lib.common.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * VB is the binding class generated for getLayout().
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Binding of getLayout(); null when the layout is not a data-binding layout.
     */
    public VB mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the hooks so they can use mBinding and the views.
        mBinding = DataBindingUtil.setContentView(this, getLayout());
        onCommon();
        onDoSelf();
        addListener();
        // registered last: sticky events are delivered at once and may touch the views set up above
        if (userEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @LayoutRes
    protected abstract int getLayout();

    /**
     * Common set-up shared by all screens, called before onDoSelf().
     */
    protected void onCommon() {
    }

    /**
     * The screen's own set-up.
     */
    protected abstract void onDoSelf();

    /**
     * Click and other listeners, called after onDoSelf().
     */
    protected abstract void addListener();

    /**
     * Return true to register this activity on EventBus while it lives.
     */
    protected boolean userEventBus() {
        // Off by default because EventBus.register throws for a class without any @Subscribe
        // method.
        return false;
    }

    @Override
    protected void onDestroy() {
        // This checks registration instead of userEventBus(), so any registration of this activity
        // is dropped and the bus keeps no destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
