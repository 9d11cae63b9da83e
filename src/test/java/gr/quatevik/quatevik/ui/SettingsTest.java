/*
 * Turns off both switches in settings and checks that the choices are stored and that the other
 * screens follow them. The music stops at once and stays off back on the main menu. The map opens
 * a chapter list straight away with no effect sound.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;

/** J10: the settings switches, which the other screens obey. */
public class SettingsTest extends QuateVikTestCase {

    @Test
    public void switchesStoreTheChoicesThatTheOtherScreensObey() {
        MainMenuActivity menu = mainMenu("1");
        click(menu, R.id.btnSettings);
        SettingsActivity settings = next(menu, SettingsActivity.class);
        Switch sounds = (Switch) settings.findViewById(R.id.swSounds);
        Switch effects = (Switch) settings.findViewById(R.id.swSoundEffects);
        assertTrue(sounds.isChecked() && effects.isChecked());
        assertEquals("Clue points: 1500", text(settings, R.id.tvCredits));
        assertTrue(isPlaying(R.raw.moonlighthallkommeno));

        // The two clicks store both switches as off and stop the settings music at once.
        sounds.performClick();
        effects.performClick();
        assertFalse(prefs().getSoundsEnabled());
        assertFalse(prefs().getSoundEffectsEnabled());
        assertFalse(isPlaying(R.raw.moonlighthallkommeno));

        settings.onBackPressed();
        menu = next(settings, MainMenuActivity.class);
        assertFalse(isPlaying(R.raw.moonlighthallkommeno));
        click(menu, R.id.btnMap);
        MapActivity map = next(menu, MapActivity.class);
        // With sound effects off, clicking a place opens its chapter list at once instead of after
        // its sound.
        click(map, R.id.btnArxh);
        next(map, ChaptersActivity.class);
    }
}
