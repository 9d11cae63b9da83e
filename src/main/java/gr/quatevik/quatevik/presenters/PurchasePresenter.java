/*
 * Turns a product identifier reported by billing into in-game value. The three credit products add
 * a fixed number of credits through the credit manager, while the unlimited product sets the
 * premium flag in preferences instead of adding credits.
 */
package gr.quatevik.quatevik.presenters;

import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;
import gr.quatevik.quatevik.models.PurchaseItem;
import gr.quatevik.quatevik.mvpImp.BaseMvpPresenter;
import gr.quatevik.quatevik.views.PurchaseView;

/**
 * Presenter class for PurchaseActivity
 */
public class PurchasePresenter extends BaseMvpPresenter<PurchaseView> {

    private final CreditManager mCreditManager = CreditManager.newInstance();
    private final PreferencesManager mPreferencesManager = PreferencesManager.getInstance();

    /**
     * Gives the player the product that billing reports as bought.
     */
    public void addPurchase(String sku) {
        // An identifier that matches no case falls through without effect, so nothing is granted,
        // while a null sku throws a NullPointerException from the string switch.
        switch (sku) {
            case PurchaseItem.SKU_ID_300_CREDITS:
                mCreditManager.addCredits(300);
                break;
            case PurchaseItem.SKU_ID_700_CREDITS:
                mCreditManager.addCredits(700);
                break;
            case PurchaseItem.SKU_ID_1200_CREDITS:
                mCreditManager.addCredits(1200);
                break;
            case PurchaseItem.SKU_ID_UNLIMITED_CREDITS:
                mPreferencesManager.setPremium(true);
                break;
        }
    }
}
