/*
 * Fills fourteen dependency fields of a BudgetDisplayAdapter through Dagger's MembersInjector
 * contract. Stores, action creators, formatters, a chart data fetcher, a dialog factory and an ad
 * experiment each arrive through their own Provider, stored at construction. injectMembers calls
 * every provider once per call and passes the result to a static setter that assigns the matching
 * adapter field. No setter reads another field, so the order only matters when a provider fails
 * partway. In that case the fields already set stay set.
 */
package com.melnoren.android.adapters;

import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetDisplayAdapter_MembersInjector implements MembersInjector<BudgetDisplayAdapter> {
  /**
   * Every provider is asked again on each injectMembers call, so injecting two adapters calls each
   * get() twice. Whether they then share objects depends on how each provider is bound.
   */
  private final Provider<BudgetsStore> budgetsStoreProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<AllocationActionCreator> allocationActionCreatorProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  /**
   * Supplies an ActiveBudgetActionCreator, but the provider and the adapter field are both named
   * budgetActionCreator. Search by type as well as by name when tracing it.
   */
  private final Provider<ActiveBudgetActionCreator> budgetActionCreatorProvider;

  private final Provider<CalendarFactory> calendarFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<BarChartDataFetcher> barChartDataFetcherProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider;

  /**
   * Only stores the providers. A null argument is not rejected here and only shows up as a
   * NullPointerException inside injectMembers.
   */
  public BudgetDisplayAdapter_MembersInjector(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<AllocationActionCreator> allocationActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<ActiveBudgetActionCreator> budgetActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BarChartDataFetcher> barChartDataFetcherProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider) {
    this.budgetsStoreProvider = budgetsStoreProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.allocationActionCreatorProvider = allocationActionCreatorProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.budgetActionCreatorProvider = budgetActionCreatorProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.barChartDataFetcherProvider = barChartDataFetcherProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.budgetBannerAdExperimentProvider = budgetBannerAdExperimentProvider;
  }

  /**
   * Same parameter list and order as the constructor, forwarded by position. Changing the
   * dependency set means editing both signatures and this call together.
   */
  public static MembersInjector<BudgetDisplayAdapter> create(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<AllocationActionCreator> allocationActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<ActiveBudgetActionCreator> budgetActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<BarChartDataFetcher> barChartDataFetcherProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider) {
    return new BudgetDisplayAdapter_MembersInjector(budgetsStoreProvider, activeBudgetStoreProvider, transactionActionCreatorProvider, transactionStoreProvider, featureStoreProvider, allocationActionCreatorProvider, allocationStoreProvider, loggingActionCreatorProvider, budgetActionCreatorProvider, calendarFactoryProvider, dateFormatterProvider, barChartDataFetcherProvider, dialogFactoryProvider, budgetBannerAdExperimentProvider);
  }

  @Override
  public void injectMembers(BudgetDisplayAdapter instance) {
    // Budget and transaction stores and creators are assigned first, then helpers for dates,
    // charts, dialogs and the ad experiment. If a get() throws midway, fields listed after it keep
    // their previous values.
    injectBudgetsStore(instance, budgetsStoreProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    // The ActiveBudgetActionCreator lands in the adapter field budgetActionCreator through
    // injectBudgetActionCreator.
    injectBudgetActionCreator(instance, budgetActionCreatorProvider.get());
    injectCalendarFactory(instance, calendarFactoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    // BarChartDataFetcher comes from the budgetdisplay models package, unlike the flux stores
    // above it.
    injectBarChartDataFetcher(instance, barChartDataFetcherProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    // The ad experiment is the last field set. A failure in any earlier provider means it is never
    // assigned for this call.
    injectBudgetBannerAdExperiment(instance, budgetBannerAdExperimentProvider.get());
  }

  /**
   * Each setter writes one package-visible field of the adapter directly, with no checks. Passing
   * null here leaves the field null.
   */
  public static void injectBudgetsStore(BudgetDisplayAdapter instance,
      BudgetsStore budgetsStore) {
    instance.budgetsStore = budgetsStore;
  }

  public static void injectActiveBudgetStore(BudgetDisplayAdapter instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectTransactionActionCreator(BudgetDisplayAdapter instance,
      TransactionActionCreator transactionActionCreator) {
    instance.transactionActionCreator = transactionActionCreator;
  }

  public static void injectTransactionStore(BudgetDisplayAdapter instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectFeatureStore(BudgetDisplayAdapter instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectAllocationActionCreator(BudgetDisplayAdapter instance,
      AllocationActionCreator allocationActionCreator) {
    instance.allocationActionCreator = allocationActionCreator;
  }

  public static void injectAllocationStore(BudgetDisplayAdapter instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectLoggingActionCreator(BudgetDisplayAdapter instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  /**
   * The parameter type is ActiveBudgetActionCreator even though the method and field names say
   * budgetActionCreator.
   */
  public static void injectBudgetActionCreator(BudgetDisplayAdapter instance,
      ActiveBudgetActionCreator budgetActionCreator) {
    instance.budgetActionCreator = budgetActionCreator;
  }

  public static void injectCalendarFactory(BudgetDisplayAdapter instance,
      CalendarFactory calendarFactory) {
    instance.calendarFactory = calendarFactory;
  }

  public static void injectDateFormatter(BudgetDisplayAdapter instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectBarChartDataFetcher(BudgetDisplayAdapter instance,
      BarChartDataFetcher barChartDataFetcher) {
    instance.barChartDataFetcher = barChartDataFetcher;
  }

  public static void injectDialogFactory(BudgetDisplayAdapter instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Public and static like the other setters, so this one field can be assigned without building
   * the full injector.
   */
  public static void injectBudgetBannerAdExperiment(BudgetDisplayAdapter instance,
      BudgetBannerAdExperiment budgetBannerAdExperiment) {
    instance.budgetBannerAdExperiment = budgetBannerAdExperiment;
  }
}
