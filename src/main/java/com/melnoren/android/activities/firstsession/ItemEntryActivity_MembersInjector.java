/*
 * Fills the dependency fields of an ItemEntryActivity through Dagger's MembersInjector contract.
 * The constructor, or create, stores fifteen providers without calling them. injectMembers calls
 * get() on each provider and writes the results into the activity in three groups. The six
 * base-activity fields go through BaseActivity_MembersInjector, and the four first-session fields
 * through AbstractFirstSessionActivity_MembersInjector. The five fields ItemEntryActivity declares
 * itself are set last: dateFormatter, activeBudgetStore, activeBudgetActionCreator,
 * allocationStore and dataFetcher. Each public static inject method writes exactly one field, so
 * code elsewhere can set a single dependency directly.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references, so the same injector can be reused for any number of
 * ItemEntryActivity instances.
 */
public final class ItemEntryActivity_MembersInjector implements MembersInjector<ItemEntryActivity> {
  /**
   * The first six providers supply fields that BaseActivity_MembersInjector writes.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * These four providers supply fields that AbstractFirstSessionActivity_MembersInjector writes.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * From here on, the five providers supply fields that this class writes through its own static
   * helpers.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  /**
   * ItemEntryBarChartDataFetcher_Factory is a Factory of the matching type that can serve here.
   * Its get() constructs a new fetcher on every call.
   */
  private final Provider<ItemEntryBarChartDataFetcher> dataFetcherProvider;

  /**
   * Stores the fifteen references and calls none of them. A null provider is not rejected here; it
   * fails with a NullPointerException only when injectMembers calls get().
   */
  public ItemEntryActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<ItemEntryBarChartDataFetcher> dataFetcherProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.logProvider = logProvider;
    this.navigationProvider = navigationProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.checklistStateProvider = checklistStateProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.dataFetcherProvider = dataFetcherProvider;
  }

  /**
   * Static equivalent of the constructor. Because all fifteen parameter types differ, a reordered
   * argument list is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<ItemEntryActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<ItemEntryBarChartDataFetcher> dataFetcherProvider) {
    return new ItemEntryActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, dateFormatterProvider, activeBudgetStoreProvider, activeBudgetActionCreatorProvider, allocationStoreProvider, dataFetcherProvider);
  }

  /**
   * Every call invokes get() on all fifteen providers, so injecting the same activity again
   * replaces each field with a new provider result. If any get() throws, the fields set before it
   * stay assigned and the later ones stay untouched.
   */
  @Override
  public void injectMembers(ItemEntryActivity instance) {
    // Inherited fields are filled first, base class before first-session layer, so they are
    // already set when the activity's own fields are written.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // The activity's own five fields follow in the same order as the constructor parameters.
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectDataFetcher(instance, dataFetcherProvider.get());
  }

  /**
   * Assigns the field directly, so dateFormatter must be accessible from this package, not
   * private. A null instance throws NullPointerException.
   */
  public static void injectDateFormatter(ItemEntryActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Direct field write, with the same visibility requirement and null-instance behaviour as
   * injectDateFormatter.
   */
  public static void injectActiveBudgetStore(ItemEntryActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Direct field write. Calling it on its own changes only this field and leaves every other
   * dependency as it was.
   */
  public static void injectActiveBudgetActionCreator(ItemEntryActivity instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  /**
   * Direct field write into allocationStore, with no check on either argument.
   */
  public static void injectAllocationStore(ItemEntryActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  /**
   * Direct field write into dataFetcher. A null fetcher is stored as given.
   */
  public static void injectDataFetcher(ItemEntryActivity instance,
      ItemEntryBarChartDataFetcher dataFetcher) {
    instance.dataFetcher = dataFetcher;
  }
}
