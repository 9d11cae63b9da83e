/*
 * Checks CreditManager against a fresh player's stored credits, and that premium freezes them.
 */
package gr.quatevik.quatevik.managers.creditManager;

import static org.junit.Assert.assertEquals;

import gr.quatevik.quatevik.QuateVikTestCase;

import org.junit.Test;

public class CreditManagerTest extends QuateVikTestCase {

    @Test
    public void creditsChangeAndAreStoredUnlessPremium() {
        CreditManager credits = CreditManager.newInstance();
        credits.removeCredits(100);
        credits.addCredits(300);
        // The starting 1500, minus 100, plus 300, gives 1700. With premium on, both later changes
        // are ignored.
        assertEquals(1700, prefs().getCredits());

        prefs().setPremium(true);
        credits.addCredits(300);
        credits.removeCredits(1000);
        assertEquals(1700, credits.getCredits());
    }
}
