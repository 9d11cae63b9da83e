/*
 * Checks ErrorManager's queue. Errors posted while no screen is in front are kept and shown as
 * dialogs when a BaseMvpActivity resumes and attaches, which empties the queue. Errors posted
 * while a screen is attached show at once.
 */
package gr.quatevik.quatevik.errorHandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import gr.quatevik.quatevik.QuateVikTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J13: errors posted on the EventBus show as dialogs on the screen in front. */
public class ErrorDialogTest extends QuateVikTestCase {

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void errorsShowOnTheScreenInFrontOrAsSoonAsOneComesToTheFront() {
        // The list goes in as second, then first, and the assertions expect first to show before
        // second, so the queue shows its last entry first.
        EventBus.getDefault().post(new ErrorEvent(new ArrayList<>(Arrays.asList("second", "first"))));
        assertEquals(2, ErrorManager.newInstance().getErrors().size());

        mainMenu("1");
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals("first", message(shown.get(0)));
        assertEquals("second", message(shown.get(1)));
        assertTrue(ErrorManager.newInstance().getErrors().isEmpty());

        EventBus.getDefault().post(new ErrorEvent("Riddles.json can't be read"));
        assertEquals("Riddles.json can't be read", message(ShadowDialog.getLatestDialog()));
    }
}
