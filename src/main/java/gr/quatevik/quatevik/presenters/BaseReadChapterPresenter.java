/*
 * Template for the chapter-reading screen. On attach it asks the subclass for the first text, the
 * image ids and the second text, passes all three to the view in one initViews call, and then
 * applies the saved sound setting.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.ReadChapterView;

public abstract class BaseReadChapterPresenter extends BaseMvpPresenter<ReadChapterView> {

    private PreferencesManager mPreferencesManager = PreferencesManager.getInstance();

    @Override public void attachView(ReadChapterView mvpView) {
        super.attachView(mvpView);

        String firstText = getFirstText();
        int[] imageIds = getImageIds();
        String secondText = getSecondText();
        getView().initViews(firstText, imageIds, secondText);

        boolean enableSounds = mPreferencesManager.getSoundsEnabled();
        getView().enableSounds(enableSounds);
    }

    protected abstract String getFirstText();

    protected abstract int[] getImageIds();

    protected abstract String getSecondText();

    public abstract boolean isExample();
}
