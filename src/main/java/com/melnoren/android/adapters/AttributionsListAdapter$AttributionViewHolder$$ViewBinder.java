package com.melnoren.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class AttributionsListAdapter$AttributionViewHolder$$ViewBinder<T extends AttributionsListAdapter.AttributionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in the text argument when the id is
    // missing from the row. castView then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.copyright, "field 'copyright'");
    target.copyright = finder.castView(view, R.id.copyright, "field 'copyright'");
    view = finder.findRequiredView(source, R.id.url, "field 'url'");
    target.url = finder.castView(view, R.id.url, "field 'url'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.name = null;
    target.copyright = null;
    target.url = null;
  }
}
