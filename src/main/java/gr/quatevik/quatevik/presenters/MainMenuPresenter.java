/*
 * Main menu logic. On construction it loads the riddles and picks the one at the saved level, and
 * later it gives that riddle and its current chapter to the chapter manager. It also reports the
 * story as finished once a final-riddle answer is stored.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.errorHandling.ErrorEvent;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.managers.riddleManager.RiddleManager;
import gr.quatevik.quatevik.models.Riddle;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.MainMenuView;

public class MainMenuPresenter extends BaseMvpPresenter<MainMenuView> {

  private PreferencesManager mPreferencesManager = PreferencesManager.getInstance();
  private Riddle mCurrentRiddle;

  public MainMenuPresenter() {
    initRiddles();
  }

  @Override public void attachView(MainMenuView mvpView) {
    super.attachView(mvpView);
    boolean enableSounds = mPreferencesManager.getSoundsEnabled();
    getView().enableSounds(enableSounds);
  }

  /**
   * Any failure while loading is posted as a sticky ErrorEvent, and mCurrentRiddle stays null.
   */
  private void initRiddles() {
    RiddleManager riddleManager = RiddleManager.newInstance();
    try {
      riddleManager.retrieveAll();
      String currentRiddleId = riddleManager.getLevel();
      mCurrentRiddle = riddleManager.retrieve(currentRiddleId);
    } catch (Exception e) {
      mEventBus.postSticky(new ErrorEvent(e.getMessage()));
    }
  }

  /**
   * Sets the riddle first and only then reads the chapter level and makes that chapter current.
   * This must run before a chapter screen opens.
   */
  public void retrieveCurrentChapter() {
    ChapterManager chapterManager = ChapterManager.newInstance();
    chapterManager.setCurrentRiddle(mCurrentRiddle);
    String chapterId = chapterManager.getLevel();
    chapterManager.setCurrentChapter(chapterId);
  }

  /**
   * 0 means no final answer is stored, and 1 or 2 is written by EndingAnswerPresenter.
   */
  public boolean isStoryFinished() {
    return mPreferencesManager.getLastRiddleAnswer() != 0;
  }
}
