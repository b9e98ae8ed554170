// Stand-in for Google Play Billing's product details. The stand-in store knows a product only by
// its id: price and periods are empty, and it offers no trial (null, as the app's ProductDetails reads "no trial").
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return "";
    }

    public String getFreeTrialPeriod() {
        return null;
    }

    public String getSubscriptionPeriod() {
        return "";
    }
}
