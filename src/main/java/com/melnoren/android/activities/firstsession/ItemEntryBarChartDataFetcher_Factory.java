/*
 * Supplies ItemEntryBarChartDataFetcher objects through Dagger's Factory interface, running the
 * no-argument constructor for every request.
 */
package com.melnoren.android.activities.firstsession;

import dagger.internal.Factory;

public final class ItemEntryBarChartDataFetcher_Factory implements Factory<ItemEntryBarChartDataFetcher> {
  /**
   * Shared because the factory holds no state; create() returns this same object every time.
   */
  private static final ItemEntryBarChartDataFetcher_Factory INSTANCE = new ItemEntryBarChartDataFetcher_Factory();

  @Override
  public ItemEntryBarChartDataFetcher get() {
    return provideInstance();
  }

  public static ItemEntryBarChartDataFetcher provideInstance() {
    return new ItemEntryBarChartDataFetcher();
  }

  public static ItemEntryBarChartDataFetcher_Factory create() {
    return INSTANCE;
  }

  /**
   * Gives the same result as provideInstance, a new fetcher per call, without going through the
   * factory.
   */
  public static ItemEntryBarChartDataFetcher newItemEntryBarChartDataFetcher() {
    return new ItemEntryBarChartDataFetcher();
  }
}
