/*
 * Plays the riddle video chosen by the presenter, which is the example or regular one according to
 * the intent's example flag, then moves on to the answer screen. onCreate only finds the
 * VideoView. onStart asks the presenter for the video and either starts playback with a
 * PersistentMediaController, going to the answer when playback completes, or goes straight to the
 * answer when there is no video. The second argument to goToAnswer is true only on the completion
 * path.
 */
package gr.quatevik.quatevik.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.VideoView;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.BaseVideoPresenter;
import gr.quatevik.quatevik.presenters.ExampleVideoPresenter;
import gr.quatevik.quatevik.presenters.VideoPresenter;
import gr.quatevik.quatevik.ui.widgets.PersistentMediaController;
import gr.quatevik.quatevik.views.VideoMvpView;

/**
 * {@link VideoActivity} is an activity with a {@link VideoView} that plays
 * the video of the riddle and then goes on to the answer.
 */
public class VideoActivity extends
		BaseMvpActivity<VideoMvpView, BaseVideoPresenter> implements
		VideoMvpView {

	/**
	 * Reference to {@link VideoView} which displays the riddle video.
	 */
	private VideoView mVideoView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mVideoView = (VideoView) findViewById(R.id.videoView);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Because this runs in onStart, the video is set again and restarts each time the activity
		// becomes visible.
		Uri videoUri = presenter.getVideo();

		if (videoUri != null) {
			PersistentMediaController controller = new PersistentMediaController(this);

			controller.setMediaPlayer(mVideoView);
			mVideoView.setMediaController(controller);

			mVideoView.setVideoURI(videoUri);
			mVideoView.requestFocus();
			mVideoView.start();

            // Completion triggers the listener below, which passes true to goToAnswer.
            mVideoView.setOnCompletionListener(onVideoCompletionListener);
		}
		else {
			// No video: skip straight to the answer, passing false as the second argument.
			NavigationManager.goToAnswer(this, false, getPresenter().isExample(), getPresenter().isLastRiddle());
		}
	}

	/**
	 * Kept as a field, so the same listener instance is reused on every onStart.
	 */
	private MediaPlayer.OnCompletionListener onVideoCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			NavigationManager.goToAnswer(VideoActivity.this, true, getPresenter().isExample(), getPresenter().isLastRiddle());
		}
	};


	@Override
	@NonNull
	public BaseVideoPresenter createPresenter() {
		// The starting intent must carry extras; without them getExtras() returns null and this
		// call fails.
		boolean isExample = getIntent().getExtras().getBoolean(NavigationManager.BUNDLE_KEY_IS_EXAMPLE);

		return isExample ? new ExampleVideoPresenter() : new VideoPresenter();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.activity_video;
	}

	/**
	 * Override back button behavior. Goes back to reading the chapter.
	 */
	@Override
	public void onBackPressed() {
		// The example flag is passed back, so the chapter screen reopens in the same mode.
		NavigationManager.goToReadChapter(this, getPresenter().isExample());
	}
}
