/*
 * Empty marker interface shared by the hidden, image, options and text field types.
 */
package com.melnoren.android.models.bankconnect.fields;

public interface FidoField {
}
