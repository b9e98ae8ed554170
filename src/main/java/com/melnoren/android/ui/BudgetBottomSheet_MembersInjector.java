/*
 * Fills the injectable fields of a BudgetBottomSheet that already exists instead of constructing
 * one. injectMembers resolves the active budget store, its action creator, the allocation store
 * and the dialog factory from their providers in that order. It writes each value into the
 * matching field through a static setter. The setters can also be called alone to set a single
 * field. The sheet must therefore exist before injection, and its fields stay unset until
 * injectMembers runs.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;

import dagger.MembersInjector;

public final class BudgetBottomSheet_MembersInjector implements MembersInjector<BudgetBottomSheet> {
  private final javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final javax.inject.Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final javax.inject.Provider<AllocationStore> allocationStoreProvider;

  private final javax.inject.Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Only holds the providers; nothing is resolved until injectMembers is called.
   */
  public BudgetBottomSheet_MembersInjector(
      javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      javax.inject.Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      javax.inject.Provider<AllocationStore> allocationStoreProvider,
      javax.inject.Provider<DialogFactory> dialogFactoryProvider) {
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<BudgetBottomSheet> create(
      javax.inject.Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      javax.inject.Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      javax.inject.Provider<AllocationStore> allocationStoreProvider,
      javax.inject.Provider<DialogFactory> dialogFactoryProvider) {
    return new BudgetBottomSheet_MembersInjector(activeBudgetStoreProvider, activeBudgetActionCreatorProvider, allocationStoreProvider, dialogFactoryProvider);
  }

  /**
   * Each call asks all four providers again, so injecting a second time replaces every field with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(BudgetBottomSheet instance) {
    // If a provider throws, the fields assigned before it keep their new values and the later
    // fields are left as they were.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectActiveBudgetStore(BudgetBottomSheet instance,
      ActiveBudgetStore activeBudgetStore) {
    // The setter writes the field directly, so the field must not be private in BudgetBottomSheet;
    // a null instance throws NullPointerException.
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectActiveBudgetActionCreator(BudgetBottomSheet instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  public static void injectAllocationStore(BudgetBottomSheet instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectDialogFactory(BudgetBottomSheet instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
