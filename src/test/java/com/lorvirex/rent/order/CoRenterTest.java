/*
 * From an order being confirmed, opens the co-renter list for a new user, who has none, and runs
 * the add form's checks one field at a time before saving a co-renter. The saved entry is then
 * edited and picked back into the order. Between steps the list's controller is paused and resumed
 * so the list is fetched again and shows each save.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvirex.rent.R;
import com.lorvirex.rent.databinding.ActivityAddCzrBinding;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.zcr.AddOrUpdateCzrActivity;
import com.lorvirex.rent.ui.activity.zcr.CzrInfoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Adding, editing and choosing the co-renter of the order being confirmed. */
public class CoRenterTest extends OrderTestSupport {

    /**
     * Fills every field, with the emergency contact's name fixed to 周九, and presses tvVerify; the
     * toast names the first field that fails its check.
     */
    private static void fill(ActivityAddCzrBinding form, String name, String id, String mobile, String jjMobile) {
        form.etName.setText(name);
        form.etSfz.setText(id);
        form.etMobile.setText(mobile);
        form.etJjName.setText("周九");
        form.etJjMobile.setText(jjMobile);
        form.tvVerify.performClick();
    }

    @Test
    public void coRenterIsAddedEditedAndChosen() {
        String mobile = newUser(true);
        OrderCreateActivity create = bookFromCarDetail(1, 2, day(63, 10), day(65, 10));
        assertEquals("", create.mBinding.tvCzr.getText().toString());
        create.mBinding.tvCzr.performClick();
        // open returns the controller rather than the activity, so the list can be paused and
        // resumed later.
        ActivityController<CzrInfoActivity> list = open(CzrInfoActivity.class);
        CzrInfoActivity czrs = list.get();
        waitUntil("the empty list", () -> czrs.mBinding.rvCzrList.getVisibility() == View.GONE);

        czrs.mBinding.llAddCzr.performClick();
        AddOrUpdateCzrActivity add = follow(AddOrUpdateCzrActivity.class);
        // Each call fixes the field refused in the call before and leaves the next one wrong: the
        // 17-character id fails the id check, the 4-digit mobile fails the mobile check, and the
        // 3-digit emergency number fails the last check.
        fill(add.mBinding, "", "", "", "");
        assertEquals("请输入真实姓名", lastToast());
        fill(add.mBinding, "吴十", "31010119900101123", "", "");
        assertEquals("请输入二代身份证号码", lastToast());
        fill(add.mBinding, "吴十", "11010519491231002X", "1234", "");
        assertEquals("请输入手机号", lastToast());
        fill(add.mBinding, "吴十", "11010519491231002X", "13612345678", "139");
        assertEquals("请输入紧急联系人手机号码", lastToast());
        fill(add.mBinding, "吴十", "11010519491231002X", "13612345678", "13987654321");
        waitUntil("the co-renter to be saved", add::isFinishing);
        assertEquals("操作成功", lastToast());

        // Pausing and resuming brings the list back to the front as returning from the form would,
        // and the wait below shows it loads again.
        list.pause().resume();
        waitUntil("the list", () -> czrs.mBinding.rvCzrList.getAdapter().getItemCount() == 1);
        assertEquals(List.of("编辑", "手机号:13612345678", "姓名:吴十"), listTexts(czrs.mBinding.rvCzrList));
        // With one co-renter saved, the add row is hidden.
        assertEquals(View.GONE, czrs.mBinding.llAddCzr.getVisibility());

        item(czrs.mBinding.rvCzrList, 0).findViewById(R.id.img_edit).performClick();
        // The edit form is recreated after it loads, and the id field must still hold the saved
        // value.
        AddOrUpdateCzrActivity edit = followRotated(AddOrUpdateCzrActivity.class);
        assertEquals("11010519491231002X", edit.mBinding.etSfz.getText().toString());
        fill(edit.mBinding, "吴十一", "11010519491231002X", "13612345678", "13987654321");
        waitUntil("the change to be saved", edit::isFinishing);
        list.pause().resume();
        waitUntil("the changed list", () -> listTexts(czrs.mBinding.rvCzrList).contains("姓名:吴十一"));
        // The server holds exactly one co-renter for this mobile, so the edit changed the entry
        // instead of adding another.
        assertEquals(1, com.lorvirex.rent.server.OrderApi.of(server).coRenters(mobile).size());

        // Tapping the row picks it: the list closes and the order shows the name directly followed
        // by the mobile.
        item(czrs.mBinding.rvCzrList, 0).performClick();
        assertTrue(czrs.isFinishing());
        assertEquals("吴十一13612345678", create.mBinding.tvCzr.getText().toString());
    }
}
