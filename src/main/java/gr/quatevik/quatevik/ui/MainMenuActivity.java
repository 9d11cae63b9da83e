/*
 * Main menu that sends button presses to the map, reader, settings and info screens and plays
 * music while visible, as the info screen does. It also checks in-app billing for an
 * unlimited-credits purchase. onCreate builds an IabHelper and starts setup only for users not yet
 * premium. On success it registers a receiver for purchase updates and queries the inventory. The
 * inventory callback stores premium when the purchase is owned, and receivedBroadcast runs the
 * same query again. onDestroy unregisters the receiver and disposes of the helper, nulling it so
 * late callbacks return early.
 */
package gr.quatevik.quatevik.ui;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import butterknife.OnClick;

import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.billingUtils.IabBroadcastReceiver;
import gr.quatevik.quatevik.billingUtils.IabHelper;
import gr.quatevik.quatevik.billingUtils.IabResult;
import gr.quatevik.quatevik.billingUtils.Inventory;
import gr.quatevik.quatevik.billingUtils.Purchase;
import gr.quatevik.quatevik.managers.MusicManager;
import gr.quatevik.quatevik.managers.NavigationManager;
import gr.quatevik.quatevik.managers.PreferencesManager;
import gr.quatevik.quatevik.models.PurchaseItem;
import gr.quatevik.quatevik.mvpImp.BaseMvpActivity;
import gr.quatevik.quatevik.presenters.MainMenuPresenter;
import gr.quatevik.quatevik.views.MainMenuView;

public class MainMenuActivity extends BaseMvpActivity<MainMenuView, MainMenuPresenter> implements MainMenuView, IabBroadcastReceiver.IabBroadcastListener {
    private static final String TAG = "MainMenuActivity";
    private boolean areSoundsEnabled;
    /**
     * The preferences singleton is fetched at field initialisation and shared by onCreate, the
     * inventory callback and receivedBroadcast.
     */
    private PreferencesManager mPreferencesManager = PreferencesManager.getInstance();

    /**
     * Null after onDestroy. The async callbacks test this to stop work once the activity is gone.
     */
    private IabHelper mHelper;
    /**
     * Non-null only once setup has succeeded, which lets onDestroy unregister exactly what was
     * registered.
     */
    private IabBroadcastReceiver mBroadcastReceiver;

    @Override
    @NonNull
    public MainMenuPresenter createPresenter() {
        return new MainMenuPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main_menu;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String base64EncodedPublicKey = selectPublicKeyWithLocale();

        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(false);

        Log.d(TAG, "Starting setup.");
        // Premium users skip setup entirely, so no receiver is registered and no query runs. The
        // helper is still created and is disposed of in onDestroy.
        if (!mPreferencesManager.getPremium()) {
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    Log.d(TAG, "Setup finished.");

                    // On a failed setup nothing follows: no receiver, no query, and the stored
                    // premium flag is left unchanged.
                    if (!result.isSuccess()) {
                        return;
                    }

                    // The activity may have been destroyed while setup ran asynchronously.
                    if (mHelper == null) return;

                    // Listen for purchase updates once billing has been set up
                    mBroadcastReceiver = new IabBroadcastReceiver(MainMenuActivity.this);
                    // The receiver is registered only after a successful setup, so purchase
                    // updates that arrive earlier trigger no query.
                    final IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    registerReceiver(mBroadcastReceiver, broadcastFilter);

                    Log.d(TAG, "Setup successful. Querying inventory.");
                    try {
                        // If another async operation is already running, this query is skipped and
                        // only a stack trace is printed; it is not retried.
                        mHelper.queryInventoryAsync(true, PurchaseItem.SKU_IDS, null, mGotInventoryListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Both conditions compare fixed literals, so the first branch is taken on every call and the
     * key does not vary with device locale.
     */
    static String selectPublicKeyWithLocale() {
        String base64EncodedPublicKey = null;

        if ("english".equals("english")) {
            base64EncodedPublicKey = "BASE64_PUBLIC_KEY_ENGLISH_PLACEHOLDER";
        } else if ("english".equals("greek")) {
            base64EncodedPublicKey = "BASE64_PUBLIC_KEY_GREEK_PLACEHOLDER";
        }
        return base64EncodedPublicKey;
    }

    // Callback for when the inventory query is finished
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            if (result.isFailure()) {
                return;
            }

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            Log.d(TAG, "Query inventory was successful.");

            // getPurchase returns null when the item is not owned. Premium is only ever set to
            // true here; a missing purchase leaves the stored value as it was.
            Purchase unlimitedCreditsPurchase = inventory.getPurchase("credits_unlimited");
            final boolean hasUnlimitedCredits = unlimitedCreditsPurchase != null && verifyDeveloperPayload(unlimitedCreditsPurchase);
            Log.d(TAG, "User has " + (hasUnlimitedCredits ? "" : "NOT ") + "UNLIMITED CREDITS");
            if(hasUnlimitedCredits){
                mPreferencesManager.setPremium(true);
            }
            Log.d(TAG, "Initial inventory query finished; enabling main UI.");
        }
    };

    /**
     * Accepts every purchase without checking its developer payload.
     */
    boolean verifyDeveloperPayload(Purchase p) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same sound handling as the info screen; the flag comes from the presenter through
        // enableSounds.
        if (areSoundsEnabled) {
            MusicManager.start(this, R.raw.moonlighthallkommeno, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (areSoundsEnabled) {
            MusicManager.pause();
        }
    }

    @OnClick(R.id.btnMap)
    public void goToMap() {
        NavigationManager.goToMap(this);
    }

    @OnClick(R.id.btnContinueReading)
    public void goToReadChapter() {
        // When the story is finished, only a toast is shown. Otherwise the presenter loads the
        // current chapter before the reader opens in normal, non-example mode.
        if (!getPresenter().isStoryFinished()) {
            getPresenter().retrieveCurrentChapter();
            NavigationManager.goToReadChapter(this, false);
        } else {
            Toast.makeText(this, getString(R.string.StoryHasFinished), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btnSettings)
    public void goToSettings() {
        NavigationManager.goToSettings(this);
    }

    @OnClick(R.id.btnInfo)
    public void goToInfo() {
        NavigationManager.goToInfo(this);
    }

    @Override
    public void enableSounds(boolean enableSound) {
        areSoundsEnabled = enableSound;
    }

    @Override
    public void receivedBroadcast() {
        // After premium has been stored, later purchase broadcasts are ignored and cause no query.
        if (!mPreferencesManager.getPremium()) {
            // Received a broadcast notification that the inventory of items has changed
            Log.d(TAG, "Received broadcast notification. Querying inventory.");
            try {
                // A query already in progress makes this call throw. The update is then dropped,
                // with only a stack trace printed.
                mHelper.queryInventoryAsync(true, PurchaseItem.SKU_IDS, null, mGotInventoryListener);
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is null when setup failed or was skipped for premium users. Unregistering a
        // receiver that was never registered would throw.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }

        Log.d(TAG, "Destroying helper.");
        if (mHelper != null) {
            // disposeWhenFinished lets an in-flight async operation complete before release.
            // Nulling the field makes its callback return early.
            mHelper.disposeWhenFinished();
            mHelper = null;
        }
    }
}
