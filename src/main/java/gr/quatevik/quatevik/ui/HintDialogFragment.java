/*
 * Shows a hint message in a modal alert dialog. newInstance puts the text into the fragment
 * arguments, and onCreateDialog reads it back and builds a titled dialog with one OK button. The
 * dialog cannot be cancelled, so OK is the only way to close it.
 */
package gr.quatevik.quatevik.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import gr.quatevik.quatevik.R;

public class HintDialogFragment extends DialogFragment {
    public static final String TAG = "hint";
    public static final String BUNDLE_KEY_HINT_MESSAGE = "hintMessage";
    /**
     * Null until onCreateDialog copies it from the arguments.
     */
    public String mHint;

    public static HintDialogFragment newInstance(String hint) {
        final HintDialogFragment f = new HintDialogFragment();
        final Bundle args = new Bundle();
        // The hint is kept in the arguments rather than a field so the framework can restore it
        // when it recreates the fragment, for example after rotation.
        args.putString(BUNDLE_KEY_HINT_MESSAGE, hint);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelable off, neither the back key nor a touch outside dismisses the dialog.
        setCancelable(false);
        setShowsDialog(true);
        mHint = getArguments().getString(BUNDLE_KEY_HINT_MESSAGE);

        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.HintTitle))
                .setMessage(mHint)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int whichButton) {

                                getDialog().dismiss();
                            }
                        }).create();
    }
}
