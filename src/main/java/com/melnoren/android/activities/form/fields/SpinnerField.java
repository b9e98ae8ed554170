/*
 * Builds a pick-from-list row in which the map's keys are the labels shown to the user and the
 * map's values are what getValue returns. The constructor inflates and binds form_row_spinner,
 * hands the labels to the ClickToSelectEditText, preselects the first label, and notifies the form
 * on every later text change.
 */
package com.melnoren.android.activities.form.fields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.ui.ClickToSelectEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpinnerField extends Field {

  ClickToSelectEditText spinner;
  TextInputLayout floatingLabel;

  private final View spinnerFieldView;
  private final Map<String, String> values;

  public SpinnerField(Context context, String name, FieldValueChangeListener valueChangeListener, Map<String, String> values) {
    super(name, valueChangeListener);

    this.values = values;

    LayoutInflater layoutInflater = LayoutInflater.from(context);
    spinnerFieldView = layoutInflater.inflate(R.layout.form_row_spinner, null);
    ButterKnife.bind(this, spinnerFieldView);

    spinner.setContentDescription(name);

    // Label order is the map's key iteration order, so the map type decides both the list order
    // and which label is preselected.
    List<String> labels = new ArrayList<>(values.keySet());
    spinner.setItems(labels);
    // The map must have at least one entry or get(0) throws; because the watcher is added
    // afterwards, this initial selection does not notify the listener.
    setValue(labels.get(0));

    spinner.addTextChangedListener(new TextWatcher() {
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
    floatingLabel.setHint(name);
  }

  public View getView() {
    return spinnerFieldView;
  }

  @Override
  public View getFieldView() {
    return spinner;
  }

  @Override
  public String getValue() {
    // Translates the displayed label back to its map value: with values {"Yes"->"1"}, showing Yes
    // returns "1"; text that is not a key returns null.
    return values.get(spinner.getText().toString());
  }

  @Override
  public void setValue(String value) {
    // Expects a label, not a map value, because getValue looks the displayed text up as a key.
    spinner.setText(value);
  }
}
