/*
 * Shows the answer screen for a riddle. Extras on the launching intent pick which answer presenter
 * drives the screen and where the back button leads. The presenter calls back through the view
 * methods to show credits, hints, the question, the typed answer or the solution. Button presses
 * arrive through the view binder. The two dialog methods share one pattern: remove any fragment
 * already under the dialog's tag, add the transaction to the back stack, then show a new instance.
 * This keeps at most one copy of each dialog on screen.
 */
package gr.quatevik.quatevik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.AnswerPresenter;
import gr.quatevik.quatevik.presenters.BaseAnswerPresenter;
import gr.quatevik.quatevik.presenters.EndingAnswerPresenter;
import gr.quatevik.quatevik.presenters.ExampleAnswerPresenter;
import gr.quatevik.quatevik.views.AnswerView;

public class AnswerActivity extends BaseMvpActivity<AnswerView, BaseAnswerPresenter> implements AnswerView {
    /**
     * Set in createPresenter from the intent and read only by onBackPressed.
     */
    private boolean thereWasVideo;
    @Bind(R.id.tvCredits)
    protected TextView mCredits;
    @Bind(R.id.tvHint)
    protected TextView mHint;
    @Bind(R.id.etAnswer)
    protected EditText mAnswer;

    @Override
    @NonNull
    public BaseAnswerPresenter createPresenter() {
        // Requires the launching intent to carry extras, because getExtras returns null when there
        // are none and the next line would throw. A missing key reads as false.
        final Bundle extras = getIntent().getExtras();
        thereWasVideo = extras.getBoolean(NavigationManager.BUNDLE_KEY_THERE_WAS_VIDEO);
        return selectPresenter(extras);
    }

    /**
     * The example flag wins over the last-riddle flag. If example is true, ExampleAnswerPresenter
     * is used whatever the other flag says. If example is false and last is true,
     * EndingAnswerPresenter is used. If both are false, AnswerPresenter is used.
     */
    private BaseAnswerPresenter selectPresenter(Bundle extras) {
        BaseAnswerPresenter presenter;
        final boolean isExample = extras.getBoolean(NavigationManager.BUNDLE_KEY_IS_EXAMPLE);
        if (isExample) {
            presenter = new ExampleAnswerPresenter();
        } else {
            final boolean isLastRiddle = extras.getBoolean(NavigationManager.BUNDLE_KEY_IS_LAST_RIDDLE);
            if (isLastRiddle) {
                presenter = new EndingAnswerPresenter();
            } else {
                presenter = new AnswerPresenter();
            }
        }
        return presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_answer;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just finishes this activity. It navigates explicitly
        // and passes the presenter's example flag so the previous screen opens in the same mode.
        if (thereWasVideo) {
            NavigationManager.goToVideo(this, getPresenter().isExample());
        } else {
            NavigationManager.goToReadChapter(this, getPresenter().isExample());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_END is handled. It opens the ending link in the browser whatever the
        // result code is, cancellation included, and it ignores the returned data.
        switch (requestCode) {
            case NavigationManager.REQUEST_CODE_END:
                final String uri = getString(R.string.EndingUri);
                NavigationManager.openBrowser(this, uri);
                break;
            default:
                break;
        }
    }

    private void displayCompetitionForm() {
        final FragmentTransaction ftCompetition = getSupportFragmentManager().beginTransaction();
        final Fragment prevCompetition = getSupportFragmentManager().findFragmentByTag("competition");
        if (prevCompetition != null) {
            ftCompetition.remove(prevCompetition);
        }
        ftCompetition.addToBackStack(null);
        final DialogFragment competitionFragment = CompetitionFormDialogFragment.newInstance();
        competitionFragment.show(ftCompetition, "competition");
    }

    @Override
    public void refreshCredits(String credits) {
        // The credits string is appended directly to the label text; no separator is added here.
        final String creditsMsg = getString(R.string.CluePoints) + credits;
        mCredits.setText(creditsMsg);
    }

    @Override
    public void displayHint(String hint, boolean useDialog) {
        // The hint always appears inline. The dialog is shown in addition only when useDialog is
        // true.
        mHint.setText(hint);
        if (useDialog) {
            final FragmentTransaction ftHint = getSupportFragmentManager().beginTransaction();
            final Fragment prevHint = getSupportFragmentManager().findFragmentByTag(HintDialogFragment.TAG);
            // Removing the old hint dialog in the same transaction stops repeated hint requests
            // from stacking dialogs. Adding to the back stack lets the back key pop the dialog.
            if (prevHint != null) {
                ftHint.remove(prevHint);
            }
            ftHint.addToBackStack(null);
            final DialogFragment hintFragment = HintDialogFragment.newInstance(hint);
            hintFragment.show(ftHint, HintDialogFragment.TAG);
        }

    }

    @Override
    public void revealAnswer(String answer) {
        mAnswer.setText(answer);
    }

    @Override
    public void informUser(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToTheEnd() {
        NavigationManager.goToReadTheEnd(this);
    }

    @Override
    public void revealSolution() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        final Fragment prev = getSupportFragmentManager().findFragmentByTag(SolutionDialogFragment.TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // The solution dialog receives the presenter's example flag. The toast is shown alongside
        // it on every correct answer.
        final DialogFragment newFragment = SolutionDialogFragment.newInstance(getPresenter().isExample());
        newFragment.show(ft, SolutionDialogFragment.TAG);
        Toast.makeText(this, getString(R.string.CorrectAnswerMessage), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setQuestion(String question) {
        // Sets the question as the input's placeholder hint, so it disappears once the user types.
        mAnswer.setHint(question);
    }

    @OnClick(R.id.btnBuyCredits)
    protected void buyCredits() {
        NavigationManager.goToPurchase(this);
    }

    @OnClick(R.id.btnGetHint)
    protected void getHint() {
        getPresenter().getHint();
    }

    @OnClick(R.id.btnSubmitAnswer)
    protected void submitAnswer() {
        final String answer = mAnswer.getText().toString();
        // An empty field is ignored silently. Whitespace-only text is not empty by this check, so
        // it is still sent to the presenter.
        if (!TextUtils.isEmpty(answer)) {
            getPresenter().answer(answer);
        }
    }
}
