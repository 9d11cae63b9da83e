/*
 * Answer screen for the final chapter, which accepts either of two answers and ends the story. The
 * user's choice is stored in preferences as 1 or 2, with 0 meaning no choice yet, and both the
 * hint and the revealed answer depend on it. Wrong answers only redisplay the ending hint instead
 * of giving paid hints, and a correct one leads to the ending screen.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.models.Chapter;
import gr.quatevik.quatevik.views.AnswerView;

public class EndingAnswerPresenter extends AnswerPresenter {
    private PreferencesManager mPreferencesManager = PreferencesManager.getInstance();

    @Override public void attachView(AnswerView mvpView) {
        super.attachView(mvpView);

        // Runs after super, so the ending hint follows the question or the revealed answer.
        getHint();
    }

    /**
     * Replaces the paid hint flow. The free ending hint shows only while no choice has been
     * stored.
     */
    @Override public void getHint() {
        int givenAnswer = mPreferencesManager.getLastRiddleAnswer();
        if (givenAnswer == 0) {
            String hint = QuateVikApp.getContext().getString(R.string.EndingHint);
            getView().displayHint(hint, false);
        }
    }

    @Override protected void manageInCorrectAnswer() {
        String hint = QuateVikApp.getContext().getString(R.string.EndingHint);
        getView().displayHint(hint, true);
    }

    /**
     * Runs the normal unlock and reveal first, then moves to the ending screen.
     */
    @Override protected void manageCorrectAnswer() {
        super.manageCorrectAnswer();
        getView().goToTheEnd();
    }

    /**
     * The choice is stored before super, so revealAnswer shows the answer the user picked. The
     * answers list needs at least two entries. Case and spaces are ignored, as AnswerManager does.
     */
    @Override protected void attemptAnswer(String answer) {
        Chapter chapter = mChapterManager.getCurrentChapter();
        String given = answer.replaceAll("\\s", "");
        if (chapter.getAnswers().get(0).replaceAll("\\s", "").equalsIgnoreCase(given)) {
            mPreferencesManager.setLastRiddleAnswer(1);
        } else if (chapter.getAnswers().get(1).replaceAll("\\s", "").equalsIgnoreCase(given)) {
            mPreferencesManager.setLastRiddleAnswer(2);
        }
        super.attemptAnswer(answer);
    }

    /**
     * Shows the answer the user chose and falls back to the first answer when no choice is stored.
     * For example, a stored 2 shows the second entry.
     */
    @Override protected void revealAnswer() {
        Chapter chapter = mChapterManager.getCurrentChapter();
        String answer = chapter.getAnswers().get(0);

        // Retrieve answer that user gave
        int givenAnswer = mPreferencesManager.getLastRiddleAnswer();
        if  (givenAnswer == 1) {
            answer = chapter.getAnswers().get(0);
        } else if (givenAnswer == 2) {
            answer = chapter.getAnswers().get(1);
        }

        getView().revealAnswer(answer);
        String solution = chapter.getSolution();
        getView().displayHint(solution, false);
    }
}
