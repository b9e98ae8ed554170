/*
 * Fills BudgetDisplayFragment's three view fields from an inflated layout. bind looks up each view
 * by resource id through ButterKnife's finder and casts it to the field's type; the quoted field
 * names appear in the error if a required view is missing. unbind sets the same fields back to
 * null.
 */
package com.melnoren.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class BudgetDisplayFragment$$ViewBinder<T extends com.melnoren.android.fragments.BudgetDisplayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'recyclerViewContainer'");
    target.recyclerViewContainer = finder.castView(view, R.id.container, "field 'recyclerViewContainer'");
    view = finder.findRequiredView(source, R.id.budget_details_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.budget_details_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
  }

  /**
   * Drops the references so the fragment keeps no views from a layout that is being torn down.
   */
  @Override public void unbind(T target) {
    target.recyclerViewContainer = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
