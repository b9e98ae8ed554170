/*
 * A plain text option. create reads title, value and selected, defaulting to empty strings and
 * false, and hands them to FidoFieldOption through the private constructor.
 */
package com.melnoren.android.models.bankconnect.fields.options;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.google.gson.JsonObject;

public class FidoFieldOptionText extends FidoFieldOption<String> {

    private FidoFieldOptionText(String title, String value, boolean isSelected) {
        super(title, value, isSelected);
    }

    public static FidoFieldOptionText create(final JsonObject jsonObject) {
        String title = Json.getString(jsonObject, FidoFieldKeys.TITLE, "");
        String value = Json.getString(jsonObject, FidoFieldKeys.VALUE, "");
        boolean isSelected = Json.getBoolean(jsonObject, FidoFieldKeys.SELECTED, false);
        return new FidoFieldOptionText(title, value, isSelected);
    }

    /**
     * Returns a copy with only the selection flag changed and the same title and value; this
     * option is not modified by the call.
     */
    public FidoFieldOptionText with(boolean isSelected) {
        return new FidoFieldOptionText(title, value, isSelected);
    }
}
