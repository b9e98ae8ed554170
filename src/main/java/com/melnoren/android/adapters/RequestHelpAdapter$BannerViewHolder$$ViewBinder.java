/*
 * Binds the banner row's container, icon, header and caption views to the matching fields of a
 * RequestHelpAdapter.BannerViewHolder. bind looks up each id in source, fails with the quoted
 * field name when a view is absent, and casts the view to the field's type; unbind sets the same
 * four fields back to null.
 */
package com.melnoren.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class RequestHelpAdapter$BannerViewHolder$$ViewBinder<T extends RequestHelpAdapter.BannerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.caption, "field 'caption'");
    target.caption = finder.castView(view, R.id.caption, "field 'caption'");
  }

  /**
   * Dropping the references lets the row's views be released along with the holder.
   */
  @Override public void unbind(T target) {
    target.container = null;
    target.icon = null;
    target.header = null;
    target.caption = null;
  }
}
