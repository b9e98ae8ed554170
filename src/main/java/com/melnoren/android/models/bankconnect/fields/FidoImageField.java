/*
 * Builds an image field from JSON by reading its kind and href keys, each defaulting to an empty
 * string when absent. The private constructor leaves create as the only entry point, and the final
 * fields never change afterwards.
 */
package com.melnoren.android.models.bankconnect.fields;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.google.gson.JsonObject;

public class FidoImageField implements FidoField {
    private final String kind;
    private final String href;

    private FidoImageField(final String kind, final String href) {
        this.kind = kind;
        this.href = href;
    }

    public static FidoImageField create(final JsonObject jsonObject) {
        String kind = Json.getString(jsonObject, FidoFieldKeys.KIND, "");
        String href = Json.getString(jsonObject, FidoFieldKeys.HREF, "");
        return new FidoImageField(kind, href);
    }

    public String getKind() {
        return kind;
    }

    public String getHref() {
        return href;
    }
}
