/*
 * Checks the invite pages reached from the mine tab. YqhyActivity shows two banner pages. Its
 * share button sends the WeChat package a mini-program intent that carries the user's id and a
 * thumbnail of at most 64 KB. Once the login flag is cleared, opening YqhyActivity through its
 * static start and tapping share leads to PreLoginActivity instead.
 */
package com.lorvirex.rent.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;
import com.lorvirex.rent.ui.activity.banner.YqhyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The invite pages in the banner, shared as a WeChat mini-program card; sharing needs a signed-in user. */
public class InviteTest extends RentTestSupport {

    /**
     * Returns the pager only once it has an adapter, so callers read getCount on a filled pager.
     */
    private static ViewPager pagesOf(YqhyActivity invite) {
        ViewPager pager = invite.findViewById(R.id.bannerViewPager);
        waitUntil("the invite pages", () -> pager.getAdapter() != null);
        return pager;
    }

    @Test
    public void invitePageIsSharedAsAMiniProgramCard() {
        signIn("13700137000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_yqhy).performClick();
        YqhyActivity invite = follow(YqhyActivity.class);
        assertEquals(2, pagesOf(invite).getAdapter().getCount());

        invite.findViewById(R.id.tv_share).performClick();
        // The share is started from the application, so the intent is read from the application's
        // shadow, not the activity's.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        // uid=3 is the same id that PosterTest's QR scene expects for this number.
        assertTrue(wx.getStringExtra("_wxminiprogram_path").contains("?type=yq&uid=3"));
        byte[] card = wx.getByteArrayExtra("_wxobject_thumbdata");
        // 64 * 1024 bytes is the upper bound for the card's thumbnail.
        assertTrue(card.length > 0 && card.length <= 64 * 1024);

        // a visitor who opened the invite page is sent to sign in first
        main.findViewById(R.id.rb_index).performClick();
        // Clearing the login flag makes the next share come from a visitor.
        com.lorvirex.rent.utils.DataUtils.setLogin(false);
        YqhyActivity.start();
        YqhyActivity visitor = follow(YqhyActivity.class);
        // pagesOf is used only to wait for the pages before tapping share.
        pagesOf(visitor);
        visitor.findViewById(R.id.tv_share).performClick();
        follow(PreLoginActivity.class);
    }
}
