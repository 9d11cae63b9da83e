package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.errorHandling.ErrorEvent;
import gr.quatevik.quatevik.events.OnUnlockChapterEvent;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.riddleManager.RiddleManager;
import gr.quatevik.quatevik.models.Riddle;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.MapView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter class for MapActivity
 */
public class MapPresenter extends BaseMvpPresenter<MapView> {

	// manager to manage preferences
	private PreferencesManager mPreferencesManager;
	// manager to manage all actions related to chapters
	private ChapterManager mChapterManager;
	// manager to manage all actions related to riddles
	private RiddleManager mRiddleManager;


	/**
	 * Constructor for the MapPresenter class.
	 */
	public MapPresenter() {

		mPreferencesManager = PreferencesManager.getInstance();
		mChapterManager = ChapterManager.newInstance();
		mRiddleManager = RiddleManager.newInstance();

	}

	@Override
	public void attachView(MapView view) {

		// The base attach comes first so that getView returns this view.
		super.attachView(view);

		boolean soundEffectsEnabled = mPreferencesManager.getSoundEffectsEnabled();
		getView().enableSoundEffects(soundEffectsEnabled);

		boolean soundsEnabled = mPreferencesManager.getSoundsEnabled();
		getView().enableSounds(soundsEnabled);

		// Registered once the view knows whether effects are on, so a sticky unlock event plays.
		mEventBus.register(this);
	}

	@Override
	public void detachView(boolean retainInstance) {
		mEventBus.unregister(this);
		super.detachView(retainInstance);
	}


	/* METHODS */

	/**
	 * Method to check which chapters are unlocked and to trigger appropriate actions
	 * to the View layer.
	 *
	 */
	public void displayUnlockedChapters() {

		// Each check reads the riddle at a fixed index from 0 to 9, so the list must hold at least
		// ten riddles. An empty list from getRiddleIds throws IndexOutOfBoundsException here. Each
		// call to getRiddleIds retrieves the whole list again.
		String id = getRiddleIds().get(0).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockFirstChapter();
		}

		id = getRiddleIds().get(1).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockSecondChapter();
		}

		id = getRiddleIds().get(2).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockThirdChapter();
		}

		id = getRiddleIds().get(3).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockFourthChapter();
		}

		id = getRiddleIds().get(4).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockFifthChapter();
		}

		id = getRiddleIds().get(5).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockSixthChapter();
		}

		id = getRiddleIds().get(6).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockSeventhChapter();
		}

		id = getRiddleIds().get(7).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockEighthChapter();
		}

		id = getRiddleIds().get(8).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockNinthChapter();
		}

		id = getRiddleIds().get(9).getId();
		if (!mRiddleManager.isLocked(id)) {
			getView().unlockTenthChapter();
		}

	}

	/**
	 * Method to get the riddles where the first one is of index 0.
	 *
	 * @return list of riddles
	 */
	public ArrayList<Riddle> getRiddleIds() {

		// Any failure in retrieveAll yields an empty list instead of an exception, so callers that
		// index into it fail there.
		ArrayList<Riddle> riddles;
		try {
			riddles = mRiddleManager.retrieveAll();
		} catch (Exception e) {
			e.printStackTrace();
			riddles = new ArrayList<>();
		}
	
		return riddles;
	}

	/**
	 * Method to be called when a chapter is clicked in the map.
	 *
	 * @param btnName - the name of the button that correspondes to a chapter clicked
	 */
	public void readChapters(String btnName) {

		// the riddle id should be stored in order next chapter is found
		String id = getRiddleId(btnName);
		if (id == null) {
			String msg = QuateVikApp.getContext().getString(R.string.ErrorInAssigningRiddle);
			mEventBus.postSticky(new ErrorEvent(msg));
		} else {
			// if riddle is not locked, set it as current and display appropriate chapters
			if (!mRiddleManager.isLocked(id)) {
				setCurrentRiddle(id);
				// The riddle id is used as the level for the sound lookup, so it must parse as an
				// integer.
				int resId = retrieveSoundEffect(id);
				getView().goToChapters(resId);
			}
		}

	}

	/**
	 * If retrieve throws, the blank Riddle from the default constructor becomes the current
	 * riddle.
	 */
	private void setCurrentRiddle(String id) {

		Riddle riddle = new Riddle();
		try {
			riddle = mRiddleManager.retrieve(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mChapterManager.setCurrentRiddle(riddle);
	}

	/**
	 * Button names map to the same indexes that displayUnlockedChapters uses. An unknown name
	 * gives null, which readChapters reports as a sticky ErrorEvent.
	 */
	private String getRiddleId(String btnName) {

		String id;
		switch (btnName) {
			case "Arxh":
				id = getRiddleIds().get(0).getId();
				break;
			case "Metro":
				id = getRiddleIds().get(1).getId();
				break;
			case "Train":
				id = getRiddleIds().get(2).getId();
				break;
			case "Limani":
				id = getRiddleIds().get(3).getId();
				break;
			case "Crete":
				id = getRiddleIds().get(4).getId();
				break;
			case "Amaxi":
				id = getRiddleIds().get(5).getId();
				break;
			case "Spiti":
				id = getRiddleIds().get(6).getId();
				break;
			case "Aera":
				id = getRiddleIds().get(7).getId();
				break;
			case "Dromo":
				id = getRiddleIds().get(8).getId();
				break;
			case "Telos":
				id = getRiddleIds().get(9).getId();
				break;
			default:
				id = null;
		}
		return id;
	}

	/* EVENT SUBSCRIPTION */

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onUnlockChapterEvent(OnUnlockChapterEvent event) {

		// The sticky event is removed first so it is handled once and not delivered again on the
		// next registration.
		mEventBus.removeStickyEvent(event);

		String level = mRiddleManager.getLevel();
		int resId = retrieveSoundEffect(level);
		getView().playUnlockSound(resId);

	}
	
	/**
	 * The level must parse as an integer, or Integer.valueOf throws NumberFormatException. Below 5
	 * gives start1 and 5-7 gives metro1. 11-13 gives limani2, 16-17 amaxi1, 21-24 aera1, 25-27
	 * dromo and 28-31 telos. 32 and above gives 0. Levels in the gaps keep bhmata, so 9 gives
	 * bhmata and 12 gives limani2.
	 */
	private int retrieveSoundEffect(String level) {

		int soundResId = R.raw.bhmata;

		final Integer levelNumber = Integer.valueOf(level);
		if (levelNumber < 5) {
			soundResId = R.raw.start1;
		} else if (levelNumber < 8) {
			soundResId = R.raw.metro1;
		} else if (levelNumber >= 11 && levelNumber < 14) {
			soundResId = R.raw.limani2;
		} else if (levelNumber >= 16 && levelNumber < 18) {
			soundResId = R.raw.amaxi1;
		} else if (levelNumber >= 21 && levelNumber < 25) {
			soundResId = R.raw.aera1;
		} else if (levelNumber >= 25 && levelNumber < 28) {
			soundResId = R.raw.dromo;
		} else if (levelNumber >= 28 && levelNumber < 32) {
			soundResId = R.raw.telos;
		} else if (levelNumber >= 32) {
			// no sound effect beyond the last level
			soundResId = 0;
		}

		return soundResId;

	}

}
