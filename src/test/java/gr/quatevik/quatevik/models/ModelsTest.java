/*
 * Checks the model classes. Chapter and Riddle compare by numeric id, and a Riddle read from the
 * game data keeps its id, chapters and answers through a Parcel round trip.
 */
package gr.quatevik.quatevik.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.managers.riddleManager.RiddleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ModelsTest extends QuateVikTestCase {

    @Test
    public void chaptersAndRiddlesSortByNumericId() {
        Gson gson = new Gson();
        ArrayList<Chapter> chapters = new ArrayList<>(Arrays.asList(
                gson.fromJson("[{\"id\": \"10\"}, {\"id\": \"9\"}, {\"id\": \"2\"}]", Chapter[].class)));
        // Numeric order puts 2, then 9, then 10, where string order would put 10 first.
        Collections.sort(chapters);
        assertEquals("2", chapters.get(0).getId());
        assertEquals("10", chapters.get(2).getId());

        ArrayList<Riddle> riddles = new ArrayList<>(Arrays.asList(
                gson.fromJson("[{\"id\": \"11\"}, {\"id\": \"5\"}]", Riddle[].class)));
        Collections.sort(riddles);
        assertEquals("5", riddles.get(0).getId());
    }

    @Test
    public void aRiddleAndItsChaptersSurviveAParcel() throws Exception {
        Riddle riddle = RiddleManager.newInstance().retrieve("28");
        Parcel parcel = Parcel.obtain();
        riddle.writeToParcel(parcel, 0);
        // Rewinds to the start so that createFromParcel reads what writeToParcel wrote.
        parcel.setDataPosition(0);
        Riddle copy = Riddle.CREATOR.createFromParcel(parcel);

        assertEquals("28", copy.getId());
        Chapter chapter = riddle.getChapters().get(1);
        Chapter copied = copy.getChapters().get(1);
        // Chapters are compared through toString. The second chapter of riddle 28 must keep its
        // answers light and shadow.
        assertEquals(chapter.toString(), copied.toString());
        assertEquals(Arrays.asList("light", "shadow"), copied.getAnswers());
    }
}
