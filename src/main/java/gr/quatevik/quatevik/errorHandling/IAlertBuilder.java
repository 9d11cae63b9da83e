/*
 * Contract for showing one error message against a Context; ErrorManager calls build once per
 * queued error.
 */
package gr.quatevik.quatevik.errorHandling;

import android.content.Context;

public interface IAlertBuilder {

    void build(Context context, String errorMessage);

}
