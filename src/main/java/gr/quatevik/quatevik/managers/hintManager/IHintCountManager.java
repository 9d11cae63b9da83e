/*
 * Contract for checking, taking and resetting the hint count.
 */
package gr.quatevik.quatevik.managers.hintManager;

public interface IHintCountManager {

    public boolean canGetHint();

    public int getHint();

    public void reset();

}
