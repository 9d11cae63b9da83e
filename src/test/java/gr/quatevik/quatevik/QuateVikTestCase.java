package gr.quatevik.quatevik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import gr.quatevik.quatevik.errorHandling.ErrorManager;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.answerAttemptManager.AnswerAttemptManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;
import gr.quatevik.quatevik.managers.hintManager.HintCountManager;
import gr.quatevik.quatevik.managers.riddleManager.RiddleManager;
import gr.quatevik.quatevik.ui.AnswerActivity;
import gr.quatevik.quatevik.ui.MainMenuActivity;
import gr.quatevik.quatevik.ui.ReadChapterActivity;
import gr.quatevik.quatevik.ui.VideoActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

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
        clear(HintCountManager.class, "sInstance");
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

    protected ActivityController<?> controllerOf(Activity activity) {
        return mControllers.get(activity);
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

    /** Opens the main menu as the launcher does, with the given level stored. */
    protected MainMenuActivity mainMenu(String level) {
        prefs().setCurrentLevel(level);
        Context app = RuntimeEnvironment.getApplication();
        return start(MainMenuActivity.class, new Intent(app, MainMenuActivity.class));
    }

    /** Opens the chapter at the given level through the main menu's Continue. */
    protected ReadChapterActivity readScreen(String level) {
        MainMenuActivity menu = mainMenu(level);
        click(menu, R.id.btnContinueReading);
        return next(menu, ReadChapterActivity.class);
    }

    /** Walks from the main menu's Continue through the chapter and its clip to the answer screen. */
    protected AnswerActivity answerScreen(String level) {
        ReadChapterActivity read = readScreen(level);
        click(read, R.id.btnGoToVideo);
        VideoActivity video = next(read, VideoActivity.class);
        MediaPlayer.OnCompletionListener clipEnd =
                shadowOf((VideoView) video.findViewById(R.id.videoView)).getOnCompletionListener();
        if (clipEnd != null) {
            clipEnd.onCompletion(null);
        }
        return next(video, AnswerActivity.class);
    }

    /** The text of the given child of the read screen's container. */
    protected static String readText(Activity read, int index) {
        ViewGroup container = (ViewGroup) read.findViewById(R.id.container);
        return ((TextView) container.getChildAt(index)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog that a support DialogFragment shows. */
    protected static void press(Activity activity, String tag, int button) {
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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
