/*
 * Builds share and launch requests for WeChat, Weibo and QQ and reports outcomes with toasts. The
 * WeChat requests are a mini-program card, an image, and opening the mini-program contact page.
 * They are built from OpenSDK model classes and handed to WeChatUtils.send together with the
 * failure toast text. Each one gets an id from transaction(). Image shares to WeChat get their
 * thumbnail from thumb, which scales the picture and then calls BitmapUtils.compressImage. Weibo
 * reuses the App's API instance when the application is an App, and QQ creates a Tencent instance
 * for each share, with a listener that toasts the result.
 */
package com.lorvirex.rent.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.lorvirex.rent.App;
import com.lorvirex.rent.third.wechat.WeChatUtils;
import com.lorvirex.rent.utils.common.BitmapUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 第三方分享与跳转：微信（图片分享、小程序分享、打开小程序客服）、微博、QQ。
 */
public class ThirdUtils {

    /** QQ 互联 AppID */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /** 小程序原始 id */
    public static final String XCX_USER_NAME = "YOUR_WECHAT_MINI_PROGRAM_ID";
    /** 小程序首页（分享落地页） */
    public static final String XCX_INDEX_PAGE = "pages/index/index";
    /** 小程序客服页 */
    public static final String XCX_CONTACT_PAGE = "pages/contact/contact";
    /** 低版本微信打开小程序分享时的兜底网页 */
    public static final String XCX_WEBPAGE_URL = "https://www.rentapp.example";

    /** 微信分享场景：0 会话（好友），1 朋友圈 */
    public static final int SCENE_SESSION = 0;
    /**
     * These are this class's own values, not the SDK's; wechatPictureShare maps them, and any
     * value other than SCENE_TIMELINE goes to a chat session.
     */
    public static final int SCENE_TIMELINE = 1;

    /**
     * Upper bound, in pixels, for the thumbnail's longer side.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Byte limit passed to compressImage for the thumbnail.
     */
    private static final long THUMB_MAX_BYTES = 32 * 1024;

    private ThirdUtils() {
    }

    /** 小程序分享路径，带上分享类型和分享人，如 "pages/index/index?type=yq&amp;uid=1" */
    public static String getXcxSharePath(String type) {
        return XCX_INDEX_PAGE + "?type=" + DataUtils.getSafeString(type) + "&uid=" + DataUtils.getUserId();
    }

    /** 以小程序卡片的形式分享给微信好友；thumb 为卡片封面（JPEG，不超过 128KB） */
    public static void wechatMin(String path, byte[] thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = XCX_WEBPAGE_URL;
        miniProgram.userName = XCX_USER_NAME;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = AppUtils.getAppName();
        message.description = "邀请你一起来租车";
        // thumb is used as given; unlike wechatPictureShare, no thumbnail is generated or
        // compressed here.
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction("miniProgram");
        req.message = message;
        // Mini-program cards from this method always go to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatUtils.getInstance().send(req, "微信分享失败");
    }

    /** 分享图片到微信；scene 0 好友，1 朋友圈 */
    public static void wechatPictureShare(byte[] imageData, int scene) {
        if (imageData == null || imageData.length == 0) {
            CToastUtils.showShort("分享图片生成失败");
            return;
        }
        WXImageObject imageObject = new WXImageObject(imageData);
        WXMediaMessage message = new WXMediaMessage(imageObject);
        // thumb returns null when decoding fails; the request is then sent without a thumbnail.
        message.thumbData = thumb(imageData);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction("img");
        req.message = message;
        // Scene 1 posts to the timeline; 0, 2 or -1 all go to a session.
        req.scene = scene == SCENE_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WeChatUtils.getInstance().send(req, "微信分享失败");
    }

    private static byte[] thumb(byte[] imageData) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            if (bitmap == null) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // A 1080x1920 image gets scale 150/1920 = 0.078125, giving 84x150; a 100x80 image
            // keeps scale 1, so images are never enlarged, and Math.max(1, ...) keeps very thin
            // images at least 1 px wide.
            float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(w, h));
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
            // compressImage lowers quality and then size until the data fits 32 KB or a side
            // reaches 16 px.
            return BitmapUtils.compressImage(small, THUMB_MAX_BYTES);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 打开小程序的客服页 */
    public static void xcxContact(Context context) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = XCX_USER_NAME;
        req.path = XCX_CONTACT_PAGE;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WeChatUtils.getInstance().send(req, "打开微信客服失败");
    }

    /** 分享图片到微博 */
    public static void sendWeiBoMultiMessage(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return;
        }
        // LinkageError also catches Weibo SDK classes that fail to load or link at runtime, so the
        // user sees the failure toast instead of a crash.
        try {
            WeiboMultiMessage message = new WeiboMultiMessage();
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(bitmap);
            message.imageObject = imageObject;
            weiboApi(activity).shareMessage(activity, message, false);
        } catch (RuntimeException | LinkageError e) {
            CToastUtils.showShort("微博分享失败");
        }
    }

    private static IWBAPI weiboApi(Activity activity) {
        // Uses the instance App provides through getWbApi; any other Application type gets a new
        // instance from WBAPIFactory.
        if (activity.getApplication() instanceof App) {
            return ((App) activity.getApplication()).getWbApi();
        }
        return WBAPIFactory.createWBAPI(activity);
    }

    /** 分享本地图片到 QQ */
    public static void shareToQQ(Activity activity, String imagePath) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            CToastUtils.showShort("分享图片生成失败");
            return;
        }
        // A new instance is created for every share, using the application context.
        Tencent tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
        Bundle params = new Bundle();
        // Image-only share from a local file, so imagePath must point to a file on the device.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imagePath);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName());
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                CToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(UiError error) {
                // The error text depends on whether QQ is installed, checked when the error
                // arrives.
                CToastUtils.showShort(tencent.isQQInstalled(activity) ? "QQ分享失败" : "您还未安装QQ客户端");
            }

            @Override
            public void onCancel() {
                CToastUtils.showShort("取消分享");
            }
        });
    }

    private static String transaction(String type) {
        // The type prefix followed by the current time in milliseconds, e.g. "img" plus the millis
        // value.
        return type + System.currentTimeMillis();
    }
}
