/*
 * Extends the calendar binder for holders that also show a progress bar: super binds the four
 * shared fields first, then the required progress view is bound. Unbind clears both sets.
 */
package com.melnoren.android.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class CalendarAdapter$HasBudgetCalendarViewHolder$$ViewBinder<T extends CalendarAdapter.HasBudgetCalendarViewHolder> extends CalendarAdapter$CalendarViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.progress = null;
  }
}
