/*
 * Callback that field rows invoke, with no arguments, whenever their value changes.
 */
package com.melnoren.android.activities.form.fields;

public interface FieldValueChangeListener {
  void valueChanged();
}
