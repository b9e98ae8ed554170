/*
 * Fills a TransactionBanner's three injected fields from providers. Each injectMembers call asks
 * every provider once and writes the results straight into the fields, which therefore need
 * package-private access rather than private.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionBanner_MembersInjector implements MembersInjector<TransactionBanner> {
  /**
   * Providers are stored instead of values, so each injection receives whatever the provider
   * returns at that time.
   */
  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<AllocationActionCreator> allocationActionCreatorProvider;

  public TransactionBanner_MembersInjector(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<AllocationActionCreator> allocationActionCreatorProvider) {
    this.transactionStoreProvider = transactionStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.allocationActionCreatorProvider = allocationActionCreatorProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<TransactionBanner> create(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<AllocationActionCreator> allocationActionCreatorProvider) {
    return new TransactionBanner_MembersInjector(
        transactionStoreProvider, allocationStoreProvider, allocationActionCreatorProvider);
  }

  /**
   * Each setter only assigns one field, so the three calls are independent of one another and of
   * their order.
   */
  @Override
  public void injectMembers(TransactionBanner instance) {
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
  }

  /**
   * Static setters let a caller assign a single field with a given value, without going through
   * providers.
   */
  public static void injectTransactionStore(
      TransactionBanner instance, TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectAllocationStore(
      TransactionBanner instance, AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectAllocationActionCreator(
      TransactionBanner instance, AllocationActionCreator allocationActionCreator) {
    instance.allocationActionCreator = allocationActionCreator;
  }
}
