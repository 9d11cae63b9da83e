/*
 * View contract for the ending text screen, with a sound toggle.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ReadEndView extends MvpView {

	void enableSounds(boolean enabled);

	void initViews(String chapterText);
}
