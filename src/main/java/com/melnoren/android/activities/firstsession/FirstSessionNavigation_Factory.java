/*
 * Builds FirstSessionNavigation objects from five providers: a Context, FeatureStore,
 * DateFormatter, ActiveBudgetStore and ChecklistState. create wraps the providers in a factory,
 * and get() delegates to provideInstance, which resolves each provider and calls the constructor.
 * newFirstSessionNavigation builds the same object from values the caller already holds.
 */
package com.melnoren.android.activities.firstsession;

import android.content.Context;

import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.utils.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstSessionNavigation_Factory implements Factory<FirstSessionNavigation> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * Keeps only the providers; nothing is resolved until get() is called.
   */
  public FirstSessionNavigation_Factory(Provider<Context> contextProvider,
      Provider<FeatureStore> featureStoreProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ChecklistState> checklistStateProvider) {  
    this.contextProvider = contextProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.checklistStateProvider = checklistStateProvider;
  }

  /**
   * Each call builds a new FirstSessionNavigation, because provideInstance always uses new; any
   * reuse of one navigation object has to happen outside this class.
   */
  @Override
  public FirstSessionNavigation get() {  
    return provideInstance(contextProvider, featureStoreProvider, dateFormatterProvider, activeBudgetStoreProvider, checklistStateProvider);
  }

  /**
   * Resolves the providers in constructor-argument order: context, feature store, formatter,
   * budget store, then checklist state. A provider that throws stops construction before any
   * object exists.
   */
  public static FirstSessionNavigation provideInstance(Provider<Context> contextProvider, Provider<FeatureStore> featureStoreProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<ChecklistState> checklistStateProvider) {  
    return new FirstSessionNavigation(contextProvider.get(), featureStoreProvider.get(), dateFormatterProvider.get(), activeBudgetStoreProvider.get(), checklistStateProvider.get());
  }

  /**
   * Same arguments and order as the constructor; a caller passing providers keeps this order.
   */
  public static FirstSessionNavigation_Factory create(Provider<Context> contextProvider, Provider<FeatureStore> featureStoreProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<ChecklistState> checklistStateProvider) {  
    return new FirstSessionNavigation_Factory(contextProvider, featureStoreProvider, dateFormatterProvider, activeBudgetStoreProvider, checklistStateProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already have the five dependencies in hand.
   */
  public static FirstSessionNavigation newFirstSessionNavigation(Context context,
      FeatureStore featureStore, DateFormatter dateFormatter, ActiveBudgetStore activeBudgetStore,
      ChecklistState checklistState) {  
    return new FirstSessionNavigation(context, featureStore, dateFormatter, activeBudgetStore, checklistState);
  }
}
