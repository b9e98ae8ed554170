package com.melnoren.android.adapters.requesthelpadapteritems;

import android.view.View;

/**
 * A request-help row with text and the handler its tap runs.
 */
public class Option implements RequestHelpAdapterItem {
    private final String text;
    private final View.OnClickListener onClickListener;

    public Option(String text, View.OnClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
