/*
 * Supplies BarChartDataFetcher objects for Dagger injection; the fetcher needs no dependencies, so
 * one shared factory instance is enough, while get, provideInstance and newBarChartDataFetcher
 * each build a fresh fetcher.
 */
package com.melnoren.android.models.budgetdisplay;

import dagger.internal.Factory;

public final class BarChartDataFetcher_Factory implements Factory<BarChartDataFetcher> {
  private static final BarChartDataFetcher_Factory INSTANCE = new BarChartDataFetcher_Factory();

  @Override
  public BarChartDataFetcher get() {
    return provideInstance();
  }

  public static BarChartDataFetcher provideInstance() {
    return new BarChartDataFetcher();
  }

  public static BarChartDataFetcher_Factory create() {
    return INSTANCE;
  }

  public static BarChartDataFetcher newBarChartDataFetcher() {
    return new BarChartDataFetcher();
  }
}
