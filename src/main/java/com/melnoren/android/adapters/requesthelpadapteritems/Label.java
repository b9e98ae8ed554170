package com.melnoren.android.adapters.requesthelpadapteritems;

/**
 * A heading row of the request-help list; it does nothing when tapped.
 */
public class Label implements RequestHelpAdapterItem {
    private final String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
