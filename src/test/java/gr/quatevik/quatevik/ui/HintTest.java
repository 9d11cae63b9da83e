/*
 * Buys hints on the answer screen of chapter 3 and checks the text and the credit cost of each, up
 * to the limit of three.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;

/** J8: hints on the answer screen. */
public class HintTest extends QuateVikTestCase {

    @Test
    public void threeTaggedHintsCostCreditsAndTheFourthIsRefused() {
        AnswerActivity answer = answerScreen("3");
        String[] hints = {"First hint: The first clue of chapter 3.",
                "Second hint: The second clue of chapter 3.", "Third hint: The answer starts with r."};
        for (String hint : hints) {
            click(answer, R.id.btnGetHint);
            assertEquals(hint, text(answer, R.id.tvHint));
        }
        // The three hints together bring the credits from the fresh 1500 down to 1200.
        assertEquals("Clue points: 1200", text(answer, R.id.tvCredits));

        // A fourth hint is refused with NoMoreHints and costs nothing.
        click(answer, R.id.btnGetHint);
        assertEquals(answer.getString(R.string.NoMoreHints), toast());
        assertEquals("Clue points: 1200", text(answer, R.id.tvCredits));
    }
}
