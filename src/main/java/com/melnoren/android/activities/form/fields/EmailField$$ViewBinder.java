/*
 * Connects EmailField's three view fields (the input, its floating label and the clear button) to
 * the ids email, email_label and clear_email in the given source, and nulls them on unbind.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class EmailField$$ViewBinder<T extends EmailField> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of the three ids makes binding fail with
    // the quoted field description; castView converts each view to the field's declared type.
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.email_label, "field 'floatingLabel'");
    target.floatingLabel = finder.castView(view, R.id.email_label, "field 'floatingLabel'");
    view = finder.findRequiredView(source, R.id.clear_email, "field 'clearEmail'");
    target.clearEmail = finder.castView(view, R.id.clear_email, "field 'clearEmail'");
  }

  @Override
  public void unbind(T target) {
    target.email = null;
    target.floatingLabel = null;
    target.clearEmail = null;
  }
}
