package com.melnoren.android.components;

import com.melnoren.android.AppLifecycleObservers;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.activities.firstsession.ChecklistState_Factory;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation_Factory;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.auth.OAuthService;
import com.melnoren.android.auth.OAuthService_Factory;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.EnvironmentSupplier_Factory;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.HelpCenter_Factory;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.commons.InAppMessagingService_Factory;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.DebugSharedPreferences_Factory;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences_Factory;
import com.melnoren.android.data.SharedPreferencesGateway_Factory;
import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator_Factory;
import com.melnoren.android.flux.activebudget.ActiveBudgetGateway;
import com.melnoren.android.flux.activebudget.ActiveBudgetGateway_Factory;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore_Factory;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator_Factory;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore_Factory;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationActionCreator_Factory;
import com.melnoren.android.flux.allocation.AllocationGateway_Factory;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.allocation.AllocationStore_Factory;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator_Factory;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsActionCreator_Factory;
import com.melnoren.android.flux.budgets.BudgetsGateway;
import com.melnoren.android.flux.budgets.BudgetsGateway_Factory;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.budgets.BudgetsStore_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageGateway_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore_Factory;
import com.melnoren.android.flux.debug.DebugActionCreator;
import com.melnoren.android.flux.debug.DebugActionCreator_Factory;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentActionCreator_Factory;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureActionCreator_Factory;
import com.melnoren.android.flux.features.FeatureGateway;
import com.melnoren.android.flux.features.FeatureGateway_Factory;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.features.FeatureStore_Factory;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore_Factory;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator_Factory;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway_Factory;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore_Factory;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator_Factory;
import com.melnoren.android.flux.logging.LoggingGateway;
import com.melnoren.android.flux.logging.LoggingGateway_Factory;
import com.melnoren.android.flux.logging.LoggingPropertyBuilder;
import com.melnoren.android.flux.logging.LoggingPropertyBuilder_Factory;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator_Factory;
import com.melnoren.android.flux.ramseypro.RamseyProGateway_Factory;
import com.melnoren.android.flux.ramseypro.RamseyProStore_Factory;
import com.melnoren.android.flux.registration.RegistrationActionCreator_Factory;
import com.melnoren.android.flux.registration.RegistrationStore_Factory;
import com.melnoren.android.flux.transactions.TransactionActionCreator_Factory;
import com.melnoren.android.flux.transactions.TransactionGateway_Factory;
import com.melnoren.android.flux.transactions.TransactionStore_Factory;
import com.melnoren.android.flux.upgradetoplus.SubscriptionGateway_Factory;
import com.melnoren.android.flux.upgradetoplus.UpgradeBillingClient_Factory;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator_Factory;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore_Factory;
import com.melnoren.android.flux.user.UserActionCreator_Factory;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.flux.user.UserStore_Factory;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.labs.ShareTransactionExperiment_Factory;
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.modules.ManagerModule_ProvideAnimationSpeedFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppAuthConfigurationFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppLifecycleObserversFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppsFlyerClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAuthManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideCoroutineContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideCrashlyticsFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDateFormatterFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDeepLinkRoutingSerivceFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDispatcherFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDocumentStoreFactory;
import com.melnoren.android.modules.ManagerModule_ProvideEngagementLoggerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideExperimentServiceFactory;
import com.melnoren.android.modules.ManagerModule_ProvideFirebaseAnalyticsFactory;
import com.melnoren.android.modules.ManagerModule_ProvideGsonFactory;
import com.melnoren.android.modules.ManagerModule_ProvideHypermediaClientCallbacksFactory;
import com.melnoren.android.modules.ManagerModule_ProvideHypermediaClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideMessagingClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideOptimizelyManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvidePlatformAdapterFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSharedPreferencesManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSplitTestClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSubscriptionManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideTrackingSuggestionStoreFactory;
import com.melnoren.android.modules.ManagerModule_ProvidesGlideFactory;
import com.melnoren.android.services.BroadcastPendingIntentFactory;
import com.melnoren.android.services.BroadcastPendingIntentFactory_Factory;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.android.services.ForegroundBackgroundLogger;
import com.melnoren.android.services.ForegroundBackgroundLogger_Factory;
import com.melnoren.android.services.ForegroundBackgroundTracker;
import com.melnoren.android.services.ForegroundBackgroundTracker_Factory;
import com.melnoren.android.services.TransactionPollingService_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationBridge_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationConfigFactory_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationGateway_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationLogger_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService_Factory;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment_Factory;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.ui.CopyBudgetViewInitializer_Factory;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.ui.CreateBudgetViewInitializer_Factory;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.DialogFactory_Factory;
import com.melnoren.android.ui.RatingsPrompt_Factory;
import com.melnoren.android.utils.AndroidApiProvider;
import com.melnoren.android.utils.AndroidApiProvider_Factory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.CalendarFactory_Factory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher_Factory;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge_Factory;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

