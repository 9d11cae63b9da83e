/*
 * Tracks how many answer attempts remain through one shared object that forwards each call
 * unchanged to a preferences-backed delegate. Because every caller gets the same instance, every
 * caller shares that delegate's cached count.
 */
package gr.quatevik.quatevik.managers.answerAttemptManager;

public class AnswerAttemptManager implements IAnswerAttemptManager {

    private IAnswerAttemptManager       mAttemptManagerDelegation   =   new AnswerAttemptManagerPrefsDelegation();
    private static AnswerAttemptManager sInstance;

    private AnswerAttemptManager() {}

    /**
     * Creates the instance on the first call and hands back that same object afterwards, so its
     * delegate and cached count are built only once.
     */
    public static AnswerAttemptManager newInstance() {
        if (sInstance == null) sInstance = new AnswerAttemptManager();
        return sInstance;
    }

    @Override
    public int getRemainingAttempts() {
        return mAttemptManagerDelegation.getRemainingAttempts();
    }

    @Override
    public void attemptAnswer() {
        mAttemptManagerDelegation.attemptAnswer();
    }

    @Override
    public void resetRemainingAttempts() {
        mAttemptManagerDelegation.resetRemainingAttempts();
    }

    @Override
    public boolean hasRemainingAttempts() {
        return mAttemptManagerDelegation.hasRemainingAttempts();
    }

}
