/*
 * Builds an e-mail input row with a floating label and a clear button. The constructor inflates
 * form_row_email, binds its views, and wires two paths that both end in Field.formValueUpdated.
 * One is typing, through the text watcher; the other is the clear button, which empties the text
 * and puts focus back on the input. The watcher also shows the clear button only while the text is
 * non-empty.
 */
package com.melnoren.android.activities.form.fields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class EmailField extends Field {

  EditText email;
  TextInputLayout floatingLabel;
  ImageButton clearEmail;

  private final View emailFieldView;

  public EmailField(Context context, String name, FieldValueChangeListener valueChangeListener) {
    super(name, valueChangeListener);

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    emailFieldView = layoutInflater.inflate(R.layout.form_row_email, null);

    ButterKnife.bind(this, emailFieldView);

    // The name serves as both the accessibility description and the floating label hint.
    email.setContentDescription(name);
    floatingLabel.setHint(name);

    clearEmail.setOnClickListener(v -> {
      // setText("") itself triggers onTextChanged, so the watcher hides the button and notifies,
      // and updateEmailEditText then notifies once more.
      updateEmailEditText(email, "");
      email.requestFocus();
    });

    email.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Uses the new length: 0 after clearing hides the button, 1 after the first character
        // shows it. Until the first change, the button keeps whatever visibility the layout gives
        // it.
        updateShowHideClearEmailButton(clearEmail, charSequence.length());
        formValueUpdated();
      }

      @Override
      public void afterTextChanged(Editable s) {
        //do nothing
      }
    });
  }

  public View getView() {
    return emailFieldView;
  }

  @Override
  public View getFieldView() {
    return email;
  }

  @Override
  public String getValue() {
    return email.getText().toString();
  }

  @Override
  public void setValue(String value) {
    email.setText(value);
  }

  /**
   * GONE rather than INVISIBLE, so the button takes no room while the text is empty.
   */
  private void updateShowHideClearEmailButton(ImageButton showHideButton, int passwordLength) {
    if (passwordLength == 0) {
      showHideButton.setVisibility(View.GONE);
    } else {
      showHideButton.setVisibility(View.VISIBLE);
    }
  }

  private void updateEmailEditText(final EditText editText, String text) {
    editText.setText(text);
    formValueUpdated();
  }
}
