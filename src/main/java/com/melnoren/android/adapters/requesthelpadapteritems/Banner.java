/*
 * Immutable data for one banner row of the request-help list: an icon, a header, a caption and the
 * click listener the row runs. It holds no view logic. The constructor stores the four values and
 * the getters return them unchanged.
 */
package com.melnoren.android.adapters.requesthelpadapteritems;

import android.graphics.drawable.Drawable;
import android.view.View;

public class Banner implements RequestHelpAdapterItem {
    private final Drawable icon;
    private final String header;
    private final String caption;
    private final View.OnClickListener onClickListener;

    public Banner(Drawable icon,
                  String header,
                  String caption,
                  View.OnClickListener onClickListener) {
        this.icon = icon;
        this.header = header;
        this.caption = caption;
        this.onClickListener = onClickListener;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getHeader() {
        return header;
    }

    public String getCaption() {
        return caption;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
