package com.melnoren.android.models.bankconnect.fields.options;

/**
 * One choice of an options field: a title, the value sent when it is chosen, and whether it is
 * chosen.
 */
public abstract class FidoFieldOption<T> {
    protected final String title;
    protected final T value;
    protected final boolean isSelected;

    protected FidoFieldOption(String title, T value, boolean isSelected) {
        this.title = title;
        this.value = value;
        this.isSelected = isSelected;
    }

    public String getTitle() {
        return title;
    }

    public T getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