/**
 * Object graph for ManagerComponent. Every binding is wired once in initialize, and most are
 * wrapped in DoubleCheck, so each of those types is built at most once per component instance and
 * shared by all of its consumers.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private Provider<ActiveBudgetGateway> activeBudgetGatewayProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<AllocationActionCreator> allocationActionCreatorProvider;

  /**
   * Held as the bare factory rather than a scoped provider, so each get() builds a new gateway.
   * The only consumer wired in initialize is the scoped AllocationActionCreator, so along that
   * path it is built once.
   */
  private AllocationGateway_Factory allocationGatewayProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  private Provider<AndroidApiProvider> androidApiProvider;

  private Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider;

  private Provider<BroadcastPendingIntentFactory> broadcastPendingIntentFactoryProvider;

  private Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  private Provider<BudgetsGateway> budgetsGatewayProvider;

  private Provider<BudgetsStore> budgetsStoreProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<ChecklistState> checklistStateProvider;

  private Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider;

  /**
   * Unscoped like allocationGatewayProvider. Its only consumer here, ClientMessageActionCreator,
   * is scoped, so along that path only one gateway is made.
   */
  private ClientMessageGateway_Factory clientMessageGatewayProvider;

  private Provider<ClientMessageStore> clientMessageStoreProvider;

  private Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider;

  private Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider;

  private Provider<DebugActionCreator> debugActionCreatorProvider;

  private Provider<DebugSharedPreferences> debugSharedPreferencesProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<DocumentActionCreator> documentActionCreatorProvider;

  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;

  private Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider;

  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  private Provider<FeatureGateway> featureGatewayProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;

  private Provider<FirstSessionNavigation> firstSessionNavigationProvider;

  private Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider;

  private Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider;

  private Provider<HelpCenter> helpCenterProvider;

  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider;

  private Provider<InstitutionSearchGateway> institutionSearchGatewayProvider;

  private Provider<InstitutionSearchStore> institutionSearchStoreProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<LoggingGateway> loggingGatewayProvider;

  private Provider<LoggingPropertyBuilder> loggingPropertyBuilderProvider;

  private ManagerModule managerModule;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  private Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider;

  private Provider<AnimationSpeed> provideAnimationSpeedProvider;

  private Provider<AppAuthConfiguration> provideAppAuthConfigurationProvider;

  private Provider<AppLifecycleObservers> provideAppLifecycleObserversProvider;

  /**
   * Unscoped, so each get() asks the module again. Whether that returns the same object depends on
   * ManagerModule, not on this class.
   */
  private ManagerModule_ProvideAppFactory provideAppProvider;

  private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  /**
   * Unscoped. Nearly every gateway and action creator takes it, and each one reads it at its own
   * construction time.
   */
  private ManagerModule_ProvideContextFactory provideContextProvider;

  /**
   * Unscoped, like the dispatcher and subscription manager providers. Every action creator
   * receives the provider, not a cached value.
   */
  private ManagerModule_ProvideCoroutineContextFactory provideCoroutineContextProvider;

  private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<DeepLinkRoutingService> provideDeepLinkRoutingSerivceProvider;

  /**
   * Unscoped. Any cross-store sharing of the dispatcher relies on the module handing back one
   * instance, since nothing here caches it.
   */
  private ManagerModule_ProvideDispatcherFactory provideDispatcherProvider;

  private Provider<DocumentStore> provideDocumentStoreProvider;

  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  private Provider<ExperimentService> provideExperimentServiceProvider;

  private Provider<IFirebaseClient> provideFirebaseAnalyticsProvider;

  private Provider<GsonManager> provideGsonProvider;

  private Provider<HypermediaClientCallbacks> provideHypermediaClientCallbacksProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private Provider<UserStore> userStoreProvider;

  /**
   * Order matters throughout. Each create() call captures the provider references it is given at
   * that moment, so a provider must be assigned before it is passed on; a field passed while still
   * unset would be captured as null. No objects are built here. DoubleCheck defers construction to
   * the first get(), so this method only wires providers. builder.managerModule must be set,
   * because every module-backed factory receives it.
   */
  private void initialize(final Builder builder) {
    // One shared gateway backs the preferences manager, MelnoRenSharedPreferences and
    // DebugSharedPreferences. Being scoped, all three see the same instance.
    this.sharedPreferencesGatewayProvider = DoubleCheck.provider(SharedPreferencesGateway_Factory.create());
    this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(ManagerModule_ProvideSharedPreferencesManagerFactory.create(builder.managerModule, sharedPreferencesGatewayProvider));
    this.provideAuthManagerProvider = DoubleCheck.provider(ManagerModule_ProvideAuthManagerFactory.create(builder.managerModule, provideSharedPreferencesManagerProvider));
    // Placeholder that breaks a cycle. The HypermediaClient needs the callbacks, the callbacks
    // need FeatureActionCreator, that needs FeatureGateway, and FeatureGateway needs the
    // HypermediaClient. That is four links back to the start. Calling get() on this placeholder
    // before its delegate is set at 312 fails, so nothing may resolve the client during wiring.
    this.provideHypermediaClientProvider = new DelegateFactory<HypermediaClient>();
    this.provideContextProvider = ManagerModule_ProvideContextFactory.create(builder.managerModule);
    // Receives the placeholder, not the scoped client provider. Reaching the client from here only
    // works once 312 has run.
    this.featureGatewayProvider = DoubleCheck.provider(FeatureGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    this.provideDispatcherProvider = ManagerModule_ProvideDispatcherFactory.create(builder.managerModule);
    this.provideSubscriptionManagerProvider = ManagerModule_ProvideSubscriptionManagerFactory.create(builder.managerModule);
    this.provideCoroutineContextProvider = ManagerModule_ProvideCoroutineContextFactory.create(builder.managerModule);
    this.featureActionCreatorProvider = DoubleCheck.provider(FeatureActionCreator_Factory.create(featureGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // This is the edge that closes the cycle back to HypermediaClient. Removing the placeholder
    // would need this dependency to go or become lazy.
    this.provideHypermediaClientCallbacksProvider = DoubleCheck.provider(ManagerModule_ProvideHypermediaClientCallbacksFactory.create(builder.managerModule, featureActionCreatorProvider));
    // Must precede 312, because the client factory takes it as an argument.
    this.melnoRenSharedPreferencesProvider = DoubleCheck.provider(MelnoRenSharedPreferences_Factory.create(sharedPreferencesGatewayProvider));
    // The delegate keeps serving earlier consumers; the field itself now holds the scoped provider.
    ((DelegateFactory<HypermediaClient>) provideHypermediaClientProvider).setDelegatedProvider(this.provideHypermediaClientProvider = DoubleCheck.<HypermediaClient>provider(ManagerModule_ProvideHypermediaClientFactory.create(builder.managerModule, provideAuthManagerProvider, provideHypermediaClientCallbacksProvider, melnoRenSharedPreferencesProvider)));
    // From here on, consumers receive the scoped client provider directly. Earlier ones go through
    // the placeholder, and both paths resolve to the same single instance.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ManagerModule_ProvideFirebaseAnalyticsFactory.create(builder.managerModule));
    this.provideAppsFlyerClientProvider = DoubleCheck.provider(ManagerModule_ProvideAppsFlyerClientFactory.create(builder.managerModule, provideContextProvider, melnoRenSharedPreferencesProvider));
    this.provideMessagingClientProvider = DoubleCheck.provider(ManagerModule_ProvideMessagingClientFactory.create(builder.managerModule));
    // Shared by UserStore, LoggingGateway, OAuthService, RamseyProGateway and HelpCenter, so all
    // of them read one supplier.
    this.environmentSupplierProvider = DoubleCheck.provider(EnvironmentSupplier_Factory.create(provideHypermediaClientProvider));
    this.provideCrashlyticsProvider = DoubleCheck.provider(ManagerModule_ProvideCrashlyticsFactory.create(builder.managerModule));
    // Must be wired before the split test client at 321 and the polling service at 342, which both
    // take it.
    this.userStoreProvider = DoubleCheck.provider(UserStore_Factory.create(provideDispatcherProvider, featureActionCreatorProvider, melnoRenSharedPreferencesProvider, provideFirebaseAnalyticsProvider, provideAppsFlyerClientProvider, provideMessagingClientProvider, environmentSupplierProvider, provideCrashlyticsProvider));
    this.provideOptimizelyManagerProvider = DoubleCheck.provider(ManagerModule_ProvideOptimizelyManagerFactory.create(builder.managerModule));
    this.provideAppProvider = ManagerModule_ProvideAppFactory.create(builder.managerModule);
    // Feeds UpgradeScreenRedesignExperiment at 345 and, through it, ScreenLauncher.
    this.provideSplitTestClientProvider = DoubleCheck.provider(ManagerModule_ProvideSplitTestClientFactory.create(builder.managerModule, userStoreProvider, melnoRenSharedPreferencesProvider, provideOptimizelyManagerProvider, provideAppProvider));
    // Needs the environment supplier and the client, so it sits after 316. It must precede 333,
    // where LoggingActionCreator takes it.
    this.loggingGatewayProvider = DoubleCheck.provider(LoggingGateway_Factory.create(environmentSupplierProvider, provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    this.providePlatformAdapterProvider = DoubleCheck.provider(ManagerModule_ProvidePlatformAdapterFactory.create(builder.managerModule));
    this.provideDateFormatterProvider = DoubleCheck.provider(ManagerModule_ProvideDateFormatterFactory.create(builder.managerModule));
    this.loggingPropertyBuilderProvider = DoubleCheck.provider(LoggingPropertyBuilder_Factory.create(providePlatformAdapterProvider, provideDateFormatterProvider, melnoRenSharedPreferencesProvider));
    this.documentActionCreatorProvider = DoubleCheck.provider(DocumentActionCreator_Factory.create(provideHypermediaClientProvider, provideContextProvider, provideDispatcherProvider, provideSubscriptionManagerProvider));
    this.provideDocumentStoreProvider = DoubleCheck.provider(ManagerModule_ProvideDocumentStoreFactory.create(builder.managerModule));
    // Many later bindings read this store, including experiments, first-session navigation,
    // notifications, ads and the help center. It has to be assigned before all of them.
    this.featureStoreProvider = DoubleCheck.provider(FeatureStore_Factory.create(documentActionCreatorProvider, provideDocumentStoreProvider, provideMessagingClientProvider, provideDispatcherProvider, provideFirebaseAnalyticsProvider));
    // Second placeholder, for a three-link cycle. ShareTransactionExperiment needs
    // LoggingActionCreator, ExperimentService needs ShareTransactionExperiment, and
    // LoggingActionCreator needs ExperimentService. Resolving it before 333 fails.
    this.loggingActionCreatorProvider = new DelegateFactory<LoggingActionCreator>();
    // Captures the placeholder for LoggingActionCreator. Calls made through it succeed only after
    // 333 sets the delegate.
    this.shareTransactionExperimentProvider = DoubleCheck.provider(ShareTransactionExperiment_Factory.create(provideDateFormatterProvider, loggingActionCreatorProvider));
    // Must exist before 333, because the logging action creator factory takes it.
    this.provideExperimentServiceProvider = DoubleCheck.provider(ManagerModule_ProvideExperimentServiceFactory.create(builder.managerModule, featureStoreProvider, shareTransactionExperimentProvider));
    // The delegate keeps serving earlier consumers; the field itself now holds the scoped provider.
    ((DelegateFactory<LoggingActionCreator>) loggingActionCreatorProvider).setDelegatedProvider(this.loggingActionCreatorProvider = DoubleCheck.<LoggingActionCreator>provider(LoggingActionCreator_Factory.create(loggingGatewayProvider, loggingPropertyBuilderProvider, provideExperimentServiceProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider)));
    // Gets the scoped LoggingActionCreator provider directly. Consumers before and after 333 still
    // share one instance.
    this.foregroundBackgroundLoggerProvider = DoubleCheck.provider(ForegroundBackgroundLogger_Factory.create(loggingActionCreatorProvider));
    this.foregroundBackgroundTrackerProvider = DoubleCheck.provider(ForegroundBackgroundTracker_Factory.create(melnoRenSharedPreferencesProvider));
    this.appLifecycleActionCreatorProvider = DoubleCheck.provider(AppLifecycleActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // The three observers are wired just above because this module method takes all of them.
    this.provideAppLifecycleObserversProvider = DoubleCheck.provider(ManagerModule_ProvideAppLifecycleObserversFactory.create(builder.managerModule, foregroundBackgroundLoggerProvider, foregroundBackgroundTrackerProvider, appLifecycleActionCreatorProvider));
    // One scoped gateway is shared by TransactionActionCreator and
    // UntrackedTransactionNotificationService.
    this.transactionGatewayProvider = DoubleCheck.provider(TransactionGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider, provideDateFormatterProvider));
    // AllocationStore is needed by TransactionActionCreator, TransactionStore, the favorites
    // widget bridge and AllocationActionCreator, so it comes early.
    this.allocationStoreProvider = DoubleCheck.provider(AllocationStore_Factory.create(provideDispatcherProvider));
    this.transactionActionCreatorProvider = DoubleCheck.provider(TransactionActionCreator_Factory.create(transactionGatewayProvider, allocationStoreProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // Placed before the polling service, first-session navigation and ActiveBudgetActionCreator,
    // which all take it.
    this.activeBudgetStoreProvider = DoubleCheck.provider(ActiveBudgetStore_Factory.create(provideDispatcherProvider));
    this.transactionPollingServiceProvider = DoubleCheck.provider(TransactionPollingService_Factory.create(provideAuthManagerProvider, transactionActionCreatorProvider, userStoreProvider, activeBudgetStoreProvider, melnoRenSharedPreferencesProvider, featureStoreProvider));
    this.provideAnimationSpeedProvider = DoubleCheck.provider(ManagerModule_ProvideAnimationSpeedFactory.create(builder.managerModule));
    this.inAppMessagingServiceProvider = DoubleCheck.provider(InAppMessagingService_Factory.create(provideAnimationSpeedProvider));
    this.upgradeScreenRedesignExperimentProvider = DoubleCheck.provider(UpgradeScreenRedesignExperiment_Factory.create(provideSplitTestClientProvider, featureStoreProvider));
    // ScreenLauncher depends on the experiment above, which depends on the split test client from
    // 321. It must exist before the notification service at 375.
    this.screenLauncherProvider = DoubleCheck.provider(ScreenLauncher_Factory.create(upgradeScreenRedesignExperimentProvider));
    // Keeps the same module instance that every module-backed factory above received.
    this.managerModule = builder.managerModule;
    this.oAuthServiceProvider = DoubleCheck.provider(OAuthService_Factory.create(provideHypermediaClientProvider, environmentSupplierProvider));
    this.userActionCreatorProvider = DoubleCheck.provider(UserActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideContextProvider, provideHypermediaClientProvider, oAuthServiceProvider));
    this.provideAppAuthConfigurationProvider = DoubleCheck.provider(ManagerModule_ProvideAppAuthConfigurationFactory.create(builder.managerModule));
    this.budgetsGatewayProvider = DoubleCheck.provider(BudgetsGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    this.budgetsActionCreatorProvider = DoubleCheck.provider(BudgetsActionCreator_Factory.create(budgetsGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.budgetsStoreProvider = DoubleCheck.provider(BudgetsStore_Factory.create(provideMessagingClientProvider, provideDispatcherProvider));
    // Takes the scoped LoggingActionCreator from 333. DialogFactory at 355 needs it, and so does
    // ActiveBudgetActionCreator at 369.
    this.provideEngagementLoggerProvider = DoubleCheck.provider(ManagerModule_ProvideEngagementLoggerFactory.create(builder.managerModule, loggingActionCreatorProvider, provideFirebaseAnalyticsProvider));
    this.dialogFactoryProvider = DoubleCheck.provider(DialogFactory_Factory.create(provideEngagementLoggerProvider, loggingActionCreatorProvider, melnoRenSharedPreferencesProvider));
    // ChecklistState must precede FirstSessionNavigation, which takes it at 357.
    this.checklistStateProvider = DoubleCheck.provider(ChecklistState_Factory.create(featureStoreProvider));
    this.firstSessionNavigationProvider = DoubleCheck.provider(FirstSessionNavigation_Factory.create(provideContextProvider, featureStoreProvider, provideDateFormatterProvider, activeBudgetStoreProvider, checklistStateProvider));
    this.provideDeepLinkRoutingSerivceProvider = DoubleCheck.provider(ManagerModule_ProvideDeepLinkRoutingSerivceFactory.create(builder.managerModule, provideAppProvider, provideAuthManagerProvider));
    // TransactionStore is read by RatingsPrompt, the notification bridge and
    // AllocationActionCreator, all wired later.
    this.transactionStoreProvider = DoubleCheck.provider(TransactionStore_Factory.create(allocationStoreProvider, provideDispatcherProvider));
    this.ramseyProStoreProvider = DoubleCheck.provider(RamseyProStore_Factory.create(provideDispatcherProvider));
    this.registrationActionCreatorProvider = DoubleCheck.provider(RegistrationActionCreator_Factory.create(provideHypermediaClientProvider, provideContextProvider, provideDispatcherProvider, provideSubscriptionManagerProvider));
    // Must precede RegistrationStore at 363, which takes it.
    this.calendarFactoryProvider = DoubleCheck.provider(CalendarFactory_Factory.create());
    this.registrationStoreProvider = DoubleCheck.provider(RegistrationStore_Factory.create(registrationActionCreatorProvider, loggingActionCreatorProvider, calendarFactoryProvider, provideDispatcherProvider));
    this.provideGsonProvider = DoubleCheck.provider(ManagerModule_ProvideGsonFactory.create(builder.managerModule));
    this.ramseyProGatewayProvider = DoubleCheck.provider(RamseyProGateway_Factory.create(provideHypermediaClientProvider, environmentSupplierProvider, provideGsonProvider));
    this.providesGlideProvider = DoubleCheck.provider(ManagerModule_ProvidesGlideFactory.create(builder.managerModule));
    this.ramseyProActionCreatorProvider = DoubleCheck.provider(RamseyProActionCreator_Factory.create(ramseyProGatewayProvider, providesGlideProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.activeBudgetGatewayProvider = DoubleCheck.provider(ActiveBudgetGateway_Factory.create(provideDateFormatterProvider, provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Must precede the create and copy budget view initializers at 385 and 386, which both take
    // it.
    this.activeBudgetActionCreatorProvider = DoubleCheck.provider(ActiveBudgetActionCreator_Factory.create(activeBudgetGatewayProvider, provideHypermediaClientProvider, provideDateFormatterProvider, provideContextProvider, provideEngagementLoggerProvider, activeBudgetStoreProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.provideTrackingSuggestionStoreProvider = DoubleCheck.provider(ManagerModule_ProvideTrackingSuggestionStoreFactory.create(builder.managerModule, provideDispatcherProvider));
    this.untrackedTransactionNotificationGatewayProvider = DoubleCheck.provider(UntrackedTransactionNotificationGateway_Factory.create(provideAppProvider));
    this.broadcastPendingIntentFactoryProvider = DoubleCheck.provider(BroadcastPendingIntentFactory_Factory.create(provideAppProvider));
    this.untrackedTransactionNotificationConfigFactoryProvider = DoubleCheck.provider(UntrackedTransactionNotificationConfigFactory_Factory.create(provideContextProvider, broadcastPendingIntentFactoryProvider));
    this.untrackedTransactionNotificationLoggerProvider = DoubleCheck.provider(UntrackedTransactionNotificationLogger_Factory.create(loggingActionCreatorProvider, untrackedTransactionNotificationGatewayProvider));
    // Needs the gateway, config factory and logger from 371 to 374, plus the transaction and
    // screen launcher providers wired earlier.
    this.untrackedTransactionNotificationServiceProvider = DoubleCheck.provider(UntrackedTransactionNotificationService_Factory.create(provideContextProvider, untrackedTransactionNotificationGatewayProvider, untrackedTransactionNotificationConfigFactoryProvider, untrackedTransactionNotificationLoggerProvider, transactionGatewayProvider, transactionActionCreatorProvider, melnoRenSharedPreferencesProvider, provideAuthManagerProvider, providePlatformAdapterProvider, screenLauncherProvider));
    this.androidApiProvider = DoubleCheck.provider(AndroidApiProvider_Factory.create());
    this.untrackedTransactionNotificationJobSchedulerProvider = DoubleCheck.provider(UntrackedTransactionNotificationJobScheduler_Factory.create(provideContextProvider, androidApiProvider, featureStoreProvider, melnoRenSharedPreferencesProvider));
    // Wired last in the notification group because it takes the service at 375 and the scheduler
    // at 377.
    this.untrackedTransactionNotificationBridgeProvider = DoubleCheck.provider(UntrackedTransactionNotificationBridge_Factory.create(transactionStoreProvider, untrackedTransactionNotificationServiceProvider, untrackedTransactionNotificationJobSchedulerProvider));
    this.favoritesListWidgetRxBridgeProvider = DoubleCheck.provider(FavoritesListWidgetRxBridge_Factory.create(provideContextProvider, activeBudgetStoreProvider, allocationStoreProvider));
    this.upgradeToPlusStoreProvider = DoubleCheck.provider(UpgradeToPlusStore_Factory.create(provideDispatcherProvider));
    // Uses the same preferences gateway as 299.
    this.debugSharedPreferencesProvider = DoubleCheck.provider(DebugSharedPreferences_Factory.create(sharedPreferencesGatewayProvider));
    // The billing client and the subscription gateway at 383 must both exist before
    // UpgradeToPlusActionCreator at 384.
    this.upgradeBillingClientProvider = DoubleCheck.provider(UpgradeBillingClient_Factory.create(provideAppProvider, debugSharedPreferencesProvider, provideCoroutineContextProvider, loggingActionCreatorProvider));
    this.subscriptionGatewayProvider = DoubleCheck.provider(SubscriptionGateway_Factory.create(debugSharedPreferencesProvider, provideHypermediaClientProvider, provideContextProvider, loggingActionCreatorProvider));
    this.upgradeToPlusActionCreatorProvider = DoubleCheck.provider(UpgradeToPlusActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider, upgradeBillingClientProvider, provideContextProvider, subscriptionGatewayProvider, loggingActionCreatorProvider));
    this.createBudgetViewInitializerProvider = DoubleCheck.provider(CreateBudgetViewInitializer_Factory.create(provideDateFormatterProvider, activeBudgetActionCreatorProvider));
    this.copyBudgetViewInitializerProvider = DoubleCheck.provider(CopyBudgetViewInitializer_Factory.create(provideDateFormatterProvider, activeBudgetActionCreatorProvider));
    this.plusUpgradeAdActionCreatorProvider = DoubleCheck.provider(PlusUpgradeAdActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.plusUpgradeAdStoreProvider = DoubleCheck.provider(PlusUpgradeAdStore_Factory.create(featureStoreProvider, melnoRenSharedPreferencesProvider, provideDispatcherProvider));
    this.clientMessageStoreProvider = DoubleCheck.provider(ClientMessageStore_Factory.create(melnoRenSharedPreferencesProvider, provideDispatcherProvider));
    this.clientMessageGatewayProvider = ClientMessageGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider);
    this.clientMessageActionCreatorProvider = DoubleCheck.provider(ClientMessageActionCreator_Factory.create(clientMessageGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // Needs DialogFactory from 355 and TransactionStore from 359, so it cannot move above them.
    this.ratingsPromptProvider = DoubleCheck.provider(RatingsPrompt_Factory.create(budgetsStoreProvider, featureStoreProvider, melnoRenSharedPreferencesProvider, dialogFactoryProvider, transactionStoreProvider));
    this.debugActionCreatorProvider = DoubleCheck.provider(DebugActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider));
    this.allocationGatewayProvider = AllocationGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider);
    // Takes the unscoped allocation gateway from 394 together with the scoped transaction and
    // allocation providers.
    this.allocationActionCreatorProvider = DoubleCheck.provider(AllocationActionCreator_Factory.create(allocationGatewayProvider, transactionStoreProvider, transactionActionCreatorProvider, allocationStoreProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.financialInstitutionConnectionStoreProvider = DoubleCheck.provider(FinancialInstitutionConnectionStore_Factory.create(provideDispatcherProvider));
    this.institutionSearchGatewayProvider = DoubleCheck.provider(InstitutionSearchGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    this.institutionSearchActionCreatorProvider = DoubleCheck.provider(InstitutionSearchActionCreator_Factory.create(institutionSearchGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.institutionSearchStoreProvider = DoubleCheck.provider(InstitutionSearchStore_Factory.create(provideDispatcherProvider));
    this.helpCenterProvider = DoubleCheck.provider(HelpCenter_Factory.create(featureStoreProvider, environmentSupplierProvider));
  }
}
