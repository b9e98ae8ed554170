/*
 * Reads a flag's id from JSON through Gson and turns it into a Flag.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Flag;
import com.google.gson.annotations.SerializedName;

public class RawFlag implements IRawModel<Flag> {
    @SerializedName("id")
    private String id;

    @Override
    public Flag getCleanModel() {
        return new Flag(id);
    }
}
