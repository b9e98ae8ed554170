/*
 * Action type names and operations for loading and saving a document of an experiment.
 */
package com.melnoren.android.flux.document;

import com.melnoren.android.models.labs.Document;

public interface DocumentActions {

    /**
     * Holds a %s placeholder, so it must be formatted before it can be used as a name.
     */
    String LOAD_X = "load_document_%s";
    String LOAD_ERROR = "error_load_document";
    String SAVE = "save_document";
    String SAVE_ERROR = "error_save_document";

    void loadDocument(String experimentId, Class<? extends Document> clazz);

    void saveDocument(String experimentId, final Document document);
}
