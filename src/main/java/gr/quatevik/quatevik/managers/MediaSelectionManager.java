/*
 * Maps riddle id strings to bundled raw resources. getImage returns up to three image resource
 * ids, getVideo builds an android.resource Uri from PATH_RAW plus a resource id, and solutionImage
 * returns one solution image id. Ids without a mapping yield 0 entries or null. The instance has
 * no fields, so results depend only on the riddle id passed in.
 */
package gr.quatevik.quatevik.managers;

import android.net.Uri;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;

/**
 * Manager class for selecting images and videos used for certain chapter
 */
public class MediaSelectionManager {

    private static MediaSelectionManager sMediaSelectionManager;
    /**
     * Evaluated once, when this class is first loaded. QuateVikApp.onCreate must already have set
     * the context, or getPackageName is called on null.
     */
    public static final String PATH_RAW = "android.resource://" + QuateVikApp
            .getContext().getPackageName() + "/";

    private MediaSelectionManager() {
    }

    public static MediaSelectionManager newInstance() {
        if (sMediaSelectionManager == null) {
            sMediaSelectionManager = new MediaSelectionManager();
        }
        return sMediaSelectionManager;
    }

    /**
     * Returns a three-slot array. For each mapped id except "28", only slot 0 is filled; "28"
     * fills all three slots. For an unmapped id such as "1", all three slots stay 0, so a 0 slot
     * means no image.
     */
    public int[] getImage(String riddleId) {

        // Array of images to return
        int[] resources = {0, 0, 0};

        // A switch on a String throws NullPointerException when riddleId is null.
        switch (riddleId) {
            case "3":
                resources[0] = R.raw.riddle1_3;
                break;
            case "7":
                resources[0] = R.raw.riddle2_3;
                break;
            case "8":
                resources[0] = R.raw.riddle3_1;
                break;
            case "10":
                resources[0] = R.raw.riddle3_3;
                break;
            // Id "16" also has a video in getVideo, and so does "18", so those riddles get both an
            // image and a video.
            case "16":
                resources[0] = R.raw.riddle6_1_image;
                break;
            case "17":
                resources[0] = R.raw.riddle6_2;
                break;
            case "18":
                resources[0] = R.raw.riddle7_1_image;
                break;
            case "19":
                resources[0] = R.raw.riddle7_2;
                break;
            case "20":
                resources[0] = R.raw.riddle7_3;
                break;
            case "22":
                resources[0] = R.raw.riddle8_2;
                break;
            case "26":
                resources[0] = R.raw.riddle9_2;
                break;
            case "28":
                resources[0] = R.raw.einsteina;
                resources[1] = R.raw.einsteinb;
                resources[2] = R.raw.einsteinc;
                break;
        }
        return resources;
    }

    /**
     * Returns null for ids without a video, e.g. "3". For "1" the result is PATH_RAW followed by
     * the decimal resource id of riddle1_1.
     */
    public Uri getVideo(String riddleID) {

        int resourceId = 0;

        switch (riddleID) {
            case "1":
                resourceId = R.raw.riddle1_1;
                break;
            case "2":
                resourceId = R.raw.riddle1_2;
                break;
            case "4":
                resourceId = R.raw.riddle1_4;
                break;
            case "5":
                resourceId = R.raw.riddle2_1;
                break;
            case "6":
                resourceId = R.raw.riddle2_2;
                break;
            case "9":
                resourceId = R.raw.riddle3_2;
                break;
            case "11":
                resourceId = R.raw.riddle4_1;
                break;
            case "12":
                resourceId = R.raw.riddle4_2;
                break;
            case "13":
                resourceId = R.raw.riddle4_3;
                break;
            case "14":
                resourceId = R.raw.riddle5_1;
                break;
            case "15":
                resourceId = R.raw.riddle5_2;
                break;
            case "16":
                resourceId = R.raw.riddle6_1;
                break;
            case "18":
                resourceId = R.raw.riddle7_1;
                break;
            case "21":
                resourceId = R.raw.riddle8_1;
                break;
            case "23":
                resourceId = R.raw.riddle8_3;
                break;
            case "24":
                resourceId = R.raw.riddle8_4;
                break;
            case "25":
                resourceId = R.raw.riddle9_1;
                break;
            case "27":
                resourceId = R.raw.riddle9_3;
                break;
            case "29":
                resourceId = R.raw.riddle10_2;
                break;
        }

        // Fetch the uri path
        String uriPath = PATH_RAW + resourceId;

        // A resourceId still 0 means no case matched, so null is returned instead of a Uri ending
        // in "/0".
        return resourceId == 0 ? null : Uri.parse(uriPath);
    }

    /**
     * Only "19" and "28" have solution images; any other non-null id returns 0.
     */
    public int solutionImage(String riddleId) {
        int resourceId = 0;

        switch (riddleId) {
            case "19":
                resourceId = R.raw.solution_7_2;
                break;
            case "28":
                resourceId = R.raw.solution10_1;
                break;
        }
        return resourceId;
    }
}
