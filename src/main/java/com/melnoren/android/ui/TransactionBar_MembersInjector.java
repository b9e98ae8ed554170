/*
 * Fills a TransactionBar's injected transactionStore field from a provider. Each injectMembers
 * call asks the provider once and assigns the result directly to the package-private field.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionBar_MembersInjector implements MembersInjector<TransactionBar> {
  private final Provider<TransactionStore> transactionStoreProvider;

  public TransactionBar_MembersInjector(Provider<TransactionStore> transactionStoreProvider) {
    this.transactionStoreProvider = transactionStoreProvider;
  }

  public static MembersInjector<TransactionBar> create(
      Provider<TransactionStore> transactionStoreProvider) {
    return new TransactionBar_MembersInjector(transactionStoreProvider);
  }

  @Override
  public void injectMembers(TransactionBar instance) {
    injectTransactionStore(instance, transactionStoreProvider.get());
  }

  /**
   * Static setter that lets a caller assign the store directly, without a provider.
   */
  public static void injectTransactionStore(
      TransactionBar instance, TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }
}
