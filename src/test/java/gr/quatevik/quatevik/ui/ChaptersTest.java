/*
 * Reaches the chapter list through the main menu at level 9 and the map's train place, then checks
 * the listed titles and which rows open. A row for a chapter beyond the saved level starts
 * nothing. An unlocked row opens the reading screen, and back leads through the list to the map.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;

/** J4: the chapter list of the chosen riddle. */
public class ChaptersTest extends QuateVikTestCase {

    @Test
    public void listsTheRiddlesChaptersAndOpensOnlyUnlockedOnes() {
        // Sound effects are off so the map opens the list right away; MapTest shows that with
        // effects on, the map holds the chapter back while the place's sound plays.
        prefs().setSoundEffectsEnabled(false);
        MainMenuActivity menu = mainMenu("9");
        click(menu, R.id.btnMap);
        MapActivity map = next(menu, MapActivity.class);
        click(map, R.id.btnTrain);
        ChaptersActivity chapters = next(map, ChaptersActivity.class);

        ListView list = (ListView) chapters.findViewById(R.id.lvChapters);
        ListAdapter titles = list.getAdapter();
        // The train place holds chapters 8 to 10. At level 9 all three are listed, but chapter 10
        // stays locked.
        assertEquals(3, titles.getCount());
        assertEquals("Chapter 8: Train", titles.getItem(0));
        assertEquals("Chapter 9: Train", titles.getItem(1));
        assertEquals("Chapter 10: Train", titles.getItem(2));

        // Row 2 is chapter 10, beyond level 9, so clicking it starts no activity.
        shadowOf(list).performItemClick(2);
        assertNull(shadowOf(chapters).getNextStartedActivity());
        shadowOf(list).performItemClick(1);
        ReadChapterActivity read = next(chapters, ReadChapterActivity.class);
        assertEquals("The story of chapter 9 begins in Train.", readText(read, 0));

        read.onBackPressed();
        ChaptersActivity again = next(read, ChaptersActivity.class);
        again.onBackPressed();
        next(again, MapActivity.class);
    }
}
