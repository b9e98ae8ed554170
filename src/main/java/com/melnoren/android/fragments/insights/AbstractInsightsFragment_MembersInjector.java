/*
 * Fills five dependency fields of an AbstractInsightsFragment from javax.inject providers. The
 * providers are captured once at construction. injectMembers then calls get() on each in a fixed
 * order and passes the result to a static per-field setter. Those setters can also be called on
 * their own when an instance and a value are already at hand, without building this class.
 */
package com.melnoren.android.fragments.insights;

import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.utils.InsightsChartUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the five providers, so one instance can inject any number of fragments.
 * Each injectMembers call asks every provider again, and whether that yields a fresh or a shared
 * object depends on the provider's binding.
 */
public final class AbstractInsightsFragment_MembersInjector implements MembersInjector<AbstractInsightsFragment> {
  private final Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private final Provider<InsightsChartUtils> insightsChartUtilsProvider;

  private final Provider<InsightsViewModel> insightsViewModelProvider;

  private final Provider<InsightsStore> insightsStoreProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  public AbstractInsightsFragment_MembersInjector(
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

  /**
   * Only forwards to the constructor and adds no checks, so a null provider is accepted here and
   * fails only when injectMembers calls get() on it.
   */
  public static MembersInjector<AbstractInsightsFragment> create(
      Provider<InsightsActionCreator> insightsActionCreatorProvider,
      Provider<InsightsChartUtils> insightsChartUtilsProvider,
      Provider<InsightsViewModel> insightsViewModelProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<EngagementLogger> engagementLoggerProvider) {  
      return new AbstractInsightsFragment_MembersInjector(insightsActionCreatorProvider, insightsChartUtilsProvider, insightsViewModelProvider, insightsStoreProvider, engagementLoggerProvider);
  }

  @Override
  public void injectMembers(final AbstractInsightsFragment instance) {  
    // The order here fixes which get() runs first. If a get() throws, the fields after it are left
    // unset.
    injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    injectInsightsViewModel(instance, insightsViewModelProvider.get());
    injectInsightsStore(instance, insightsStoreProvider.get());
    injectEngagementLogger(instance, engagementLoggerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's fields must be visible within this package. The
   * four setters below follow the same pattern.
   */
  public static void injectInsightsActionCreator(AbstractInsightsFragment instance, InsightsActionCreator insightsActionCreator) {
    instance.insightsActionCreator = insightsActionCreator;
  }

  public static void injectInsightsChartUtils(AbstractInsightsFragment instance, InsightsChartUtils insightsChartUtils) {
    instance.insightsChartUtils = insightsChartUtils;
  }

  public static void injectInsightsViewModel(AbstractInsightsFragment instance, InsightsViewModel insightsViewModel) {
    instance.insightsViewModel = insightsViewModel;
  }

  public static void injectInsightsStore(AbstractInsightsFragment instance, InsightsStore insightsStore) {
    instance.insightsStore = insightsStore;
  }

  public static void injectEngagementLogger(AbstractInsightsFragment instance, EngagementLogger engagementLogger) {
    instance.engagementLogger = engagementLogger;
  }
}
