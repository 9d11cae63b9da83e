/*
 * Settings view contract: the presenter fills the sound, effects and credits displays through init
 * calls.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SettingsView extends MvpView {

	void initSounds(boolean isEnabled);

	void initSoundEffects(boolean isEnabled);

	void initCredits(String credits);
}
