/*
 * Builds a password row whose text can be switched between masked and plain. The constructor
 * injects the logging dependency from the application's component, loads the two toggle icons from
 * theme attributes, then inflates and binds form_row_password. It then wires three listeners:
 * focus shows or hides the toggle button, text changes notify the form, and button clicks flip the
 * masking, swap the icon and label, and log the new visibility. The button's current label holds
 * the toggle state and is compared against the show string on each click.
 */
package com.melnoren.android.activities.form.fields;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.commons.LoggingEvent;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import javax.inject.Inject;

public class PasswordField extends Field {
  @Inject LoggingActionCreator loggingActionCreator;

  EditText password;
  TextInputLayout floatingLabel;
  Button showHidePassword;

  private final View passwordFieldView;
  private final Drawable offIcon;
  private final Drawable onIcon;

  public PasswordField(Context context, int passwordSelector, String name, FieldValueChangeListener valueChangeListener) {
    super(name, valueChangeListener);

    ((MelnoRenApp)context.getApplicationContext()).getManagerComponent().inject(this);

    // Icons are read once, before inflation, and kept so that every click reuses the same two
    // drawables.
    offIcon = loadIcon(context, R.attr.formVisibilityOffIcon);
    onIcon = loadIcon(context, R.attr.formVisibilityOnIcon);

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    passwordFieldView = layoutInflater.inflate(R.layout.form_row_password, null);

    ButterKnife.bind(this, passwordFieldView);

    // Must follow ButterKnife.bind, which finds the view by its layout id; from here on the input
    // carries the caller's passwordSelector id instead.
    password.setId(passwordSelector);
    password.setContentDescription(name);
    floatingLabel.setHint(name);

    // INVISIBLE keeps the button's space while the input is unfocused, so the row does not shift
    // when focus arrives.
    password.setOnFocusChangeListener((View view, boolean hasFocus) ->
      showHidePassword.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE));

    password.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        //do nothing
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        formValueUpdated();
      }

      @Override
      public void afterTextChanged(Editable editable) {
        //do nothing
      }
    });

    showHidePassword.setOnClickListener((view) -> {
      String currentShowHideButtonText = ((Button) view).getText().toString();
      //take note of cursor position for later
      int cursorPositionStart = password.getSelectionStart();
      int cursorPositionStop = password.getSelectionEnd();

      // The state lives in the button text: if it reads the show string the text becomes unmasked,
      // otherwise masked, so the layout's initial button text decides what the first click does.
      if (currentShowHideButtonText.equals(context.getString(R.string.show))) {
        //show password on selection of "SHOW"
        password.setTransformationMethod(null);
        showHidePassword.setCompoundDrawablesWithIntrinsicBounds(offIcon, null, null, null);
        showHidePassword.setText(context.getString(R.string.hide));
        // The log payload records the new state: "visible" here and "hidden" in the other branch.
        loggingActionCreator.logEvent(LoggingEvent.UI.PASSWORD_VISIBILITY_TAP, new HashMap<String, String>() {{
            put("visibility", "visible");
          }});
      } else {
        //hide password on selection of "HIDE"
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        showHidePassword.setCompoundDrawablesWithIntrinsicBounds(onIcon, null, null, null);
        showHidePassword.setText(context.getString(R.string.show));
        loggingActionCreator.logEvent(LoggingEvent.UI.PASSWORD_VISIBILITY_TAP, new HashMap<String, String>() {{
          put("visibility", "hidden");
        }});
      }

      //reset the cursor position to respect where it was beforehand
      password.setSelection(cursorPositionStart, cursorPositionStop);
    });
  }

  public View getView() {
    return passwordFieldView;
  }

  @Override
  public View getFieldView() {
    return password;
  }

  @Override
  public String getValue() {
    return password.getText().toString();
  }

  @Override
  public void setValue(String value) {
    password.setText(value);
  }

  /**
   * Resolves one theme attribute against the context's theme. The one-element array puts the
   * result at index 0, and the TypedArray is recycled once the drawable has been taken.
   */
  private Drawable loadIcon(Context context, int attrId) {
    int[] attrs = new int[] { attrId };
    TypedArray ta = context.obtainStyledAttributes(attrs);
    Drawable icon = ta.getDrawable(0);
    ta.recycle();

    return icon;
  }
}
