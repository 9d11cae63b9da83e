/*
 * Hands out hint numbers through one shared object backed by a preferences delegate, capping the
 * number it returns at 3.
 */
package gr.quatevik.quatevik.managers.hintManager;

public class HintCountManager implements IHintCountManager {

    private IHintCountManager   mHintCountManagerDelegation =   new HintCountManagerPrefsDelegation();
    private static HintCountManager sInstance;

    private HintCountManager() {}

    public static HintCountManager newInstance() {
        if (sInstance == null) sInstance = new HintCountManager();
        return sInstance;
    }

    @Override
    public boolean canGetHint() {
        return mHintCountManagerDelegation.canGetHint();
    }

    @Override
    public int getHint() {
        int hint = mHintCountManagerDelegation.getHint();
        // The delegate returns its count before incrementing, so a fifth call yields 4, which is
        // cut to 3 here.
        if (hint >= 3) hint = 3;
        return hint;
    }

    @Override
    public void reset() {
        mHintCountManagerDelegation.reset();
    }

}
