/*
 * Connects PasswordField's password input, floating label and show/hide button to the ids
 * password, password_label and show_hide_password in the given source, and nulls all three on
 * unbind.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordField$$ViewBinder<T extends PasswordField> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookups go by layout id, so PasswordField must bind before it reassigns the password view's
    // id; every lookup is required and fails with the quoted description.
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.password_label, "field 'floatingLabel'");
    target.floatingLabel = finder.castView(view, R.id.password_label, "field 'floatingLabel'");
    view = finder.findRequiredView(source, R.id.show_hide_password, "field 'showHidePassword'");
    target.showHidePassword = finder.castView(view, R.id.show_hide_password, "field 'showHidePassword'");
  }

  @Override
  public void unbind(T target) {
    target.password = null;
    target.floatingLabel = null;
    target.showHidePassword = null;
  }
}
