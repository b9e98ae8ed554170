/*
 * Builds InsightsChartUtils objects for Dagger from two providers, one for a Context and one for
 * an InsightsViewModel. get() hands both stored providers to the static provideInstance, which
 * asks each provider for a value on every call and passes the pair to the constructor. The static
 * create wraps providers in a new factory, and newInsightsChartUtils builds the object from values
 * already in hand.
 */
package com.melnoren.android.utils;

import android.content.Context;

import com.melnoren.android.activities.insights.InsightsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsChartUtils_Factory implements Factory<InsightsChartUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<InsightsViewModel> insightsViewModelProvider;

  public InsightsChartUtils_Factory(Provider<Context> contextProvider,
      Provider<InsightsViewModel> insightsViewModelProvider) {
    this.contextProvider = contextProvider;
    this.insightsViewModelProvider = insightsViewModelProvider;
  }

  @Override
  public InsightsChartUtils get() {
    return provideInstance(contextProvider, insightsViewModelProvider);
  }

  public static InsightsChartUtils provideInstance(Provider<Context> contextProvider,
      Provider<InsightsViewModel> insightsViewModelProvider) {
    // The Context provider is asked before the view model provider, matching the constructor's
    // argument order.
    return new InsightsChartUtils(contextProvider.get(), insightsViewModelProvider.get());
  }

  public static InsightsChartUtils_Factory create(Provider<Context> contextProvider,
      Provider<InsightsViewModel> insightsViewModelProvider) {
    return new InsightsChartUtils_Factory(contextProvider, insightsViewModelProvider);
  }

  public static InsightsChartUtils newInsightsChartUtils(Context context,
      InsightsViewModel insightsViewModel) {
    return new InsightsChartUtils(context, insightsViewModel);
  }
}
