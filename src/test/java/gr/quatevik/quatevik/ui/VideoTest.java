/*
 * Opens the clip of chapter 1 from its reading screen, ends it into the answer screen, and checks
 * that back leads through the clip to the reading screen.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

/** J6: the chapter's clip plays and leads to the answer screen. */
public class VideoTest extends QuateVikTestCase {

    @Test
    public void theClipEndsIntoTheAnswerScreen() {
        ReadChapterActivity read = readScreen("1");
        click(read, R.id.btnGoToVideo);
        VideoActivity video = next(read, VideoActivity.class);

        ShadowVideoView clip = shadowOf((VideoView) video.findViewById(R.id.videoView));
        assertEquals("android.resource://gr.quatevik.quatevik/" + R.raw.riddle1_1, clip.getVideoURIString());
        clip.getOnCompletionListener().onCompletion(null);
        AnswerActivity answer = next(video, AnswerActivity.class);

        // Back from the answer screen returns to the clip, and back from the clip returns to the
        // reading screen.
        answer.onBackPressed();
        VideoActivity again = next(answer, VideoActivity.class);
        again.onBackPressed();
        next(again, ReadChapterActivity.class);
    }
}
