/*
 * Keeps the remaining-attempt count cached in memory and writes every change through to
 * preferences, loading the stored value when the object is created.
 */
package gr.quatevik.quatevik.managers.answerAttemptManager;

import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.models.Rules;

public class AnswerAttemptManagerPrefsDelegation implements IAnswerAttemptManager {

    private PreferencesManager mPreferencesManager  =   PreferencesManager.getInstance();
    /**
     * Runs during field initialization and relies on mPreferencesManager being declared above it:
     * at this point the cache is still null, so the stored count is loaded from preferences.
     */
    private Integer mRemainingAttempts              =   getRemainingAttempts();

    protected AnswerAttemptManagerPrefsDelegation() { }

    @Override
    public int getRemainingAttempts() {
        if (mRemainingAttempts == null) mRemainingAttempts = mPreferencesManager.getRemainingAttempts();
        return mRemainingAttempts;
    }

    @Override
    public void attemptAnswer() {
        // No lower bound is applied here, so with 0 left the stored count becomes -1; callers
        // check hasRemainingAttempts first.
        mRemainingAttempts--;
        mPreferencesManager.setRemainingAttempts(mRemainingAttempts);
    }

    @Override
    public void resetRemainingAttempts() {
        mRemainingAttempts = Rules.ATTEMPTS_PER_CHAPTER;
        mPreferencesManager.setRemainingAttempts(mRemainingAttempts);
    }

    @Override
    public boolean hasRemainingAttempts() {
        // Reads only the cached value, e.g. 1 gives true and 0 gives false.
        return mRemainingAttempts > 0;
    }

}
