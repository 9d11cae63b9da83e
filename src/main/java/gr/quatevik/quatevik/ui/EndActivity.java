/*
 * Plays the raw video resource named "theend" with a persistent media controller and closes the
 * activity when playback completes. Finding the view, building the URI and starting playback all
 * happen in onStart. So they run again each time the activity becomes visible, not just once after
 * creation.
 */
package gr.quatevik.quatevik.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.managers.MediaSelectionManager;
import gr.quatevik.quatevik.ui.widgets.PersistentMediaController;

public class EndActivity extends AppCompatActivity {

    private VideoView mVideoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);
    }

    @Override
    protected void onStart() {
        super.onStart();

        mVideoView = (VideoView) findViewById(R.id.videoView);

        final String packageName = getPackageName();
        // getIdentifier returns 0 when no raw resource has this name. The URI is the PATH_RAW
        // prefix followed by the numeric resource id.
        final int resourceId = getResources().getIdentifier("theend", "raw", packageName);
        final String path = MediaSelectionManager.PATH_RAW + resourceId;
        final Uri uri = Uri.parse(path);

        final PersistentMediaController controller = new PersistentMediaController(this);
        controller.setMediaPlayer(mVideoView);
        mVideoView.setMediaController(controller);
        mVideoView.setVideoURI(uri);
        mVideoView.requestFocus();
        mVideoView.start();

        // The listener is attached after start, which is in time because completion is reported
        // asynchronously.
        mVideoView.setOnCompletionListener(onVideoCompletionListener);
    }

    /**
     * Finishing on completion returns the user to whichever activity is beneath this one in the
     * task.
     */
    private MediaPlayer.OnCompletionListener onVideoCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            finish();
        }
    };
}
