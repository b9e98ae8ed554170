/*
 * Connects BigTextField's bigText field to the view with id big_text inside the given source, and
 * clears it again on unbind.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class BigTextField$$ViewBinder<T extends BigTextField> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks big_text, so renaming
    // the id needs a matching layout change.
    view = finder.findRequiredView(source, R.id.big_text, "field 'bigText'");
    target.bigText = finder.castView(view, R.id.big_text, "field 'bigText'");
  }

  @Override
  public void unbind(T target) {
    target.bigText = null;
  }
}
