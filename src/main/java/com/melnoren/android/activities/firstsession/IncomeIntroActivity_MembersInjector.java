/*
 * Injects an IncomeIntroActivity with thirteen dependencies held as providers. injectMembers
 * resolves the providers in sequence and passes six values to BaseActivity_MembersInjector and
 * four to AbstractFirstSessionActivity_MembersInjector. The remaining three go through this
 * class's own setters: an ActiveBudgetStore, an ActiveBudgetActionCreator and a CalendarFactory.
 * The budget store appears here under the shorter name store, while other first-session injectors
 * call the same type activeBudgetStore.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers rather than values, so dependencies are obtained at injection time; repeated injection
 * asks each provider again.
 */
public final class IncomeIntroActivity_MembersInjector implements MembersInjector<IncomeIntroActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Supplies the EngagementLogger that injectLog stores on the first-session base type.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * Provides the ActiveBudgetStore that injectStore places in the activity's store field.
   */
  private final Provider<ActiveBudgetStore> storeProvider;

  private final Provider<ActiveBudgetActionCreator> actionCreatorProvider;

  /**
   * Provides the CalendarFactory, the last dependency assigned during injection.
   */
  private final Provider<CalendarFactory> calendarFactoryProvider;

  /**
   * Thirteen providers in a fixed order that create mirrors; none is checked for null, so a null
   * provider fails only when injectMembers calls its get().
   */
  public IncomeIntroActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> storeProvider, Provider<ActiveBudgetActionCreator> actionCreatorProvider, Provider<CalendarFactory> calendarFactoryProvider) {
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
    this.storeProvider = storeProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
  }

  /**
   * Static wrapper that passes the thirteen providers straight to the constructor.
   */
  public static MembersInjector<IncomeIntroActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> storeProvider, Provider<ActiveBudgetActionCreator> actionCreatorProvider, Provider<CalendarFactory> calendarFactoryProvider) {
    return new IncomeIntroActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, storeProvider, actionCreatorProvider, calendarFactoryProvider);
  }

  /**
   * Inherited fields are filled first, then store, actionCreator and calendarFactory in that
   * order. A failing get() leaves every earlier field assigned and every later one unset.
   */
  @Override
  public void injectMembers(IncomeIntroActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These four values go to the shared first-session base setters, so this activity receives
    // them the same way the other first-session screens do.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // The three setters below cover the fields declared on IncomeIntroActivity itself.
    injectStore(instance, storeProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCalendarFactory(instance, calendarFactoryProvider.get());
  }

  /**
   * Direct field write; store must be non-private and visible from this package.
   */
  public static void injectStore(IncomeIntroActivity instance, ActiveBudgetStore store) {
    instance.store = store;
  }

  /**
   * Assigns the ActiveBudgetActionCreator paired with the store set just before it.
   */
  public static void injectActionCreator(IncomeIntroActivity instance,
      ActiveBudgetActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Same direct-write pattern; calendarFactory must be accessible from this package.
   */
  public static void injectCalendarFactory(IncomeIntroActivity instance,
      CalendarFactory calendarFactory) {
    instance.calendarFactory = calendarFactory;
  }
}
