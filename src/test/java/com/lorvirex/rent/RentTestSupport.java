package com.lorvirex.rent;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.server.RentServer;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** Shared start for the app's tests: one stand-in server per JVM, reached through rent.server. */
@RunWith(RobolectricTestRunner.class)
public abstract class RentTestSupport {
    protected static RentServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new RentServer().start();
            System.setProperty("rent.server", server.baseUrl());
            System.setProperty("rent.wechat", server.wechatHost());
            System.setProperty("rent.assets", server.assetsUrl());
        }
    }

    /** utilcode's SPUtils keeps its preferences object across Robolectric's fresh applications. */
    @Before
    public void clearStoredData() {
        SPUtils.getInstance().clear(true);
    }

    /** Closes the screens a test left open, as a user would, so their static state doesn't reach the next test. */
    @After
    public void closeScreens() {
        settleRequests();
        for (Activity activity : ActivityUtils.getActivityList()) {
            try {
                activity.finish();
                new Instrumentation().callActivityOnDestroy(activity);
            } catch (RuntimeException e) {
                // already on its way out
            }
        }
    }

    /** Lets the running requests answer now, so that no late answer (a 401 signing out) lands in a later step or test. */
    protected static void settleRequests() {
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpUtils.class, "client");
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; client != null && quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Signs the user in as the app does after a successful oauth/token answer. */
    protected static void signIn(String mobile) {
        DataUtils.setLogin(true);
        DataUtils.setUserInfo(GsonUtils.fromJson(server.signIn(mobile), LoginBean.class));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Starts the activity that the app asked for last and hands back its controller (to resume or recreate it). */
    protected static <T extends Activity> ActivityController<T> open(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** Starts the activity that the app asked for last, lets it load, then has the system recreate it, as a rotation does. */
    protected static <T extends Activity> T followRotated(Class<T> expected) {
        ActivityController<T> screen = open(expected);
        settleRequests();
        return screen.recreate().get();
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The texts a user sees on the screen, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
