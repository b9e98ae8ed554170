/*
 * Base type for one form row: it keeps the row's name and change listener, and each subclass
 * supplies its row view, its input view and its string value.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;

public abstract class Field {

  final FieldValueChangeListener valueChangeListener;
  final String name;

  public Field(String name, FieldValueChangeListener valueChangeListener) {
    this.name = name;
    this.valueChangeListener = valueChangeListener;
  }

  public String getName() {
    return name;
  }

  /**
   * Subclasses call this on every change, and the listener must be non-null or the call throws.
   */
  protected void formValueUpdated() {
    valueChangeListener.valueChanged();
  }

  public abstract View getView();

  public abstract View getFieldView();

  public abstract String getValue();

  public abstract void setValue(String value);
}
