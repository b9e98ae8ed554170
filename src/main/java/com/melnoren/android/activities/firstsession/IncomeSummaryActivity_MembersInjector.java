/*
 * Fills the dependency fields of an IncomeSummaryActivity through Dagger's MembersInjector
 * contract. The constructor, or create, stores twelve providers without calling them.
 * injectMembers then asks each provider for a value with get() and writes it into the given
 * activity. The six base-activity fields are set first through BaseActivity_MembersInjector, then
 * the four first-session fields through AbstractFirstSessionActivity_MembersInjector. The two
 * fields this activity declares itself, activeBudgetStore and userStore, are set last. The public
 * static inject methods each write exactly one field, so a caller can set a single dependency
 * without building the whole injector.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final provider references and no per-activity state, so one injector can fill any
 * number of IncomeSummaryActivity instances.
 */
public final class IncomeSummaryActivity_MembersInjector implements MembersInjector<IncomeSummaryActivity> {
  /**
   * The first six providers feed fields handled by BaseActivity_MembersInjector.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The next four providers feed fields handled by AbstractFirstSessionActivity_MembersInjector.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * The last two providers feed the fields this injector writes itself.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * Only stores the references, so no dependency is built here. Nothing checks for null, so a null
   * provider surfaces as a NullPointerException only when injectMembers calls get() on it.
   */
  public IncomeSummaryActivity_MembersInjector(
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
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<UserStore> userStoreProvider) {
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
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. Each parameter has a distinct
   * Provider type, so passing arguments in the wrong order fails to compile rather than injecting
   * the wrong object.
   */
  public static MembersInjector<IncomeSummaryActivity> create(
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
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<UserStore> userStoreProvider) {
    return new IncomeSummaryActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, activeBudgetStoreProvider, userStoreProvider);
  }

  /**
   * Calls get() on all twelve providers on every call. Whether the activity receives a shared or a
   * fresh object therefore depends on how each provider is bound, not on this method. Injecting
   * the same activity twice replaces every field with whatever the providers return the second
   * time.
   */
  @Override
  public void injectMembers(IncomeSummaryActivity instance) {
    // Inherited fields come first, from the base class down to the first-session layer, so all of
    // them are filled before the activity's own fields.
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
    // Only these two fields belong to IncomeSummaryActivity itself and are written by this class's
    // static helpers.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * Assigns the field directly, so activeBudgetStore cannot be private in IncomeSummaryActivity
   * for this to compile. A null instance throws NullPointerException at the assignment.
   */
  public static void injectActiveBudgetStore(IncomeSummaryActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Same direct assignment as injectActiveBudgetStore, with the same non-private field requirement
   * and the same failure on a null instance.
   */
  public static void injectUserStore(IncomeSummaryActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
