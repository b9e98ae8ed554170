/*
 * Fills the dependency fields of a DueDateActivity for Dagger's MembersInjector contract. The
 * injector is built through the constructor or create from eleven providers, which it stores
 * unchanged. When injectMembers runs, it pulls one value from each provider and writes them into
 * the activity. The six BaseActivity dependencies are handed to BaseActivity_MembersInjector's
 * static setters, and the five activity-specific ones are assigned directly. The static inject
 * methods set a single field on an existing instance without touching the stored providers.
 */
package com.melnoren.android.activities.budgetitemdetails;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers, so one injector can serve many DueDateActivity instances,
 * and each injection asks every provider for a value again.
 */
public final class DueDateActivity_MembersInjector implements MembersInjector<DueDateActivity> {
  /**
   * Each field is fixed at construction; whether repeated get() calls return the same object is
   * decided by the provider's own binding, not here.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<CalendarFactory> calendarFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Takes the providers in the same order create and injectMembers use. Every parameter has a
   * distinct Provider type, so passing them in the wrong order fails to compile rather than
   * crossing dependencies. Nulls are not checked here and would only fail later, with a
   * NullPointerException in injectMembers.
   */
  public DueDateActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<DueDateActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {    return new DueDateActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetActionCreatorProvider, activeBudgetStoreProvider, calendarFactoryProvider, dialogFactoryProvider, dateFormatterProvider);
  }

  /**
   * The activity must already exist, since fields are written on the passed instance. Superclass
   * fields are set first through BaseActivity_MembersInjector, then this class's own fields. A
   * provider that throws stops injection partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(DueDateActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These assignments reach the activity's fields directly, so those fields must be visible from
    // this package and not private. Making one private would break compilation here.
    instance.activeBudgetActionCreator = activeBudgetActionCreatorProvider.get();
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
    instance.calendarFactory = calendarFactoryProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  /**
   * Sets only activeBudgetActionCreator. Like the four setters after it, it calls no provider and
   * performs no check.
   */
  public static void injectActiveBudgetActionCreator(
      DueDateActivity instance, ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  public static void injectActiveBudgetStore(
      DueDateActivity instance, ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectCalendarFactory(
      DueDateActivity instance, CalendarFactory calendarFactory) {
    instance.calendarFactory = calendarFactory;
  }

  public static void injectDialogFactory(DueDateActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectDateFormatter(DueDateActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
