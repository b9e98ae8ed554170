/*
 * Supplies a HelloActivity with its dependencies from eleven providers fixed at construction. On
 * each injectMembers call it resolves the providers in order. It hands six values to
 * BaseActivity_MembersInjector and four to AbstractFirstSessionActivity_MembersInjector, and
 * passes the UserStore to its own injectUserStore. Unlike the insight-screen injectors, its one
 * activity-specific dependency is the UserStore rather than an ActiveBudgetStore.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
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
 * Providers are kept so that objects are requested each time injectMembers runs; whether repeated
 * calls return the same objects is decided by each provider.
 */
public final class HelloActivity_MembersInjector implements MembersInjector<HelloActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * Source of the single dependency that HelloActivity adds on top of its base types.
   */
  private final Provider<UserStore> userStoreProvider;

  /**
   * Assignment only; no provider is called here, so nothing is resolved and no null is detected
   * until injection.
   */
  public HelloActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<UserStore> userStoreProvider) {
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
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Static wrapper around the constructor taking the providers in identical order.
   */
  public static MembersInjector<HelloActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider, Provider<FirstSessionNavigation> navigationProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<ChecklistState> checklistStateProvider, Provider<UserStore> userStoreProvider) {
    return new HelloActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider, dialogFactoryProvider, checklistStateProvider, userStoreProvider);
  }

  /**
   * Assigns base-type fields first and the UserStore last. If a provider throws midway, the
   * activity keeps the fields assigned so far and lacks the rest.
   */
  @Override
  public void injectMembers(HelloActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Delegates to the first-session base injector so its four fields are set the same way across
    // all first-session screens.
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    // The only HelloActivity-specific field, injected after all inherited ones.
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * Writes userStore directly, so that field must be non-private and reachable from this package.
   */
  public static void injectUserStore(HelloActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
