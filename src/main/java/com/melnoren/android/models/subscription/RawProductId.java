/*
 * Gson-mapped product id that converts into a ProductId by passing the "id" string straight
 * through.
 */
package com.melnoren.android.models.subscription;

import com.melnoren.android.models.raw.IRawModel;
import com.google.gson.annotations.SerializedName;

public class RawProductId implements IRawModel<ProductId> {
    @SerializedName("id")
    private String id;

    @Override
    public ProductId getCleanModel() {
        return new ProductId(id);
    }
}
