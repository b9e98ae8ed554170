/*
 * Serializes a list of string values under the JSON key "test". addValue changes the list it holds
 * in place. deepCopy builds a new list of new Value objects, so changes made to the copy do not
 * reach the original.
 */
package com.melnoren.android.models.labs;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple model illustrating a document-like experiment.
 */
public class SampleDocument implements Document {

    public static final String EXPERIMENT_ID = "test_feature";

    @SerializedName("test")
    private List<Value> values;

    public List<Value> getValues() {
        return values;
    }

    public SampleDocument(List<Value> values) {
        this.values = values;
    }

    /**
     * Appends to the list that was passed to the constructor, so that list must be mutable, for
     * example an ArrayList.
     */
    public void addValue(String value) {
        values.add(new Value(value));
    }

    @Override
    public SampleDocument deepCopy() {
        List<Value> values = this.getValues();
        List<Value> copy = new ArrayList<>();
        for (Value value : values) {
            copy.add(new Value(value.getValue()));
        }
        return new SampleDocument(copy);
    }

    @Override
    public String toJsonString() {
        // Creates a new Gson for each call. Gson skips static fields by default, so only the
        // values list appears in the output.
        return new Gson().toJson(this);
    }

    public class Value {

        @SerializedName("value")
        private String value;

        public Value(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
