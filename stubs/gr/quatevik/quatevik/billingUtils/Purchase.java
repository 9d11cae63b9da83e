/*
 * Stand-in for Google Play billing's record of one purchase; see IabHelper.
 */
package gr.quatevik.quatevik.billingUtils;

public class Purchase {

    private final String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
