/*
 * String keys for the experiment id, document and error values.
 */
package com.melnoren.android.flux.document;

public interface DocumentKeys {
    String EXPERIMENT_ID = "experiment_id";
    String DOCUMENT = "document";
    String ERROR = "error";
}
