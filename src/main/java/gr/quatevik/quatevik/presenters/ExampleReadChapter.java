/*
 * Gives the reading screen the example riddle text, an empty second text and three image ids of 0.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.R;

public class ExampleReadChapter extends BaseReadChapterPresenter {
    @Override protected String getFirstText() {
        return QuateVikApp.getContext().getString(R.string.ExampleRiddle);
    }

    @Override protected int[] getImageIds() {
        return new int[]{0, 0, 0};
    }

    @Override protected String getSecondText() {
        return "";
    }

    @Override public boolean isExample() {
        return true;
    }
}
