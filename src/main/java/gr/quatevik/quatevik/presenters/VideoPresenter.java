package gr.quatevik.quatevik.presenters;

import android.net.Uri;

import gr.quatevik.quatevik.managers.MediaSelectionManager;
import gr.quatevik.quatevik.managers.chapterManager.ChapterManager;
import gr.quatevik.quatevik.models.Chapter;

/**
 * Presenter class for VideoRead Activity
 */
public class VideoPresenter extends BaseVideoPresenter {

	// the current chapter to handle
	private Chapter mChapter;
	// manager to handle media
	private MediaSelectionManager mMediaSelectionManager;


	/**
	 * Constructor for the VideoPresenter class.
	 */
	public VideoPresenter() {

		ChapterManager chapterManager = ChapterManager.newInstance();
		// The chapter is fixed at construction. getVideo and isLastRiddle both rely on it being
		// non-null.
		mChapter = chapterManager.getCurrentChapter();
		mMediaSelectionManager = MediaSelectionManager.newInstance();

	}


	/* METHODS */

	@Override
	public Uri getVideo() {
		return mMediaSelectionManager.getVideo(mChapter.getId());
	}

	@Override
	public boolean isExample() {
		return false;
	}

	@Override
	public boolean isLastRiddle() {
		// The chapter with id "29" is the last riddle. Calling equals on the literal does not
		// throw on a null id.
		return "29".equals(mChapter.getId());
	}

}
