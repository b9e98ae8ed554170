/*
 * Sets the two dependencies of a BudgetItemDeleteDialogFactory, the active budget action creator
 * and the allocation store, each fetched from its provider when injectMembers runs. A null target
 * is rejected before either provider is queried.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetItemDeleteDialogFactory_MembersInjector implements MembersInjector<BudgetItemDeleteDialogFactory> {
  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  public BudgetItemDeleteDialogFactory_MembersInjector(
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider) {
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.allocationStoreProvider = allocationStoreProvider;
  }

  @Override
  public void injectMembers(BudgetItemDeleteDialogFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The action creator is assigned before the allocation store, so a throwing allocation
    // provider leaves only the first field set.
    instance.activeBudgetActionCreator = activeBudgetActionCreatorProvider.get();
    instance.allocationStore = allocationStoreProvider.get();
  }

  /**
   * Static factory that stores both providers in a new injector without resolving them.
   */
  public static MembersInjector<BudgetItemDeleteDialogFactory> create(
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider) {  
      return new BudgetItemDeleteDialogFactory_MembersInjector(activeBudgetActionCreatorProvider, allocationStoreProvider);
  }
}
