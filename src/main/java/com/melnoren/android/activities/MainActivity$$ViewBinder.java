/*
 * Fills MainActivity's view fields and resource values from the activity. bind looks up each
 * required view by id through the ButterKnife Finder, casts it to the field's declared type and
 * stores it on the target. It then reads a color state list and four pixel dimensions from the
 * source's Resources. unbind clears only the view fields and leaves the resource values in place.
 * The target's fields stay null until bind has run, so bind must come before any code that reads
 * them.
 */
package com.melnoren.android.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class MainActivity$$ViewBinder<T extends com.melnoren.android.activities.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from the inflated
    // layout, so every id listed here must exist in activity_main.
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.budget_display_mode_view_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.budget_display_mode_view_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.budget_display_mode_tabs, "field 'pagerTabs'");
    target.pagerTabs = finder.castView(view, R.id.budget_display_mode_tabs, "field 'pagerTabs'");
    view = finder.findRequiredView(source, R.id.full_screen_overlay, "field 'fullScreenOverlay'");
    target.fullScreenOverlay = finder.castView(view, R.id.full_screen_overlay, "field 'fullScreenOverlay'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // Resource values come from the source's Context rather than from a view, so they are read the
    // same way whatever the source is.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.tabTextColors = res.getColorStateList(R.color.selector_view_pager_tab_text_color);
    // getDimensionPixelSize rounds each dimension to whole pixels; MainActivity adds these values
    // together to size and place the transaction purse, drop-to-undo coin and suggestion drawer.
    target.transactionBarButtonContainerHeight = res.getDimensionPixelSize(R.dimen.transaction_bar_button_container_height);
    target.transactionPurseHeight = res.getDimensionPixelSize(com.melnoren.android.R.dimen.transaction_purse_height);
    target.suggestionDrawerWidth = res.getDimensionPixelSize(R.dimen.transaction_purse_suggestion_drawer_width);
    target.transactionPurseMargin = res.getDimensionPixelSize(R.dimen.transaction_purse_margin);
  }

  @Override
  public void unbind(T target) {
    // Only views are released here; the color list and pixel sizes hold no view references and
    // keep their values.
    target.appBarLayout = null;
    target.container = null;
    target.content = null;
    target.loading = null;
    target.pager = null;
    target.pagerTabs = null;
    target.fullScreenOverlay = null;
    target.progress = null;
  }
}
