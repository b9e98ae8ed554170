/*
 * Immutable data for one option row of the request-help list: text, a click listener and an
 * optional icon. The icon is a Guava Optional of an Integer, so a row without one holds an absent
 * Optional rather than null.
 */
package com.melnoren.android.adapters.requesthelpadapteritems;

import android.view.View;

import com.google.common.base.Optional;

public class OptionWithIcon implements RequestHelpAdapterItem {
    private final Optional<Integer> iconDrawable;
    private final String text;
    private final View.OnClickListener onClickListener;

    public OptionWithIcon(Optional<Integer> icon,
                          String text,
                          View.OnClickListener onClickListener) {
        this.iconDrawable = icon;
        this.text = text;
        this.onClickListener = onClickListener;
    }

    public Optional<Integer> getIconDrawable() {
        return iconDrawable;
    }

    public String getText() {
        return text;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
