/*
 * Starts the app as the launcher would and checks the first screen: the main menu with its four
 * buttons visible, its music playing, and premium off.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1: the game starts from its launcher. */
public class StartGameTest extends QuateVikTestCase {

    @Test
    public void launcherOpensMainMenuWithMusicAndNoPremium() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof QuateVikApp);
        // The launch intent comes from the package manager, so the activity that opens first is
        // the one the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        // The activity class is loaded by the name in the launch intent, so the test does not name
        // MainMenuActivity itself.
        Activity menu = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        assertTrue(menu instanceof MainMenuActivity);
        for (int id : new int[]{R.id.btnContinueReading, R.id.btnMap, R.id.btnSettings, R.id.btnInfo}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        assertTrue(isPlaying(R.raw.moonlighthallkommeno));
        assertFalse(prefs().getPremium());
    }
}
