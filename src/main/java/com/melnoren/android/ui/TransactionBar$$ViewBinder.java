/*
 * Binds a TransactionBar's six view fields to children of its inflated layout and reads the bar
 * height from resources. unbind clears the views but keeps the height.
 */
package com.melnoren.android.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class TransactionBar$$ViewBinder<T extends TransactionBar> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are bound in declaration order. A missing id fails at that field with the quoted
   * description, leaving every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.transactionBarButtonContainer = finder.castView((View) finder.findRequiredView(source, R.id.transaction_bar_button_container, "field 'transactionBarButtonContainer'"), R.id.transaction_bar_button_container, "field 'transactionBarButtonContainer'");
    target.addTransaction = finder.castView((View) finder.findRequiredView(source, R.id.add_transaction, "field 'addTransaction'"), R.id.add_transaction, "field 'addTransaction'");
    target.showTransactionList = finder.castView((View) finder.findRequiredView(source, R.id.show_transaction_list, "field 'showTransactionList'"), R.id.show_transaction_list, "field 'showTransactionList'");
    target.openTransactionPurse = finder.castView((View) finder.findRequiredView(source, R.id.open_transaction_purse, "field 'openTransactionPurse'"), R.id.open_transaction_purse, "field 'openTransactionPurse'");
    target.closeTransactionPurse = finder.castView((View) finder.findRequiredView(source, R.id.close_transaction_purse, "field 'closeTransactionPurse'"), R.id.close_transaction_purse, "field 'closeTransactionPurse'");
    target.greenCheckMark = finder.castView((View) finder.findRequiredView(source, R.id.green_check_mark, "field 'greenCheckMark'"), R.id.green_check_mark, "field 'greenCheckMark'");
    // The TransactionBar constructor uses this height for the bar's fixed layout height, so it
    // must be set during bind.
    target.transactionBarHeight = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.transaction_bar_height);
  }

  @Override public void unbind(T target) {
    target.transactionBarButtonContainer = null;
    target.addTransaction = null;
    target.showTransactionList = null;
    target.openTransactionPurse = null;
    target.closeTransactionPurse = null;
    target.greenCheckMark = null;
  }
}
