/*
 * Main menu view contract whose only callback switches sounds on or off.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MainMenuView extends MvpView {

	void enableSounds(boolean enabled);
}
