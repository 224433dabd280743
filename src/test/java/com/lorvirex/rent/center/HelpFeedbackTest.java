/*
 * Tests three flows from the help and account screens against the shared server. The help centre
 * builds one tab and one HelpListFragment for each help type, and an entry opens a web page
 * holding that entry's text. Feedback refuses an empty suggestion, gets a photo back from a
 * gallery result and uploads it. It then sends the text, which the test finds among the server's
 * stored feedbacks together with the user's id, mobile and uploaded photo. The rental guide loads
 * the server's zczn text into its WebView.
 */
package com.lorvirex.rent.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.UseGuideActivity;
import com.lorvirex.rent.ui.activity.center.FeedbackActivity;
import com.lorvirex.rent.ui.activity.center.HelpCenterActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.ui.fragment.HelpListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Help centre, feedback, rental guide. */
public class HelpFeedbackTest extends RentTestSupport {

    /**
     * Builds MainActivity and clicks the mine tab, returning the activity so the views on that tab
     * can be found and clicked.
     */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    /**
     * measure(0, 0) leaves both sizes unspecified, and the 1080×1920 layout makes the RecyclerView
     * create its row views, which visibleTexts needs because it only walks child views.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void helpCentreShowsATabPerTypeAndOpensAnEntry() {
        // reached from the help icons of the order screens
        HelpCenterActivity.start();
        HelpCenterActivity help = followRotated(HelpCenterActivity.class);
        TabLayout tabs = help.findViewById(R.id.tb_menus);
        // The tabs come from the server's help types, so their count has to be awaited.
        waitUntil("the help types", () -> tabs.getTabCount() == 3);
        assertEquals(List.of("租车须知", "费用说明", "事故处理"), visibleTexts(tabs));

        tabs.getTabAt(1).select();
        List<Fragment> pages = new ArrayList<>();
        // HelpListFragment instances are collected in the order the fragment manager lists them,
        // and the second one is taken as the page of tab 1.
        for (Fragment f : help.getSupportFragmentManager().getFragments()) if (f instanceof HelpListFragment) pages.add(f);
        RecyclerView fees = pages.get(1).getView().findViewById(R.id.rv_list);
        waitUntil("the fee entries", () -> fees.getAdapter().getItemCount() == 2);
        assertEquals(List.of("超时还车如何收费？", "押金如何退还？"), visibleTexts(laidOut(fees)));

        fees.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebContentViewActivity page = follow(WebContentViewActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("超时还车如何收费？"));
        // The entry's body reaches the WebView through loadDataWithBaseURL and is read back from
        // the WebView's shadow.
        assertTrue(shadowOf(page.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("超过4小时按1天收费"));
    }

    @Test
    public void emptyFeedbackIsRefusedAndSentFeedbackIsStoredWithItsPhoto() throws Exception {
        signIn("13700137000");
        mineTab().findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        feedback.findViewById(R.id.tv_verify).performClick();
        assertEquals("请输入您的意见或建议", lastToast());

        // Writes a real 30×20 JPEG into the cache, so that the upload has a known byte count to
        // compare against at the end.
        File photo = new File(feedback.getCacheDir(), "scratch.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picture chooser is the last child of the content view, and its tv_pick starts the
        // gallery for a result.
        feedback.findViewById(R.id.img_add_pic).performClick();
        ViewGroup content = feedback.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_pick).performClick();
        // The gallery request is answered by hand with RESULT_OK and the photo file's Uri.
        ShadowActivity.IntentForResult gallery = shadowOf(feedback).getNextStartedActivityForResult();
        shadowOf(feedback).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView photos = feedback.findViewById(R.id.rv_pic);
        // The photo list gets its item only after the upload answer arrives, hence the wait.
        waitUntil("the uploaded photo", () -> photos.getAdapter().getItemCount() == 1);

        ((TextView) feedback.findViewById(R.id.et_suggestion)).setText("车内有划痕，请门店检查");
        feedback.findViewById(R.id.tv_verify).performClick();
        waitUntil("the feedback to be sent", feedback::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));
        // The stored feedback is found by its text; its uid and lxfs must be those of the user
        // signed in above, and imgurls must name an upload whose byte length equals the photo's.
        JsonObject stored = null;
        for (JsonObject f : server.feedbacks()) if (f.get("content").getAsString().equals("车内有划痕，请门店检查")) stored = f;
        assertEquals(3, stored.get("uid").getAsLong());
        assertEquals("13700137000", stored.get("lxfs").getAsString());
        assertEquals(photo.length(), server.upload(stored.get("imgurls").getAsString()).length);
    }

    @Test
    public void rentalGuideOpensFromTheMineTab() {
        signIn("13700137000");
        mineTab().findViewById(R.id.tv_guide).performClick();
        UseGuideActivity guide = follow(UseGuideActivity.class);
        // The request is awaited first, and then the WebView must hold the seed's guide text
        // unchanged.
        waitUntil("the guide request", () -> server.calls().contains("GET /api/api/zczn"));
        String zczn = server.state().seed.getAsJsonObject("guide").get("zczn").getAsString();
        waitUntil("the guide to load", () -> shadowOf(guide.mBinding.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(zczn, shadowOf(guide.mBinding.webView).getLastLoadDataWithBaseURL().data);
    }
}
