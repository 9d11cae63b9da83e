/*
 * Manages the player's credits through one shared object that forwards to a preferences-backed
 * delegate. Changes to the balance are ignored for premium players.
 */
package gr.quatevik.quatevik.managers.creditManager;

public class CreditManager implements ICreditManager {

    private ICreditManager      mCreditManagerDelegation    =  new CreditManagerPrefsDelegation();

    private static CreditManager sInstance;

    private CreditManager() {}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CreditManager newInstance() {
        if (sInstance == null) sInstance = new CreditManager();
        return sInstance;
    }

    @Override
    public void addCredits(int credits) {
        // Premium players skip any credit change, so their stored balance stays as it was.
        if (! mCreditManagerDelegation.isPremium()) mCreditManagerDelegation.addCredits(credits);
    }

    @Override
    public void removeCredits(int credits) {
        if (! mCreditManagerDelegation.isPremium()) mCreditManagerDelegation.removeCredits(credits);
    }

    @Override
    public int getCredits() {
        return mCreditManagerDelegation.getCredits();
    }

    @Override
    public boolean isPremium() {
        return mCreditManagerDelegation.isPremium();
    }

}
