/*
 * Dagger factory that builds a TransactionBottomSheetFactory through its constructor, passing in
 * the transaction action creator taken from the stored provider.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.transactions.TransactionActionCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionBottomSheetFactory_Factory implements Factory<TransactionBottomSheetFactory> {
  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  public TransactionBottomSheetFactory_Factory(
      Provider<TransactionActionCreator> transactionActionCreatorProvider) {  
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
  }

  @Override
  public TransactionBottomSheetFactory get() {  
    // Each get() constructs a new instance and asks the provider again for its action creator.
    return new TransactionBottomSheetFactory(transactionActionCreatorProvider.get());
  }

  /**
   * Static helper that wraps the provider without resolving it.
   */
  public static Factory<TransactionBottomSheetFactory> create(
      Provider<TransactionActionCreator> transactionActionCreatorProvider) {  
    return new TransactionBottomSheetFactory_Factory(transactionActionCreatorProvider);
  }
}
