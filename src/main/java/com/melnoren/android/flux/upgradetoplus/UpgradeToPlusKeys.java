/*
 * String key constants for product, error message, purchase-complete, purchase and product id
 * entries.
 */
package com.melnoren.android.flux.upgradetoplus;

public interface UpgradeToPlusKeys {
  String PRODUCTS = "products";

  String ERROR_MESSAGE = "error_message";

  String PURCHASE_COMPLETE = "purchase_complete";

  String PURCHASE = "purchase";

  String PRODUCT_ID = "product_id";
}
