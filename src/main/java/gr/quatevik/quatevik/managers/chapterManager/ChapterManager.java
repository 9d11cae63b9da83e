/*
 * Holds the selected riddle and chapter in memory and keeps the player's level as a numeric string
 * in preferences. setCurrentRiddle must run before setCurrentChapter, retrieveAll or retrieve,
 * because they all read mRiddle. unlockNextLevel and isLocked parse and compare that stored level
 * as an integer.
 */
package gr.quatevik.quatevik.managers.chapterManager;

import gr.quatevik.quatevik.managers.ILevelManager;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.models.Chapter;
import gr.quatevik.quatevik.models.Riddle;

import java.util.ArrayList;
import java.util.Collections;

public class ChapterManager implements ILevelManager<Chapter> {

    private PreferencesManager  mPreferencesManager;
    private Chapter             mChapter;
    private Riddle              mRiddle;
    private static ChapterManager sInstance;

    private ChapterManager() {
        mPreferencesManager = PreferencesManager.getInstance();
    }

    public static ChapterManager newInstance() {
        if (sInstance == null) sInstance = new ChapterManager();
        return sInstance;
    }

    /**
     * Sorts the riddle's own chapter list in place, so later lookups and retrieveAll see the
     * ordered list.
     */
    public void setCurrentRiddle(Riddle riddle) {
        mRiddle = riddle;
        // sort chapters always
        Collections.sort(mRiddle.getChapters());
    }

    /**
     * When no chapter id matches, mChapter keeps whatever chapter was selected before.
     */
    public void setCurrentChapter(String chapterId) {
        ArrayList<Chapter> chapters = mRiddle.getChapters();
        for (Chapter chapter: chapters) {
            if (chapter.getId().equals(chapterId)) {
                mChapter = chapter;
                break;
            }
        }
    }

    public Chapter getCurrentChapter() {
        return mChapter;
    }

    /**
     * The stored level is parsed, incremented and saved back as text, e.g. "4" becomes "5".
     */
    @Override
    public void unlockNextLevel() {
        Integer currentLvl = Integer.valueOf(getLevel());
        currentLvl = currentLvl + 1;
        mPreferencesManager.setCurrentLevel(Integer.toString(currentLvl));
    }

    @Override
    public String getLevel() {
        return mPreferencesManager.getCurrentLevel();
    }

    /**
     * Both values are parsed as integers; with stored level "5", "6" is locked while "5" and lower
     * are open.
     */
    @Override
    public boolean isLocked(String level) {
        int levelToCheck = Integer.parseInt(level);
        int currentLevel = Integer.parseInt(getLevel());
        return levelToCheck > currentLevel;
    }

    @Override
    public ArrayList<Chapter> retrieveAll() {
        return mRiddle.getChapters();
    }

    /**
     * Returns a new empty Chapter instead of null when no id matches.
     */
    @Override
    public Chapter retrieve(String level) {
        ArrayList<Chapter> chapters = retrieveAll();
        for (Chapter chapter: chapters) {
            if (chapter.getId().equals(level)) {
                return chapter;
            }
        }
        return new Chapter();
    }

}
