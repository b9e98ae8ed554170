// Stand-in for a Google Play Billing purchase. Only the billing stand-in and tests in this package
// can make one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds exactly one product id, set directly; the real class reads its fields from purchase JSON
 * with a signature.
 */
public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String sku;
    private final String purchaseToken;
    private final String orderId;
    private final int purchaseState;
    boolean acknowledged;

    Purchase(String sku, String purchaseToken, String orderId, int purchaseState, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
