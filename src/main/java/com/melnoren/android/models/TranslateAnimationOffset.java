/*
 * Wraps one int offset, fixed at construction and read through getOffset.
 */
package com.melnoren.android.models;

public class TranslateAnimationOffset {

    private final int offset;

    public TranslateAnimationOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
