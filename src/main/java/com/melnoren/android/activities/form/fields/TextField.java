/*
 * Builds a single-line free-text row with a floating label. The constructor inflates and binds
 * form_row_text, forwards every text change to the listener through Field.formValueUpdated, and
 * labels the input with the field name.
 */
package com.melnoren.android.activities.form.fields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class TextField extends Field {

  EditText text;
  TextInputLayout floatingLabel;

  private final View textFieldView;

  public TextField(Context context, String name, FieldValueChangeListener valueChangeListener) {
    super(name, valueChangeListener);

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    textFieldView = layoutInflater.inflate(R.layout.form_row_text, null);

    ButterKnife.bind(this, textFieldView);

    text.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        //do nothing
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Also fires for setValue, since setText changes the text, so values set from code reach
        // the listener too.
        formValueUpdated();
      }

      @Override
      public void afterTextChanged(Editable editable) {
        //do nothing
      }
    });
    text.setContentDescription(name);
    // The hint goes on the TextInputLayout rather than the EditText, so the label floats above the
    // input once it has text or focus.
    floatingLabel.setHint(name);
  }

  public View getView() {
    return textFieldView;
  }

  @Override
  public View getFieldView() {
    return text;
  }

  @Override
  public String getValue() {
    return text.getText().toString();
  }

  @Override
  public void setValue(String value) {
    text.setText(value);
  }
}
