package gr.quatevik.quatevik.ui;

import android.support.annotation.NonNull;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.SettingsPresenter;
import gr.quatevik.quatevik.views.SettingsView;

/**
 * Activity which uses MVP design to represent SettingsActivity.
 */
public class SettingsActivity extends
        BaseMvpActivity<SettingsView, SettingsPresenter> implements
        SettingsView {

    /**
     * Boolean flag to indicate whether sounds are enabled.
     */
    private boolean areSoundsEnabled;

    /**
     * Kept reference to the Switch sound effects {@link Switch}.
     */
    @Bind(R.id.swSoundEffects)
    protected Switch mSoundEffects;

    /**
     * Kept reference to the Switch sounds {@link Switch}.
     */
    @Bind(R.id.swSounds)
    protected Switch mSounds;

    /**
     * Kept reference to the {@link R.id#tvCredits} {@link TextView}.
     */
    @Bind(R.id.tvCredits)
    protected TextView mCredits;

    @Override
    @NonNull
    public SettingsPresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
    }

    /**
     * Override default behavior of the back button to redirect to the correct
     * activity.
     */
    @Override
    public void onBackPressed() {
        // Back always returns to the main menu, whatever screen opened settings.
        NavigationManager.goToMainMenu(this);
    }

    /**
     * {@link OnClick} annotation which launches the purchase screen.
     */
    @OnClick(R.id.btnBuyCredits)
    protected void buyCredits() {

        NavigationManager.goToPurchase(this);
    }

    /**
     * Initializes {@link R.id#swSoundEffects} information.
     *
     * @param areEffectsEnabled
     *            Boolean flag which indicates if sound effects should be
     *            enabled.
     */
    @Override
    public void initSoundEffects(boolean areEffectsEnabled) {
        // setChecked fires the check-change listener when the state changes, so this also runs
        // enableSoundEffects and sends the value back to the presenter.
        mSoundEffects.setChecked(areEffectsEnabled);
    }

    /**
     * Initializes {@link R.id#swSounds} information.
     *
     * @param areSoundsEnabled
     *            Boolean flag which indicates if sounds should be enabled.
     */
    @Override
    public void initSounds(boolean areSoundsEnabled) {
        // As with the effects switch, a state change here calls enableSounds, which reports to the
        // presenter and starts or releases the music.
        mSounds.setChecked(areSoundsEnabled);
        // Kept so onResume and onPause know whether music should be running.
        this.areSoundsEnabled = areSoundsEnabled;
    }

    /**
     * Initializes {@link R.id#tvCredits} information.
     *
     * @param text
     *            String which indicated how much credit the user has.
     */
    @Override
    public void initCredits(String text) {
        mCredits.setText(text);
    }

    /**
     * {@link OnCheckedChanged} annotation which enables/disable the sounds.
     * Enabling/disabling is done in the presenter, after receiving the boolean
     * flag value. Additionally control the music mechanism.
     *
     * @param enableSounds
     *            Boolean flag which indicates if sounds should be enabled.
     */
    @OnCheckedChanged(R.id.swSounds)
    public void enableSounds(boolean enableSounds) {
        // The presenter is told first, then the flag is updated, and only then is the music
        // adjusted to match it.
        presenter.hasSoundsEnabled(enableSounds);

        areSoundsEnabled = enableSounds;

        startMusicIfNeeded();
    }

    /**
     * Enabling starts the looping track. Disabling releases the music entirely rather than pausing
     * it.
     */
    private void startMusicIfNeeded() {
        if (areSoundsEnabled){
            MusicManager.start(this, R.raw.moonlighthallkommeno, true);
        }
        else{
            MusicManager.release();
        }
    }

    /**
     * {@link OnCheckedChanged} annotation which enables/disable the sound
     * effects. Enabling/disabling is done in the presenter, after receiving the
     * boolean flag value.
     *
     * @param enableSounds
     *            Boolean flag which indicates if sound effects should be
     *            enabled.
     */
    @OnCheckedChanged(R.id.swSoundEffects)
    public void enableSoundEffects(boolean enableSounds) {
        presenter.hasSoundEffectsEnabled(enableSounds);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // areSoundsEnabled is read after this call, so any value pushed through initSounds is
        // already in place.
        presenter.initViews();

        if (areSoundsEnabled){
            MusicManager.start(this, R.raw.moonlighthallkommeno, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses rather than releases, so the start in onResume can continue the same track.
        if (areSoundsEnabled) {
            MusicManager.pause();
        }
    }
}
