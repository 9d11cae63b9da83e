package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.managers.MediaSelectionManager;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.models.Chapter;
import gr.quatevik.quatevik.views.ReadChapterView;

/**
 * Presenter class for ReadChapter Activity
 */
public class ReadChapterPresenter extends BaseReadChapterPresenter {

    // manager to read and write preferences
    private PreferencesManager mPreferencesManager;
    // current chapter that will be read every time by this Activity
    private Chapter mChapter;
	// manager to handle media
	private MediaSelectionManager mMediaSelectionManager;


    /**
     * Constructor for the ReadChapterPresenter class.
     */
    public ReadChapterPresenter() {

		mPreferencesManager = PreferencesManager.getInstance();
		ChapterManager chapterManager = ChapterManager.newInstance();
		// The chapter is read once at construction. A later change of the current chapter is not
		// seen by this presenter.
		mChapter = chapterManager.getCurrentChapter();
		mMediaSelectionManager = MediaSelectionManager.newInstance();

    }

    /**
     * Method which retrieves the first text for this chapter.
     *
     * @return the first text for the read chapter
     */
    @Override
    protected String getFirstText() {
        return mChapter.getText();
    }

	@Override
	protected int[] getImageIds() {
		// Images are selected by chapter id.
		return mMediaSelectionManager.getImage(mChapter.getId());
	}

	/**
     * Method which retrieves the second text for this chapter.
     *
     * @return the second text for the read chapter
     */
    @Override
    protected String getSecondText() {
        return mChapter.getText2();
    }

    /**
     * Method which answers whether this chapter is an example chapter.
     *
     * @return whether example chapter
     */
    @Override
    public boolean isExample() {
        return false;
    }

	@Override
	public void attachView(ReadChapterView view) {

		// The base attach comes first so that getView returns this view.
		super.attachView(view);

		// inform about the contest once, when chapter "5" is read
		boolean informed = mPreferencesManager.getInformedAboutCompetition();
		// The contest notice appears only for chapter id "5". The stored flag keeps it from
		// showing again across launches. It is set only after informContest has been called.
		if (mChapter.getId().equals("5") && !informed) {
			getView().informContest();
			mPreferencesManager.setInformedAboutCompetition(true);
		}

	}

}
