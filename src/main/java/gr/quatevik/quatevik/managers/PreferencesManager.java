package gr.quatevik.quatevik.managers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import gr.quatevik.quatevik.models.Rules;

/**
 * Singleton class that handles
 *
 *   - Storing / Retrieving application preferences
 *   - Handling credits
 */
public class PreferencesManager {

    private static final String PREFERENCE_NAME = "quateVikPreferences";

    public static final String KEY_CURRENT_LEVEL = "level";
    public static final String KEY_REMAINING_ATTEMPTS = "attempts";
    public static final String KEY_GIVEN_HINTS = "hints";
    public static final String KEY_LAST_RIDDLE_ANSWER = "lastRiddleAnswer";
    public static final String KEY_CREDITS = "credits";
    public static final String KEY_SOUND_EFFECTS_ENABLED = "soundEffects";
    public static final String KEY_SOUNDS_ENABLED = "sounds";
    public static final String KEY_INFORMED_ABOUT_COMPETITION = "competition";
    public static final String KEY_IS_PREMIUM = "isPremium";

    private final SharedPreferences mPreferences;
    private static PreferencesManager sInstance;

    /**
     * Private constructor for singleton class
     *
     * @param app The application context
     */
    private PreferencesManager(Application app) {
        // MODE_PRIVATE keeps this file readable only by this app.
        mPreferences = app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Initializes singleton. Must be called before {@link #getInstance()}.
     */
    public static synchronized void initializeInstance(Application app) {
        // Repeated calls keep the first instance, and the app passed in later is ignored.
        if (sInstance == null) {
            sInstance = new PreferencesManager(app);
        }
    }

    /**
     * Gets singleton instance
     *
     * @return PreferencesManager instance which can be used for storing / retrieving preferences
     */
    public static synchronized PreferencesManager getInstance() {
        if (sInstance == null) {
            // Any access before QuateVikApp.initSingletons runs fails here rather than returning
            // null.
            throw new IllegalStateException(PreferencesManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }

        return sInstance;
    }

    /**
     * Sets current level
     *
     * @param level Level
     */
    public void setCurrentLevel(String level) {
        // commit() writes synchronously on the calling thread and returns whether the write
        // succeeded. That boolean is ignored by every setter here except clear().
        mPreferences.edit().putString(KEY_CURRENT_LEVEL, level).commit();
    }

    /**
     * Gets current level
     *
     * @return Level as String
     */
    public String getCurrentLevel() {
        // With nothing stored, for example on a fresh install or after clear(), play starts at
        // level "1".
        return mPreferences.getString(KEY_CURRENT_LEVEL, "1");
    }

    /**
     * Sets Remaining attempts to answer
     *
     * @param attempts The remaining attempt
     */
    public void setRemainingAttempts(int attempts) {
        mPreferences.edit().putInt(KEY_REMAINING_ATTEMPTS, attempts).commit();
    }

    /**
     * Gets Remaining attempts
     */
    public int getRemainingAttempts() {
        // Defaults to 4 attempts when no value has been stored.
        return mPreferences.getInt(KEY_REMAINING_ATTEMPTS, Rules.ATTEMPTS_PER_CHAPTER);
    }

    /**
     * Sets given Hints
     *
     * @param hints the given hints
     */
    public void setGivenHints(int hints) {
        mPreferences.edit().putInt(KEY_GIVEN_HINTS, hints).commit();
    }

    /**
     * Gets given hints
     */
    public int getGivenHints() {
        return mPreferences.getInt(KEY_GIVEN_HINTS, 0);
    }

    /**
     * Sets credits
     *
     * @param credits the credits to be set
     */
    public void setCredits(int credits) {
        mPreferences.edit().putInt(KEY_CREDITS, credits).commit();
    }

    /**
     * Gets remaining credits
     */
    public int getCredits() {
        // Defaults to 1500 when credits have never been set, including after clear() or
        // remove(KEY_CREDITS).
        return mPreferences.getInt(KEY_CREDITS, 1500);
    }

    /**
     * Sets sound effects
     *
     * @param soundEffects set to true if sound effects are enabled
     */
    public void setSoundEffectsEnabled(boolean soundEffects) {
        mPreferences.edit().putBoolean(KEY_SOUND_EFFECTS_ENABLED, soundEffects).commit();
    }

    /**
     * Gets sound effects
     */
    public boolean getSoundEffectsEnabled() {
        return mPreferences.getBoolean(KEY_SOUND_EFFECTS_ENABLED, true);
    }

    /**
     * Sets sound
     *
     * @param sounds set to true if sounds are enabled
     */
    public void setSoundsEnabled(boolean sounds) {
        mPreferences.edit().putBoolean(KEY_SOUNDS_ENABLED, sounds).commit();
    }

    /**
     * Gets sound
     */
    public boolean getSoundsEnabled() {
        return mPreferences.getBoolean(KEY_SOUNDS_ENABLED, true);
    }

    /**
     * Sets Premium version
     *
     * @param isPremium Set to true if Premium version
     */
    public void setPremium(boolean isPremium) {
        mPreferences.edit().putBoolean(KEY_IS_PREMIUM, isPremium).commit();
    }

    /**
     * Gets Premium status
     */
    public boolean getPremium() {
        return mPreferences.getBoolean(KEY_IS_PREMIUM, false);
    }

    /**
     * Sets Informed about competition
     *
     * @param informed true if User is informed about competition
     */
    public void setInformedAboutCompetition(boolean informed) {
        mPreferences.edit().putBoolean(KEY_INFORMED_ABOUT_COMPETITION, informed).commit();
    }

    /**
     * Gets Informed about competition
     */
    public boolean getInformedAboutCompetition() {
        return mPreferences.getBoolean(KEY_INFORMED_ABOUT_COMPETITION, false);
    }

    /**
     * Sets Last riddle answer
     *
     * @param answer The ID of the chosen answer
     */
    public void setLastRiddleAnswer(int answer) {
        mPreferences.edit().putInt(KEY_LAST_RIDDLE_ANSWER, answer).commit();

    }

    /**
     * Gets Last riddle answer
     */
    public int getLastRiddleAnswer() {
        // 0 means no answer has been stored yet.
        return mPreferences.getInt(KEY_LAST_RIDDLE_ANSWER, 0);
    }

    /**
     * Remove an entry by key
     *
     * @param key Key
     */
    public void remove(String key) {
        // After removal, the matching getter returns its default. For example, removing
        // KEY_REMAINING_ATTEMPTS makes getRemainingAttempts() return 4.
        mPreferences.edit().remove(key).commit();
    }

    /**
     * Delete all preferences from application
     */
    public boolean clear() {
        // Every getter then falls back to its default: level "1", 4 attempts, 0 hints, 1500
        // credits, sounds on, not premium.
        return mPreferences.edit().clear().commit();
    }

}
