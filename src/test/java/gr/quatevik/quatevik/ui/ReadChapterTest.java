/*
 * Opens the reading screen and checks what it shows for chapter 3 and the one-time contest notice
 * of chapter 5.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J5: the read screen shows the chapter. */
public class ReadChapterTest extends QuateVikTestCase {

    @Test
    public void showsTheTextsAndImagesWithMusic() {
        ReadChapterActivity read = readScreen("3");

        assertEquals("The story of chapter 3 begins in Arxh.", readText(read, 0));
        assertNotNull(((ImageView) read.findViewById(R.id.ivChapter)).getDrawable());
        // Chapter 3 has only one image, so the second image view stays empty.
        assertNull(((ImageView) read.findViewById(R.id.ivChapter2)).getDrawable());
        // Index 4 of readText holds the riddle's closing text.
        assertEquals("The riddle of chapter 3 waits for you.", readText(read, 4));
        assertEquals(read.getString(R.string.GoToAnswer), text(read, R.id.btnGoToVideo));
        assertTrue(isPlaying(R.raw.groovegrovekommeno));

        // The image that Resources caches for the next opening of this chapter is left whole.
        Drawable cached = read.getResources().getDrawable(R.raw.riddle1_3);
        assertFalse(((BitmapDrawable) cached).getBitmap().isRecycled());
    }

    @Test
    public void chapterFiveTellsOfTheContestOnce() {
        readScreen("5");
        // The notice is read from the standard message view of the most recent dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(notice.getContext().getString(R.string.ContestMessage), 
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());

        // Opening chapter 5 a second time shows no new dialog, so only one has been shown in all.
        readScreen("5");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
