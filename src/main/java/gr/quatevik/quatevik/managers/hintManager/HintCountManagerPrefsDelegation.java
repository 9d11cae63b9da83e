/*
 * Counts how many hints were given, keeps that count cached and saved in preferences, and checks
 * whether another hint is allowed.
 */
package gr.quatevik.quatevik.managers.hintManager;

import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.managers.creditManager.CreditManager;

public class HintCountManagerPrefsDelegation implements IHintCountManager {

    private PreferencesManager mPreferencesManager  =   PreferencesManager.getInstance();
    private CreditManager mCreditManager            =   CreditManager.newInstance();
    private Integer mGivenHints                     =   mPreferencesManager.getGivenHints();

    protected HintCountManagerPrefsDelegation() { }

    @Override
    public boolean canGetHint() {
        // Needs fewer than 3 hints given and either premium status or at least 100 credits; no
        // credits are spent here.
        return mGivenHints < 3 && (mCreditManager.isPremium() || mCreditManager.getCredits() >= 100);
    }

    @Override
    public int getHint() {
        // Returns the count before incrementing: the first call after reset returns 0 and stores
        // 1.
        int hintToGive = mGivenHints;
        mGivenHints++;
        mPreferencesManager.setGivenHints(mGivenHints);
        return hintToGive;
    }

    @Override
    public void reset() {
        mGivenHints = 0;
        mPreferencesManager.setGivenHints(0);
    }

}
