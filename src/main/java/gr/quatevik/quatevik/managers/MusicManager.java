package gr.quatevik.quatevik.managers;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The one background music player of the whole app. Starting the track that is already loaded
 * resumes it where pause left it; another track replaces it.
 */
public class MusicManager {

    private static MediaPlayer sMediaPlayer;
    private static int sRawId;

    private MusicManager() {
    }

    public static void start(Context context, int rawId, boolean loop) {
        if (sMediaPlayer == null || sRawId != rawId) {
            release();
            sMediaPlayer = MediaPlayer.create(context.getApplicationContext(), rawId);
            sRawId = rawId;
        }
        sMediaPlayer.setLooping(loop);
        sMediaPlayer.start();
    }

    public static void pause() {
        if (sMediaPlayer != null && sMediaPlayer.isPlaying()) {
            sMediaPlayer.pause();
        }
    }

    public static void release() {
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
    }
}
