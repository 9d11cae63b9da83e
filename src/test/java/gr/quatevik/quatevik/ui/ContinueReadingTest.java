/*
 * Opens the reading screen at saved levels 9 and 28 and checks that the first text names the
 * chapter and its place: Train for 9 and Telos for 28.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;

import gr.quatevik.quatevik.QuateVikTestCase;

import org.junit.Test;

/** J2: Continue reading opens the chapter at the saved level. */
public class ContinueReadingTest extends QuateVikTestCase {

    @Test
    public void continueOpensTheSavedChapterUpToTheLastRiddle() {
        for (String level : new String[]{"9", "28"}) {
            ReadChapterActivity read = readScreen(level);
            assertEquals("The story of chapter " + level + " begins in " + (level.equals("9") ? "Train." : "Telos."),
                    readText(read, 0));
        }
    }
}
