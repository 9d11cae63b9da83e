/*
 * Checks the map at different levels: which places show as unlocked, which open their chapter
 * list, and how the places' sounds play. It also checks the order of sound and navigation across
 * pausing and returning.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ListView;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** J3: the map shows the unlocked places and opens their chapters. */
public class MapTest extends QuateVikTestCase {

    /**
     * The places in map order. The test at level 8 expects exactly the first three to be unlocked.
     */
    private static final int[] PLACES = {R.id.btnArxh, R.id.btnMetro, R.id.btnTrain, R.id.btnLimani,
            R.id.btnCrete, R.id.btnAmaxi, R.id.btnSpiti, R.id.btnAera, R.id.btnDromo, R.id.btnTelos};

    @Test
    public void unlockedPlacesShowAndOpenTheirChapters() {
        prefs().setSoundEffectsEnabled(false);
        MainMenuActivity menu = mainMenu("8");
        click(menu, R.id.btnMap);
        MapActivity map = next(menu, MapActivity.class);

        for (int i = 0; i < PLACES.length; i++) {
            // Unlocked places are drawn at alpha 1 and locked ones at 0.4, compared within 0.01.
            assertEquals(i < 3 ? 1f : 0.4f, map.findViewById(PLACES[i]).getAlpha(), 0.01f);
        }
        // Limani is locked at level 8, so clicking it starts nothing.
        click(map, R.id.btnLimani);
        assertNull(shadowOf(map).getNextStartedActivity());

        click(map, R.id.btnTrain);
        ChaptersActivity chapters = next(map, ChaptersActivity.class);
        ListView list = (ListView) chapters.findViewById(R.id.lvChapters);
        assertEquals("Chapter 8: Train", list.getAdapter().getItem(0));
    }

    @Test
    public void aSolvedRiddleUnlocksTheNextPlaceWithItsSoundOnce() {
        AnswerActivity answer = answerScreen("10");
        type(answer, R.id.etAnswer, "map");
        click(answer, R.id.btnSubmitAnswer);
        // After solving level 10, the solution's positive button opens the map rather than a
        // chapter, with the newly unlocked Limani sound playing and the place drawn as unlocked.
        press(answer, "solution", DialogInterface.BUTTON_POSITIVE);

        MapActivity map = next(answer, MapActivity.class);
        assertTrue(isPlaying(R.raw.limani2));
        assertEquals(1f, map.findViewById(R.id.btnLimani).getAlpha(), 0.01f);

        map.onBackPressed();
        MainMenuActivity menu = next(map, MainMenuActivity.class);
        click(menu, R.id.btnMap);
        next(menu, MapActivity.class);
        // Opening the map again does not replay the unlock sound.
        assertFalse(isPlaying(R.raw.limani2));
    }

    @Test
    public void aChapterLeftDuringItsSoundOpensOnReturn() {
        MainMenuActivity menu = mainMenu("8");
        click(menu, R.id.btnMap);
        MapActivity map = next(menu, MapActivity.class);
        // The controller lets the test drive the map's lifecycle by hand.
        ActivityController<?> controller = controllerOf(map);

        click(map, R.id.btnTrain);
        assertTrue(isPlaying(R.raw.bhmata));
        // Leaving the map while the train sound plays starts nothing. Restarting and resuming it
        // opens the chapter list then.
        controller.pause().stop();
        assertNull(shadowOf(map).getNextStartedActivity());

        controller.restart().resume();
        next(map, ChaptersActivity.class);
    }
}
