/*
 * Checks HintCountManager. Hints are handed out by index from the count stored in preferences, and
 * each hint needs 100 credits unless premium is on.
 */
package gr.quatevik.quatevik.managers.hintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gr.quatevik.quatevik.QuateVikTestCase;

import org.junit.Test;

public class HintCountManagerTest extends QuateVikTestCase {

    @Test
    public void threeHintsAreGivenInOrderThenNoneUntilReset() {
        HintCountManager hints = HintCountManager.newInstance();
        for (int expected : new int[]{0, 1, 2}) {
            assertTrue(hints.canGetHint());
            assertEquals(expected, hints.getHint());
        }
        assertFalse(hints.canGetHint());
        // After three hints, canGetHint is false and getHint keeps returning 3 without advancing.
        assertEquals(3, hints.getHint());
        assertEquals(3, hints.getHint());

        // reset stores zero given hints, so hints can be had again.
        hints.reset();
        assertEquals(0, prefs().getGivenHints());
        assertTrue(hints.canGetHint());
    }

    @Test
    public void aHintNeedsOneHundredCreditsOrPremium() {
        prefs().setCredits(99);
        HintCountManager hints = HintCountManager.newInstance();
        assertFalse(hints.canGetHint());
        prefs().setPremium(true);
        assertTrue(hints.canGetHint());
    }
}
