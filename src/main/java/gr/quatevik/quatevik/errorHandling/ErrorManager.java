/*
 * Lazily created singleton that receives ErrorEvents from the default EventBus and shows each
 * error string through an IAlertBuilder. Errors that arrive while no Context is attached wait in a
 * queue. attach stores a Context and drains that queue. detach drops the Context, so later errors
 * wait again until the next attach.
 */
package gr.quatevik.quatevik.errorHandling;

import android.content.Context;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ErrorManager {

    private static ErrorManager sErrorManager;

    private Context mContext;
    /**
     * A PriorityQueue, so messages come out in natural String order, not in arrival order.
     */
    private PriorityQueue<String> mErrors = new PriorityQueue<>();
    private boolean isAttached = false;
    private IAlertBuilder mAlertBuilder;
    private EventBus mEventBus;


    private ErrorManager() {
        mAlertBuilder = new AlertDialogImp();

        // default eventbus will trigger onErrorEvent
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
    }

    public static ErrorManager newInstance() {
        if (sErrorManager == null) {
            sErrorManager = new ErrorManager();
        }
        return sErrorManager;
    }

    public void attach(Context context) {
        this.mContext = context;
        this.isAttached = true;

        if (mErrors.size() > 0) {
            showErrorMessages();
        }
    }

    public void showErrorMessages() {
        while (mErrors.size() > 0) {
            // element only peeks; the head is removed after build returns, so an exception thrown
            // in build leaves that message still queued.
            String error = mErrors.element();
            mAlertBuilder.build(mContext, error);
            mErrors.remove();
        }
    }

    public void detach() {
        mContext = null;
        isAttached = false;
    }

    /**
     * Queues the event's errors and clears it as a sticky event, then displays them only while a
     * Context is attached.
     */
    @Subscribe
    public final void onErrorEvent(ErrorEvent errorEvent) {
        // fetch error codes from error event
        ArrayList<String> errors = errorEvent.getErrors();

        // put error msgs in queue
        mErrors.addAll(errors);

        // acknowledge that the event was handled
        mEventBus.removeStickyEvent(errorEvent);

        // if the app is attached display the error messages
        if (isAttached) {
            showErrorMessages();
        }
    }

    public PriorityQueue<String> getErrors() {
        return mErrors;
    }
}
