/*
 * Contract for changing, reading and checking the premium status of the player's credits.
 */
package gr.quatevik.quatevik.managers.creditManager;

public interface ICreditManager {

    public void addCredits(int credits);

    public void removeCredits(int credits);

    public int getCredits();

    public boolean isPremium();

}
