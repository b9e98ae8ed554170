/*
 * Connects a BlueFormBaseActivity's four view fields to views found by id under a source view, and
 * clears them again. bind uses findRequiredView, so a layout missing any of these ids fails during
 * bind rather than leaving a field null; castView then casts each found view to the field's
 * declared type.
 */
package com.melnoren.android.activities.form;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class BlueFormBaseActivity$$ViewBinder<T extends BlueFormBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.loadingProgress = finder.castView(finder.findRequiredView(source, R.id.progress_action, "field 'loadingProgress'"), R.id.progress_action, "field 'loadingProgress'");
    target.contentScroll = finder.castView(finder.findRequiredView(source, R.id.content_scroll, "field 'contentScroll'"), R.id.content_scroll, "field 'contentScroll'");
    target.actionContainer = finder.castView(finder.findRequiredView(source, R.id.action_container, "field 'actionContainer'"), R.id.action_container, "field 'actionContainer'");
    target.actionButton = finder.castView(finder.findRequiredView(source, R.id.action, "field 'actionButton'"), R.id.action, "field 'actionButton'");
  }

  /**
   * Nulls every bound field so the activity lets go of its views; the fields cannot be used until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.loadingProgress = null;
    target.contentScroll = null;
    target.actionContainer = null;
    target.actionButton = null;
  }
}
