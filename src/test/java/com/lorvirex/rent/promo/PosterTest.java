/*
 * Covers two poster screens reached from the mine tab: the user's posters in WdhbActivity and the
 * promotion posters in TghdActivity. Both tests wait for the poster fragments and check that the
 * server was asked for a QR code with the expected scene string. Each then acts through the share
 * popup, reached by share(), which reports the next activity the application started. The first
 * test also saves a poster to a file and compares the file's image size with the poster view; the
 * second checks what the WeChat and Weibo share calls received.
 */
package com.lorvirex.rent.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.App;
import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.server.PromoApi;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.center.HbShareDetailActivity;
import com.lorvirex.rent.ui.activity.center.TghdActivity;
import com.lorvirex.rent.ui.activity.center.WdhbActivity;
import com.lorvirex.rent.ui.fragment.HbFragment;
import com.lorvirex.rent.ui.fragment.TgFragment;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** My posters (saved as an image file), promotion posters (shared: the share apps aren't here, the call is made). */
public class PosterTest extends RentTestSupport {

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    /**
     * The last child of the content view, where the share popup is added; unlike the order
     * helper's popup, it does not check that the child is a popup.
     */
    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * The activity's current fragments of the given class, in fragment-manager order.
     */
    private static List<Fragment> pages(FragmentActivity activity, Class<?> kind) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) out.add(f);
        return out;
    }

    /**
     * True when any QR code request recorded by the server used exactly this scene string.
     */
    private static boolean qrAsked(String scene) {
        return PromoApi.of(server).qrCodes().stream().anyMatch(q -> q.get("scene").getAsString().equals(scene));
    }

    /** Picks a share target in the share popup; answers the intent that went to WeChat, if any. */
    private static Intent share(Activity activity, Fragment page, int target) {
        page.getView().findViewById(R.id.tv_share_wechat).performClick();
        popup(activity).findViewById(target).performClick();
        // Returns the next activity started from the application, or null when the target opened
        // none, as with QQ below.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void myPosterShowsTheUsersCodeAndIsSavedAsAnImageFile() throws Exception {
        synchronized (server.state()) {
            // The user is created only if absent, under the state lock, so the test also works
            // when the account already exists in the server state.
            if (server.state().userByMobile("13600000050") == null) server.state().newUser("13600000050");
        }
        // The id returned for this scan is looked for later in the request the share detail page
        // sends.
        long shareId = PromoApi.of(server).scanPoster(2, "13600000050", "小王");
        signIn("13600000050");
        long uid = server.user("13600000050").get("id").getAsLong();
        mineTab().findViewById(R.id.tv_wdhb).performClick();
        WdhbActivity wdhb = follow(WdhbActivity.class);
        waitUntil("the posters", () -> pages(wdhb, HbFragment.class).size() == 2);
        Fragment first = pages(wdhb, HbFragment.class).get(0);
        ImageView qr = first.getView().findViewById(R.id.img_qr);
        waitUntil("the poster's code", () -> qr.getDrawable() != null);
        // The scene carries the signed-in user's numeric id, read from the server above.
        assertTrue(qrAsked("puid=1&uid=" + uid + "&type=hb"));
        // The poster text includes 用户0050, which ends in the last four digits of the mobile.
        assertTrue(visibleTexts(first.getView()).contains("用户0050"));

        RecyclerView shares = wdhb.findViewById(R.id.rv_list);
        waitUntil("the user's shares", () -> shares.getAdapter().getItemCount() == 1);
        // Measured and laid out at 1080 by 1920 so the share row is bound before its texts are
        // read.
        shares.measure(0, 0);
        shares.layout(0, 0, 1080, 1920);
        assertEquals("1个朋友点赞", visibleTexts(shares).get(0));

        // Storage write permission is granted before saving, and the file path is read back from
        // the toast after its prefix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        first.getView().findViewById(R.id.tv_save_to_mobile).performClick();
        assertTrue(lastToast(), lastToast().startsWith("已保存到："));
        String path = lastToast().substring("已保存到：".length());
        assertTrue(path.endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeByteArray fills outWidth and outHeight in the options, which are what the asserts
        // below compare.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        View poster = first.getView().findViewById(R.id.cl_hb);
        // The saved picture has the poster view's own width and height, so the file holds the view
        // rendered at full size.
        assertEquals(poster.getWidth(), options.outWidth);
        assertEquals(poster.getHeight(), options.outHeight);
        // The first two bytes are combined high byte first; bytes FF and D8 give 0xFFD8.
        assertEquals(0xFFD8, ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));

        // QQ: the poster is saved as a file for the share, and QQ answers that it is not installed
        share(wdhb, first, R.id.tv_qq);
        assertEquals("您还未安装QQ客户端", lastToast());

        shares.findViewHolderForAdapterPosition(0).itemView.performClick();
        HbShareDetailActivity detail = followRotated(HbShareDetailActivity.class);
        assertEquals("分享详情", visibleTexts(detail.getWindow().getDecorView()).get(0));
        // Waits for the detail page's request for this share's record, using the id from
        // scanPoster.
        waitUntil("the share's likes", () -> server.calls().contains("GET /api/api/poster-user-record?puid=" + shareId));
        waitUntil("the shared poster", () -> detail.mBinding.imgPic.getDrawable() != null);
    }

    @Test
    public void promotionPosterIsSharedToWechatAndWeibo() {
        signIn("13700137000");
        ((App) RuntimeEnvironment.getApplication()).userClickAcceptProtocol();
        mineTab().findViewById(R.id.tv_tghd).performClick();
        TghdActivity tghd = follow(TghdActivity.class);
        waitUntil("the promotion posters", () -> pages(tghd, TgFragment.class).size() == 1);
        Fragment page = pages(tghd, TgFragment.class).get(0);
        assertTrue(qrAsked("uid=3&type=tg"));
        assertNotNull(((ImageView) page.getView().findViewById(R.id.img_qr)).getDrawable());

        // WeChat session (scene 0) and moments (scene 1): the picture goes to the WeChat app, at most 64 KB
        int[][] targets = {{R.id.tv_wechat, 0}, {R.id.tv_wechat_circle, 1}};
        for (int[] target : targets) {
            Intent wx = share(tghd, page, target[0]);
            // For each target the share must go to the WeChat package with the right scene extra
            // and a decodable image of 1 to 65536 bytes.
            assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
            assertEquals(target[1], wx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            byte[] image = wx.getByteArrayExtra("_wximageobject_imageData");
            assertTrue(image.length > 0 && image.length <= 65536);
            assertNotNull(BitmapFactory.decodeByteArray(image, 0, image.length));
        }

        // Cleared first so a value left by an earlier share cannot satisfy the checks below.
        WBAPIFactory.lastShared = null;
        share(tghd, page, R.id.tv_weibo);
        Bitmap weibo = BitmapFactory.decodeByteArray(WBAPIFactory.lastShared.imageObject.imageData, 0,
                WBAPIFactory.lastShared.imageObject.imageData.length);
        // The Weibo image keeps the poster view's full width.
        assertEquals(page.getView().findViewById(R.id.cl_hb).getWidth(), weibo.getWidth());
    }
}
