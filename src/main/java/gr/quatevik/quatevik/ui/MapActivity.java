/*
 * Shows the chapter map: ten buttons, one per chapter, and a click on each sends its chapter name
 * to the MapPresenter. Through the MapView methods, the presenter can bring unlocked buttons to
 * full alpha, set the music and sound-effect flags, play an unlock sound and call goToChapters
 * with a sound id. goToChapters either navigates at once, or locks every button, plays the sound
 * and navigates when it ends. onPause releases the shared MediaPlayer and pauses music; onResume
 * restarts music and, if the buttons are still locked, completes the interrupted navigation.
 */
package gr.quatevik.quatevik.ui;

import android.media.MediaPlayer;
import android.support.annotation.NonNull;

import butterknife.OnClick;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.MapPresenter;
import gr.quatevik.quatevik.views.MapView;

public class MapActivity extends BaseMvpActivity<MapView, MapPresenter> implements MapView {

    /**
     * Both flags start false and stay so until the presenter calls enableSounds or
     * enableSoundEffects, so music and effects are off until then.
     */
    private boolean areSoundsEnabled, areSoundsEffectsEnabled;
    /**
     * A single player is shared by goToChapters and playUnlockSound; onPause releases it and sets
     * it to null.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onResume() {
        super.onResume();
        // Music starts only under the same flag that onPause checks before pausing it.
        if (areSoundsEnabled)
            MusicManager.start(this, R.raw.moonlighthallkommeno, true);
        // Buttons still locked mean onPause cut a chapter's sound short, so its navigation runs now.
        if (!findViewById(R.id.btnArxh).isClickable())
            NavigationManager.goToChapters(this);
    }

    @Override
    @NonNull
    public MapPresenter createPresenter() {
        return new MapPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_map;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the unlocked chapters are redrawn each time the map comes
        // back into view.
        getPresenter().displayUnlockedChapters();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the main menu through NavigationManager instead of the default finish.
        NavigationManager.goToMainMenu(this);
    }

    @OnClick(R.id.btnArxh)
    public void onClickArxh() {
        // Each handler passes a fixed chapter key, and these ten keys are the only names
        // readChapters gets from this screen.
        getPresenter().readChapters("Arxh");
    }

    @OnClick(R.id.btnMetro)
    public void onClickMetro() {
        getPresenter().readChapters("Metro");
    }

    @OnClick(R.id.btnTrain)
    public void onClickTrain() {
        getPresenter().readChapters("Train");
    }

    @OnClick(R.id.btnLimani)
    public void onClickLimani() {
        getPresenter().readChapters("Limani");
    }

    @OnClick(R.id.btnCrete)
    public void onClickCrete() {
        getPresenter().readChapters("Crete");
    }

    @OnClick(R.id.btnAmaxi)
    public void onClickAmaxi() {
        getPresenter().readChapters("Amaxi");
    }

    @OnClick(R.id.btnSpiti)
    public void onClickSpiti() {
        getPresenter().readChapters("Spiti");
    }

    @OnClick(R.id.btnAera)
    public void onClickAera() {
        getPresenter().readChapters("Aera");
    }

    @OnClick(R.id.btnDromo)
    public void onClickDromo() {
        getPresenter().readChapters("Dromo");
    }

    @OnClick(R.id.btnTelos)
    public void onClickTelos() {
        getPresenter().readChapters("Telos");
    }

    @Override
    public void goToChapters(int soundId) {
        // A sound id of 0, or effects turned off, skips the sound and navigates immediately.
        if (areSoundsEffectsEnabled && soundId != 0) {
            // Locking the buttons stops a second chapter click while the sound plays, and it
            // leaves the marker that onResume checks.
            disableAllButtons();
            // Any player left from an earlier sound, such as an unlock sound, is freed before
            // being replaced.
            if (mMediaPlayer != null)
                mMediaPlayer.release();
            mMediaPlayer = MediaPlayer.create(this, soundId);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // If onPause releases the player before the sound ends, this listener never
                    // runs and onResume navigates instead.
                    NavigationManager.goToChapters(MapActivity.this);
                }
            });
        } else {
            NavigationManager.goToChapters(this);
        }
    }

    @Override
    public void playUnlockSound(int soundId) {
        if (areSoundsEffectsEnabled) {
            mMediaPlayer = MediaPlayer.create(this, soundId);
            mMediaPlayer.start();
        }
    }

    /**
     * Only clickability changes, and nothing in this class sets the buttons clickable again, so
     * the lock lasts until the activity navigates away.
     */
    private void disableAllButtons() {
        findViewById(R.id.btnArxh).setClickable(false);
        findViewById(R.id.btnMetro).setClickable(false);
        findViewById(R.id.btnTrain).setClickable(false);
        findViewById(R.id.btnLimani).setClickable(false);
        findViewById(R.id.btnCrete).setClickable(false);
        findViewById(R.id.btnAmaxi).setClickable(false);
        findViewById(R.id.btnSpiti).setClickable(false);
        findViewById(R.id.btnAera).setClickable(false);
        findViewById(R.id.btnDromo).setClickable(false);
        findViewById(R.id.btnTelos).setClickable(false);
    }

    @Override
    public void enableSoundEffects(boolean areEffectsEnabled) {
        this.areSoundsEffectsEnabled = areEffectsEnabled;
    }

    @Override
    public void enableSounds(boolean enableSounds) {
        this.areSoundsEnabled = enableSounds;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulling after release keeps goToChapters from releasing the same player a second
            // time.
            mMediaPlayer = null;
        }
        if (areSoundsEnabled)
            MusicManager.pause();
    }

    @Override
    public void unlockFirstChapter() {
        // Full alpha is the only unlocked marker; clickability is untouched, so dimmed buttons
        // still send their click to the presenter.
        findViewById(R.id.btnArxh).setAlpha(1.0f);
    }

    @Override
    public void unlockSecondChapter() {
        findViewById(R.id.btnMetro).setAlpha(1.0f);
    }

    @Override
    public void unlockThirdChapter() {
        findViewById(R.id.btnTrain).setAlpha(1.0f);
    }

    @Override
    public void unlockFourthChapter() {
        findViewById(R.id.btnLimani).setAlpha(1.0f);
    }

    @Override
    public void unlockFifthChapter() {
        findViewById(R.id.btnCrete).setAlpha(1.0f);
    }

    @Override
    public void unlockSixthChapter() {
        findViewById(R.id.btnAmaxi).setAlpha(1.0f);
    }

    @Override
    public void unlockSeventhChapter() {
        findViewById(R.id.btnSpiti).setAlpha(1.0f);
    }

    @Override
    public void unlockEighthChapter() {
        findViewById(R.id.btnAera).setAlpha(1.0f);
    }

    @Override
    public void unlockNinthChapter() {
        findViewById(R.id.btnDromo).setAlpha(1.0f);
    }

    @Override
    public void unlockTenthChapter() {
        findViewById(R.id.btnTelos).setAlpha(1.0f);
    }
}
