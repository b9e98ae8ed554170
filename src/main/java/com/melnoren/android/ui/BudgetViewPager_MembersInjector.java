/*
 * Injects four dependencies into an already constructed BudgetViewPager: the active budget store,
 * the transaction store, the allocation store and the shared preferences. injectMembers resolves
 * each provider in turn and assigns the result through a matching static setter, one field per
 * setter. No setter reads another field, so their order matters only when a provider fails partway
 * through. The pager's fields stay unset until this runs.
 */
package com.melnoren.android.ui;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.MembersInjector;

public final class BudgetViewPager_MembersInjector implements MembersInjector<BudgetViewPager> {
  private final javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final javax.inject.Provider<TransactionStore> transactionStoreProvider;

  private final javax.inject.Provider<AllocationStore> allocationStoreProvider;

  private final javax.inject.Provider<MelnoRenSharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the four providers unresolved; a provider that cannot supply its value fails only when
   * injectMembers runs.
   */
  public BudgetViewPager_MembersInjector(
      javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      javax.inject.Provider<TransactionStore> transactionStoreProvider,
      javax.inject.Provider<AllocationStore> allocationStoreProvider,
      javax.inject.Provider<MelnoRenSharedPreferences> sharedPreferencesProvider) {
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BudgetViewPager> create(
      javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      javax.inject.Provider<TransactionStore> transactionStoreProvider,
      javax.inject.Provider<AllocationStore> allocationStoreProvider,
      javax.inject.Provider<MelnoRenSharedPreferences> sharedPreferencesProvider) {
    return new BudgetViewPager_MembersInjector(activeBudgetStoreProvider, transactionStoreProvider, allocationStoreProvider, sharedPreferencesProvider);
  }

  /**
   * Every call resolves the providers anew, so a repeated injection overwrites all four fields
   * with the current provider results.
   */
  @Override
  public void injectMembers(BudgetViewPager instance) {
    // An exception from one provider leaves the fields assigned before it set and the later ones
    // untouched.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectActiveBudgetStore(BudgetViewPager instance,
      ActiveBudgetStore activeBudgetStore) {
    // Assigns the field directly, so BudgetViewPager must expose it at package or wider
    // visibility; passing a null instance throws NullPointerException.
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectTransactionStore(BudgetViewPager instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectAllocationStore(BudgetViewPager instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectSharedPreferences(BudgetViewPager instance,
      MelnoRenSharedPreferences sharedPreferences) {
    // Like the other setters, this one can be called on its own to replace just the preferences
    // field without touching the other three.
    instance.sharedPreferences = sharedPreferences;
  }
}
