/*
 * Common base for the answer-screen presenters. Subclasses fill in answering, hinting and whether
 * this is the example, while the base loads the three hint tag strings once per instance.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.AnswerView;

public abstract class BaseAnswerPresenter extends BaseMvpPresenter<AnswerView> {
    protected final String mHintTagFirst = QuateVikApp.getContext().getString(R.string.HintTagFirst);
    protected final String mHintTagSecond = QuateVikApp.getContext().getString(R.string.HintTagSecond);
    protected final String mHintTagThird = QuateVikApp.getContext().getString(R.string.HintTagThird);

    public abstract void answer(String string);

    public abstract void getHint();

    public abstract boolean isExample();
}
