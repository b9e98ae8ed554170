/*
 * Holds one in-app purchase: product id, purchase token, order id, acknowledgement flag and a
 * numeric purchase state.
 */
package com.melnoren.android.models.inappbilling;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Purchase {
    private final String productId;
    private final String purchaseToken;
    private final String orderId;
    private final Boolean isAcknowledged;
    /**
     * Meant to hold one of the PurchaseState constants, but the constructor does not check the int
     * against them.
     */
    private final int purchaseState;

    public Purchase(String productId, String purchaseToken, String orderId, Boolean isAcknowledged, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.isAcknowledged = isAcknowledged;
        this.purchaseState = purchaseState;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getIsAcknowledged() {
        return isAcknowledged;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    /**
     * These are the constants for purchaseState. With SOURCE retention the annotation is dropped
     * at compile time, and only the int values 0, 1 and 2 remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
