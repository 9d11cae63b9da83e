/*
 * Presenter for the info screen. Its only work on attach is applying the saved sound setting to
 * the view.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.InfoView;

public class InfoPresenter extends BaseMvpPresenter<InfoView> {

  private PreferencesManager mPreferencesManager = PreferencesManager.getInstance();

  @Override
  public void attachView(InfoView mvpView) {
    super.attachView(mvpView);
    boolean enableSounds = mPreferencesManager.getSoundsEnabled();
    getView().enableSounds(enableSounds);
  }
}
