/*
 * Names the in-app product ids for three credit packs and an unlimited tier, and collects all four
 * in SKU_IDS.
 */
package gr.quatevik.quatevik.models;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class PurchaseItem {
  public static final String SKU_ID_300_CREDITS = "credits300";
  public static final String SKU_ID_700_CREDITS = "credits700";
  public static final String SKU_ID_1200_CREDITS = "credits1200";
  public static final String SKU_ID_UNLIMITED_CREDITS = "credits_unlimited";

  /**
   * A mutable list whose order follows the order in which the constants are listed here.
   */
  public static final ArrayList<String> SKU_IDS  = new ArrayList<>(
      Arrays.asList(
          SKU_ID_300_CREDITS,
          SKU_ID_700_CREDITS,
          SKU_ID_1200_CREDITS,
          SKU_ID_UNLIMITED_CREDITS
      )
  );
}
