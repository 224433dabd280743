/*
 * Checks the questionnaire screen opened from a home shortcut against the fake server. The test
 * signs in, opens the screen and answers questions by clicking option views inside the
 * RecyclerView rows. It checks that submitting with one question unanswered is refused and leaves
 * the screen open. Once all are answered, it checks the rows the server stored. Only the newest
 * batch is read, so answers from other submissions are not counted.
 */
package com.lorvirex.rent.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.server.PromoApi;
import com.lorvirex.rent.ui.WjdcActivity;
import com.lorvirex.rent.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The service questionnaire from the home shortcut; every question must be answered; answers stored. */
public class QuestionnaireTest extends RentTestSupport {

    /** Chooses the answer with this score (1..5) for a question. */
    private static void answer(RecyclerView list, int question, int score) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // works only after the list is measured and laid out.
        ViewGroup options = list.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.ll_q1);
        // Scores are 1-based and children 0-based, so score 5 clicks child 4.
        options.getChildAt(score - 1).performClick();
    }

    @Test
    public void unansweredQuestionIsRefusedAndAnswersAreStored() {
        signIn("13700137000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the home shortcuts", () -> visibleTexts(main.findViewById(R.id.ll_jgw2)).contains("服务问卷"));
        main.findViewById(R.id.ll_jgw2).performClick();
        WjdcActivity wj = follow(WjdcActivity.class);
        RecyclerView list = wj.findViewById(R.id.rv_list);
        waitUntil("the questions", () -> list.getAdapter().getItemCount() == 4);
        // A 1080x4000 layout gives all four rows view holders; without it answer() would hit a
        // null holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("您对车辆整洁度是否满意？", visibleTexts(list).get(0));

        answer(list, 0, 5);
        answer(list, 1, 4);
        // Position 2 is skipped on purpose, so the submit below must be refused.
        answer(list, 3, 2);
        wj.findViewById(R.id.tv_verify).performClick();
        assertEquals("请回答完整", lastToast());
        assertFalse(wj.isFinishing());

        answer(list, 2, 3);
        // Answering position 0 again replaces its 5 with 4, which the expected "3:1=4" shows.
        answer(list, 0, 4);
        wj.findViewById(R.id.tv_verify).performClick();
        waitUntil("the answers to be sent", wj::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // The batch of this submission is taken as the largest batch value among all stored
        // answers.
        long batch = 0;
        for (JsonObject a : PromoApi.of(server).questionnaireAnswers()) batch = Math.max(batch, a.get("batch").getAsLong());
        List<String> stored = new ArrayList<>();
        for (JsonObject a : PromoApi.of(server).questionnaireAnswers()) {
            if (a.get("batch").getAsLong() == batch) {
                // Each entry reads uid:questionId=scope; the expected list ties position 2,
                // answered 3, to "3:3=3".
                stored.add(a.get("uid").getAsLong() + ":" + a.get("questionId").getAsLong() + "=" + a.get("scope").getAsLong());
            }
        }
        assertEquals(List.of("3:1=4", "3:2=4", "3:3=3", "3:4=2"), stored);
    }
}
