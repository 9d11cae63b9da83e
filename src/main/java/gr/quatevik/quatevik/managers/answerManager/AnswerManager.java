/*
 * Decides whether the player may answer and checks a typed answer against the current chapter's
 * accepted answers.
 */
package gr.quatevik.quatevik.managers.answerManager;

import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;
import gr.quatevik.quatevik.models.Chapter;

import java.util.ArrayList;

public class AnswerManager implements IAnswerManager {

    private CreditManager   mCreditManager  =   CreditManager.newInstance();
    private ChapterManager  mChapterManager =   ChapterManager.newInstance();

    @Override
    public boolean canAnswer() {
        // Premium players can always answer; others need at least 100 credits, so a balance of 99
        // gives false.
        return mCreditManager.isPremium() || mCreditManager.getCredits() >= 100;
    }

    @Override
    public boolean isCorrect(String answer) {
        // Relies on ChapterManager.setCurrentChapter having been called first.
        Chapter c = mChapterManager.getCurrentChapter();
        ArrayList<String> possibleAnswers = c.getAnswers();
        // Whitespace is stripped from both sides and case is ignored, so "New York" matches
        // "newyork".
        answer = answer.replaceAll("\\s", "");
        for (String possibleAnswer : possibleAnswers) {
            if (answer.equalsIgnoreCase(possibleAnswer.replaceAll("\\s", "")))
                return true;
        }
        return false;
    }
}
