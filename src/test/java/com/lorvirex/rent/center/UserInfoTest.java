/*
 * Edits a user's avatar, nickname, gender, region, detailed address and email in the profile
 * screen reached from the mine tab. It then checks what the server stored and what the screens
 * show again. Popups are found as the last child of the content view, and the region picker's
 * WheelViews are collected in view order and driven by clicking their rows. A later part reopens
 * the screen to check two cases: saving unchanged fields sends no PUT to web-user, and a save
 * refused for a bad email leaves the server's nickname as it was.
 */
package com.lorvirex.rent.center;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Avatar, nickname, gender, region and address are saved and shown again (and the region picker). */
public class UserInfoTest extends RentTestSupport {

    /**
     * The new user made for this number gets a nickname ending in its last four digits, 0048, as
     * the first assertion checks.
     */
    private static final String MOBILE = "13600000048";

    private static View popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth-first and adds WheelViews in view order; in the region picker,
     * index 0 is the province, 1 the city and 2 the district, as the test uses them.
     */
    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * A wheel without an adapter yields an empty list, which the waits below treat as not loaded
     * yet.
     */
    private static List<String> items(WheelView wheel) {
        List<String> out = new ArrayList<>();
        for (int i = 0; wheel.getAdapter() != null && i < wheel.getAdapter().getItemsCount(); i++) {
            out.add(String.valueOf(wheel.getAdapter().getItem(i)));
        }
        return out;
    }

    /** Taps the wheel's row showing this text, moving down the wheel first while it is out of sight. */
    private static void pick(WheelView wheel, String text) {
        // Runs up to ten rounds. Each round scans the rows on screen and clicks a match. Otherwise
        // it clicks the last row with text, which moves the wheel down before the next scan.
        for (int tries = 0; tries < 10; tries++) {
            View last = null;
            for (int i = 0; i < wheel.getChildCount(); i++) {
                TextView row = (TextView) wheel.getChildAt(i);
                if (row.getText().toString().equals(text)) {
                    row.performClick();
                    return;
                }
                if (row.getText().length() > 0) last = row;
            }
            last.performClick();
        }
        throw new AssertionError(text + " is not on the wheel");
    }

    private static UserInfoActivity openFromMine(MainActivity main) {
        main.findViewById(R.id.tv_userinfo).performClick();
        return follow(UserInfoActivity.class);
    }

    @Test
    public void changedFieldsAreSavedAndShownAgain() throws Exception {
        synchronized (server.state()) {
            if (server.state().userByMobile(MOBILE) == null) server.state().newUser(MOBILE);
        }
        signIn(MOBILE);
        // The controller is kept so the same MainActivity can later be stopped and restarted to
        // show the saved nickname.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settleRequests(); // the main screen stores the profile it asks for on start
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals("用户0048", text(main, R.id.tv_nickname));
        UserInfoActivity info = openFromMine(main);
        assertEquals("用户0048", text(info, R.id.tv_nickname));

        // avatar: picked from the gallery and uploaded
        File photo = new File(info.getCacheDir(), "avatar.png");
        // A solid red 40x40 PNG, whose exact bytes are compared with the server's upload at the
        // end.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        info.findViewById(R.id.cl_header).performClick();
        popup(info).findViewById(R.id.tv_pick).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the upload call and for the loading popup to close (the last content child no
        // longer a BasePopupView), so later clicks reach the screen.
        waitUntil("the upload", () -> server.calls().contains("POST /api/api/upload")
                && !(popup(info) instanceof BasePopupView));

        ((TextView) info.findViewById(R.id.tv_nickname)).setText("小周");
        info.findViewById(R.id.cl_gender).performClick();
        RecyclerView genders = popup(info).findViewById(R.id.rv_datas);
        genders.measure(0, 0);
        genders.layout(0, 0, 1080, 800);
        // Row 1 of the gender list shows 女, which the server stores as gender 2.
        genders.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("女", text(info, R.id.tv_gender));

        // region: the province is moved while the first province's districts are still on their way
        info.findViewById(R.id.cl_address).performClick();
        View picker = popup(info);
        List<WheelView> w = new ArrayList<>();
        wheels(picker, w);
        // The city wheel filling shows the picker's first data arrived before the province is
        // moved.
        waitUntil("the cities", () -> !items(w.get(1)).isEmpty());
        pick(w.get(0), "广东省");
        // Only the district wheel is awaited; the city stays at the one the wheel shows first,
        // which must be 广州市 for the address asserted below.
        waitUntil("Guangzhou's districts", () -> items(w.get(2)).contains("越秀区"));
        pick(w.get(2), "越秀区");
        ArrayList<View> confirm = new ArrayList<>();
        // The confirm button is looked up by its text 确定.
        picker.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertEquals("广东省广州市越秀区", text(info, R.id.tv_address));

        ((TextView) info.findViewById(R.id.tv_address_detail)).setText("天河路1号");
        info.findViewById(R.id.tv_save).performClick();
        waitUntil("the save", info::isFinishing);
        JsonObject user = server.user(MOBILE);
        assertEquals("小周", user.get("nickname").getAsString());
        assertEquals(2, user.get("gender").getAsInt());
        // The district 越秀区 is saved as cityCode 440104.
        assertEquals("440104", user.get("cityCode").getAsString());
        assertEquals("天河路1号", user.get("address").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.upload(user.get("imgurl").getAsString()));

        // Stopping and restarting the same main activity makes the mine tab show the saved
        // nickname without building a new activity.
        controller.pause().stop().restart().start().resume();
        assertEquals("小周", text(main, R.id.tv_nickname));
        UserInfoActivity again = openFromMine(main);
        List<String> shown = visibleTexts(again.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("小周", "女", "天河路1号")));

        // nothing changed: the screen just closes
        int puts = (int) server.calls().stream().filter(c -> c.startsWith("PUT /api/api/web-user/")).count();
        again.findViewById(R.id.tv_save).performClick();
        assertTrue(again.isFinishing());
        assertEquals(puts, server.calls().stream().filter(c -> c.startsWith("PUT /api/api/web-user/")).count());

        // a refused save changes nothing
        UserInfoActivity refused = openFromMine(main);
        ((TextView) refused.findViewById(R.id.tv_nickname)).setText("娜娜");
        // An email without an @ sign is refused with the 邮箱格式不正确 toast, so the nickname typed
        // alongside it is not saved.
        refused.mBinding.etEmail.setText("lina#example.cn");
        refused.findViewById(R.id.tv_save).performClick();
        waitUntil("the refusal", () -> "邮箱格式不正确".equals(lastToast()));
        assertEquals("小周", server.user(MOBILE).get("nickname").getAsString());
    }
}
