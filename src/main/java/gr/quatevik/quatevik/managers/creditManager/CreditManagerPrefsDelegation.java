/*
 * Adds and removes credits on an in-memory total and writes each new total to preferences.
 */
package gr.quatevik.quatevik.managers.creditManager;

import gr.quatevik.quatevik.managers.PreferencesManager;

public class CreditManagerPrefsDelegation implements ICreditManager {

    private PreferencesManager  mPreferencesManager =   PreferencesManager.getInstance();
    /**
     * Loaded once at construction, after mPreferencesManager is set by the line above.
     */
    private Integer             mCredits            =   getCredits();

    protected CreditManagerPrefsDelegation() {}

    @Override
    public void addCredits(int credits) {
        // Updates the cached total, but getCredits reads preferences directly, so the two match
        // only while writes go through here.
        mCredits += credits;
        mPreferencesManager.setCredits(mCredits);
    }

    @Override
    public void removeCredits(int credits) {
        // No floor: removing 150 from 100 stores -50.
        mCredits -= credits;
        mPreferencesManager.setCredits(mCredits);
    }

    @Override
    public int getCredits() {
        return mPreferencesManager.getCredits();
    }

    @Override
    public boolean isPremium() {
        return mPreferencesManager.getPremium();
    }

}
