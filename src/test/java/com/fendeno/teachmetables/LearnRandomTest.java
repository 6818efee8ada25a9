/*
 * Robolectric tests of the learning game that drive real activities through their intents. answer
 * builds a LearnRandom round, parses the question text to compute the right result, types it with
 * an offset and taps Check, then returns the intent Check started. redirect feeds that intent to
 * Redirect and returns what Redirect starts, so rounds chain as they do in the app. The launcher
 * helpers come from TablesTest.
 */
package com.fendeno.teachmetables;

import static com.fendeno.teachmetables.TablesTest.launch;
import static com.fendeno.teachmetables.TablesTest.next;
import static com.fendeno.teachmetables.TablesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The learning game: LearnRandom rounds, Redirect between them and GameOver at the end. */
@RunWith(RobolectricTestRunner.class)
public class LearnRandomTest {

    /** Answers the question shown with its right answer plus offset ("" types nothing), taps Check. */
    static Intent answer(Intent round, int offset, String typed) {
        Activity learn = Robolectric.buildActivity(LearnRandom.class, round).setup().get();
        // Question text such as "3 x 4" splits into "3", "x" and "4"; a "+" sign means addition,
        // and any other sign means multiplication.
        String[] question = text(learn, R.id.question).split(" ");
        int a = Integer.parseInt(question[0]), b = Integer.parseInt(question[2]);
        int right = question[1].equals("+") ? a + b : a * b;
        ((EditText) learn.findViewById(R.id.answer)).setText(typed == null ? Integer.toString(right + offset) : typed);
        TablesTest.tap(learn, "Check");
        // This is null when Check started nothing, as happens with an empty answer.
        return next(learn);
    }

    /** Starts Redirect with the intent that Check produced, returns what Redirect starts. */
    static Intent redirect(Intent intent) {
        assertEquals(Redirect.class.getName(), intent.getComponent().getClassName());
        return next(Robolectric.buildActivity(Redirect.class, intent).setup().get());
    }

    @Test
    public void checkScoresOrCostsATry() {
        // A launch intent carries no extras, so the round starts at score 0 with 3 tries. A right
        // answer makes the score 1 and keeps 3 tries, while offset 1 gives a wrong answer that
        // costs a try.
        Intent right = answer(launch(LearnRandom.class), 0, null);
        assertEquals(1, right.getIntExtra("score", -1));
        assertEquals(3, right.getIntExtra("tries", -1));
        Intent wrong = answer(launch(LearnRandom.class), 1, null);
        assertEquals(0, wrong.getIntExtra("score", -1));
        assertEquals(2, wrong.getIntExtra("tries", -1));
        assertEquals(1, wrong.getIntExtra("lostlife", -1));
    }

    @Test
    public void emptyAnswerChecksNothing() {
        assertNull(answer(launch(LearnRandom.class), 0, ""));
        assertEquals("Type an answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionFollowsTheOperator() {
        for (int operator = 1; operator <= 2; operator++) {
            Activity learn = Robolectric.buildActivity(LearnRandom.class,
                    launch(LearnRandom.class).putExtra("operator", operator)).setup().get();
            assertEquals(operator == 1 ? "+" : "x", text(learn, R.id.question).split(" ")[1]);
        }
    }

    @Test
    public void redirectGoesOnWhileTriesAreLeftThenGameOverShowsTheScore() {
        Intent round = redirect(answer(launch(LearnRandom.class), 0, null));
        assertEquals(1, round.getIntExtra("score", -1));
        assertEquals(3, round.getIntExtra("tries", -1));
        // After the first right answer, three wrong answers take tries from 3 to 2 to 1 to 0.
        // Redirect is expected to start LearnRandom after the first two and GameOver after the
        // third.
        for (int i = 0; i < 3; i++) {
            round = redirect(answer(round, 1, null));
            assertEquals(i == 2 ? GameOver.class.getName() : LearnRandom.class.getName(), round.getComponent().getClassName());
        }
        // The GameOver intent is expected to carry "llevel" 3, matching the three wrong answers,
        // and the score 1 from the single right one.
        assertEquals(3, round.getIntExtra("llevel", -1));
        Activity over = Robolectric.buildActivity(GameOver.class, round).setup().get();
        assertEquals("Score: 1", text(over, R.id.score));
    }
}
