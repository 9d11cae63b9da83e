/*
 * Runs the shop screen. onCreate sets up an IabHelper with the key from
 * MainMenuActivity.selectPublicKeyWithLocale, and only after setup succeeds does it add one Button
 * per SKU in PurchaseItem.SKU_IDS. A click launches the billing purchase flow, whose reply comes
 * through onActivityResult to the helper. The finished listener then shows a toast on failure or
 * hands the bought SKU to PurchasePresenter. onDestroy disposes of the helper and nulls it, and
 * the setup callback and onActivityResult both check for that.
 */
package gr.quatevik.quatevik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.billingUtils.IabHelper;
import gr.quatevik.quatevik.billingUtils.IabResult;
import gr.quatevik.quatevik.billingUtils.Purchase;
import gr.quatevik.quatevik.models.PurchaseItem;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.PurchasePresenter;
import gr.quatevik.quatevik.views.PurchaseView;

/**
 * The shop: a button for each product, bought through billing.
 */
public class PurchaseActivity extends BaseMvpActivity<PurchaseView, PurchasePresenter> implements PurchaseView {
    /**
     * Passed to the purchase flow so that handleActivityResult can recognise the reply to it.
     */
    private static final int REQUEST_CODE_PURCHASE = 1001;

    private IabHelper mHelper;

    @Override
    @NonNull
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHelper = new IabHelper(this, MainMenuActivity.selectPublicKeyWithLocale());
        mHelper.enableDebugLogging(false);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                // mHelper is null once onDestroy has run, so a setup that finishes after the
                // screen is gone adds no buttons.
                if (result.isSuccess() && mHelper != null) {
                    showProducts();
                }
            }
        });
    }

    private void showProducts() {
        final LinearLayout products = (LinearLayout) findViewById(R.id.products);
        // labels[i] is the text for SKU_IDS.get(i), so PurchaseLabels must hold at least as many
        // entries as SKU_IDS, in the same order.
        final String[] labels = getResources().getStringArray(R.array.PurchaseLabels);
        for (int i = 0; i < PurchaseItem.SKU_IDS.size(); i++) {
            // A final local captured by the listener, so each button buys its own SKU.
            final String sku = PurchaseItem.SKU_IDS.get(i);
            final Button button = new Button(this);
            button.setText(labels[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(sku);
                }
            });
            products.addView(button);
        }
    }

    private void buy(String sku) {
        try {
            // If another billing operation is already running, the exception is only printed and
            // the click does nothing.
            mHelper.launchPurchaseFlow(this, sku, REQUEST_CODE_PURCHASE, mPurchaseFinishedListener, "");
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                Toast.makeText(PurchaseActivity.this, getString(R.string.NotPurchased), Toast.LENGTH_LONG).show();
            } else {
                getPresenter().addPurchase(purchase.getSku());
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees only results the helper did not handle, or every result once the
        // helper is gone.
        if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null) {
            mHelper.disposeWhenFinished();
            mHelper = null;
        }
    }
}
