/*
 * Connects SpinnerField's spinner and floating label fields to the ids spinner and spinner_label
 * in the given source, and nulls both on unbind.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.ui.ClickToSelectEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SpinnerField$$ViewBinder<T extends SpinnerField> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both lookups are required; castView gives the spinner field its ClickToSelectEditText type,
    // so the view at that id must be of that class.
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.spinner_label, "field 'floatingLabel'");
    target.floatingLabel = finder.castView(view, R.id.spinner_label, "field 'floatingLabel'");
  }

  @Override
  public void unbind(T target) {
    target.spinner = null;
    target.floatingLabel = null;
  }
}
