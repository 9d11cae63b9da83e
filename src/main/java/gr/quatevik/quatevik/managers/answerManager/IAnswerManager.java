/*
 * Contract for checking whether answering is allowed and whether an answer is correct.
 */
package gr.quatevik.quatevik.managers.answerManager;

public interface IAnswerManager {

    public boolean canAnswer();

        public boolean isCorrect(String answer);

}
