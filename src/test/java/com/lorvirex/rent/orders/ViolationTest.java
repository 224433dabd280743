/*
 * Opens the violations list from the mine tab as ZHANG and checks it against the server's
 * violation records. It checks the row count, the order of three known violation types, each row's
 * status, and that the rows not marked 已处理 match the server's unhandled count. One row then opens
 * the detail page, whose texts, single photo and photo viewer are checked.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.WzDetailActivity;
import com.lorvirex.rent.ui.activity.center.WzInfoActivity;
import com.lorvirex.rent.ui.activity.common.PicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My traffic violations from the "mine" tab, and one violation's detail. */
public class ViolationTest extends MyOrdersTestSupport {

    /**
     * Index of the first row whose texts contain the type, or -1 when none does.
     */
    private static int indexOf(List<List<String>> rows, String type) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(type)) return i;
        return -1;
    }

    @Test
    public void violationsAreListedWithTheirStatusAndDetail() {
        signIn(ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_wz).performClick();
        WzInfoActivity info = follow(WzInfoActivity.class);
        RecyclerView list = info.findViewById(R.id.rv_list);
        List<JsonObject> mine = orders().violations(ZHANG);
        // The list counts as loaded only when it has as many rows as the server returns for the
        // user.
        waitUntil("the violations", () -> rows(list).size() == mine.size());

        // newest first, each with its status; the unhandled ones are those the statistics count
        List<List<String>> rows = rows(list);
        int marking = indexOf(rows, "违反禁止标线指示"), speeding = indexOf(rows, "超速"), parking = indexOf(rows, "违法停车");
        // A missing type gives -1 and breaks this order check, which prints all rows on failure.
        assertTrue(rows.toString(), marking < speeding && speeding < parking);
        assertTrue(rows.get(marking).contains("处理中"));
        assertTrue(rows.get(speeding).contains("未处理"));
        assertTrue(rows.get(parking).containsAll(List.of("在人民大道路段违法停车", "已处理")));
        long open = rows.stream().filter(r -> !r.contains("已处理")).count();
        // Counts every row lacking 已处理, so rows marked 处理中 count as open too.
        assertEquals(orders().violationStatistics(ZHANG).get("unhandled").getAsLong(), open);

        row(list, "违反禁止标线指示").performClick();
        WzDetailActivity detail = followRotated(WzDetailActivity.class);
        // The violation time shown on the detail page is taken from the server record with the
        // same type.
        JsonObject v = mine.stream().filter(x -> x.get("lx").getAsString().equals("违反禁止标线指示")).findFirst().get();
        assertTrue(screen(detail).containsAll(List.of("违章详情", "违反禁止标线指示", "在延安高架西向东方向违反禁止标线指示",
                v.get("wzsj").getAsString(), "处理中")));
        RecyclerView photos = detail.findViewById(R.id.rv_list);
        assertEquals(1, rows(photos).size());
        photos.getChildAt(0).findViewById(R.id.img_pic).performClick();
        assertEquals(1, follow(PicActivity.class).mBinding.vPager.getAdapter().getCount());
    }
}
