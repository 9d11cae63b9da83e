/*
 * Carries one or more error strings to ErrorManager.onErrorEvent, which queues all of them.
 */
package gr.quatevik.quatevik.errorHandling;

import java.util.ArrayList;

public class ErrorEvent {

    private ArrayList<String> mErrors = new ArrayList<>();

    public ErrorEvent(String error) {
        mErrors.add(error);
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show through
     * getErrors.
     */
    public ErrorEvent(ArrayList<String> errors) {
        mErrors = errors;
    }

    public ArrayList<String> getErrors() {
        return mErrors;
    }
}
