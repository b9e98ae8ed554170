/*
 * Fills five dependency fields of an InsightsMonthlyIncomeFragment from javax.inject providers
 * held since construction. injectMembers writes each provider's get() result directly into the
 * field of the same name, in a fixed order: action creator, chart utils, view model, store,
 * logger. There are no static per-field setters, unlike the AbstractInsightsFragment injector.
 */
package com.melnoren.android.fragments.insights;

import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.utils.InsightsChartUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsMonthlyIncomeFragment_MembersInjector implements MembersInjector<InsightsMonthlyIncomeFragment> {
  private final Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private final Provider<InsightsChartUtils> insightsChartUtilsProvider;

  private final Provider<InsightsViewModel> insightsViewModelProvider;

  private final Provider<InsightsStore> insightsStoreProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  /**
   * Keeps the providers unresolved, so nothing is fetched until injectMembers runs.
   */
  public InsightsMonthlyIncomeFragment_MembersInjector(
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

  public static MembersInjector<InsightsMonthlyIncomeFragment> create(
      Provider<InsightsActionCreator> insightsActionCreatorProvider,
      Provider<InsightsChartUtils> insightsChartUtilsProvider,
      Provider<InsightsViewModel> insightsViewModelProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<EngagementLogger> engagementLoggerProvider) {  
      // Plain pass-through to the constructor. Null providers are not rejected here and fail
      // later, on get().
      return new InsightsMonthlyIncomeFragment_MembersInjector(insightsActionCreatorProvider, insightsChartUtilsProvider, insightsViewModelProvider, insightsStoreProvider, engagementLoggerProvider);
  }

  @Override
  public void injectMembers(final InsightsMonthlyIncomeFragment instance) {  
    // Every call fetches from all five providers afresh. A provider that throws stops the
    // sequence, so the fields after it are not written.
    instance.insightsActionCreator = insightsActionCreatorProvider.get();
    instance.insightsChartUtils = insightsChartUtilsProvider.get();
    instance.insightsViewModel = insightsViewModelProvider.get();
    instance.insightsStore = insightsStoreProvider.get();
    instance.engagementLogger = engagementLoggerProvider.get();
  }
}
