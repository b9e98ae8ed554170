/*
 * Gson target for a form description with a method, a target href, a "$schema" string and raw JSON
 * field objects, converted into a FidoForm. A missing fields array becomes an empty list. The
 * target must be present, because its href is read directly.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.FidoForm;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class RawFidoForm implements IRawModel<FidoForm> {
    @SerializedName("method")
    private String method;

    @SerializedName("target")
    private Target target;

    @SerializedName("fields")
    private List<JsonObject> fields;

    @SerializedName("$schema")
    private String schema;

    @Override
    public FidoForm getCleanModel() {
        return new FidoForm(target.href,
                method,
                schema,
                fields == null ? Collections.emptyList() : fields);
    }

    private class Target {
        @SerializedName("href")
        private String href;
    }
}
