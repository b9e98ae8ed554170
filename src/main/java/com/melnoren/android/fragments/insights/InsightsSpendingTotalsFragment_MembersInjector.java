/*
 * Fills five dependency fields of an InsightsSpendingTotalsFragment from javax.inject providers
 * kept since construction. injectMembers assigns each provider's get() result directly to the
 * field of the same name: action creator, chart utils, view model, store, then logger. It has no
 * static per-field setters, unlike the AbstractInsightsFragment injector.
 */
package com.melnoren.android.fragments.insights;

import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.utils.InsightsChartUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsSpendingTotalsFragment_MembersInjector implements MembersInjector<InsightsSpendingTotalsFragment> {
  private final Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private final Provider<InsightsChartUtils> insightsChartUtilsProvider;

  private final Provider<InsightsViewModel> insightsViewModelProvider;

  private final Provider<InsightsStore> insightsStoreProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  /**
   * Only holds the providers. None is resolved here, so the constructor leaves every fragment
   * untouched.
   */
  public InsightsSpendingTotalsFragment_MembersInjector(
      Provider<InsightsActionCreator> insightsActionCreatorProvider,
      Provider<InsightsChartUtils> insightsChartUtilsProvider,
      Provider<InsightsViewModel> insightsViewModelProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<EngagementLogger> engagementLoggerProvider) {  
    this.insightsActionCreatorProvider = insightsActionCreatorProvider;
    this.insightsChartUtilsProvider = insightsChartUtilsProvider;
    this.insightsViewModelProvider = insightsViewModelProvider;
    this.insightsStoreProvider = insightsStoreProvider;
    this.engagementLoggerProvider = engagementLoggerProvider;
  }

  public static MembersInjector<InsightsSpendingTotalsFragment> create(
      Provider<InsightsActionCreator> insightsActionCreatorProvider,
      Provider<InsightsChartUtils> insightsChartUtilsProvider,
      Provider<InsightsViewModel> insightsViewModelProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<EngagementLogger> engagementLoggerProvider) {  
      // A bare pass-through to the constructor. Null providers are accepted and fail only when
      // get() is called on them in injectMembers.
      return new InsightsSpendingTotalsFragment_MembersInjector(insightsActionCreatorProvider, insightsChartUtilsProvider, insightsViewModelProvider, insightsStoreProvider, engagementLoggerProvider);
  }

  @Override
  public void injectMembers(final InsightsSpendingTotalsFragment instance) {  
    // Each call resolves all five providers again. A get() that throws halts the sequence, and
    // later fields keep their previous values.
    instance.insightsActionCreator = insightsActionCreatorProvider.get();
    instance.insightsChartUtils = insightsChartUtilsProvider.get();
    instance.insightsViewModel = insightsViewModelProvider.get();
    instance.insightsStore = insightsStoreProvider.get();
    instance.engagementLogger = engagementLoggerProvider.get();
  }
}
