/*
 * Drives the answer screen for a story chapter. It checks typed answers, spends attempts and
 * credits, gives paid hints, and reveals the answer once the chapter is solved. The constructor
 * decides whether the current chapter is already solved by comparing it with the next chapter
 * still to be answered, and that flag gates both answer and getHint. A correct answer, or running
 * out of attempts, unlocks the next level, resets the counters, reveals the answer and posts a
 * sticky OnUnlockChapterEvent.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.events.OnUnlockChapterEvent;
import gr.quatevik.quatevik.managers.answerAttemptManager.AnswerAttemptManager;
import gr.quatevik.quatevik.managers.answerManager.AnswerManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;
import gr.quatevik.quatevik.managers.hintManager.HintCountManager;
import gr.quatevik.quatevik.models.Chapter;
import gr.quatevik.quatevik.models.Rules;
import gr.quatevik.quatevik.views.AnswerView;

import java.util.ArrayList;

public class AnswerPresenter extends BaseAnswerPresenter {

    /**
     * Protected so that EndingAnswerPresenter can read the current chapter.
     */
    protected ChapterManager mChapterManager = ChapterManager.newInstance();

    private AnswerManager mAnswerManager;
    private CreditManager mCreditManager;
    private AnswerAttemptManager mAnswerAttemptManager;
    private HintCountManager mHintCountManager;


    private boolean isAnswered;

    public AnswerPresenter() {
        mAnswerManager = new AnswerManager();
        mCreditManager = CreditManager.newInstance();

        mAnswerAttemptManager = AnswerAttemptManager.newInstance();
        mHintCountManager = HintCountManager.newInstance();

        isAnswered = false;
        // A chapter counts as answered when it is not the level still waiting to be solved. For
        // example, current chapter "2" with level "4" opens with the answer already revealed.
        String selectedChapter = mChapterManager.getCurrentChapter().getId();
        String nextChapterToAnswer = mChapterManager.getLevel();
        isAnswered = !selectedChapter.equals(nextChapterToAnswer);
    }

    @Override public void attachView(AnswerView mvpView) {
        super.attachView(mvpView);
        if (isAnswered) {
            revealAnswer();
        } else {
            String question = mChapterManager.getCurrentChapter().getQuestion();
            getView().setQuestion(question);
        }

        refreshCredits();
    }

    /**
     * A correct answer goes through even when canAnswer() is false. Only a wrong answer is stopped
     * by that check, and the user then gets the need-credits message.
     */
    @Override public void answer(String answer) {
        if (isAnswered) {
            informAlreadyAnswered();
            return;
        }

        if (mAnswerManager.isCorrect(answer)) {
            attemptAnswer(answer);
        } else {
            if (!mAnswerManager.canAnswer()) {
                String msg = QuateVikApp.getContext().getString(R.string.NeedCredits);
                getView().informUser(msg);
            } else {
                attemptAnswer(answer);
            }
        }
    }

    /**
     * The attempt is counted before the answer is judged, so manageInCorrectAnswer sees the count
     * that includes this try.
     */
    protected void attemptAnswer(String answer) {
        mAnswerAttemptManager.attemptAnswer();
        if (mAnswerManager.isCorrect(answer)) {
            manageCorrectAnswer();
        } else { // Is Wrong
            manageInCorrectAnswer();
        }
        refreshCredits();
    }

    /**
     * isAnswered is set only after the reveal, and from then on answer and getHint are refused.
     * The event is posted sticky so that subscribers registering later still receive it.
     */
    protected void manageCorrectAnswer() {
        mChapterManager.unlockNextLevel();

        mAnswerAttemptManager.resetRemainingAttempts();
        mHintCountManager.reset();

        revealAnswer();
        getView().revealSolution();

        isAnswered = true;

        // Notifies subscribers that a chapter was unlocked
        mEventBus.postSticky(new OnUnlockChapterEvent());
    }

    /**
     * Shows the first entry of the answers list as the answer, and shows the solution through
     * displayHint with false.
     */
    protected void revealAnswer() {
        Chapter chapter = mChapterManager.getCurrentChapter();
        String answer = chapter.getAnswers().get(0);

        getView().revealAnswer(answer);

        String solution = chapter.getSolution();
        getView().displayHint(solution, false);
    }

    /**
     * Premium users see the unlimited-credits text instead of a number.
     */
    private void refreshCredits() {
        String credits;
        if (mCreditManager.isPremium()) {
            credits = QuateVikApp.getContext().getString(R.string.UnlimitedCredits);
        } else {
            credits = Integer.toString(mCreditManager.getCredits());
        }
        getView().refreshCredits(credits);
    }

    /**
     * With attempts left, a wrong answer reports how many remain and then gives the next hint,
     * which costs credits. With none left, the chapter is solved for the user.
     */
    protected void manageInCorrectAnswer() {

        if (mAnswerAttemptManager.hasRemainingAttempts()) {
            int remainingAttempts = mAnswerAttemptManager.getRemainingAttempts();
            String msg = QuateVikApp.getContext().getString(R.string.RemainingAttempts, remainingAttempts);
            getView().informUser(msg);
            getHint();
        } else {
            // If there are no remaining Attempts
            // Reveal the answer for free
            manageCorrectAnswer();
        }
    }

    /**
     * hintToGive indexes the chapter's hints list and picks the first, second or third tag.
     * Credits are removed before the hint is looked up, so the list must have an entry at that
     * index.
     */
    @Override public void getHint() {
        if (isAnswered) {
            informAlreadyAnswered();
            return;
        }

        if (!mHintCountManager.canGetHint()) {
            String msg = QuateVikApp.getContext().getString(R.string.NoMoreHints);
            getView().informUser(msg);
        } else {
            int hintToGive = mHintCountManager.getHint();

            Chapter chapter = mChapterManager.getCurrentChapter();
            ArrayList<String> hints = chapter.getHints();
            mCreditManager.removeCredits(Rules.CREDITS_COST_HINT);
            String hint = hints.get(hintToGive);
            if (hintToGive == 0) {
                hint = mHintTagFirst + " " + hint;
            } else if (hintToGive == 1) {
                hint = mHintTagSecond + " " + hint;
            } else if (hintToGive == 2){
                hint = mHintTagThird + " " + hint;
            }
            getView().displayHint(hint, true);
            refreshCredits();
        }
    }

    @Override public boolean isExample() {
        return false;
    }

    private void informAlreadyAnswered() {
        String msg = QuateVikApp.getContext().getString(R.string.AlreadyAnswered);
        getView().informUser(msg);
    }
}
