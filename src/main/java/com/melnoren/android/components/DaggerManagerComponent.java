package com.melnoren.android.components;

import com.melnoren.android.AppLifecycleObservers;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.activities.firstsession.ItemEntryBarChartDataFetcher;
import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.adapters.RegistrationWarningInitializerFactory;
import com.melnoren.android.adapters.TransactionListViewService;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.auth.OAuthService;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.GlideProxy;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetGateway;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationGateway_Factory;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsGateway;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator;
import com.melnoren.android.flux.clientmessaging.ClientMessageGateway_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore;
import com.melnoren.android.flux.debug.DebugActionCreator;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureGateway;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsGateway;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.logging.LoggingGateway;
import com.melnoren.android.flux.logging.LoggingPropertyBuilder;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProGateway;
import com.melnoren.android.flux.ramseypro.RamseyProStore;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationGateway;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionGateway;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.upgradetoplus.SubscriptionGateway;
import com.melnoren.android.flux.upgradetoplus.UpgradeBillingClient;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.labs.ShareTransactionExperiment;
import com.melnoren.android.messaging.MessagingClient;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.modules.ManagerModule_ProvideAppFactory;
import com.melnoren.android.modules.ManagerModule_ProvideContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideCoroutineContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDispatcherFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSubscriptionManagerFactory;
import com.melnoren.android.services.BroadcastPendingIntentFactory;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.android.services.ForegroundBackgroundLogger;
import com.melnoren.android.services.ForegroundBackgroundTracker;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationBridge;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationConfigFactory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationGateway;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationLogger;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.RatingsPrompt;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState;
import com.melnoren.android.utils.AndroidApiProvider;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.InsightsChartUtils;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

