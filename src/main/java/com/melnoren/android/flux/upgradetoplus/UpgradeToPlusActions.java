/*
 * Defines upgrade-flow action type strings and four operations. Three of them return a
 * Deferred<ActionResult> that callers await, while launchBillingFlow returns nothing and takes an
 * Activity.
 */
package com.melnoren.android.flux.upgradetoplus;

import android.app.Activity;

import com.melnoren.android.flux.ActionResult;
import com.melnoren.android.models.inappbilling.Purchase;

import java.util.List;

import kotlinx.coroutines.Deferred;

public interface UpgradeToPlusActions {
  String BILLING_SERVICE_CONNECTED = "billing_service_connected";

  String RETRIEVE_PRODUCTS = "retrieve_products";

  String RETRIEVE_INVENTORY = "retrieve_inventory";

  /**
   * The stored value is "final_purchase", so anything matching on the string must use that value,
   * not the constant's name.
   */
  String FINALIZE_PURCHASE = "final_purchase";

  String ERROR = "error";

  Deferred<ActionResult> retrieveActiveProducts();

  Deferred<ActionResult> retrieveExistingPurchases(List<String> skus);

  void launchBillingFlow(Activity activity, String skuId, String productType);

  Deferred<ActionResult> finalizePurchase(Purchase purchase);
}
