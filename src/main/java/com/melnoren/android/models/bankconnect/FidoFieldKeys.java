/*
 * JSON key names shared by the field and option parsers, which pass them to Json.getString, getInt
 * and getBoolean or to JsonObject.has and get.
 */
package com.melnoren.android.models.bankconnect;

public interface FidoFieldKeys {
    String KIND = "kind";
    String NAME = "name";
    String VALUE = "value";
    String TITLE = "title";
    String MIN_LENGTH = "min_length";
    String MAX_LENGTH = "max_length";
    String HREF = "href";
    String IMAGE_HREF = "image_href";
    String OPTIONS = "options";
    String SELECTED = "selected";
    String DISABLED = "disabled";
    String MIN_SELECTABLE = "min_selectable";
    String MAX_SELECTABLE = "max_selectable";
}
