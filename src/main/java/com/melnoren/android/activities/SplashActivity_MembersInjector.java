/*
 * Fills the dependency fields of a SplashActivity through Dagger's MembersInjector interface. The
 * constructor, reached through create, stores 25 Provider objects without resolving any of them.
 * Each injectMembers call asks every provider for a value once. It passes the six values that
 * belong to BaseActivity to BaseActivity_MembersInjector's static setters, then writes the
 * remaining 19 straight into SplashActivity's own fields. Each of those 19 fields also has a
 * static setter here that makes the same single assignment, so a caller can set one field without
 * building this class. Nothing is shared between calls except the stored providers.
 */
package com.melnoren.android.activities;

import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.auth.OAuthService;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.RxFlux;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The first six providers feed fields declared on BaseActivity and match the six held by
   * PurchaseCelebrationActivity_MembersInjector; they are applied through
   * BaseActivity_MembersInjector rather than by assignment here.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * From here on, each provider backs one field declared on SplashActivity itself, written
   * directly in injectMembers and also by the matching static setter below.
   */
  private final Provider<RxFlux> rxFluxProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<UserActionCreator> userActionCreatorProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * This dependency is typed by the AppAuth library's AppAuthConfiguration rather than by a class
   * from this app's own packages.
   */
  private final Provider<AppAuthConfiguration> appAuthConfigProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<SplitTestClient> splitTestClientProvider;

  private final Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  private final Provider<BudgetsStore> budgetsStoreProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<FirstSessionNavigation> firstSessionNavigationProvider;

  private final Provider<DeepLinkRoutingService> deepLinkRoutingServiceProvider;

  private final Provider<PlatformAdapter> platformAdapterProvider;

  /**
   * The field it fills is env and its setter is injectEnv, so the short name runs through all
   * three places that must stay in step.
   */
  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<AppsFlyerClient> appsFlyerClientProvider;

  /**
   * All 25 Provider parameter types are distinct, so a reordered argument list fails to compile
   * instead of wiring a value into the wrong field. Adding a dependency means extending this list,
   * create, the fields and injectMembers together.
   */
  public SplashActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<RxFlux> rxFluxProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<UserStore> userStoreProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider,
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<EngagementLogger> engagementLoggerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<FirstSessionNavigation> firstSessionNavigationProvider,
      Provider<DeepLinkRoutingService> deepLinkRoutingServiceProvider,
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<EnvironmentSupplier> envProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.rxFluxProvider = rxFluxProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.animationSpeedProvider = animationSpeedProvider;
    this.preferencesProvider = preferencesProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.userActionCreatorProvider = userActionCreatorProvider;
    this.userStoreProvider = userStoreProvider;
    this.appAuthConfigProvider = appAuthConfigProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.splitTestClientProvider = splitTestClientProvider;
    this.budgetsActionCreatorProvider = budgetsActionCreatorProvider;
    this.budgetsStoreProvider = budgetsStoreProvider;
    this.engagementLoggerProvider = engagementLoggerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.firstSessionNavigationProvider = firstSessionNavigationProvider;
    this.deepLinkRoutingServiceProvider = deepLinkRoutingServiceProvider;
    this.platformAdapterProvider = platformAdapterProvider;
    this.envProvider = envProvider;
    this.appsFlyerClientProvider = appsFlyerClientProvider;
  }

  /**
   * This static factory only forwards to the constructor in the same order, and it hands callers
   * the MembersInjector interface type rather than this class.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<RxFlux> rxFluxProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<AnimationSpeed> animationSpeedProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<UserActionCreator> userActionCreatorProvider,
      Provider<UserStore> userStoreProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<BudgetsActionCreator> budgetsActionCreatorProvider,
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<EngagementLogger> engagementLoggerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<FirstSessionNavigation> firstSessionNavigationProvider,
      Provider<DeepLinkRoutingService> deepLinkRoutingServiceProvider,
      Provider<PlatformAdapter> platformAdapterProvider,
      Provider<EnvironmentSupplier> envProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider) {
    return new SplashActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        rxFluxProvider,
        loggingActionCreatorProvider,
        animationSpeedProvider,
        preferencesProvider,
        oAuthServiceProvider,
        userActionCreatorProvider,
        userStoreProvider,
        appAuthConfigProvider,
        featureStoreProvider,
        splitTestClientProvider,
        budgetsActionCreatorProvider,
        budgetsStoreProvider,
        engagementLoggerProvider,
        dialogFactoryProvider,
        firstSessionNavigationProvider,
        deepLinkRoutingServiceProvider,
        platformAdapterProvider,
        envProvider,
        appsFlyerClientProvider);
  }

  /**
   * The only ordering rule is that BaseActivity's six fields are handled before SplashActivity's
   * 19. If any get() throws, the fields before it keep their new values and those after it keep
   * whatever they held before.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // These six calls are the same ones PurchaseCelebrationActivity_MembersInjector makes, so
    // BaseActivity's fields are filled the same way for both activities.
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    // Direct writes need these fields to be visible from this package. A provider that returns
    // null leaves its field null, because nothing here checks.
    instance.rxFlux = rxFluxProvider.get();
    instance.loggingActionCreator = loggingActionCreatorProvider.get();
    instance.animationSpeed = animationSpeedProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.oAuthService = oAuthServiceProvider.get();
    instance.userActionCreator = userActionCreatorProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.appAuthConfig = appAuthConfigProvider.get();
    instance.featureStore = featureStoreProvider.get();
    instance.splitTestClient = splitTestClientProvider.get();
    instance.budgetsActionCreator = budgetsActionCreatorProvider.get();
    instance.budgetsStore = budgetsStoreProvider.get();
    instance.engagementLogger = engagementLoggerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.firstSessionNavigation = firstSessionNavigationProvider.get();
    instance.deepLinkRoutingService = deepLinkRoutingServiceProvider.get();
    instance.platformAdapter = platformAdapterProvider.get();
    instance.env = envProvider.get();
    // This is the last write, so once injectMembers returns, each of the 25 provider values has
    // either been assigned here or handed to a BaseActivity setter during this call.
    instance.appsFlyerClient = appsFlyerClientProvider.get();
  }

  /**
   * Each static setter below makes only the single assignment that injectMembers makes for that
   * field. No provider is involved and there is no null check, so the caller supplies the value
   * directly.
   */
  public static void injectRxFlux(SplashActivity instance, RxFlux rxFlux) {
    instance.rxFlux = rxFlux;
  }

  public static void injectLoggingActionCreator(
      SplashActivity instance, LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  public static void injectAnimationSpeed(
      SplashActivity instance, AnimationSpeed animationSpeed) {
    instance.animationSpeed = animationSpeed;
  }

  public static void injectPreferences(
      SplashActivity instance, MelnoRenSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectOAuthService(SplashActivity instance, OAuthService oAuthService) {
    instance.oAuthService = oAuthService;
  }

  public static void injectUserActionCreator(
      SplashActivity instance, UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectUserStore(SplashActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectAppAuthConfig(
      SplashActivity instance, AppAuthConfiguration appAuthConfig) {
    instance.appAuthConfig = appAuthConfig;
  }

  public static void injectFeatureStore(
      SplashActivity instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectSplitTestClient(
      SplashActivity instance, SplitTestClient splitTestClient) {
    instance.splitTestClient = splitTestClient;
  }

  public static void injectBudgetsActionCreator(
      SplashActivity instance, BudgetsActionCreator budgetsActionCreator) {
    instance.budgetsActionCreator = budgetsActionCreator;
  }

  public static void injectBudgetsStore(SplashActivity instance, BudgetsStore budgetsStore) {
    instance.budgetsStore = budgetsStore;
  }

  public static void injectEngagementLogger(
      SplashActivity instance, EngagementLogger engagementLogger) {
    instance.engagementLogger = engagementLogger;
  }

  public static void injectDialogFactory(SplashActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFirstSessionNavigation(
      SplashActivity instance, FirstSessionNavigation firstSessionNavigation) {
    instance.firstSessionNavigation = firstSessionNavigation;
  }

  public static void injectDeepLinkRoutingService(
      SplashActivity instance, DeepLinkRoutingService deepLinkRoutingService) {
    instance.deepLinkRoutingService = deepLinkRoutingService;
  }

  public static void injectPlatformAdapter(
      SplashActivity instance, PlatformAdapter platformAdapter) {
    instance.platformAdapter = platformAdapter;
  }

  /**
   * injectMembers fills this same env field from envProvider; this setter lets a caller pass an
   * EnvironmentSupplier directly.
   */
  public static void injectEnv(SplashActivity instance, EnvironmentSupplier env) {
    instance.env = env;
  }

  /**
   * The 19 static setters cover exactly SplashActivity's own fields and none of BaseActivity's,
   * which only BaseActivity_MembersInjector sets.
   */
  public static void injectAppsFlyerClient(
      SplashActivity instance, AppsFlyerClient appsFlyerClient) {
    instance.appsFlyerClient = appsFlyerClient;
  }
}
