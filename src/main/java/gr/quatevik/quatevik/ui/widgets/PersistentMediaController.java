package gr.quatevik.quatevik.ui.widgets;

import android.content.Context;
import android.widget.MediaController;

/**
 * A MediaController that stays on screen while the clip plays instead of hiding itself.
 */
public class PersistentMediaController extends MediaController {

    private MediaPlayerControl mPlayer;

    public PersistentMediaController(Context context) {
        super(context);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        mPlayer = player;
    }

    @Override
    public void hide() {
        if (mPlayer == null || !mPlayer.isPlaying()) {
            super.hide();
        }
    }
}
