/*
 * Binds a TransactionBanner's view fields to children of its inflated layout and reads the banner
 * height from resources. bind runs once per layout, and unbind clears only the view references.
 */
package com.melnoren.android.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class TransactionBanner$$ViewBinder<T extends TransactionBanner> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView looks up a view by id, using the quoted field description if it fails.
   * castView converts the view to the field's declared type. A layout lacking any of the six ids
   * stops binding at that field, so the later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.merchant = finder.castView((View) finder.findRequiredView(source, R.id.merchant, "field 'merchant'"), R.id.merchant, "field 'merchant'");
    target.amount = finder.castView((View) finder.findRequiredView(source, R.id.amount, "field 'amount'"), R.id.amount, "field 'amount'");
    target.checkmark = finder.castView((View) finder.findRequiredView(source, R.id.checkmark, "field 'checkmark'"), R.id.checkmark, "field 'checkmark'");
    target.progressContainer = finder.castView((View) finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'"), R.id.progress_container, "field 'progressContainer'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.undo = finder.castView((View) finder.findRequiredView(source, R.id.undo, "field 'undo'"), R.id.undo, "field 'undo'");
    // This is read from dimension resources rather than from a view. unbind leaves it untouched
    // because it is a plain int, not a view reference.
    target.transactionBannerVisibleHeight = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.transaction_banner_height);
  }

  @Override public void unbind(T target) {
    target.merchant = null;
    target.amount = null;
    target.checkmark = null;
    target.progressContainer = null;
    target.progressBar = null;
    target.undo = null;
  }
}
