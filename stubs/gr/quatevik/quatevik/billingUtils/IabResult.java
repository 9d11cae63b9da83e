/*
 * Stand-in for Google Play billing's result of a billing call; see IabHelper.
 */
package gr.quatevik.quatevik.billingUtils;

public class IabResult {

    private final int mResponse;

    public IabResult(int response) {
        mResponse = response;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
