/*
 * Shows the chapter list after applying the saved sound setting, and opens a chosen chapter for
 * reading if it is unlocked.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.models.Chapter;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.ChaptersView;

import java.util.ArrayList;

public class ChaptersPresenter extends BaseMvpPresenter<ChaptersView> {

  private final ChapterManager mChapterManager = ChapterManager.newInstance();
  private PreferencesManager mPreferencesManager = PreferencesManager.getInstance();

  @Override
  public void attachView(ChaptersView mvpView) {
    super.attachView(mvpView);
    boolean enableSounds = mPreferencesManager.getSoundsEnabled();
    getView().enableSounds(enableSounds);

    ArrayList<Chapter> chapters = mChapterManager.retrieveAll();

    getView().initChaptersList(chapters);
  }

  /**
   * position indexes the list from retrieveAll, so the view must show chapters in that order.
   * Tapping a locked chapter does nothing and shows no message. The current chapter is set before
   * navigating so the reading screen opens it.
   */
  public void readUnlockedChapter(int position) {
    Chapter chapter = mChapterManager.retrieveAll().get(position);

    if (!mChapterManager.isLocked(chapter.getId())) {
      mChapterManager.setCurrentChapter(chapter.getId());
      getView().goToReadChapter();
    }
  }
}
