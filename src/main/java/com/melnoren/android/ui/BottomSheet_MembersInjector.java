/*
 * Supplies a BottomSheet with the active budget store, the active budget action creator, the
 * allocation store and a BudgetItemDeleteDialogFactory. injectMembers checks the target, then
 * assigns the four fields from their providers in that order, with no superclass injection step.
 * The static create method only bundles the providers into a new injector.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheet_MembersInjector implements MembersInjector<BottomSheet> {
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<BudgetItemDeleteDialogFactory> budgetItemDeleteDialogFactoryProvider;

  public BottomSheet_MembersInjector(Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<BudgetItemDeleteDialogFactory> budgetItemDeleteDialogFactoryProvider) {
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.budgetItemDeleteDialogFactoryProvider = budgetItemDeleteDialogFactoryProvider;
  }

  @Override
  public void injectMembers(BottomSheet instance) {
    // Throws a NullPointerException before any provider is touched when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay accessible from this package. If a later
    // provider throws, the earlier fields keep their new values.
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
    instance.activeBudgetActionCreator = activeBudgetActionCreatorProvider.get();
    instance.allocationStore = allocationStoreProvider.get();
    instance.budgetItemDeleteDialogFactory = budgetItemDeleteDialogFactoryProvider.get();
  }

  /**
   * Wraps the four providers without resolving them; resolution happens on each injectMembers
   * call.
   */
  public static MembersInjector<BottomSheet> create(
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<BudgetItemDeleteDialogFactory> budgetItemDeleteDialogFactoryProvider) {  
      return new BottomSheet_MembersInjector(activeBudgetStoreProvider, activeBudgetActionCreatorProvider, allocationStoreProvider, budgetItemDeleteDialogFactoryProvider);
  }
}
