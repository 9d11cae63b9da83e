package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.SettingsView;

/**
 * Presenter class for SettingsActivity
 */
public class SettingsPresenter extends BaseMvpPresenter<SettingsView> {

    // manager to manage preferences
    private PreferencesManager mPreferencesManager;
    // manager to keep the credits under track
    private CreditManager mCreditManager;


    /**
     * Constructor for the SettingsPresenter class.
     */
    public SettingsPresenter() {

        mPreferencesManager = PreferencesManager.getInstance();
        mCreditManager = CreditManager.newInstance();

    }


    /* METHODS */

    /**
     * Method to initialize views
     */
    public void initViews() {

        // getView is used here, so a view must already be attached.
        boolean soundEffectsEnabled = mPreferencesManager.getSoundEffectsEnabled();
        getView().initSoundEffects(soundEffectsEnabled);

        boolean soundsEnabled = mPreferencesManager.getSoundsEnabled();
        getView().initSounds(soundsEnabled);

        String creditValueStr;
        String title = QuateVikApp.getContext().getString(R.string.CluePoints);
        // Premium users see only the unlimited text, without the title. Others see the title
        // directly followed by the count with no separator. For example, 12 credits gives the
        // title text then "12".
        if (mCreditManager.isPremium()) {
            creditValueStr = QuateVikApp.getContext().getString(R.string.UnlimitedCredits);
        } else {
            int credits = mCreditManager.getCredits();
            creditValueStr = title + credits;
        }
        getView().initCredits(creditValueStr);

    }

    /**
     * Method to check whether sound effects checkbox is checked.
     * Thus sound effects should be enabled or disabled.
     *
     * @param enabled - whether sound effects are enabled
     */
    public void hasSoundEffectsEnabled(boolean enabled) {
        // The value is written straight to preferences. MapPresenter and ReadEndPresenter read it
        // only in attachView, so the change takes effect the next time those screens attach.
        mPreferencesManager.setSoundEffectsEnabled(enabled);
    }

    /**
     * Method to check whether sounds checkbox is checked.
     * Thus sounds should be enabled or disabled.
     *
     * @param enabled - whether sounds are enabled
     */
    public void hasSoundsEnabled(boolean enabled) {
        // Like sound effects, this is read by other presenters only when they attach.
        mPreferencesManager.setSoundsEnabled(enabled);
    }

}
