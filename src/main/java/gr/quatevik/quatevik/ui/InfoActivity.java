/*
 * Info screen with a how-to-play entry, two external links and a credits screen. It plays
 * background music while visible if sounds are enabled. The presenter reports the sound setting
 * through enableSounds, and onResume and onPause read that flag to start or pause the shared music
 * player.
 */
package gr.quatevik.quatevik.ui;

import android.support.annotation.NonNull;

import butterknife.OnClick;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.InfoPresenter;
import gr.quatevik.quatevik.views.InfoView;

public class InfoActivity extends BaseMvpActivity<InfoView, InfoPresenter> implements InfoView {
    /**
     * Stays false until the presenter calls enableSounds. If that call comes after onResume, music
     * starts only on the next resume.
     */
    private boolean areSoundsEnabled;

    @Override
    @NonNull
    public InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_info;
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the main menu instead of finishing the activity.
        NavigationManager.goToMainMenu(this);
    }

    @OnClick(R.id.btnHowToPlay)
    protected void learnToPlay() {
        // Passing true opens the chapter reader in example mode, which serves as the tutorial.
        NavigationManager.goToReadChapter(this, true);
    }

    @OnClick(R.id.btnLearMore)
    protected void learnMore() {
        NavigationManager.openBrowser(this, getString(R.string.MainPageLink));
    }

    @OnClick(R.id.btnBuyBook)
    protected void buyBook() {
        NavigationManager.openBrowser(this, getString(R.string.ContestLink));
    }

    @OnClick(R.id.btnCredits)
    protected void seeCredits() {
        NavigationManager.goToCredits(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (areSoundsEnabled) {
            MusicManager.start(this, R.raw.moonlighthallkommeno, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing depends on the current flag. If the flag was turned off while music was playing,
        // this activity does not pause it.
        if (areSoundsEnabled) {
            MusicManager.pause();
        }
    }

    @Override
    public void enableSounds(boolean enable) {
        areSoundsEnabled = enable;
    }

}
