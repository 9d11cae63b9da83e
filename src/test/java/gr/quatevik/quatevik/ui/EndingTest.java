/*
 * Covers the last riddle at level 29, where the typed answer picks one of two endings instead of
 * being right or wrong. A chosen ending is stored in prefs, ReadEndActivity shows its text, and
 * EndActivity plays the end clip. The answer screen then opens the ending page when the reading
 * activity's result comes back. After that, the main menu refuses to continue the story.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.presenters.ReadEndPresenter;
import gr.quatevik.quatevik.views.ReadEndView;

import org.junit.Test;

/** J9: the last riddle, the chosen ending, the end clip and the ending page. */
public class EndingTest extends QuateVikTestCase {

    @Test
    public void theChosenEndingLeadsToTheEndClipAndTheEndingPage() {
        AnswerActivity answer = answerScreen("29");
        // At level 29 the hint field shows the fixed ending hint rather than a numbered hint.
        assertEquals(answer.getString(R.string.EndingHint), text(answer, R.id.tvHint));
        // "shadow" picks the second ending.
        type(answer, R.id.etAnswer, "shadow");
        click(answer, R.id.btnSubmitAnswer);

        ReadEndActivity readEnd = next(answer, ReadEndActivity.class);
        assertEquals(readEnd.getString(R.string.SecondEnd), text(readEnd, R.id.tvEnd));
        click(readEnd, R.id.btnGoToEnd);
        EndActivity end = next(readEnd, EndActivity.class);
        // Firing the clip's completion listener directly stands for the video playing to its end,
        // and the end screen finishes.
        shadowOf((VideoView) end.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertTrue(end.isFinishing());

        // A canceled result for the intent that started ReadEndActivity makes the answer screen
        // open the EndingUri page with ACTION_VIEW.
        shadowOf(answer).receiveResult(readEnd.getIntent(), Activity.RESULT_CANCELED, null);
        Intent page = shadowOf(answer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(answer.getString(R.string.EndingUri), page.getDataString());

        MainMenuActivity menu = mainMenu(prefs().getCurrentLevel());
        click(menu, R.id.btnContinueReading);
        assertEquals(menu.getString(R.string.StoryHasFinished), toast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void theFirstEndingIsStoredWhateverItsCaseAndSpacing() {
        AnswerActivity answer = answerScreen("29");
        type(answer, R.id.etAnswer, " LiG ht");
        click(answer, R.id.btnSubmitAnswer);

        // Despite the case and the inner space, this answer is stored as choice 1.
        assertEquals(1, prefs().getLastRiddleAnswer());
        ReadEndActivity readEnd = next(answer, ReadEndActivity.class);
        assertEquals(readEnd.getString(R.string.FirstEnd), text(readEnd, R.id.tvEnd));
    }

    @Test
    public void aWrongAnswerOnlyRepeatsTheEndingHint() {
        AnswerActivity answer = answerScreen("29");
        // Five wrong tries, more than the 4 attempts of an ordinary riddle, spend nothing and
        // never reveal an answer.
        for (int i = 0; i < 5; i++) {
            type(answer, R.id.etAnswer, "dark");
            click(answer, R.id.btnSubmitAnswer);
            assertEquals(answer.getString(R.string.EndingHint), text(answer, R.id.tvHint));
        }
        assertEquals("dark", text(answer, R.id.etAnswer));
        assertEquals("29", prefs().getCurrentLevel());
        // Choice 0 means no ending has been stored.
        assertEquals(0, prefs().getLastRiddleAnswer());
    }

    @Test
    public void theEndIsRefusedWithoutAStoredChoice() {
        // A view that does nothing, so only the presenter's own check is under test: attaching
        // with no stored choice throws.
        ReadEndView view = new ReadEndView() {
            @Override public void enableSounds(boolean enabled) { }

            @Override public void initViews(String chapterText) { }
        };
        assertThrows(RuntimeException.class, () -> new ReadEndPresenter().attachView(view));
    }
}
