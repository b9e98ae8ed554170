// Stand-in for Google Play Billing's product details: one product of the store's catalogue, with the
// price and periods set for it there. No trial is null, as the app's ProductDetails reads "no trial".
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String price, String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }
}
