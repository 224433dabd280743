/*
 * Checks that the messages tab of MainActivity shows the newest order message from the server and
 * picks up a newer one when the tab is opened again. It then checks that the order slot leads to
 * the message list and that a row leads to its detail. The test user is created under the
 * server-state lock only when absent, messages are added through server.addMessage, and each new
 * screen is taken with follow after a click.
 */
package com.lorvirex.rent.center;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.message.MessageDetailActivity;
import com.lorvirex.rent.ui.activity.message.MessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The messages tab shows the server's newest message of each kind; the list and a message's detail. */
public class MessageTest extends RentTestSupport {

    /**
     * The order list must hold exactly the two messages added here, as the item count of 2 checks.
     */
    private static final String MOBILE = "13600000045";

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesTabShowsTheNewestOfEachKindThenTheListAndTheDetail() {
        // The lookup and the creation happen together under the state's lock; an existing user is
        // reused as it is.
        synchronized (server.state()) {
            if (server.state().userByMobile(MOBILE) == null) server.state().newUser(MOBILE);
        }
        // dd is the kind of message shown in the tab's order slot (tv_order_title and
        // tv_order_message).
        server.addMessage(MOBILE, "dd", "订单已支付", "您的订单已支付成功。");
        signIn(MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_message).performClick();
        waitUntil("the order message", () -> text(main, R.id.tv_order_title).equals("订单已支付"));
        assertEquals("您的订单已支付成功。", text(main, R.id.tv_order_message));
        waitUntil("the system notice", () -> text(main, R.id.tv_sys_title).length() > 0);

        // a newer message on the server shows when the tab is opened again
        server.addMessage(MOBILE, "dd", "还车提醒", "请于明天10:00前还车。");
        // Switching to rb_index and back makes the tab load its messages again, which is how the
        // newer message appears.
        main.findViewById(R.id.rb_index).performClick();
        main.findViewById(R.id.rb_message).performClick();
        waitUntil("the newer message", () -> text(main, R.id.tv_order_title).equals("还车提醒"));

        main.findViewById(R.id.cl_order).performClick();
        MessageListActivity list = follow(MessageListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitUntil("the order messages", () -> rv.getAdapter().getItemCount() == 2);
        // Laying out the list binds its rows so their texts appear among the visible texts.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        List<String> shown = visibleTexts(list.getWindow().getDecorView());
        assertEquals("订单消息", shown.get(0));
        // The visible texts are the screen title, then each row's title and body in turn, so
        // indices 1 and 3 are the row titles, newest first.
        assertEquals(List.of("还车提醒", "订单已支付"), List.of(shown.get(1), shown.get(3)));

        // Position 1 is the older message, so the detail must show that message's own title and
        // body.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        assertEquals(List.of("订单已支付", "您的订单已支付成功。"), visibleTexts(detail.getWindow().getDecorView()));
    }
}
