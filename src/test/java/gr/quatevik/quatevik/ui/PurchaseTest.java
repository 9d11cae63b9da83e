/*
 * Goes from the main menu through settings to the shop and checks its four product buttons. It
 * then buys the first and the last. IabHelper answers a purchase as paid only when sAnswersPaid is
 * set, which this test leaves false. Each purchase therefore ends canceled, and the stored credits
 * and premium flag stay as on a fresh start.
 */
package gr.quatevik.quatevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.Button;

import gr.quatevik.quatevik.QuateVikTestCase;
import gr.quatevik.quatevik.R;

import org.junit.Test;

/** J11: the shop, on the billing stand-in as it comes. */
public class PurchaseTest extends QuateVikTestCase {

    @Test
    public void buyingOnTheStandInBuysNothingAndSaysSo() {
        MainMenuActivity menu = mainMenu("1");
        click(menu, R.id.btnSettings);
        SettingsActivity settings = next(menu, SettingsActivity.class);
        click(settings, R.id.btnBuyCredits);
        PurchaseActivity shop = next(settings, PurchaseActivity.class);

        ViewGroup products = (ViewGroup) shop.findViewById(R.id.products);
        assertEquals(4, products.getChildCount());
        assertEquals("300 clue points", ((Button) products.getChildAt(0)).getText().toString());
        products.getChildAt(0).performClick();
        assertEquals(shop.getString(R.string.NotPurchased), toast());
        // The last product fares the same: credits stay at 1500 and premium stays off.
        products.getChildAt(3).performClick();
        assertEquals(1500, prefs().getCredits());
        assertFalse(prefs().getPremium());
    }
}
