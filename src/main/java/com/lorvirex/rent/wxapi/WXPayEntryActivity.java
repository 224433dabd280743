package com.lorvirex.rent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页（微信 SDK 要求的 包名.wxapi.WXPayEntryActivity）：收到微信支付的结果后交给 WeChatUtils 并关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled;
        try {
            handled = WeChatUtils.getInstance().handleIntent(intent, this);
        } catch (Exception e) {
            handled = false;
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WeChatUtils.getInstance().onResp(baseResp);
        finish();
    }
}
