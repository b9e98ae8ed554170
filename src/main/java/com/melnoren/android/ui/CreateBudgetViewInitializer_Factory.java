/*
 * Dagger factory for CreateBudgetViewInitializer from a DateFormatter and an
 * ActiveBudgetActionCreator. Each get call fetches both dependencies from their providers and
 * constructs a new initializer, with no caching here. The static helpers allow construction from
 * providers or from plain values.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.utils.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBudgetViewInitializer_Factory implements Factory<CreateBudgetViewInitializer> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  public CreateBudgetViewInitializer_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
  }

  /**
   * Each call goes through provideInstance, so callers never share an initializer through this
   * factory.
   */
  @Override
  public CreateBudgetViewInitializer get() {
    return
        provideInstance(
            dateFormatterProvider,
            activeBudgetActionCreatorProvider);
  }

  public static CreateBudgetViewInitializer provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    return new CreateBudgetViewInitializer(
        dateFormatterProvider.get(),
        activeBudgetActionCreatorProvider.get());
  }

  public static CreateBudgetViewInitializer_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider) {
    return new CreateBudgetViewInitializer_Factory(
        dateFormatterProvider,
        activeBudgetActionCreatorProvider);
  }

  /**
   * Constructs directly from given dependencies, for callers that hold values instead of
   * providers.
   */
  public static CreateBudgetViewInitializer newCreateBudgetViewInitializer(
      DateFormatter dateFormatter, ActiveBudgetActionCreator activeBudgetActionCreator) {
    return new CreateBudgetViewInitializer(
        dateFormatter,
        activeBudgetActionCreator);
  }
}
