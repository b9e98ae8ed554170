package com.android.billingclient.api;

/** Tests only: the store account owns a paid purchase, as a payment made outside the app would leave it. */
public final class StorePurchases {

    private StorePurchases() {
    }

    public static void own(String sku, String purchaseToken) {
        synchronized (BillingClient.ownedPurchases) {
            BillingClient.ownedPurchases.add(new Purchase(sku, purchaseToken, "order-" + purchaseToken,
                    Purchase.PurchaseState.PURCHASED, false));
        }
    }

    public static void clear() {
        synchronized (BillingClient.ownedPurchases) {
            BillingClient.ownedPurchases.clear();
        }
    }
}
