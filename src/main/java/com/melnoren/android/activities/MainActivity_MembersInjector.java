/*
 * Fills the injectable fields of an existing MainActivity from Dagger providers. The constructor,
 * or the static create factory that forwards to it, stores one javax.inject.Provider per
 * dependency type. injectMembers then calls get() on those providers and passes each result to a
 * setter. It runs the BaseActivity_MembersInjector setters first, then the
 * BaseDrawerActivity_MembersInjector setters, then this class's own static setters, which assign
 * MainActivity fields directly. Several providers feed more than one setter, so a type handed to a
 * base setter is fetched again for MainActivity's own field. Apart from its final provider fields
 * the injector keeps no state, so one instance can inject any number of activities.
 */
package com.melnoren.android.activities;

import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProStore;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationBridge;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.RatingsPrompt;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.RxFlux;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for MainActivity. It never builds an activity; it only sets
 * fields on an instance that already exists. Every field is final and assigned once in the
 * constructor, so the injector does not change after construction.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers from here through screenLauncherProvider feed the BaseActivity_MembersInjector
   * setters at the start of injectMembers. featureActionCreatorProvider is read again later for
   * MainActivity's own featureActionCreator field.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * Read twice per injection: once for the BaseActivity setter and once for the BaseDrawerActivity
   * setter. Each read is its own get() call, so with an unscoped binding the two setters can
   * receive different objects.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The providers from userStoreProvider through rxFluxProvider feed the
   * BaseDrawerActivity_MembersInjector setters. The budgets, active budget, allocation,
   * transaction, feature, transaction action creator, logging, document and RxFlux providers are
   * read a second time for MainActivity's own fields.
   */
  private final Provider<UserStore> userStoreProvider;

  private final Provider<BudgetsStore> budgetsStoreProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<RamseyProStore> ramseyProStoreProvider;

  private final Provider<RegistrationStore> registrationStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<DocumentStore> documentStoreProvider;

  /**
   * Feeds only BaseDrawerActivity_MembersInjector.injectEnv; MainActivity has no setter of its own
   * for it here.
   */
  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<RxFlux> rxFluxProvider;

  /**
   * The providers from this one to the end of the list are read only by MainActivity's own
   * setters, once each per injection.
   */
  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<CalendarFactory> calendarFactoryProvider;

  private final Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  private final Provider<TrackingSuggestionStore> trackingSuggestionStoreProvider;

  private final Provider<UntrackedTransactionNotificationBridge> untrackedTransactionBridgeProvider;

  private final Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider;

  private final Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  private final Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  /**
   * DebugSharedPreferences is held apart from the MelnoRenSharedPreferences in
   * preferencesProvider, and each goes to its own MainActivity field.
   */
  private final Provider<DebugSharedPreferences> debugPreferencesProvider;

  private final Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider;

  private final Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  private final Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  private final Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider;

  private final Provider<ClientMessageStore> clientMessageStoreProvider;

  private final Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<RatingsPrompt> ratingsPromptProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<SplitTestClient> splitTestClientProvider;

  /**
   * Stores each provider as given, without calling it or checking it for null. A null provider
   * only fails later, with a NullPointerException, when injectMembers calls get() on it. No
   * dependency is resolved here, so building the injector creates none of the objects it will hand
   * out.
   */
  public MainActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider, Provider<UserStore> userStoreProvider,
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<RamseyProStore> ramseyProStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<RamseyProActionCreator> ramseyProActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider, Provider<EnvironmentSupplier> envProvider,
      Provider<RxFlux> rxFluxProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider,
      Provider<TrackingSuggestionStore> trackingSuggestionStoreProvider,
      Provider<UntrackedTransactionNotificationBridge> untrackedTransactionBridgeProvider,
      Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider,
      Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider,
      Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider,
      Provider<DebugSharedPreferences> debugPreferencesProvider,
      Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider,
      Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider,
      Provider<EngagementLogger> engagementLoggerProvider,
      Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider,
      Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider,
      Provider<ClientMessageStore> clientMessageStoreProvider,
      Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<RatingsPrompt> ratingsPromptProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<SplitTestClient> splitTestClientProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.userStoreProvider = userStoreProvider;
    this.budgetsStoreProvider = budgetsStoreProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.ramseyProStoreProvider = ramseyProStoreProvider;
    this.registrationStoreProvider = registrationStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.registrationActionCreatorProvider = registrationActionCreatorProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.ramseyProActionCreatorProvider = ramseyProActionCreatorProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.envProvider = envProvider;
    this.rxFluxProvider = rxFluxProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.calendarFactoryProvider = calendarFactoryProvider;
    this.budgetsActionCreatorProvider = budgetsActionCreatorProvider;
    this.trackingSuggestionStoreProvider = trackingSuggestionStoreProvider;
    this.untrackedTransactionBridgeProvider = untrackedTransactionBridgeProvider;
    this.favoritesListWidgetRxBridgeProvider = favoritesListWidgetRxBridgeProvider;
    this.upgradeToPlusStoreProvider = upgradeToPlusStoreProvider;
    this.upgradeToPlusActionCreatorProvider = upgradeToPlusActionCreatorProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.createBudgetViewInitializerProvider = createBudgetViewInitializerProvider;
    this.copyBudgetViewInitializerProvider = copyBudgetViewInitializerProvider;
    this.engagementLoggerProvider = engagementLoggerProvider;
    this.plusUpgradeAdActionCreatorProvider = plusUpgradeAdActionCreatorProvider;
    this.plusUpgradeAdStoreProvider = plusUpgradeAdStoreProvider;
    this.clientMessageStoreProvider = clientMessageStoreProvider;
    this.clientMessageActionCreatorProvider = clientMessageActionCreatorProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.ratingsPromptProvider = ratingsPromptProvider;
    this.animationSpeedProvider = animationSpeedProvider;
    this.preferencesProvider = preferencesProvider;
    this.splitTestClientProvider = splitTestClientProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the injector typed as
   * MembersInjector<MainActivity>. The two parameter lists must stay in step. Every parameter has
   * a distinct Provider type argument, so a misordered argument fails to compile rather than
   * silently swapping two dependencies.
   */
  public static MembersInjector<MainActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider, Provider<UserStore> userStoreProvider,
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<RamseyProStore> ramseyProStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<RamseyProActionCreator> ramseyProActionCreatorProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DocumentStore> documentStoreProvider, Provider<EnvironmentSupplier> envProvider,
      Provider<RxFlux> rxFluxProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider,
      Provider<TrackingSuggestionStore> trackingSuggestionStoreProvider,
      Provider<UntrackedTransactionNotificationBridge> untrackedTransactionBridgeProvider,
      Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider,
      Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider,
      Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider,
      Provider<DebugSharedPreferences> debugPreferencesProvider,
      Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider,
      Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider,
      Provider<EngagementLogger> engagementLoggerProvider,
      Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider,
      Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider,
      Provider<ClientMessageStore> clientMessageStoreProvider,
      Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<RatingsPrompt> ratingsPromptProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<SplitTestClient> splitTestClientProvider) {
    return new MainActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, userStoreProvider, budgetsStoreProvider, activeBudgetStoreProvider, allocationStoreProvider, transactionStoreProvider, ramseyProStoreProvider, registrationStoreProvider, featureStoreProvider, registrationActionCreatorProvider, transactionActionCreatorProvider, ramseyProActionCreatorProvider, userActionCreatorProvider, loggingActionCreatorProvider, documentStoreProvider, envProvider, rxFluxProvider, activeBudgetActionCreatorProvider, calendarFactoryProvider, budgetsActionCreatorProvider, trackingSuggestionStoreProvider, untrackedTransactionBridgeProvider, favoritesListWidgetRxBridgeProvider, upgradeToPlusStoreProvider, upgradeToPlusActionCreatorProvider, debugPreferencesProvider, createBudgetViewInitializerProvider, copyBudgetViewInitializerProvider, engagementLoggerProvider, plusUpgradeAdActionCreatorProvider, plusUpgradeAdStoreProvider, clientMessageStoreProvider, clientMessageActionCreatorProvider, dialogFactoryProvider, ratingsPromptProvider, animationSpeedProvider, preferencesProvider, splitTestClientProvider);
  }

  /**
   * Resolves each dependency at call time by calling get() on its provider, so the activity
   * receives whatever the bindings yield now, not what existed when the injector was built. The
   * order is base first: BaseActivity setters, then BaseDrawerActivity setters, then
   * MainActivity's own setters. If any get() throws, the setters before it have already run and
   * the activity is left partly injected. MainActivity's own setters dereference instance, so a
   * null instance fails with a NullPointerException by the time they run.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The BaseActivity setters come first. Each one is given the result of a fresh get() on its
    // provider.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // authManagerProvider is read a second time here. The BaseDrawerActivity setter therefore gets
    // its own get() result rather than the object just handed to the BaseActivity setter.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(instance, registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(instance, ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(instance, documentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, envProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance, rxFluxProvider.get());
    // MainActivity's own setters start here and run after every base setter. If any of them writes
    // a field that a base setter also wrote, the MainActivity value is the one kept.
    injectRxFlux(instance, rxFluxProvider.get());
    // The budgets, active budget, transaction, allocation, logging, document and feature providers
    // already fed the BaseDrawerActivity setters above. Each is read again here with a separate
    // get() call.
    injectBudgetsStore(instance, budgetsStoreProvider.get());
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectCalendarFactory(instance, calendarFactoryProvider.get());
    injectBudgetsActionCreator(instance, budgetsActionCreatorProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectDocumentStore(instance, documentStoreProvider.get());
    injectTrackingSuggestionStore(instance, trackingSuggestionStoreProvider.get());
    injectUntrackedTransactionBridge(instance, untrackedTransactionBridgeProvider.get());
    injectFavoritesListWidgetRxBridge(instance, favoritesListWidgetRxBridgeProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    // featureActionCreatorProvider was first read for the BaseActivity setter at the top of this
    // method. This is its second, independent get().
    injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    injectUpgradeToPlusStore(instance, upgradeToPlusStoreProvider.get());
    injectUpgradeToPlusActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
    injectCreateBudgetViewInitializer(instance, createBudgetViewInitializerProvider.get());
    injectCopyBudgetViewInitializer(instance, copyBudgetViewInitializerProvider.get());
    injectEngagementLogger(instance, engagementLoggerProvider.get());
    injectPlusUpgradeAdActionCreator(instance, plusUpgradeAdActionCreatorProvider.get());
    injectPlusUpgradeAdStore(instance, plusUpgradeAdStoreProvider.get());
    injectClientMessageStore(instance, clientMessageStoreProvider.get());
    injectClientMessageActionCreator(instance, clientMessageActionCreatorProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectRatingsPrompt(instance, ratingsPromptProvider.get());
    injectAnimationSpeed(instance, animationSpeedProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // The split test client is set last. MainActivity's own setters each write a different field,
    // so their order among themselves does not change the result.
    injectSplitTestClient(instance, splitTestClientProvider.get());
  }

  /**
   * Public static setters like this one set a single MainActivity field without needing an
   * injector instance, in the same form as the BaseActivity and BaseDrawerActivity setters used
   * above. They assign the field directly, so that field must stay visible from this package for
   * the code to compile. They pass a null value through unchecked and throw NullPointerException
   * when instance is null.
   */
  public static void injectRxFlux(MainActivity instance, RxFlux rxFlux) {
    instance.rxFlux = rxFlux;
  }

  /**
   * Receives the budgetsStoreProvider value that injectMembers fetches separately from the one
   * given to BaseDrawerActivity_MembersInjector.injectBudgetsStore.
   */
  public static void injectBudgetsStore(MainActivity instance, BudgetsStore budgetsStore) {
    instance.budgetsStore = budgetsStore;
  }

  /**
   * Its provider is read only by this setter, once per injectMembers call.
   */
  public static void injectActiveBudgetActionCreator(MainActivity instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  /**
   * Paired in injectMembers with a second read of activeBudgetStoreProvider; the first read went
   * to the BaseDrawerActivity setter.
   */
  public static void injectActiveBudgetStore(MainActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  /**
   * Gets its value from transactionActionCreatorProvider, the same provider the BaseDrawerActivity
   * transaction action creator setter used earlier in the same injection.
   */
  public static void injectTransactionActionCreator(MainActivity instance,
      TransactionActionCreator transactionActionCreator) {
    instance.transactionActionCreator = transactionActionCreator;
  }

  public static void injectTransactionStore(MainActivity instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  /**
   * The CalendarFactory is read once per injection, and the activity keeps whatever object that
   * get() returned.
   */
  public static void injectCalendarFactory(MainActivity instance,
      CalendarFactory calendarFactory) {
    instance.calendarFactory = calendarFactory;
  }

  public static void injectBudgetsActionCreator(MainActivity instance,
      BudgetsActionCreator budgetsActionCreator) {
    instance.budgetsActionCreator = budgetsActionCreator;
  }

  /**
   * Like the other stores shared with the drawer setters, the allocation store is fetched anew for
   * this field, not copied from the earlier drawer assignment.
   */
  public static void injectAllocationStore(MainActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectLoggingActionCreator(MainActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  public static void injectDocumentStore(MainActivity instance, DocumentStore documentStore) {
    instance.documentStore = documentStore;
  }

  /**
   * The tracking suggestion store reaches MainActivity only through this setter; no base setter
   * receives it.
   */
  public static void injectTrackingSuggestionStore(MainActivity instance,
      TrackingSuggestionStore trackingSuggestionStore) {
    instance.trackingSuggestionStore = trackingSuggestionStore;
  }

  /**
   * The UntrackedTransactionNotificationBridge is stored under the shorter field name
   * untrackedTransactionBridge, and that name is the one to search for in MainActivity.
   */
  public static void injectUntrackedTransactionBridge(MainActivity instance,
      UntrackedTransactionNotificationBridge untrackedTransactionBridge) {
    instance.untrackedTransactionBridge = untrackedTransactionBridge;
  }

  public static void injectFavoritesListWidgetRxBridge(MainActivity instance,
      FavoritesListWidgetRxBridge favoritesListWidgetRxBridge) {
    instance.favoritesListWidgetRxBridge = favoritesListWidgetRxBridge;
  }

  public static void injectFeatureStore(MainActivity instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  /**
   * The same provider also feeds BaseActivity_MembersInjector.injectFeatureActionCreator at the
   * top of injectMembers, through a separate get() call.
   */
  public static void injectFeatureActionCreator(MainActivity instance,
      FeatureActionCreator featureActionCreator) {
    instance.featureActionCreator = featureActionCreator;
  }

  /**
   * The upgrade-to-plus store and its action creator are set by adjacent calls, each from its own
   * provider read once per injection.
   */
  public static void injectUpgradeToPlusStore(MainActivity instance,
      UpgradeToPlusStore upgradeToPlusStore) {
    instance.upgradeToPlusStore = upgradeToPlusStore;
  }

  public static void injectUpgradeToPlusActionCreator(MainActivity instance,
      UpgradeToPlusActionCreator upgradeToPlusActionCreator) {
    instance.upgradeToPlusActionCreator = upgradeToPlusActionCreator;
  }

  /**
   * DebugSharedPreferences goes to debugPreferences, separate from the MelnoRenSharedPreferences
   * that injectPreferences writes to preferences.
   */
  public static void injectDebugPreferences(MainActivity instance,
      DebugSharedPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  /**
   * The create-budget and copy-budget initializers are different types held in different fields,
   * so neither setter affects the other.
   */
  public static void injectCreateBudgetViewInitializer(MainActivity instance,
      CreateBudgetViewInitializer createBudgetViewInitializer) {
    instance.createBudgetViewInitializer = createBudgetViewInitializer;
  }

  public static void injectCopyBudgetViewInitializer(MainActivity instance,
      CopyBudgetViewInitializer copyBudgetViewInitializer) {
    instance.copyBudgetViewInitializer = copyBudgetViewInitializer;
  }

  public static void injectEngagementLogger(MainActivity instance,
      EngagementLogger engagementLogger) {
    instance.engagementLogger = engagementLogger;
  }

  /**
   * The plus upgrade ad action creator and store come from two providers that are read only here.
   */
  public static void injectPlusUpgradeAdActionCreator(MainActivity instance,
      PlusUpgradeAdActionCreator plusUpgradeAdActionCreator) {
    instance.plusUpgradeAdActionCreator = plusUpgradeAdActionCreator;
  }

  public static void injectPlusUpgradeAdStore(MainActivity instance,
      PlusUpgradeAdStore plusUpgradeAdStore) {
    instance.plusUpgradeAdStore = plusUpgradeAdStore;
  }

  /**
   * The client message store and action creator likewise come from their own providers, each read
   * once per injection.
   */
  public static void injectClientMessageStore(MainActivity instance,
      ClientMessageStore clientMessageStore) {
    instance.clientMessageStore = clientMessageStore;
  }

  public static void injectClientMessageActionCreator(MainActivity instance,
      ClientMessageActionCreator clientMessageActionCreator) {
    instance.clientMessageActionCreator = clientMessageActionCreator;
  }

  public static void injectDialogFactory(MainActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectRatingsPrompt(MainActivity instance, RatingsPrompt ratingsPrompt) {
    instance.ratingsPrompt = ratingsPrompt;
  }

  public static void injectAnimationSpeed(MainActivity instance, AnimationSpeed animationSpeed) {
    instance.animationSpeed = animationSpeed;
  }

  /**
   * MelnoRenSharedPreferences is stored in the field named preferences, next to the separate
   * debugPreferences field.
   */
  public static void injectPreferences(MainActivity instance,
      MelnoRenSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * This is the last setter injectMembers calls, and its provider is the last in both the
   * constructor and create parameter lists, which keep one order for all providers.
   */
  public static void injectSplitTestClient(MainActivity instance,
      SplitTestClient splitTestClient) {
    instance.splitTestClient = splitTestClient;
  }
}
