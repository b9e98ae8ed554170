/*
 * Builds a FavoritesListWidgetRxBridge from a Context, an ActiveBudgetStore and an
 * AllocationStore. The factory keeps the three providers. On each get it pulls one value from each
 * provider and passes them to the bridge constructor in that order, so every get returns a new
 * bridge. Whether the stores are shared depends on how their providers are scoped.
 * newFavoritesListWidgetRxBridge does the same construction from values the caller already holds.
 */
package com.melnoren.android.widgets.favorites;

import android.content.Context;

import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesListWidgetRxBridge_Factory implements Factory<FavoritesListWidgetRxBridge> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  public FavoritesListWidgetRxBridge_Factory(
      Provider<Context> contextProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider) {
    this.contextProvider = contextProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
  }

  @Override
  public FavoritesListWidgetRxBridge get() {  
    // Delegates to the static provideInstance, so the same construction is also reachable without
    // a factory instance.
    return provideInstance(contextProvider, activeBudgetStoreProvider, allocationStoreProvider);
  }

  public static FavoritesListWidgetRxBridge provideInstance(
      Provider<Context> contextProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider) {  
    // Providers are read in argument order: context first, then the active budget store, then the
    // allocation store.
    return new FavoritesListWidgetRxBridge(
      contextProvider.get(), activeBudgetStoreProvider.get(), allocationStoreProvider.get());  
  }

  public static FavoritesListWidgetRxBridge_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider) {  
    return new FavoritesListWidgetRxBridge_Factory(contextProvider, activeBudgetStoreProvider, allocationStoreProvider);
  }

  public static FavoritesListWidgetRxBridge newFavoritesListWidgetRxBridge(
      Context context,
      ActiveBudgetStore activeBudgetStore,
      AllocationStore allocationStore) {  
    return new FavoritesListWidgetRxBridge(
      context, activeBudgetStore, allocationStore);  
  }
}
