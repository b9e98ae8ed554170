/*
 * Connects StaticTextField's staticText field to the view with id static_text in the given source,
 * failing if that view is absent, and nulls it on unbind.
 */
package com.melnoren.android.activities.form.fields;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class StaticTextField$$ViewBinder<T extends StaticTextField> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.static_text, "field 'staticText'");
    target.staticText = finder.castView(view, R.id.static_text, "field 'staticText'");
  }

  @Override
  public void unbind(T target) {
    target.staticText = null;
  }
}
