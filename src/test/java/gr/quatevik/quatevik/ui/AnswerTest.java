/*
 * Drives the answer screen of chapter 3 and checks what each kind of submission changes.
 * answerScreen opens the screen, type and click fill in and submit the answer field, and prefs(),
 * text() and toast() read back the stored level, the attempts, the credits and the screen's
 * feedback. The three tests cover a right answer, a run of wrong answers, and answering with no
 * credits left.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J7: answering a riddle. */
public class AnswerTest extends QuateVikTestCase {

    @Test
    public void aRightAnswerUnlocksTheNextLevelAndOpensTheNextChapter() {
        AnswerActivity answer = answerScreen("3");
        // Mixed case and spaces, even inside the word, are expected to match "river", so the
        // answer is compared without regard to either.
        type(answer, R.id.etAnswer, " RI ver ");
        click(answer, R.id.btnSubmitAnswer);

        assertEquals("4", prefs().getCurrentLevel());
        // Moving up a level sets the attempts back to the full 4.
        assertEquals(4, prefs().getRemainingAttempts());
        assertEquals("The answer was river.", text(answer, R.id.tvHint));
        // The solution dialog is found by its "solution" tag, and its positive button moves on to
        // the reading screen of the new chapter.
        press(answer, "solution", DialogInterface.BUTTON_POSITIVE);
        ReadChapterActivity read = next(answer, ReadChapterActivity.class);
        assertEquals("The story of chapter 4 begins in Arxh.", readText(read, 0));
    }

    @Test
    public void wrongAnswersSpendAttemptsAndHintsUntilTheFourthReveals() {
        AnswerActivity answer = answerScreen("3");
        type(answer, R.id.etAnswer, "lake");
        click(answer, R.id.btnSubmitAnswer);

        // One wrong answer leaves 3 of the 4 attempts, reports the count in a toast and opens the
        // first hint in a fragment tagged "hint".
        assertEquals(answer.getString(R.string.RemainingAttempts, 3), toast());
        assertEquals("First hint: The first clue of chapter 3.", text(answer, R.id.tvHint));
        assertNotNull(answer.getSupportFragmentManager().findFragmentByTag("hint"));
        // Three more wrong answers use up the attempts. The last one fills in the right answer and
        // advances the level instead of refusing.
        for (int i = 0; i < 3; i++) {
            type(answer, R.id.etAnswer, "lake");
            click(answer, R.id.btnSubmitAnswer);
        }
        assertEquals("river", text(answer, R.id.etAnswer));
        assertEquals("4", prefs().getCurrentLevel());
        // The expected 1200 is 300 below the 1500 that SettingsTest reads on a fresh start.
        assertEquals("Clue points: 1200", text(answer, R.id.tvCredits));
    }

    @Test
    public void withoutCreditsOnlyTheRightAnswerGoesThroughAndASolvedChapterOpensRevealed() {
        // With zero credits, a wrong answer is refused with NeedCredits before it can spend an
        // attempt.
        prefs().setCredits(0);
        AnswerActivity answer = answerScreen("3");
        type(answer, R.id.etAnswer, "lake");
        click(answer, R.id.btnSubmitAnswer);
        assertEquals(answer.getString(R.string.NeedCredits), toast());
        assertEquals(4, prefs().getRemainingAttempts());

        type(answer, R.id.etAnswer, "");
        click(answer, R.id.btnSubmitAnswer);
        // An empty answer adds no toast, so the count stays at the one NeedCredits toast.
        assertEquals(1, ShadowToast.shownToastCount());

        type(answer, R.id.etAnswer, "river");
        click(answer, R.id.btnSubmitAnswer);
        assertEquals("4", prefs().getCurrentLevel());

        // Going back from the solved chapter and through its clip reopens the answer screen with
        // the stored answer already filled in. Submitting it again is refused as already answered.
        answer.onBackPressed();
        ReadChapterActivity read = next(answer, ReadChapterActivity.class);
        click(read, R.id.btnGoToVideo);
        AnswerActivity again = next(next(read, VideoActivity.class), AnswerActivity.class);
        assertEquals("river", text(again, R.id.etAnswer));
        click(again, R.id.btnSubmitAnswer);
        assertEquals(again.getString(R.string.AlreadyAnswered), toast());
    }
}
