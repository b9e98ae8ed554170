/*
 * Builds InsightsViewModel instances from a context, an insights store and a calendar factory. get
 * resolves all three providers and calls the constructor, so each call yields a new view model.
 * The static newInsightsViewModel does the same from values that are already resolved.
 */
package com.melnoren.android.activities.insights;

import android.content.Context;

import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.utils.CalendarFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsViewModel_Factory implements Factory<InsightsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<InsightsStore> insightsStoreProvider;

  private final Provider<CalendarFactory> calendarFactoryProvider;

  public InsightsViewModel_Factory(Provider<Context> contextProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<CalendarFactory> calendarFactoryProvider) {
    this.contextProvider = contextProvider;
    this.insightsStoreProvider = insightsStoreProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
  }

  @Override
  public InsightsViewModel get() {
    // Nothing is cached: two get() calls make two view models, though the dependencies inside them
    // may be shared if their providers return shared objects.
    return provideInstance(contextProvider, insightsStoreProvider, calendarFactoryProvider);
  }

  public static InsightsViewModel provideInstance(Provider<Context> contextProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<CalendarFactory> calendarFactoryProvider) {
    // Arguments are resolved in constructor order, context first. If one provider throws, the
    // providers after it are not called.
    return new InsightsViewModel(contextProvider.get(), insightsStoreProvider.get(), calendarFactoryProvider.get());
  }

  public static InsightsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InsightsStore> insightsStoreProvider,
      Provider<CalendarFactory> calendarFactoryProvider) {
    return new InsightsViewModel_Factory(contextProvider, insightsStoreProvider, calendarFactoryProvider);
  }

  /**
   * Skips the providers entirely. It is the way to build a view model when the three dependencies
   * are already at hand.
   */
  public static InsightsViewModel newInsightsViewModel(Context context, InsightsStore insightsStore,
      CalendarFactory calendarFactory) {
    return new InsightsViewModel(context, insightsStore, calendarFactory);
  }
}
