/*
 * Checks that AnswerAttemptManager counts down from the attempts stored in preferences, writes
 * each change back, and resets to four.
 */
package gr.quatevik.quatevik.managers.answerAttemptManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gr.quatevik.quatevik.QuateVikTestCase;

import org.junit.Test;

public class AnswerAttemptManagerTest extends QuateVikTestCase {

    @Test
    public void attemptsRunOutFromTheStoredCountAndResetToFour() {
        prefs().setRemainingAttempts(2);
        AnswerAttemptManager attempts = AnswerAttemptManager.newInstance();
        attempts.attemptAnswer();
        assertTrue(attempts.hasRemainingAttempts());
        // Starting from 2, the first attempt leaves 1, which still counts as remaining. The second
        // attempt reaches 0, which counts as none left.
        attempts.attemptAnswer();
        assertFalse(attempts.hasRemainingAttempts());
        assertEquals(0, prefs().getRemainingAttempts());

        attempts.resetRemainingAttempts();
        assertEquals(4, attempts.getRemainingAttempts());
        assertEquals(4, prefs().getRemainingAttempts());
    }
}
