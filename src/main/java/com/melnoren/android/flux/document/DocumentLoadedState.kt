/*
 * States DocumentStore reports for whether an experiment's document is configured and cached.
 */
package com.melnoren.android.flux.document

enum class DocumentLoadedState {
    UNCONFIGURED,
    NOT_LOADED,
    LOADED
}
