/*
 * Self-contained tutorial version of the answer screen. It keeps its own points, attempts and
 * hints in fields and does not use the managers. Each hint costs 100 points, and running out of
 * attempts costs another 100 before the answer is revealed. Nothing is saved, so a new instance
 * starts the example over.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.models.Rules;
import gr.quatevik.quatevik.views.AnswerView;

public class ExampleAnswerPresenter extends BaseAnswerPresenter {

  /**
   * In the worst case, three wrong tries each buy a hint (600 to 300), and the fourth wrong try
   * costs 100 more, leaving 200.
   */
  private int mExampleCluePoints = 600;
  private int mRemainingAttempts = Rules.ATTEMPTS_PER_CHAPTER;
  private int mGivenHints = 0;
  private final String mAnswer = QuateVikApp.getContext().getString(R.string.ExampleAnswer);

  private boolean isAnswered;

  @Override public void attachView(AnswerView mvpView) {
    super.attachView(mvpView);
    refreshCredits();
  }

  /**
   * Once the example is solved, further answers are ignored silently. Otherwise an answer needs at
   * least the 100-point answer cost.
   */
  @Override public void answer(String answer) {
    if (isAnswered) {
      return;
    }

    if (mExampleCluePoints < Rules.CREDITS_COST_ANSWER) {
      String msg = QuateVikApp.getContext().getString(R.string.NeedCredits);
      getView().informUser(msg);
    } else {
      attemptAnswer(answer);
    }
  }

  private void attemptAnswer(String answer) {
    --mRemainingAttempts;
    // The comparison ignores case only, so spaces must match mAnswer exactly.
    if (answer.equalsIgnoreCase(mAnswer)) {
      manageCorrectAnswer();
    } else {
      manageInCorrectAnswer();
    }
    refreshCredits();
  }

  private void manageCorrectAnswer() {
    revealAnswer();
    isAnswered = true;
  }

  private void revealAnswer() {
    getView().revealAnswer(mAnswer);
    getView().revealSolution();
  }

  private void refreshCredits() {
    String creditsText = Integer.toString(mExampleCluePoints);
    getView().refreshCredits(creditsText);
  }

  private void manageInCorrectAnswer() {
    if (mRemainingAttempts > 0) {
      String msg = QuateVikApp.getContext().getString(R.string.RemainingAttempts, mRemainingAttempts);
      getView().informUser(msg);
      getHint();
    } else {
      mExampleCluePoints -= Rules.CREDITS_COST_ANSWER;
      manageCorrectAnswer();
    }
  }

  @Override
  public void getHint() {
    // After three hints the user is told there are no more. mGivenHints is increased only after
    // the text is built, because getHintMessage and the tag choice both read it.
    if  (mGivenHints == Rules.HINTS_PER_CHAPTER) {
      String msg = QuateVikApp.getContext().getString(R.string.NoMoreHints);
      getView().informUser(msg);
    } else {
      mExampleCluePoints -= Rules.CREDITS_COST_HINT;
      String hint = getHintMessage();
      if (mGivenHints == 0) {
          hint = mHintTagFirst + " " + hint;
      } else if (mGivenHints == 1) {
          hint = mHintTagSecond + " " + hint;
      } else if (mGivenHints == 2){
          hint = mHintTagThird + " " + hint;
      }
      getView().displayHint(hint, true);
      ++mGivenHints;
      refreshCredits();
    }
  }

  /**
   * Returns null for any count outside 0 to 2, which getHint never passes.
   */
  private String getHintMessage() {
    String message = null;

    switch (mGivenHints) {
      case 0:
        message = QuateVikApp.getContext().getString(R.string.ExampleFirstHint);
        break;
      case 1:
        message = QuateVikApp.getContext().getString(R.string.ExampleSecondHint);
        break;
      case 2:
        message = QuateVikApp.getContext().getString(R.string.ExampleThirdHint);
        break;
    }

    return message;
  }

  @Override public boolean isExample() {
    return true;
  }
}
