package gr.quatevik.quatevik.managers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import gr.quatevik.quatevik.ui.AnswerActivity;
import gr.quatevik.quatevik.ui.ChaptersActivity;
import gr.quatevik.quatevik.ui.CreditsActivity;
import gr.quatevik.quatevik.ui.EndActivity;
import gr.quatevik.quatevik.ui.InfoActivity;
import gr.quatevik.quatevik.ui.MainMenuActivity;
import gr.quatevik.quatevik.ui.MapActivity;
import gr.quatevik.quatevik.ui.PurchaseActivity;
import gr.quatevik.quatevik.ui.ReadChapterActivity;
import gr.quatevik.quatevik.ui.ReadEndActivity;
import gr.quatevik.quatevik.ui.SettingsActivity;
import gr.quatevik.quatevik.ui.VideoActivity;

/**
 * Utility class for managing navigation between different screens in our app
 */
public class NavigationManager {

    // Request codes for screens
    public static final int REQUEST_CODE_END = 0;

    // Bundle Keys
    public static final String BUNDLE_KEY_IS_LAST_RIDDLE = "isLastRiddle";
    /**
     * These are the extra names the started screens receive. Changing a value needs the same
     * change wherever that extra is read.
     */
    public static final String BUNDLE_KEY_IS_EXAMPLE = "isExample";
    public static final String BUNDLE_KEY_THERE_WAS_VIDEO = "thereWasVideo";

    /**
     * Loads the map activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToMap(Activity context) {
        Intent mapIntent = new Intent(context, MapActivity.class);
        context.startActivity(mapIntent);
        // Finishing the caller takes it off the back stack, so Back from the new screen does not
        // return to it. The other goTo methods that call finish() behave the same way.
        context.finish();
    }

    /**
     * Loads the Main menu activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToMainMenu(Activity context) {
        Intent mainMenuIntent = new Intent(context, MainMenuActivity.class);
        context.startActivity(mainMenuIntent);
        context.finish();
    }

    /**
     * Loads the settings activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToSettings(Activity context) {
        Intent settingsIntent = new Intent(context, SettingsActivity.class);
        context.startActivity(settingsIntent);
        context.finish();
    }

    /**
     * Loads the info activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToInfo(Activity context) {
        Intent infoIntent = new Intent(context, InfoActivity.class);
        context.startActivity(infoIntent);
        context.finish();
    }

    /**
     * Loads the chapters activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToChapters(Activity context) {
        Intent chaptersIntent = new Intent(context, ChaptersActivity.class);
        context.startActivity(chaptersIntent);
        context.finish();
    }

    /**
     * Loads the read chapter activity
     *
     * @param context   The context of an activity to launch from
     * @param isExample Whether the chapter is an example
     */
    public static void goToReadChapter(Activity context, boolean isExample) {
        Intent readChapterIntent = new Intent(context, ReadChapterActivity.class);
        // The example flag travels as an Intent extra, so it survives recreation of the started
        // activity.
        readChapterIntent.putExtra(BUNDLE_KEY_IS_EXAMPLE, isExample);
        context.startActivity(readChapterIntent);
        context.finish();
    }

    /**
     * Loads the video activity
     *
     * @param context   The context of an activity to launch from
     * @param isExample Whether the chapter is an example
     */
    public static void goToVideo(Activity context, boolean isExample) {
        Intent videoIntent = new Intent(context, VideoActivity.class);
        videoIntent.putExtra(BUNDLE_KEY_IS_EXAMPLE, isExample);
        context.startActivity(videoIntent);
        context.finish();
    }

    /**
     * Loads the read the end activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToReadTheEnd(Activity context) {
        Intent endIntent = new Intent(context, ReadEndActivity.class);
        // The caller is not finished here, so it stays on the back stack and can receive the
        // result tagged REQUEST_CODE_END in onActivityResult.
        context.startActivityForResult(endIntent, REQUEST_CODE_END);
    }

    /**
     * Loads the end activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToTheEnd(Activity context) {
        Intent endIntent = new Intent(context, EndActivity.class);
        context.startActivityForResult(endIntent, REQUEST_CODE_END);
        context.finish();
    }

    /**
     * Loads the answer activity
     *
     * @param context        The context of an activity to launch from
     * @param thereWasVideo  indicate that a video is played for this riddle
     * @param isExample      indicate that it's a example riddle
     * @param isLastRiddle   indicate that it's the last riddle
     */
    public static void goToAnswer(Activity context, boolean thereWasVideo,
                                  boolean isExample, boolean isLastRiddle) {
        Intent answerIntent = new Intent(context, AnswerActivity.class);
        // All three flags are always written, so the reader never has to fall back to a default
        // for them.
        answerIntent.putExtra(BUNDLE_KEY_THERE_WAS_VIDEO, thereWasVideo);
        answerIntent.putExtra(BUNDLE_KEY_IS_EXAMPLE, isExample);
        answerIntent.putExtra(BUNDLE_KEY_IS_LAST_RIDDLE, isLastRiddle);
        context.startActivity(answerIntent);
        context.finish();
    }

    /**
     * Loads the browser activity
     *
     * @param context The context of an activity to launch from
     * @param url     The url to launch
     */
    public static void openBrowser(Activity context, String url) {
        // If no installed app handles this URI, startActivity throws ActivityNotFoundException.
        // The caller is not finished, so Back returns to it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }

    /**
     * Loads the purchase activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToPurchase(Activity context) {
        Intent purchaseIntent = new Intent(context, PurchaseActivity.class);
        // Opened on top of the caller without finishing it, so Back returns to the calling screen.
        // goToCredits works the same way.
        context.startActivity(purchaseIntent);
    }

    /**
     * Loads the credits activity
     *
     * @param context The context of an activity to launch from
     */
    public static void goToCredits(Activity context) {
        Intent creditsIntent = new Intent(context, CreditsActivity.class);
        context.startActivity(creditsIntent);
    }
}
