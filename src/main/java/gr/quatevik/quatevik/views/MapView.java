/*
 * View contract for the chapter map: it toggles sounds and sound effects separately, opens a
 * chapter by number, unlocks chapters and plays an unlock sound per chapter.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MapView extends MvpView {

	void enableSoundEffects(boolean enabled);

	void enableSounds(boolean enabled);

	void goToChapters(int chapter);

	/**
	 * Each chapter has its own unlock method rather than one indexed call, so adding a chapter
	 * means adding a method.
	 */
	void unlockFirstChapter();

	void unlockSecondChapter();

	void unlockThirdChapter();

	void unlockFourthChapter();

	void unlockFifthChapter();

	void unlockSixthChapter();

	void unlockSeventhChapter();

	void unlockEighthChapter();

	void unlockNinthChapter();

	void unlockTenthChapter();

	void playUnlockSound(int chapter);
}
