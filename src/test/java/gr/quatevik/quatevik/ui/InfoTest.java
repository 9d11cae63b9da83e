/*
 * Walks the info screen and the tutorial riddle it offers. The two helpers share the route from
 * the main menu through the example chapter and its clip to the answer screen. The tests then
 * check that solving the example returns to info, that the info links open, and how wrong example
 * answers spend credits.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

/** J12: the info screen and the tutorial. */
public class InfoTest extends QuateVikTestCase {

    /**
     * The info screen is reached from the main menu at level 1.
     */
    private InfoActivity info() {
        MainMenuActivity menu = mainMenu("1");
        click(menu, R.id.btnInfo);
        return next(menu, InfoActivity.class);
    }

    private AnswerActivity exampleAnswer(InfoActivity info) {
        click(info, R.id.btnHowToPlay);
        ReadChapterActivity read = next(info, ReadChapterActivity.class);
        assertEquals(read.getString(R.string.ExampleRiddle), readText(read, 0));
        assertEquals(read.getString(R.string.GoToExampleRiddle), text(read, R.id.btnGoToVideo));
        click(read, R.id.btnGoToVideo);
        VideoActivity video = next(read, VideoActivity.class);
        ShadowVideoView clip = shadowOf((VideoView) video.findViewById(R.id.videoView));
        assertEquals("android.resource://gr.quatevik.quatevik/" + R.raw.example, clip.getVideoURIString());
        // Firing the completion listener stands for the clip ending, which leads on to the answer
        // screen.
        clip.getOnCompletionListener().onCompletion(null);
        return next(video, AnswerActivity.class);
    }

    @Test
    public void theTutorialRunsBackToInfoAndTheLinksOpen() {
        InfoActivity info = info();
        AnswerActivity answer = exampleAnswer(info);
        // The tutorial answer screen is expected to show 600 clue points.
        assertEquals("Clue points: 600", text(answer, R.id.tvCredits));
        type(answer, R.id.etAnswer, "Example");
        click(answer, R.id.btnSubmitAnswer);
        // The solution text lives in the dialog of the fragment tagged "solution", so it is read
        // through that fragment's dialog.
        TextView solution = (TextView) ((SolutionDialogFragment) answer.getSupportFragmentManager()
                .findFragmentByTag("solution")).getDialog().findViewById(R.id.tvSolution);
        assertEquals(answer.getString(R.string.ExampleAnswer), solution.getText().toString());
        press(answer, "solution", DialogInterface.BUTTON_POSITIVE);
        // For the tutorial, the solution's positive button returns to the info screen rather than
        // opening a chapter.
        info = next(answer, InfoActivity.class);

        click(info, R.id.btnLearMore);
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(info.getString(R.string.MainPageLink), page.getDataString());
        click(info, R.id.btnCredits);
        CreditsActivity credits = next(info, CreditsActivity.class);
        credits.onBackPressed();
        assertTrue(credits.isFinishing());

        info.onBackPressed();
        next(info, MainMenuActivity.class);
    }

    @Test
    public void wrongExampleAnswersCostHintsUntilTheFourthReveals() {
        AnswerActivity answer = exampleAnswer(info());
        // The toast counts down from 3 to 1 remaining, since the check expects 3 - i for i = 0, 1,
        // 2.
        for (int i = 0; i < 3; i++) {
            type(answer, R.id.etAnswer, "wrong");
            click(answer, R.id.btnSubmitAnswer);
            assertEquals(answer.getString(R.string.RemainingAttempts, 3 - i), toast());
        }
        assertEquals("Third hint: " + answer.getString(R.string.ExampleThirdHint), text(answer, R.id.tvHint));
        // Three wrong answers bring the tutorial's credits from 600 to 300.
        assertEquals("Clue points: 300", text(answer, R.id.tvCredits));

        type(answer, R.id.etAnswer, "wrong");
        click(answer, R.id.btnSubmitAnswer);
        // The fourth wrong answer fills in the example answer and costs another 100, leaving 200.
        assertEquals(answer.getString(R.string.ExampleAnswer), text(answer, R.id.etAnswer));
        assertEquals("Clue points: 200", text(answer, R.id.tvCredits));
    }
}
