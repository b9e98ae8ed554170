/*
 * Turns a form description into a form object; the description is a target URL, a method string, a
 * schema and a list of JSON field objects. The field list is built once, at construction.
 * buildFieldList converts each JSON object into a typed field according to its kind and drops the
 * ones it cannot or should not show. isCredentialsForm identifies a credentials form by its
 * schema.
 */
package com.melnoren.android.models.clean;

import com.melnoren.android.models.bankconnect.fields.FidoField;
import com.melnoren.android.models.bankconnect.fields.FidoHiddenField;
import com.melnoren.android.models.bankconnect.fields.FidoImageField;
import com.melnoren.android.models.bankconnect.fields.FidoOptionsField;
import com.melnoren.android.models.bankconnect.fields.FidoTextField;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A form that FIDO can send back to us.
 */
public class FidoForm implements ICleanModel {

    private final String targetUrl;
    private final String method;
    private final String schema;
    private final List<FidoField> fields;

    public FidoForm(String targetUrl, String method, String schema, List<JsonObject> fieldJsons) {
        this.targetUrl = targetUrl;
        this.method = method;
        this.schema = schema;
        this.fields = buildFieldList(fieldJsons);
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getMethod() {
        return method;
    }

    public String getSchema() {
        return schema;
    }

    /**
     * Exact, case-sensitive match on the schema string; a null schema throws NullPointerException
     * here.
     */
    public boolean isCredentialsForm() {
        return getSchema().equals("urn:melnoren:bank-connect:schema:form:registration:credentials");
    }

    public List<FidoField> getFields() {
        return fields;
    }

    /**
     * Keeps the input order. An object is skipped when it has no kind, when disabled is true, or
     * when its kind matches none of the cases, so an empty or all-disabled input gives an empty
     * list. For example, kinds text, masked with disabled true, and checkbox yield a single text
     * field.
     */
    private static List<FidoField> buildFieldList(List<JsonObject> fieldsJsonArray) {
        List<FidoField> fields = new ArrayList<>();
        for (JsonObject fieldJson : fieldsJsonArray) {
            if (!fieldJson.has("kind")) {
                continue;
            }
            String kind = fieldJson.get("kind").getAsString();

            if (fieldJson.has("disabled") && fieldJson.get("disabled").getAsBoolean()) {
                continue;
            }

            switch (kind) {
                case "text":
                case "masked":
                    fields.add(FidoTextField.create(fieldJson));
                    break;
                case "options":
                case "image_options":
                case "mixed_options":
                case "image_text_options":
                    fields.add(FidoOptionsField.create(fieldJson));
                    break;
                case "hidden":
                    fields.add(FidoHiddenField.create(fieldJson));
                    break;
                case "image":
                    fields.add(FidoImageField.create(fieldJson));
                    break;
            }
        }
        return fields;
    }
}
