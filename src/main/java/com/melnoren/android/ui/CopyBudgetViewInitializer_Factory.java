/*
 * Dagger factory for CopyBudgetViewInitializer, which needs a DateFormatter and an
 * ActiveBudgetActionCreator. get asks both providers for values and builds a new initializer each
 * time, with no caching here. The static helpers build one either from providers or from ready
 * values.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.utils.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyBudgetViewInitializer_Factory implements Factory<CopyBudgetViewInitializer> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  public CopyBudgetViewInitializer_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
  }

  /**
   * Delegates to provideInstance, so every call yields a separate initializer.
   */
  @Override
  public CopyBudgetViewInitializer get() {
    return
        provideInstance(
            dateFormatterProvider,
            activeBudgetActionCreatorProvider);
  }

  public static CopyBudgetViewInitializer provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    return new CopyBudgetViewInitializer(
        dateFormatterProvider.get(),
        activeBudgetActionCreatorProvider.get());
  }

  public static CopyBudgetViewInitializer_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    return new CopyBudgetViewInitializer_Factory(
        dateFormatterProvider,
        activeBudgetActionCreatorProvider);
  }

  /**
   * Builds an initializer from values the caller already has, without touching providers.
   */
  public static CopyBudgetViewInitializer newCopyBudgetViewInitializer(
      DateFormatter dateFormatter, ActiveBudgetActionCreator activeBudgetActionCreator) {
    return new CopyBudgetViewInitializer(
        dateFormatter,
        activeBudgetActionCreator);
  }
}
