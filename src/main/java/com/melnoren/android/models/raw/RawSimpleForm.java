/*
 * Gson-mapped form description holding a method string and a nested target. getCleanModel flattens
 * the target's href into a SimpleForm.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.SimpleForm;
import com.google.gson.annotations.SerializedName;

public class RawSimpleForm implements IRawModel<SimpleForm> {

    @SerializedName("method")
    private String method;

    @SerializedName("target")
    private Target target;

    public Target getTarget() {
        return target;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public SimpleForm getCleanModel() {
        // Requires "target" in the JSON; without it, target is null and this throws
        // NullPointerException.
        return new SimpleForm(method, target.href);
    }

    public class Target {
        public String href;
    }
}
