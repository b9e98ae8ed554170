/*
 * Fills a DebugActivity's injected fields from twenty javax.inject Providers that are stored at
 * construction and never replaced. The constructor or the static create factory only keeps the
 * provider references. injectMembers then calls get() on each provider and writes the results in
 * two stages. First it uses BaseActivity_MembersInjector's static setters for the six inherited
 * members, then this class's own static setters for the activity's members. The auth manager and
 * feature action creator providers serve both stages, so each injection reads them twice. The
 * injector never keeps the obtained values; each injection asks the providers again.
 */
package com.melnoren.android.activities.debug;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Apart from the final provider references the injector holds no state, so one instance can fill
 * any number of DebugActivity objects. Whether two activities share an object depends only on what
 * each provider's get() returns.
 */
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  /**
   * The first six providers feed BaseActivity members. The last fourteen feed DebugActivity fields
   * only. authManagerProvider and featureActionCreatorProvider also feed DebugActivity's own
   * setters, so sixteen DebugActivity writes follow the six base writes.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  private final Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  /**
   * Its value is written to the activity's field named notificationAlarm by
   * injectNotificationAlarm.
   */
  private final Provider<UntrackedTransactionNotificationJobScheduler> notificationAlarmProvider;

  private final Provider<UntrackedTransactionNotificationService> notificationServiceProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<DebugSharedPreferences> debugPrefsProvider;

  private final Provider<EnvironmentSupplier> environmentProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  /**
   * Stores the references without calling get(), so building the injector creates no dependencies.
   * A null provider is not rejected here; it fails with a NullPointerException only when
   * injectMembers calls get() on it.
   */
  public DebugActivity_MembersInjector(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider, Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider, Provider<UntrackedTransactionNotificationJobScheduler> notificationAlarmProvider, Provider<UntrackedTransactionNotificationService> notificationServiceProvider, Provider<FeatureStore> featureStoreProvider, Provider<UserActionCreator> userActionCreatorProvider, Provider<MelnoRenSharedPreferences> preferencesProvider, Provider<DebugSharedPreferences> debugPrefsProvider, Provider<EnvironmentSupplier> environmentProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<TransactionStore> transactionStoreProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.upgradeToPlusStoreProvider = upgradeToPlusStoreProvider;
    this.upgradeToPlusActionCreatorProvider = upgradeToPlusActionCreatorProvider;
    this.notificationAlarmProvider = notificationAlarmProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugPrefsProvider = debugPrefsProvider;
    this.environmentProvider = environmentProvider;
    this.checklistStateProvider = checklistStateProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.transactionStoreProvider = transactionStoreProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Every Provider parameter has a different
   * type argument, so passing two of them in swapped order fails to compile rather than wiring a
   * dependency into the wrong field.
   */
  public static MembersInjector<DebugActivity> create(Provider<TransactionPollingService> transactionPollingServiceProvider, Provider<FeatureActionCreator> featureActionCreatorProvider, Provider<InAppMessagingService> inAppMessagingServiceProvider, Provider<IAuthManager> authManagerProvider, Provider<ExperimentService> experimentServiceProvider, Provider<ScreenLauncher> screenLauncherProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider, Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider, Provider<UntrackedTransactionNotificationJobScheduler> notificationAlarmProvider, Provider<UntrackedTransactionNotificationService> notificationServiceProvider, Provider<FeatureStore> featureStoreProvider, Provider<UserActionCreator> userActionCreatorProvider, Provider<MelnoRenSharedPreferences> preferencesProvider, Provider<DebugSharedPreferences> debugPrefsProvider, Provider<EnvironmentSupplier> environmentProvider, Provider<ChecklistState> checklistStateProvider, Provider<ActiveBudgetStore> activeBudgetStoreProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<TransactionStore> transactionStoreProvider) {
    return new DebugActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, hypermediaClientProvider, upgradeToPlusStoreProvider, upgradeToPlusActionCreatorProvider, notificationAlarmProvider, notificationServiceProvider, featureStoreProvider, userActionCreatorProvider, preferencesProvider, debugPrefsProvider, environmentProvider, checklistStateProvider, activeBudgetStoreProvider, dialogFactoryProvider, transactionStoreProvider);
  }

  /**
   * Makes twenty-two get() calls over twenty providers: the six base-class writes first, then the
   * sixteen DebugActivity writes. A field reached by both stages ends up with the later value. The
   * order of the calls is also the order in which providers create their objects. For example,
   * with an auth manager provider that returns a new object per call, the base-class write and the
   * DebugActivity write receive two different objects.
   */
  @Override
  public void injectMembers(DebugActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Second read of authManagerProvider, this time through DebugActivity's setter. If
    // instance.authManager resolves to the same field the base setter wrote, this value replaces
    // the one written at the base stage.
    injectAuthManager(instance, authManagerProvider.get());
    injectHypermediaClient(instance, hypermediaClientProvider.get());
    injectUpgradeToPlusStore(instance, upgradeToPlusStoreProvider.get());
    injectUpgradeToPlusActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    injectNotificationAlarm(instance, notificationAlarmProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    // Second read of featureActionCreatorProvider, for the DebugActivity setter. It runs after the
    // base-class write, so the same overwrite rule as for the auth manager applies.
    injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDebugPrefs(instance, debugPrefsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectChecklistState(instance, checklistStateProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
  }

  /**
   * Each static setter is a single assignment through the DebugActivity reference, with no null
   * check. It can be called on its own, the same way BaseActivity_MembersInjector's setters are
   * called above. The target field must be accessible from this package for the assignment to
   * compile.
   */
  public static void injectAuthManager(DebugActivity instance, IAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectHypermediaClient(DebugActivity instance, HypermediaClient hypermediaClient) {
    instance.hypermediaClient = hypermediaClient;
  }

  public static void injectUpgradeToPlusStore(DebugActivity instance, UpgradeToPlusStore upgradeToPlusStore) {
    instance.upgradeToPlusStore = upgradeToPlusStore;
  }

  public static void injectUpgradeToPlusActionCreator(DebugActivity instance, UpgradeToPlusActionCreator upgradeToPlusActionCreator) {
    instance.upgradeToPlusActionCreator = upgradeToPlusActionCreator;
  }

  public static void injectNotificationAlarm(DebugActivity instance, UntrackedTransactionNotificationJobScheduler notificationAlarm) {
    instance.notificationAlarm = notificationAlarm;
  }

  public static void injectNotificationService(DebugActivity instance, UntrackedTransactionNotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectFeatureActionCreator(DebugActivity instance, FeatureActionCreator featureActionCreator) {
    instance.featureActionCreator = featureActionCreator;
  }

  public static void injectFeatureStore(DebugActivity instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectUserActionCreator(DebugActivity instance, UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectPreferences(DebugActivity instance, MelnoRenSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDebugPrefs(DebugActivity instance, DebugSharedPreferences debugPrefs) {
    instance.debugPrefs = debugPrefs;
  }

  public static void injectEnvironment(DebugActivity instance, EnvironmentSupplier environment) {
    instance.environment = environment;
  }

  public static void injectChecklistState(DebugActivity instance, ChecklistState checklistState) {
    instance.checklistState = checklistState;
  }

  public static void injectActiveBudgetStore(DebugActivity instance, ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectDialogFactory(DebugActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Last setter. A new injected DebugActivity field needs all of these: a provider field, a
   * constructor and create parameter, a setter like this one, and a call in injectMembers. Without
   * the call the field stays at its default value.
   */
  public static void injectTransactionStore(DebugActivity instance, TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }
}
