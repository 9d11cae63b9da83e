/*
 * Gives one shared access point to the riddle list, forwarding every call to a delegate that reads
 * riddles from the bundled Riddles.json asset. That delegate's getLevel and isLocked read its
 * cached list, so retrieveAll or retrieve must run before either one.
 */
package gr.quatevik.quatevik.managers.riddleManager;

import gr.quatevik.quatevik.managers.ILevelManager;
import gr.quatevik.quatevik.models.Riddle;

import java.util.ArrayList;

public class RiddleManager implements ILevelManager<Riddle> {

    private ILevelManager<Riddle> mRiddleManagerDelegation = new RiddleManagerAssetsDelegation();
    private static RiddleManager sInstance;

    private RiddleManager() {}

    public static RiddleManager newInstance() {
        if (sInstance == null) sInstance = new RiddleManager();
        return sInstance;
    }

    /**
     * The delegate's method body is empty, so this call changes no state.
     */
    @Override
    public void unlockNextLevel() {
        mRiddleManagerDelegation.unlockNextLevel();
    }

    @Override
    public String getLevel() {
        return mRiddleManagerDelegation.getLevel();
    }

    @Override
    public boolean isLocked(String level) {
        return mRiddleManagerDelegation.isLocked(level);
    }

    /**
     * The first call reads and parses the asset, sorts it and caches it; later calls return the
     * cached list, and read or parse errors are passed to the caller.
     */
    @Override
    public ArrayList<Riddle> retrieveAll() throws Exception {
        return mRiddleManagerDelegation.retrieveAll();
    }

    /**
     * Returns a new empty Riddle when no id matches.
     */
    @Override
    public Riddle retrieve(String level) throws Exception {
        return mRiddleManagerDelegation.retrieve(level);
    }

}
