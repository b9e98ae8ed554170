/*
 * Supplies UntrackedTransactionNotificationBridge objects to the dependency-injection graph by
 * holding one Provider for each constructor dependency and resolving them only when an instance is
 * requested. The get method delegates to provideInstance, which pulls a TransactionStore, a
 * service and a job scheduler from the providers and passes them to the bridge constructor. create
 * builds the factory itself from the three providers, and
 * newUntrackedTransactionNotificationBridge skips providers for callers that already hold the
 * three objects.
 */
package com.melnoren.android.services.untracked;

import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationBridge_Factory implements Factory<UntrackedTransactionNotificationBridge> {
  /**
   * Kept unresolved so that building the factory creates no dependency; resolution happens only
   * when get runs.
   */
  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<UntrackedTransactionNotificationService> serviceProvider;

  private final Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider;

  public UntrackedTransactionNotificationBridge_Factory(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<UntrackedTransactionNotificationService> serviceProvider,
      Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider) {
    this.transactionStoreProvider = transactionStoreProvider;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UntrackedTransactionNotificationBridge get() {
    return provideInstance(transactionStoreProvider, serviceProvider, schedulerProvider);
  }

  public static UntrackedTransactionNotificationBridge provideInstance(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<UntrackedTransactionNotificationService> serviceProvider,
      Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider) {
    // Each call resolves all three providers again, left to right as Java evaluates arguments, and
    // returns a new bridge. Whether the dependencies are shared between bridges depends on the
    // providers passed in.
    return new UntrackedTransactionNotificationBridge(
        transactionStoreProvider.get(), serviceProvider.get(), schedulerProvider.get());
  }

  public static UntrackedTransactionNotificationBridge_Factory create(
      Provider<TransactionStore> transactionStoreProvider,
      Provider<UntrackedTransactionNotificationService> serviceProvider,
      Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider) {
    return new UntrackedTransactionNotificationBridge_Factory(
        transactionStoreProvider, serviceProvider, schedulerProvider);
  }

  public static UntrackedTransactionNotificationBridge newUntrackedTransactionNotificationBridge(
      TransactionStore transactionStore,
      UntrackedTransactionNotificationService service,
      UntrackedTransactionNotificationJobScheduler scheduler) {
    return new UntrackedTransactionNotificationBridge(transactionStore, service, scheduler);
  }
}
