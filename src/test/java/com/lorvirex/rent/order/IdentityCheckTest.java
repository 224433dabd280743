/*
 * Checks the identity flow that a user without a passed check meets when confirming an order. The
 * create page shows 未认证, and pressing pay raises a popup whose 去认证 button opens UserAuthActivity.
 * Each press of 确认提交 there reports the first missing input in a fixed order: name, document
 * number, front photo, back photo, licence photo. The test supplies each photo through takePicture
 * before the next check. A full submission finishes the page and the server stores status 1, the
 * name and the uploaded bytes; a rejected review then reopens with the saved documents.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.center.UserAuthActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The identity check asked for when an unchecked user confirms an order. */
public class IdentityCheckTest extends OrderTestSupport {

    /** The user picks a picture in the gallery (or takes one with the camera): the device hands the file back. */
    private static void takePicture(UserAuthActivity auth, int imageView, boolean camera, byte[] bytes) throws IOException {
        auth.findViewById(imageView).performClick();
        popup(auth).findViewById(camera ? R.id.tv_take_photo : R.id.tv_pick).performClick();
        // Takes the camera or gallery intent that the popup choice started; receiveResult needs
        // this same intent to deliver the answer to the page.
        Intent asked = shadowOf(auth).getNextStartedActivity();
        // The camera path writes the bytes where the app asked, in the EXTRA_OUTPUT of its own
        // intent. The gallery path invents a cache file named after the view id, so the three
        // pictures never overwrite each other.
        File file = camera ? new File(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class).getPath())
                : new File(auth.getCacheDir(), "picked-" + imageView + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // A camera result carries no data, because the picture is already in the output file; a
        // gallery result carries the picked file's Uri as its data.
        shadowOf(auth).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void identityIsSubmittedWithThreeUploadedPhotos() throws IOException {
        String mobile = newUser(false);
        addCoRenter(mobile, "郑十二");
        OrderCreateActivity create = bookFromCarDetail(1, 2, day(63, 10), day(65, 10));
        // newUser(false) skips the identity review, so the page marks the user as not checked.
        assertEquals(View.VISIBLE, create.mBinding.tvUnAddCzr.getVisibility());
        assertEquals("未认证", create.mBinding.tvUnAddCzr.getText().toString());
        create.mBinding.imgAgreeProtocol.performClick();
        // orderNeedAuth is a private field read by reflection; pay is pressed only once it is
        // true, so the popup that follows is the identity one.
        waitUntil("the rule that orders need the identity", () -> ReflectionHelpers.<Boolean>getField(create, "orderNeedAuth"));
        create.mBinding.tvPay.performClick();
        waitUntil("the identity popup", () -> popupShown(create));
        assertEquals("请先进行身份认证", text(popup(create), R.id.tv_title));
        assertEquals("去认证", text(popup(create), R.id.tv_verify));
        popup(create).findViewById(R.id.tv_verify).performClick();
        UserAuthActivity auth = follow(UserAuthActivity.class);
        // Waits for both the signed-in mobile filled into the form and the document types loaded;
        // 身份证 is asserted as the type shown first.
        waitUntil("the account and the document types", () -> mobile.equals(auth.mBinding.etMobile.getText().toString())
                && auth.mBinding.tvSfzType.getText().length() > 0);
        assertEquals("身份证", auth.mBinding.tvSfzType.getText().toString());
        assertEquals("确认提交", auth.mBinding.tvVerify.getText().toString());

        auth.mBinding.tvVerify.performClick();
        assertEquals("请输入姓名", lastToast());
        auth.mBinding.etName.setText("郑十二");
        auth.mBinding.tvVerify.performClick();
        assertEquals("请输入证件号码", lastToast());
        auth.mBinding.etSfzNum.setText("11010519491231002X");
        auth.mBinding.tvVerify.performClick();
        assertEquals("请上传证件正面照片", lastToast());

        // The permission is granted before the camera path; the gallery picks below need no grant
        // from the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        takePicture(auth, R.id.img_sfz_font, true, "front".getBytes(StandardCharsets.UTF_8));
        // The next check is pressed only once no popup covers the page, which marks the upload as
        // done.
        waitUntil("the front upload", () -> !popupShown(auth));
        auth.mBinding.tvVerify.performClick();
        waitUntil("the next check", () -> "请上传证件背面照片".equals(lastToast()));
        takePicture(auth, R.id.img_sfz_back, false, "back".getBytes(StandardCharsets.UTF_8));
        waitUntil("the back upload", () -> !popupShown(auth));
        auth.mBinding.tvVerify.performClick();
        waitUntil("the last check", () -> "请上传驾驶证照片".equals(lastToast()));
        takePicture(auth, R.id.img_jsz, false, "licence".getBytes(StandardCharsets.UTF_8));
        waitUntil("the licence upload", () -> !popupShown(auth));

        auth.mBinding.tvVerify.performClick();
        waitUntil("the submission", auth::isFinishing);
        assertEquals("认证提交成功", lastToast());
        JsonObject user = server.user(mobile);
        assertEquals(1, user.get("status").getAsInt());
        assertEquals("郑十二", user.get("name").getAsString());
        // Only the front and licence photos are compared byte for byte, found through the upload
        // keys the server stored on the user as sfzrx and jszz.
        assertArrayEquals("front".getBytes(StandardCharsets.UTF_8), server.upload(user.get("sfzrx").getAsString()));
        assertArrayEquals("licence".getBytes(StandardCharsets.UTF_8), server.upload(user.get("jszz").getAsString()));

        // Status 3 is written straight into the stored user, and the reopened page then fills in
        // the earlier submission, which the wait on the name field confirms.
        server.state().userByMobile(mobile).addProperty("status", 3);
        UserAuthActivity.start();
        UserAuthActivity rejected = follow(UserAuthActivity.class);
        waitUntil("the rejected review's documents", () -> rejected.mBinding.etName.length() > 0);
        rejected.mBinding.tvVerify.performClick();
        // Pressing submit with no new input or photos finishes the page, so the resubmission
        // reuses the stored photo keys.
        waitUntil("the resubmission with the saved photos", rejected::isFinishing);

    }
}
