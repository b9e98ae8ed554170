/*
 * Contract for experiment documents that can make a deep copy of themselves and serialize
 * themselves to JSON.
 */
package com.melnoren.android.models.labs;

public interface Document {
    Document deepCopy();

    String toJsonString();
}
