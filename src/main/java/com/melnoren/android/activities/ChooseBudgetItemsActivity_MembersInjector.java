/*
 * Fills a ChooseBudgetItemsActivity's injected fields. create or the constructor takes a
 * BaseActivity injector and two store providers. injectMembers first runs the BaseActivity
 * injection, then sets activeBudgetStore and allocationStore from the providers.
 */
package com.melnoren.android.activities;

import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBudgetItemsActivity_MembersInjector implements MembersInjector<ChooseBudgetItemsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  public ChooseBudgetItemsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
  }

  @Override
  public void injectMembers(ChooseBudgetItemsActivity instance) {
    // Null is rejected before any injection runs, so nothing is half-set on a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first; if a later provider call throws, those stay set while the two
    // stores here stay unset.
    supertypeInjector.injectMembers(instance);
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
    instance.allocationStore = allocationStoreProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with these three arguments in the
   * same order.
   */
  public static MembersInjector<ChooseBudgetItemsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider) {  
    return new ChooseBudgetItemsActivity_MembersInjector(supertypeInjector, activeBudgetStoreProvider, allocationStoreProvider);
  }
}
