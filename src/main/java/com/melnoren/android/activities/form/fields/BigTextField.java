/*
 * Builds a multi-line free-text form row. The constructor inflates form_row_big_text, binds
 * bigText from it, sets the input up to wrap and grow, and reports every text change to the shared
 * listener through Field.formValueUpdated. getValue and setValue read and write the EditText's
 * text directly.
 */
package com.melnoren.android.activities.form.fields;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class BigTextField extends Field {

  EditText bigText;

  private final View textFieldView;

  public BigTextField(Context context, String name, FieldValueChangeListener valueChangeListener) {
    super(name, valueChangeListener);

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflating with a null parent leaves the root's layout parameters unapplied; whatever
    // container adds getView() must supply them.
    textFieldView = layoutInflater.inflate(R.layout.form_row_big_text, null);
    // bigText is null until this bind runs, so every configuration call below depends on it coming
    // first.
    ButterKnife.bind(this, textFieldView);

    // The text input class is set with the multi-line flag. Together with setSingleLine(false),
    // this lets the text wrap and grow.
    bigText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    bigText.setSingleLine(false);
    // With no enter action, the keyboard's enter key stays a newline key instead of submitting.
    bigText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    bigText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        //do nothing
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Fires on every edit, including the setText in setValue, so values set from code also
        // reach the listener.
        formValueUpdated();
      }

      @Override
      public void afterTextChanged(Editable editable) {
        //do nothing
      }
    });
    // The field name doubles as the in-box hint, since this row has no floating label.
    bigText.setHint(name);
  }

  public View getView() {
    return textFieldView;
  }

  @Override
  public View getFieldView() {
    return bigText;
  }

  @Override
  public String getValue() {
    return bigText.getText().toString();
  }

  @Override
  public void setValue(String value) {
    bigText.setText(value);
  }
}
