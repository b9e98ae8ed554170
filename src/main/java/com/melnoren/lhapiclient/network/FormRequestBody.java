/*
 * Holds URL-encoded form data as a multi-valued map and turns it into an OkHttp form body. Values
 * arrive through put or the map constructor. getValidationWarning first adds default values from
 * the field definitions to the map, then checks required fields and regex patterns. Because it
 * changes the map, it must run before mapOkHttpRequestBody for those defaults to be sent.
 */
package com.melnoren.lhapiclient.network;

import com.melnoren.lhapiclient.models.FormField;
import com.google.common.base.Optional;

import java.util.List;

import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

import okhttp3.FormBody;

import org.apache.commons.lang3.StringUtils;

public class FormRequestBody implements RequestBody {

    private final MultivaluedMap<String, String> form;

    public FormRequestBody() {
        this.form = new MultivaluedHashMap<>();
    }

    /**
     * The given map is kept as is, so later changes made through it or through put affect the body
     * built from it.
     */
    public FormRequestBody(MultivaluedMap<String, String> form) {
        this.form = form;
    }

    public void put(String key, String value) {
        form.add(key, value);
    }

    public MultivaluedMap<String, String> getForm() {
        return form;
    }

    public okhttp3.RequestBody mapOkHttpRequestBody() {
        FormBody.Builder formBuilder = new FormBody.Builder();

        // Each value of a key becomes its own field, so a key with values a and b is sent as
        // key=a&key=b; key order follows the map's iteration.
        for (String key: form.keySet()) {
            for (String value: form.get(key)) {
                formBuilder.add(key, value);
            }
        }

        return formBuilder.build();
    }

    public Optional<String> getValidationWarning(List<FormField> formFields) {

        // add defaults only if values were not sent in during object construction
        for (FormField formField : formFields) {
            // A field whose name is already present keeps the caller's values, and a default that
            // is null or empty is never added.
            if (!form.containsKey(formField.getName()) && !StringUtils.isEmpty(formField.getValue()) && formField.getValue() != null) {
                form.add(formField.getName(), formField.getValue());
            }
        }

        // Validation sees the map after defaults were added, so a required field that has a
        // non-empty default passes the missing-field check.
        return validateFormFields(formFields);
    }



    public static FormRequestBody empty() {
        return new FormRequestBody();
    }

    /**
     * Loops through each field looking for anything that is required but missing,
     * or whose value does not match the field's validation pattern.
     * Returns a warning message for the first such field, or {@link Optional#absent} if none.
     */
    private Optional<String> validateFormFields(List<FormField> formFields) {
        for (FormField formField : formFields) {
            String fieldName = formField.getName();
            // Fields are checked in list order and the first failure is returned; a required key
            // that is present passes, whatever its values.
            if (!formField.getOptional() && !form.containsKey(fieldName)) {
                return Optional.of(String.format("Missing required field: %s", fieldName));
            }
            // Only the first value of a key is tested, and String.matches requires the whole value
            // to match, e.g. pattern \d+ rejects "12a". The warning names the field by its title,
            // not its name.
            if (formField.getValidation() != null &&
                    formField.getValidation().getPattern() != null &&
                    form.getFirst(fieldName) != null &&
                    !form.getFirst(fieldName).matches(formField.getValidation().getPattern())) {
                return Optional.of(String.format("%s is invalid", formField.getTitle()));
            }
        }
        return Optional.absent();
    }
}
