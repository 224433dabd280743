/*
 * Checks the activity package screens from the "mine" tab. The list must show two packages, and
 * each detail must show its stores, rules and model. Ordering from the detail of row 0 must store
 * package id 4 in DataUtils and close both the detail and the list.
 */
package com.lorvirex.rent.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.banner.HdtcActivity;
import com.lorvirex.rent.ui.activity.banner.HdtcDetailActivity;
import com.lorvirex.rent.utils.DataUtils;

import org.junit.Test;

/** Activity packages on now, their detail, choosing one for the next order; from the "mine" tab. */
public class HdtcTest extends ShopTestSupport {

    @Test
    public void packagesOnNowAreShownAndOneIsChosen() {
        mineTab("13900139000").findViewById(R.id.tv_hdtc).performClick();
        HdtcActivity list = follow(HdtcActivity.class);
        // Waits for any item first, so the exact count of 2 is checked only after loading.
        waitUntil("the packages", () -> list.mBinding.rvList.getAdapter().getItemCount() > 0);
        assertEquals(2, list.mBinding.rvList.getAdapter().getItemCount());

        row(list.mBinding.rvList, 1).performClick();
        HdtcDetailActivity first = follow(HdtcDetailActivity.class);
        assertEquals("人民广场店,徐家汇店", first.mBinding.tvUseStore.getText().toString());

        row(list.mBinding.rvList, 0).performClick();
        HdtcDetailActivity detail = follow(HdtcDetailActivity.class);
        assertEquals("1. 租期满7天享包周价\n2. 含一名随车司机咨询服务", detail.mBinding.tvRule.getText().toString());
        assertEquals("国贸店,中关村店", detail.mBinding.tvUseStore.getText().toString());
        assertEquals("别克GL8", detail.mBinding.tvUseModel.getText().toString());
        // Ordering stores the package id globally for the next order and finishes both screens.
        detail.mBinding.tvOrder.performClick();
        assertEquals(4, DataUtils.getPackageId());
        assertTrue(detail.isFinishing());
        assertTrue(list.isFinishing());
    }
}
