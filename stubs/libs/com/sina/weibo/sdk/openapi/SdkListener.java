package com.sina.weibo.sdk.openapi;

/** Stand-in for the Weibo SDK's init callback. */
public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
