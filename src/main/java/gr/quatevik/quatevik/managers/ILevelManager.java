package gr.quatevik.quatevik.managers;

import java.util.ArrayList;

/**
 * An interface for levels which share the same functionalities
 *
 * @param <T> The level type
 */
public interface ILevelManager<T> {

    T retrieve(String levelId) throws Exception;

    ArrayList<T> retrieveAll() throws Exception;

    /**
     * Levels are handled as Strings, the same form that retrieve and isLocked take.
     */
    String getLevel();

    void unlockNextLevel();

    boolean isLocked(String currentLevel);

}
