// Base Application of the common library: keeps the instance, initialises utilcode, then calls the app's init().
package com.lib.common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public abstract class CustomBaseApplication extends Application {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        init();
    }

    /**
     * App specific initialisation, called at the end of onCreate.
     */
    public abstract void init();
}
