/*
 * Checks ChapterManager's level arithmetic and chapter lookup against levels stored in
 * preferences.
 */
package gr.quatevik.quatevik.managers.chapterManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.models.Riddle;

import org.junit.Test;

public class ChapterManagerTest extends QuateVikTestCase {

    private final ChapterManager mChapters = ChapterManager.newInstance();

    @Test
    public void levelsCountAndCompareAsNumbers() {
        prefs().setCurrentLevel("9");
        mChapters.unlockNextLevel();
        // Levels are numbers held in strings. 9 plus one gives 10, and 10 counts as unlocked while
        // 11 is locked, an order that text comparison would get wrong.
        assertEquals("10", mChapters.getLevel());

        assertFalse(mChapters.isLocked("9"));
        assertFalse(mChapters.isLocked("10"));
        assertTrue(mChapters.isLocked("11"));
    }

    @Test
    public void chaptersAreSortedAndAnUnknownOneIsEmptyAndNotSelected() {
        Riddle riddle = new Gson().fromJson(
                "{\"id\": \"8\", \"chapter\": [{\"id\": \"10\"}, {\"id\": \"8\"}, {\"id\": \"9\"}]}", Riddle.class);
        mChapters.setCurrentRiddle(riddle);
        // Chapters come back sorted by numeric id, as 8, 9, 10, not in the JSON order 10, 8, 9.
        assertEquals("8", mChapters.retrieveAll().get(0).getId());
        assertEquals("10", mChapters.retrieveAll().get(2).getId());

        mChapters.setCurrentChapter("9");
        // Selecting the unknown chapter 12 leaves 9 selected. Retrieving 12 gives a chapter whose
        // id is null, not a null chapter.
        mChapters.setCurrentChapter("12");
        assertEquals("9", mChapters.getCurrentChapter().getId());
        assertNull(mChapters.retrieve("12").getId());
    }
}
