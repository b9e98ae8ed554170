/*
 * Gson-mapped description of one form field: its kind, name, title, whether it is optional, a
 * validation pattern and a value.
 */
package com.melnoren.lhapiclient.models;

import com.google.gson.annotations.SerializedName;

public class FormField implements MelnoRenModel {
    @SerializedName("kind")
    private String kind;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * A key missing from the JSON leaves the Java default, so a missing optional reads as false
     * and missing strings as null.
     */
    @SerializedName("optional")
    private boolean optional;

    @SerializedName("validation")
    private Validation validation;

    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Validation getValidation() {
        return validation;
    }

    public boolean getOptional() {
        return optional;
    }

    public String getValue() {
        return value;
    }

    /**
     * Inner non-static class holding the field's validation regex as text.
     */
    public class Validation {
        @SerializedName("pattern")
        private String pattern;

        public String getPattern() {
            return pattern;
        }
    }
}
