/*
 * Holds the contest notice as a simple alert dialog with the app name as its title.
 */
package gr.quatevik.quatevik.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import gr.quatevik.quatevik.R;

/**
 * Tells the player about the contest.
 */
public class CompetitionFormDialogFragment extends DialogFragment {

    public static CompetitionFormDialogFragment newInstance() {
        return new CompetitionFormDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener means OK just closes the dialog, and building the dialog here lets
        // DialogFragment build it again when the screen is recreated.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(R.string.ContestMessage)
                .setPositiveButton("OK", null)
                .create();
    }
}
