/*
 * Fills the five @Inject fields of CalendarBudgetSelector from Dagger providers. An instance made
 * through create holds one provider per dependency, and injectMembers asks each provider for a
 * value and passes it to the matching static setter. The setters assign the package-private fields
 * directly, which works because this class is in the same package. Each assignment is independent
 * of the others.
 */
package com.melnoren.android.ui;

import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call fetches the dependencies afresh.
 */
public final class CalendarBudgetSelector_MembersInjector implements MembersInjector<CalendarBudgetSelector> {
  private final Provider<BudgetsStore> budgetsStoreProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<CalendarFactory> calendarFactoryProvider;

  /**
   * Keeps the five providers for later injectMembers calls; the constructor takes nothing from
   * them.
   */
  public CalendarBudgetSelector_MembersInjector(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider) {
    this.budgetsStoreProvider = budgetsStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
  }

  /**
   * Static entry point that takes the same five providers as the constructor and wraps them in a
   * new injector.
   */
  public static MembersInjector<CalendarBudgetSelector> create(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider) {
    return new CalendarBudgetSelector_MembersInjector(
      budgetsStoreProvider,
      dateFormatterProvider,
      activeBudgetStoreProvider,
      activeBudgetActionCreatorProvider,
      calendarFactoryProvider);
  }

  /**
   * Each get call follows the provider's own binding, so a scoped binding hands out a shared
   * instance and an unscoped one a new instance. The fields must be set before the selector builds
   * its views; the selector's constructor calls inject as its first step.
   */
  @Override
  public void injectMembers(CalendarBudgetSelector instance) {
    injectBudgetsStore(instance, budgetsStoreProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectCalendarFactory(instance, calendarFactoryProvider.get());
  }

  /**
   * The static setters let a caller assign one field on its own, without going through the
   * providers.
   */
  public static void injectBudgetsStore(
      CalendarBudgetSelector instance, BudgetsStore budgetsStore) {
    instance.budgetsStore = budgetsStore;
  }

  public static void injectDateFormatter(
      CalendarBudgetSelector instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectActiveBudgetStore(
      CalendarBudgetSelector instance, ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectActiveBudgetActionCreator(
      CalendarBudgetSelector instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  public static void injectCalendarFactory(
      CalendarBudgetSelector instance, CalendarFactory calendarFactory) {
    instance.calendarFactory = calendarFactory;
  }
}