/**
 * Dagger component that wires the app's managers, stores, gateways and services.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * The module is kept as a plain instance, not behind a Provider, so it is read directly rather
   * than through get().
   */
  private ManagerModule managerModule;

  private Provider<UserActionCreator> userActionCreatorProvider;

  private Provider<BudgetDisplayFragmentSharedState> budgetDisplayFragmentSharedStateProvider;

  private Provider<OptimizelyManager> provideOptimizelyManagerProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<DebugActionCreator> debugActionCreatorProvider;

  private Provider<PlatformAdapter> providePlatformAdapterProvider;

  private Provider<SubscriptionGateway> subscriptionGatewayProvider;

  private Provider<UntrackedTransactionNotificationLogger> untrackedTransactionNotificationLoggerProvider;

  private Provider<UntrackedTransactionNotificationConfigFactory> untrackedTransactionNotificationConfigFactoryProvider;

  private Provider<UntrackedTransactionNotificationGateway> untrackedTransactionNotificationGatewayProvider;

  private Provider<UntrackedTransactionNotificationService> untrackedTransactionNotificationServiceProvider;

  private Provider<UntrackedTransactionNotificationBridge> untrackedTransactionNotificationBridgeProvider;

  private Provider<UntrackedTransactionNotificationJobScheduler> untrackedTransactionNotificationJobSchedulerProvider;

  private Provider<ExperimentService> provideExperimentServiceProvider;

  private Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider;

  private Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider;

  private Provider<TransactionPollingService> transactionPollingServiceProvider;

  private Provider<ItemEntryBarChartDataFetcher> itemEntryBarChartDataFetcherProvider;

  private Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider;

  private Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private Provider<InstitutionSearchStore> institutionSearchStoreProvider;

  private Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;

  private Provider<TransactionStore> transactionStoreProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<TransactionGateway> transactionGatewayProvider;

  private Provider<RegistrationGateway> registrationGatewayProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  /**
   * This field is typed as the concrete AllocationGateway_Factory rather than
   * Provider<AllocationGateway>, so whatever assigns it must supply exactly that type.
   */
  private AllocationGateway_Factory allocationGatewayProvider;

  private Provider<RegistrationStore> registrationStoreProvider;

  private Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;

  private Provider<RamseyProGateway> ramseyProGatewayProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<SharedPreferencesGateway> sharedPreferencesGatewayProvider;

  private Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private Provider<BudgetsGateway> budgetsGatewayProvider;

  private Provider<BudgetsStore> budgetsStoreProvider;

  private Provider<RatingsPrompt> ratingsPromptProvider;

  private Provider<IFirebaseClient> provideFirebaseAnalyticsProvider;

  private Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider;

  private Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider;

  private Provider<DocumentStore> provideDocumentStoreProvider;

  private Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider;

  private Provider<HypermediaClientCallbacks> provideHypermediaClientCallbacksProvider;

  private Provider<LoggingPropertyBuilder> loggingPropertyBuilderProvider;

  private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;

  private Provider<AppLifecycleObservers> provideAppLifecycleObserversProvider;

  private Provider<GlideProxy> providesGlideProvider;

  private Provider<TrackingSuggestionStore> provideTrackingSuggestionStoreProvider;

  private Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider;

  private Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  private Provider<ScreenLauncher> screenLauncherProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  /**
   * This field is typed as the concrete ManagerModule_ProvideContextFactory rather than a
   * Provider, so it can only be assigned that factory type.
   */
  private ManagerModule_ProvideContextFactory provideContextProvider;

  private Provider<RegistrationWarningInitializerFactory> registrationWarningInitializerFactoryProvider;

  private Provider<AnimationSpeed> provideAnimationSpeedProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<AppAuthConfiguration> provideAppAuthConfigurationProvider;

  private Provider<FinancialInstitutionConnectionActionCreator> financialInstitutionConnectionActionCreatorProvider;

  private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

  private Provider<ClientMessageStore> clientMessageStoreProvider;

  private Provider<ISessionDataManager> provideSharedPreferencesManagerProvider;

  private Provider<MessagingClient> provideMessagingClientProvider;

  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  private Provider<UpgradeBillingClient> upgradeBillingClientProvider;

  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  /**
   * This field and the three after it use concrete ManagerModule_* factory types instead of
   * Provider, so any replacement must keep those exact types.
   */
  private ManagerModule_ProvideAppFactory provideAppProvider;

  private ManagerModule_ProvideSubscriptionManagerFactory provideSubscriptionManagerProvider;

  private ManagerModule_ProvideCoroutineContextFactory provideCoroutineContextProvider;

  private ManagerModule_ProvideDispatcherFactory provideDispatcherProvider;

  private Provider<InsightsChartUtils> insightsChartUtilsProvider;

  private Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider;

  private Provider<SplitTestClient> provideSplitTestClientProvider;

  private Provider<GsonManager> provideGsonProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private Provider<RamseyProStore> ramseyProStoreProvider;

  private Provider<DocumentActionCreator> documentActionCreatorProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<DeepLinkRoutingService> provideDeepLinkRoutingSerivceProvider;

  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<FeatureGateway> featureGatewayProvider;

  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private Provider<AllocationActionCreator> allocationActionCreatorProvider;

  private Provider<LoggingGateway> loggingGatewayProvider;

  private Provider<InsightsStore> insightsStoreProvider;

  private Provider<InsightsGateway> insightsGatewayProvider;

  private Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  private Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<ActiveBudgetGateway> activeBudgetGatewayProvider;

  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private Provider<InsightsViewModel> insightsViewModelProvider;

  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;

  private Provider<HelpCenter> helpCenterProvider;

  private Provider<DebugSharedPreferences> debugSharedPreferencesProvider;

  /**
   * This field is typed as the concrete ClientMessageGateway_Factory rather than
   * Provider<ClientMessageGateway>, so it can only be assigned that factory type.
   */
  private ClientMessageGateway_Factory clientMessageGatewayProvider;

  private Provider<FirstSessionNavigation> firstSessionNavigationProvider;

  private Provider<ChecklistState> checklistStateProvider;

  private Provider<BarChartDataFetcher> barChartDataFetcherProvider;

  private Provider<InstitutionSearchGateway> institutionSearchGatewayProvider;

  private Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider;

  private Provider<MelnoRenBudgetCelebrationState> melnoRenBudgetCelebrationStateProvider;

  private Provider<BroadcastPendingIntentFactory> broadcastPendingIntentFactoryProvider;

  private Provider<ShareTransactionExperiment> shareTransactionExperimentProvider;

  private Provider<AndroidApiProvider> androidApiProvider;

  /**
   * The constructor is private, so instances come only from builder(). Initialization reads
   * whatever the passed Builder holds.
   */
  private DaggerManagerComponent(Builder builder) {
    // None of the fields above has an initial value, so each is null until assigned. These calls
    // finish before the constructor returns, so anything they assign is ready before any method on
    // this instance can run.
    initialize(builder);
    // Keep this after initialize. At this point, a provider that initialize2 reads is non-null
    // only if initialize has already assigned it.
    initialize2(builder);
  }

  /**
   * Each call returns a new Builder. Every component built from one has its own set of provider
   * fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new TransactionListViewService is built on every call rather than kept in a field. Only the
   * four stores come from providers, so whether two calls share the same store objects depends on
   * how each store is bound, not on this method.
   */
  private TransactionListViewService getTransactionListViewService() {
    // Arguments must stay in constructor order: transaction, allocation, registration, then
    // feature store. Each get() runs at call time, so a provider still unassigned here would throw
    // NullPointerException.
    return new TransactionListViewService(transactionStoreProvider.get(), allocationStoreProvider.get(), registrationStoreProvider.get(), featureStoreProvider.get());
  }
}
