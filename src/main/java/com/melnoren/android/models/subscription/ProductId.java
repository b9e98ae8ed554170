/*
 * Holds one product id string as a clean model, set once at construction.
 */
package com.melnoren.android.models.subscription;

import com.melnoren.android.models.clean.ICleanModel;

public class ProductId implements ICleanModel {
    private final String id;

    public ProductId(String id) {
        this.id = id;
    }
}
