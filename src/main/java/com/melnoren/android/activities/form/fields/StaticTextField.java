/*
 * Builds a read-only text row whose text starts as the field name. It attaches no text watcher, so
 * setValue replaces the shown text without notifying the listener, and getValue returns whatever
 * is displayed.
 */
package com.melnoren.android.activities.form.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class StaticTextField extends Field {

  TextView staticText;

  private final View staticTextFieldView;

  public StaticTextField(Context context, String name, FieldValueChangeListener valueChangeListener) {
    super(name, valueChangeListener);

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    staticTextFieldView = layoutInflater.inflate(R.layout.form_row_static_text, null);

    ButterKnife.bind(this, staticTextFieldView);

    staticText.setText(name);
  }

  public View getView() {
    return staticTextFieldView;
  }

  @Override
  public View getFieldView() {
    return staticText;
  }

  @Override
  public String getValue() {
    return staticText.getText().toString();
  }

  @Override
  public void setValue(String value) {
    staticText.setText(value);
  }
}
