/*
 * Tests the app's start path under Robolectric. LauncherActivity leads to PreLoginActivity when no
 * one is signed in, and to MainActivity after signIn. In the agreement popup, refusing or
 * accepting sets AccountUtils' accepted flag and switches the tick image, and the answer holds on
 * a later pre-login screen. The last link in the protocol text opens WebContentViewActivity with
 * the server's privacy text, and choosing not to log in finishes the pre-login screen and opens
 * main. Each test starts through launchLoggedOut.
 */
package com.lorvirex.rent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.LauncherActivity;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.utils.AccountUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's start, the agreement, browsing without signing in. */
public class StartTest extends RentTestSupport {

    /**
     * Builds and sets up a fresh launcher, waits until it finishes, then follows to
     * PreLoginActivity. The launcher moves on asynchronously, so following before isFinishing
     * turns true could miss the started screen. It expects no one to be signed in, which still
     * holds on the second call in the agreement test.
     */
    private PreLoginActivity launchLoggedOut() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil("launcher to finish", launcher::isFinishing);
        return follow(PreLoginActivity.class);
    }

    @Test
    public void launcherOpensPreLoginWhenLoggedOutAndMainWhenLoggedIn() {
        PreLoginActivity preLogin = launchLoggedOut();
        assertTrue(visibleTexts(preLogin.getWindow().getDecorView()).toString().contains("暂不登录"));

        // The same launcher path is repeated after signIn, so the two routes differ only by the
        // signed-in state.
        signIn("13800138000");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitUntil("launcher to finish", launcher::isFinishing);
        follow(MainActivity.class);
    }

    @Test
    public void agreementIsAcceptedOrRefusedInThePopup() {
        PreLoginActivity preLogin = launchLoggedOut();
        // The shadow's getCreatedFromResId tells which resource the image was made from: the
        // unselected tick before any answer is given.
        assertEquals(R.mipmap.ic_menu_unselect, shadowOf(preLogin.mBinding.imgAgreeProtocol.getDrawable()).getCreatedFromResId());
        preLogin.mBinding.llProtocol.performClick();
        WebView text = preLogin.findViewById(R.id.webView);
        // The popup's WebView gets its text through loadDataWithBaseURL only after it arrives, so
        // the test waits for the first load.
        waitUntil("the agreement text", () -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("洛维睿租车用户协议"));

        preLogin.findViewById(R.id.tv_refuse).performClick();
        assertFalse(AccountUtils.isAcceptProtocol());

        preLogin.mBinding.llProtocol.performClick();
        preLogin.findViewById(R.id.tv_agree).performClick();
        assertTrue(AccountUtils.isAcceptProtocol());
        assertEquals(R.mipmap.ic_menu_selected, shadowOf(preLogin.mBinding.imgAgreeProtocol.getDrawable()).getCreatedFromResId());

        // the answer is remembered: on a new screen the tick toggles with no popup
        PreLoginActivity again = launchLoggedOut();
        again.mBinding.llProtocol.performClick();
        assertEquals(R.mipmap.ic_menu_selected, shadowOf(again.mBinding.imgAgreeProtocol.getDrawable()).getCreatedFromResId());
        // Finding no tv_agree view shows that no popup was opened on this second screen.
        assertEquals(null, again.findViewById(R.id.tv_agree));
    }

    @Test
    public void privacyLinkShowsTheServersText() {
        PreLoginActivity preLogin = launchLoggedOut();
        TextView protocol = preLogin.mBinding.tvUserProtocol;
        Spanned spanned = (Spanned) protocol.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The privacy link is taken to be the last clickable span in the protocol text, and its
        // onClick is called directly on the span.
        links[links.length - 1].onClick(protocol);
        // The page starts only after an asynchronous step, so the test waits until the next
        // activity has been started.
        waitUntil("the privacy page", () -> shadowOf(preLogin).peekNextStartedActivity() != null);
        WebContentViewActivity page = follow(WebContentViewActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("隐私协议"));
        assertTrue(shadowOf(page.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("洛维睿租车隐私政策"));
    }

    @Test
    public void browseWithoutLoginOpensMain() {
        PreLoginActivity preLogin = launchLoggedOut();
        preLogin.mBinding.tvUnLogin.performClick();
        assertTrue(preLogin.isFinishing());
        follow(MainActivity.class);
    }
}
