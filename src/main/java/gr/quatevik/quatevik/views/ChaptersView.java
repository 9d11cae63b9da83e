/*
 * View contract for the chapters screen: it switches sounds, fills the list from Chapter models
 * and moves on to reading a chapter.
 */
package gr.quatevik.quatevik.views;

import com.hannesdorfmann.mosby.mvp.MvpView;

import gr.quatevik.quatevik.models.Chapter;

import java.util.ArrayList;

public interface ChaptersView extends MvpView {

	void enableSounds(boolean enabled);

	void initChaptersList(ArrayList<Chapter> chapters);

	void goToReadChapter();
}
