/*
 * Opens the model list for a 2-day rental from 人民广场店. It checks the store header and the rental
 * length, and that models appear cheapest first with their mean day price. 别克GL8 must not be
 * listed.
 */
package com.lorvirex.rent.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvirex.rent.ui.activity.SelectCarModelActivity;

import org.junit.Test;

import java.time.LocalDate;

/** After city, store and dates, "去选车" lists the store's models free in that period, cheapest first. */
public class SelectCarModelTest extends BookingScreens {

    @Test
    public void modelsOfTheStoreForTheDatesWithTheServersAveragePrice() {
        LocalDate from = LocalDate.now().plusDays(50);
        SelectCarModelActivity models = openModels("人民广场店", from, from.plusDays(2));
        waitUntil("the models", () -> texts(models.mBinding.rvModels).contains("特斯拉Model 3"));
        assertEquals("上海市        人民广场店", models.mBinding.tvStoreInfo.getText().toString());
        // 10:00 to 10:00 two days later counts as 2 days.
        assertTrue(texts(models.mBinding.inDate.getRoot()).contains("租期2天"));
        String list = texts(models.mBinding.rvModels);
        // The expected price is the integer mean of the two rented days. For example, a Friday and
        // a Saturday of the Lavida give (158+188)/2 = 173.
        assertTrue(list, inOrder(list,
                "¥" + (dayPrice(158, 188, from) + dayPrice(158, 188, from.plusDays(1))) / 2 + "/天起", "600公里", "大众朗逸", "5座", "立即预订",
                "¥" + (dayPrice(268, 318, from) + dayPrice(268, 318, from.plusDays(1))) / 2 + "/天起", "900公里", "丰田凯美瑞双擎",
                "¥" + (dayPrice(328, 388, from) + dayPrice(328, 388, from.plusDays(1))) / 2 + "/天起", "556公里", "特斯拉Model 3"));
        assertTrue(list, !list.contains("别克GL8"));
    }
}
