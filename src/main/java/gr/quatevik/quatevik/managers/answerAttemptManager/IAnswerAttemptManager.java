/*
 * Contract for reading, spending, refilling and checking the remaining answer attempts.
 */
package gr.quatevik.quatevik.managers.answerAttemptManager;

public interface IAnswerAttemptManager {

    public int getRemainingAttempts();

    public void attemptAnswer();

    public void resetRemainingAttempts();

    public boolean hasRemainingAttempts();

}
