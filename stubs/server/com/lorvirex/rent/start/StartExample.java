package com.lorvirex.rent.start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.LauncherActivity;
import com.lorvirex.rent.ui.activity.PreLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start example (not a test): starts the stand-in rental server, launches LauncherActivity under
 * Robolectric, follows where the app leads, prints each screen's activity and visible texts and writes a
 * screenshot PNG of each under target/screenshots/. Run: mvn -B test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends RentTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in rental server: " + server.baseUrl());
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        show(screen);
        Activity launcher = screen;
        waitUntil("the launcher to move on", launcher::isFinishing);
        screen = next();
        show(screen);
        if (screen instanceof PreLoginActivity) {
            // browse without signing in, as a new user would
            ((PreLoginActivity) screen).mBinding.tvUnLogin.performClick();
            screen = next();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            show(screen);
        }
    }

    private static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity) throws Exception {
        waitUntil("the screen to load", () -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(root)) {
            System.out.println("   " + text);
        }
        File dir = new File(System.getProperty("rent.screenshotDir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }
}
