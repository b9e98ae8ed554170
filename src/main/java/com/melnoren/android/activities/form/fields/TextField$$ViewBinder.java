/*
 * Connects TextField's text input and floating label to the ids text and text_label in the given
 * source, and nulls both on unbind.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class TextField$$ViewBinder<T extends TextField> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both lookups are required and fail with the quoted description when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.text_label, "field 'floatingLabel'");
    target.floatingLabel = finder.castView(view, R.id.text_label, "field 'floatingLabel'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.floatingLabel = null;
  }
}
