package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.PurchaseView;

/**
 * Presenter class for PurchaseActivity
 */
public class PurchasePresenter extends BaseMvpPresenter<PurchaseView> {

}
