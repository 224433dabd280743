package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

/** Stand-in for the Weibo SDK's factory: registration succeeds locally, the last shared message is kept. */
public class WBAPIFactory {

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                this.authInfo = authInfo;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }

            // Ignored here; the Weibo SDK switches its own logging with it.
            @Override
            public void setLoggerEnable(boolean enable) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                if (authInfo == null) {
                    throw new IllegalStateException("Weibo SDK not registered");
                }
                lastShared = message;
            }
        };
    }

    /** The message of the last share, as the Weibo app would have received it. */
    public static WeiboMultiMessage lastShared;
}
