/*
 * Callbacks that a presenter drives on the answer screen: it sets the question, shows or hides a
 * hint, reveals the answer, refreshes credits and navigates.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AnswerView extends MvpView {

	void setQuestion(String question);

	void displayHint(String hint, boolean show);

	void revealAnswer(String answer);

	void refreshCredits(String credits);

	void goToTheEnd();

	void revealSolution();

	void informUser(String message);
}
