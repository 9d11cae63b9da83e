/*
 * Checks AnswerManager's comparison against the answers of the current chapter, with chapter 1 of
 * riddle 1 loaded from the game data, and checks its credit gate.
 */
package gr.quatevik.quatevik.managers.answerManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.riddleManager.RiddleManager;

import org.junit.Test;

public class AnswerManagerTest extends QuateVikTestCase {

    @Test
    public void answersMatchIgnoringCaseAndSpaces() throws Exception {
        ChapterManager chapters = ChapterManager.newInstance();
        chapters.setCurrentRiddle(RiddleManager.newInstance().retrieve("1"));
        chapters.setCurrentChapter("1");
        AnswerManager answers = new AnswerManager();

        assertTrue(answers.isCorrect("OldMill"));
        // Case, spaces and tabs are ignored, so this matches OldMill, while a part of the answer
        // such as mill does not.
        assertTrue(answers.isCorrect(" old  MILL\t"));
        assertFalse(answers.isCorrect("mill"));
    }

    @Test
    public void answeringNeedsOneHundredCreditsOrPremium() {
        // 100 credits is the least that allows an answer. At 99 answering is refused until premium
        // is set.
        prefs().setCredits(100);
        AnswerManager answers = new AnswerManager();
        assertTrue(answers.canAnswer());
        prefs().setCredits(99);
        assertFalse(answers.canAnswer());
        prefs().setPremium(true);
        assertTrue(answers.canAnswer());
    }
}
