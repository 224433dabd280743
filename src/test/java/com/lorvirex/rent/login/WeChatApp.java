package com.lorvirex.rent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.lorvirex.rent.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper playing the WeChat app, which isn't here: it reads what the WeChat SDK sent to it and hands its
 * answers to the app's WXEntryActivity in the SDK's own intent format, as WeChat does.
 */
public final class WeChatApp {
    /**
     * Package that the SDK's outgoing intents must target.
     */
    private static final String PACKAGE = "com.tencent.mm";
    private static final int SDK_VERSION = 0x26060001;

    private WeChatApp() {
    }

    /** The extras of the request the SDK sent last to WeChat as an activity intent (auth, share, pay). */
    public static Bundle lastRequest() {
        // Consumes the next started activity. It must be one aimed at the WeChat package.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PACKAGE, sent.getComponent().getPackageName());
        return sent.getExtras();
    }

    /** WeChat's content-provider channel (mini-program launches); the selection arguments it was asked with. */
    public static class Provider extends ContentProvider {
        /**
         * Null until the SDK queries. Kept for the test to check what was asked.
         */
        public String[] asked;

        public static Provider install() {
            // The authority must be the one the SDK queries, or its lookups miss this provider.
            return Robolectric.setupContentProvider(Provider.class, "com.tencent.mm.sdk.comm.provider");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked = selectionArgs;
            // Only the arguments matter. No cursor is returned.
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Hands WeChat's answer to the app's WXEntryActivity, which passes it on and closes. */
    public static void answer(BaseResp resp) {
        Bundle answer = new Bundle();
        // The response writes its own fields into the bundle, which become the intent's extras.
        resp.toBundle(answer);
        // Carries the app's own APP_ID so the answer appears addressed to this app.
        String content = "weixin://sendresp?appid=" + WeChatUtils.APP_ID;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", SDK_VERSION)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, SDK_VERSION, PACKAGE));
        // WXEntryActivity has to pass the answer on and finish within its setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }
}
