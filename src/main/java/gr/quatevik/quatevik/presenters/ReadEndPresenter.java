/*
 * Picks the ending text from the last riddle answer stored in preferences and hands it to the view
 * on attach, along with the stored sounds setting.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.ReadEndView;

/**
 * Presenter class for ReadEnd Activity
 */
public class ReadEndPresenter extends BaseMvpPresenter<ReadEndView> {

	// manager to read and write preferences
	private final PreferencesManager mPreferencesManager;


	/**
	 * Constructor for the ReadEndPresenter class.
	 */
	public ReadEndPresenter() {
		mPreferencesManager = PreferencesManager.getInstance();
	}

	@Override
	public void attachView(ReadEndView view) {

		super.attachView(view);

		// initialize view elements
		String text = getFirstText();
		getView().initViews(text);

		// The sounds preference is read on every attach, so a change made in settings applies the
		// next time this screen attaches.
		boolean soundsEnabled = mPreferencesManager.getSoundsEnabled();
		getView().enableSounds(soundsEnabled);

	}

	/* METHODS */

	private String getFirstText() {

		String txt;
		// Only answers 1 and 2 map to an ending text. Any other stored value, for example 0,
		// throws a RuntimeException, and attachView fails with it.
		int givenAnswer = mPreferencesManager.getLastRiddleAnswer();
		if (givenAnswer == 1) {
			txt = QuateVikApp.getContext().getString(R.string.FirstEnd);
		} else if (givenAnswer == 2) {
			txt = QuateVikApp.getContext().getString(R.string.SecondEnd);
		} else {
			throw new RuntimeException("Not valid given answer for the end is stored in preferences");
		}

		return txt;
	}

}
