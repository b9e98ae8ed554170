/*
 * Represents a titled group of options whose value is the list of its child options. create parses
 * the children first, choosing image or text by the image_href key, then reads title and selected,
 * which default to empty and false.
 */
package com.melnoren.android.models.bankconnect.fields.options;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FidoFieldOptionGroup extends FidoFieldOption<List<FidoFieldOption>> {
    protected FidoFieldOptionGroup(String title, List<FidoFieldOption> value, boolean isSelected) {
        super(title, value, isSelected);
    }

    public static FidoFieldOptionGroup create(JsonObject jsonObject) {
        List<FidoFieldOption> options = new ArrayList<>();
        // Children are not checked for disabled or for a nested group kind, so every entry here
        // becomes an image or text option; a missing options key makes get return null and this
        // line throw.
        for (JsonElement option : jsonObject.get(FidoFieldKeys.OPTIONS).getAsJsonArray()) {
            JsonObject optionJsonObject = option.getAsJsonObject();
            if (optionJsonObject.has(FidoFieldKeys.IMAGE_HREF)) {
                options.add(FidoFieldOptionImage.create(optionJsonObject));
            } else {
                options.add(FidoFieldOptionText.create(optionJsonObject));
            }
        }
        String title = Json.getString(jsonObject, FidoFieldKeys.TITLE, "");
        boolean isSelected = Json.getBoolean(jsonObject, FidoFieldKeys.SELECTED, false);
        return new FidoFieldOptionGroup(title, options, isSelected);
    }
}
