/*
 * Shows the ending screen. The presenter passes the ending text to initViews, which also wires the
 * button to NavigationManager.goToTheEnd, and sets areSoundsEnabled through enableSounds. Unlike
 * the chapter list, this screen plays its own looping track on a private MediaPlayer. It creates
 * the player on every resume and releases it on every pause, so the track starts from the
 * beginning each time the screen returns.
 */
package gr.quatevik.quatevik.ui;

import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.ReadEndPresenter;
import gr.quatevik.quatevik.views.ReadEndView;

/**
 * Shows the text of the chosen ending; its button plays the end clip.
 */
public class ReadEndActivity extends BaseMvpActivity<ReadEndView, ReadEndPresenter> implements ReadEndView {
    private boolean areSoundsEnabled;
    private MediaPlayer mMediaPlayer;

    @Override
    @NonNull
    public ReadEndPresenter createPresenter() {
        return new ReadEndPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_read_end;
    }

    @Override
    public void initViews(String chapterText) {
        ((TextView) findViewById(R.id.tvEnd)).setText(chapterText);
        findViewById(R.id.btnGoToEnd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.goToTheEnd(ReadEndActivity.this);
            }
        });
    }

    @Override
    public void enableSounds(boolean enabled) {
        areSoundsEnabled = enabled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (areSoundsEnabled) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.groovegrovekommeno);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (areSoundsEnabled) {
            // Release frees the player, and nulling it leaves onResume to create a new one.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
