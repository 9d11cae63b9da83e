/*
 * Checks the riddle source backed by assets: how many riddles it loads, which riddle holds a
 * stored level, and which riddles are locked.
 */
package gr.quatevik.quatevik.managers.riddleManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gr.quatevik.quatevik.QuateVikTestCase;

import org.junit.Before;
import org.junit.Test;

public class RiddleManagerAssetsDelegationTest extends QuateVikTestCase {

    private final RiddleManagerAssetsDelegation mRiddles = new RiddleManagerAssetsDelegation();

    @Before
    public void load() throws Exception {
        // Every test relies on this data loading as exactly ten riddles.
        assertEquals(10, mRiddles.retrieveAll().size());
    }

    @Test
    public void theCurrentRiddleHoldsTheStoredLevel() {
        // Each pair gives a stored level and the riddle expected to hold it. The pairs follow the
        // largest riddle id not above the level, so 4 maps to 1, 10 to 8 and 30 to 28.
        String[][] levelAndRiddle = {{"1", "1"}, {"4", "1"}, {"5", "5"}, {"10", "8"}, {"27", "25"},
                {"28", "28"}, {"30", "28"}};
        for (String[] pair : levelAndRiddle) {
            prefs().setCurrentLevel(pair[0]);
            assertEquals(pair[0], pair[1], mRiddles.getLevel());
        }
    }

    @Test
    public void riddlesAfterTheCurrentOneAreLocked() {
        prefs().setCurrentLevel("9");
        assertFalse(mRiddles.isLocked("1"));
        assertFalse(mRiddles.isLocked("8"));
        assertTrue(mRiddles.isLocked("11"));

        prefs().setCurrentLevel("29");
        // At level 29, riddle 28 is open because it is the riddle holding that level.
        assertFalse(mRiddles.isLocked("28"));
    }

    @Test
    public void anUnknownRiddleIsEmpty() throws Exception {
        assertNull(mRiddles.retrieve("2").getId());
    }
}
