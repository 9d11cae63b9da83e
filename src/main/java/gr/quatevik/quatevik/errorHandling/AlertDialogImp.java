package gr.quatevik.quatevik.errorHandling;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Shows each error message as an alert dialog on the screen in front.
 */
public class AlertDialogImp implements IAlertBuilder {

    @Override
    public void build(Context context, String errorMessage) {
        new AlertDialog.Builder(context)
                .setMessage(errorMessage)
                .setPositiveButton("OK", null)
                .show();
    }
}
