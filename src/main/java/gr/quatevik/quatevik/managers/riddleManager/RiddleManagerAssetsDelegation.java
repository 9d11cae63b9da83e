package gr.quatevik.quatevik.managers.riddleManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import gr.quatevik.quatevik.QuateVikApp;
import gr.quatevik.quatevik.managers.ILevelManager;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.models.Riddle;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class RiddleManagerAssetsDelegation implements ILevelManager<Riddle> {

    private PreferencesManager      mPreferencesManager =   PreferencesManager.getInstance();
    private ArrayList<Riddle>       mRiddles;

    @Override
    public void unlockNextLevel() {
    }

    @Override
    public String getLevel() {
        // Needs retrieveAll to have run first. Riddle ids are compared numerically with the stored
        // level, and the riddle before the first higher id is chosen. With ids 1,5,9 and level 6,
        // the result is "5"; with no higher id, the last riddle is the current one.
        Integer currentLevel =  Integer.valueOf(mPreferencesManager.getCurrentLevel());
        int size = mRiddles.size();
        String currentRiddleId = mRiddles.get(size - 1).getId();
        for (int i = 0; i < size; i++) {
            Riddle riddle = mRiddles.get(i);
            Integer riddleId = Integer.valueOf(riddle.getId());
            if (riddleId > currentLevel) {
                // go back one level
                currentRiddleId = mRiddles.get(i-1).getId();
                break;
            }
        }
        return currentRiddleId;
    }

    @Override
    public boolean isLocked(String level) {
        Integer currentLvl = Integer.valueOf(getLevel());
        Integer levelToCheck = Integer.valueOf(level); // may throw
        return levelToCheck > currentLvl; // if "false", requested level is not locked
    }

    @Override
    public ArrayList<Riddle> retrieveAll() throws Exception {
        // The asset is loaded and parsed only once. The sorted list is cached and the same list is
        // returned to every caller.
        if (mRiddles == null) {
            String json = getJsonFromAssets();
            mRiddles = parse(json);
            // getLevel's scan relies on this ascending order.
            Collections.sort(mRiddles);
        }
        return mRiddles;
    }

    @Override
    public Riddle retrieve(String level) throws Exception {
        if (mRiddles == null) {
            retrieveAll();
        }
        for (Riddle riddle: mRiddles) {
            if (riddle.getId().equals(level)) {
                return riddle;
            }
        }
        // An unknown id gives an empty Riddle, not null.
        return new Riddle();
    }

    private String getJsonFromAssets() throws IOException {
        // Reads Riddles.json from the app assets into one string using the platform default
        // charset.
        InputStream is = QuateVikApp.getContext().getAssets().open("Riddles.json");
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        return new String(buffer);
    }

    private ArrayList<Riddle> parse(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Riddle
        // objects rather than maps.
        Type listType = new TypeToken<ArrayList<Riddle>>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, listType);
    }

}
