/*
 * View contract for reading a chapter: it sets the title, an int location array and the text,
 * toggles sound and shows a contest notice.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ReadChapterView extends MvpView {

	void enableSounds(boolean enabled);

	void initViews(String chapterTitle, int[] location, String chapterText);

	void informContest();
}
