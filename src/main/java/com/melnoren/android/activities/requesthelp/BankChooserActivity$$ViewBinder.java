/*
 * Looks up the view with id recycler_view and stores it in BankChooserActivity.recyclerView,
 * failing with the given field description if the view is missing or of the wrong type. On unbind,
 * the field is set back to null.
 */
package com.melnoren.android.activities.requesthelp;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class BankChooserActivity$$ViewBinder<T extends BankChooserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
