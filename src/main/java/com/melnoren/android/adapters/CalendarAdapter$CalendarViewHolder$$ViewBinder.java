/*
 * Binds a calendar view holder's container, month, year and today fields to the views with
 * matching ids under the source, and clears them again on unbind. Each lookup is required, so a
 * layout lacking one of these ids makes binding fail, with the quoted field name in the message.
 * castView converts the found view to the field's declared type.
 */
package com.melnoren.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class CalendarAdapter$CalendarViewHolder$$ViewBinder<T extends CalendarAdapter.CalendarViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendar_item, "field 'container'");
    target.container = finder.castView(view, R.id.calendar_item, "field 'container'");
    view = finder.findRequiredView(source, R.id.month, "field 'month'");
    target.month = finder.castView(view, R.id.month, "field 'month'");
    view = finder.findRequiredView(source, R.id.year, "field 'year'");
    target.year = finder.castView(view, R.id.year, "field 'year'");
    view = finder.findRequiredView(source, R.id.today, "field 'today'");
    target.today = finder.castView(view, R.id.today, "field 'today'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.month = null;
    target.year = null;
    target.today = null;
  }
}
