/*
 * Collects field validators and uses them to check a form and to serialise it. Callers register
 * each field with addFieldValidator; isFormValid then checks them, and getFormValues maps each key
 * to its value in registration order.
 */
package com.melnoren.android.models.bankconnect;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

public class FidoFormValidator {
    private final List<FidoFieldValidator> fieldValidators;

    public FidoFormValidator() {
        this.fieldValidators = new ArrayList<>();
    }

    public void addFieldValidator(FidoFieldValidator fieldValidator) {
        fieldValidators.add(fieldValidator);
    }

    public boolean isFormValid() {
        for (FidoFieldValidator fieldValidator : fieldValidators) {
            // Returns false at the first invalid field without checking the rest; an empty
            // validator list counts as valid.
            if (!fieldValidator.isValid())
                return false;
        }
        return true;
    }

    public MultivaluedMap<String, String> getFormValues() {
        MultivaluedMap<String, String> form = new MultivaluedHashMap<>();
        for (FidoFieldValidator fieldValidator : fieldValidators) {
           // Uses add rather than put, so two validators with the same key both contribute a value
           // under it.
           form.add(fieldValidator.getKey(), fieldValidator.getValue());
        }
        return form;
    }

    public interface FidoFieldValidator {
        boolean isValid();

        String getValue();

        String getKey();
    }
}
