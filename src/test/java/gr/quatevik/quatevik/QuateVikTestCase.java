package gr.quatevik.quatevik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import gr.quatevik.quatevik.errorHandling.ErrorManager;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.answerAttemptManager.AnswerAttemptManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;
import gr.quatevik.quatevik.managers.hintManager.HintCountManager;
import gr.quatevik.quatevik.managers.riddleManager.RiddleManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the game on Robolectric as a fresh process would: the media a device would play, and none
 * of the app's singletons left over from an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class QuateVikTestCase {

    private final List<MediaPlayer> mPlayers = new ArrayList<>();
    private final Map<Activity, ActivityController<?>> mControllers = new HashMap<>();

    @Before
    public void answerForMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
    }

    @After
    public void forgetSingletons() throws Exception {
        MusicManager.release();
        clear(PreferencesManager.class, "sInstance");
        clear(ChapterManager.class, "sInstance");
        clear(CreditManager.class, "sInstance");
        clear(AnswerAttemptManager.class, "sInstance");
        clear(HintCountManager.class, "mInstance");
        clear(RiddleManager.class, "sInstance");
        clear(ErrorManager.class, "sErrorManager");
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static PreferencesManager prefs() {
        return PreferencesManager.getInstance();
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        mControllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Moves on to the screen that the app asked for, checking that it is the expected one: the
     * screen it leaves pauses first, and is destroyed if it finished, as on a device.
     */
    protected <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<?> left = mControllers.get(from);
        left.pause();
        A started = start(type, intent);
        left.stop();
        if (from.isFinishing()) {
            left.destroy();
        }
        return started;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a player made for the given raw resource is playing. */
    protected boolean isPlaying(int rawId) {
        for (MediaPlayer player : mPlayers) {
            ShadowMediaPlayer shadow = shadowOf(player);
            if (shadow.getSourceResId() == rawId && shadow.getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }
}
