/*
 * Drives the shop with billing faked through IabHelper's static sAnswersPaid and sInventory.
 * unpaid resets both after each test, so later tests see unpaid billing and an empty inventory.
 */
package gr.quatevik.quatevik.billingUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;
import gr.quatevik.quatevik.models.PurchaseItem;
import gr.quatevik.quatevik.ui.AnswerActivity;
import gr.quatevik.quatevik.ui.MainMenuActivity;
import gr.quatevik.quatevik.ui.PurchaseActivity;
import gr.quatevik.quatevik.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;

/** J11 with purchases that billing answers as paid, which only the tests can make it do. */
public class PaidPurchaseTest extends QuateVikTestCase {

    @After
    public void unpaid() {
        IabHelper.sAnswersPaid = false;
        IabHelper.sInventory = new Inventory();
    }

    @Test
    public void paidPacksAddTheirCreditsAndUnlimitedMakesThePlayerPremium() {
        IabHelper.sAnswersPaid = true;
        AnswerActivity answer = answerScreen("3");
        click(answer, R.id.btnBuyCredits);
        PurchaseActivity shop = next(answer, PurchaseActivity.class);
        ViewGroup products = (ViewGroup) shop.findViewById(R.id.products);
        for (int i = 0; i < 3; i++) {
            products.getChildAt(i).performClick();
        }
        // A fresh player holds 1500 credits, and the first three buttons add their packs in SKU
        // order: 300, 700 and 1200.
        assertEquals(1500 + 300 + 700 + 1200, prefs().getCredits());
        // The fourth button is the unlimited pack, which turns on premium rather than adding
        // credits.
        products.getChildAt(3).performClick();
        assertTrue(prefs().getPremium());

        MainMenuActivity menu = mainMenu("3");
        click(menu, R.id.btnSettings);
        SettingsActivity settings = next(menu, SettingsActivity.class);
        // With premium on, the settings screen shows the UnlimitedCredits text in place of the
        // credit count.
        assertEquals(settings.getString(R.string.UnlimitedCredits), text(settings, R.id.tvCredits));
    }

    @Test
    public void theMainMenuSetsPremiumWhenBillingReportsTheUnlimitedPurchase() {
        MainMenuActivity menu = mainMenu("1");
        assertFalse(prefs().getPremium());

        // Each pass adds one purchase and broadcasts PURCHASES_UPDATED. After the 1200 pack
        // premium must still be false, and it turns true only once the unlimited SKU is in the
        // inventory.
        for (String sku : new String[]{PurchaseItem.SKU_ID_1200_CREDITS, PurchaseItem.SKU_ID_UNLIMITED_CREDITS}) {
            IabHelper.sInventory.addPurchase(new Purchase(sku));
            menu.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
            idle();
            assertEquals(sku.equals(PurchaseItem.SKU_ID_UNLIMITED_CREDITS), prefs().getPremium());
        }
    }
}
