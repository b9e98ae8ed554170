/*
 * An option shown as an image. create reads title, value, image_href and selected, defaulting to
 * empty strings and false, and keeps image_href as href next to the title and value held by
 * FidoFieldOption.
 */
package com.melnoren.android.models.bankconnect.fields.options;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.google.gson.JsonObject;

public class FidoFieldOptionImage extends FidoFieldOption<String> {
    private final String href;

    private FidoFieldOptionImage(String title, String value, String href, boolean isSelected) {
        super(title, value, isSelected);
        this.href = href;
    }

    public static FidoFieldOptionImage create(final JsonObject jsonObject) {
        String title = Json.getString(jsonObject, FidoFieldKeys.TITLE, "");
        String value = Json.getString(jsonObject, FidoFieldKeys.VALUE, "");
        String href = Json.getString(jsonObject, FidoFieldKeys.IMAGE_HREF, "");
        boolean isSelected = Json.getBoolean(jsonObject, FidoFieldKeys.SELECTED, false);
        return new FidoFieldOptionImage(title, value, href, isSelected);
    }

    /**
     * Returns a copy with only the selection flag changed; it reuses this option's title, value
     * and href and does not modify this option.
     */
    public FidoFieldOptionImage with(boolean isSelected) {
        return new FidoFieldOptionImage(title, value, href, isSelected);
    }

    public String getHref() {
        return href;
    }
}
