package com.melnoren.android.components;

import com.melnoren.android.AppLifecycleObservers;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.MelnoRenApp_MembersInjector;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.SplashActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.activities.form.fields.PasswordField;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity_MembersInjector;
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity;
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity_MembersInjector;
import com.melnoren.android.adapters.InstitutionSearchAdapter;
import com.melnoren.android.adapters.TransactionPurseAdapter;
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
import com.melnoren.android.fragments.insights.AbstractInsightsFragment;
import com.melnoren.android.fragments.insights.InsightsIncomeVsSpentFragment;
import com.melnoren.android.fragments.insights.InsightsMonthlyIncomeFragment;
import com.melnoren.android.fragments.insights.InsightsSpendingBreakdownFragment;
import com.melnoren.android.fragments.insights.InsightsSpendingTotalsFragment;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.modules.ManagerModule_ProvideRxFluxFactory;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationIntentHandler;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationStateWorker;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

/**
 * Implements ManagerComponent by holding one Provider per dependency. Each public inject overload
 * delegates to a private helper that reads the providers and passes the values to the matching
 * MembersInjector static methods.
 */
public final class DaggerManagerComponent implements ManagerComponent {

    /**
     * Kept so bindings that are not wrapped in a Provider can be called on the module itself.
     */
    private ManagerModule managerModule;
    private Provider<HypermediaClient> provideHypermediaClientProvider;
    private Provider<PlatformAdapter> providePlatformAdapterProvider;
    private Provider<AppLifecycleObservers> provideAppLifecycleObserversProvider;
    private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;
    private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;
    private Provider<TransactionPollingService> transactionPollingServiceProvider;
    private Provider<FeatureActionCreator> featureActionCreatorProvider;
    private Provider<InAppMessagingService> inAppMessagingServiceProvider;
    private Provider<IAuthManager> provideAuthManagerProvider;
    private Provider<ExperimentService> provideExperimentServiceProvider;
    private Provider<ScreenLauncher> screenLauncherProvider;
    private Provider<AnimationSpeed> provideAnimationSpeedProvider;
    private Provider<LoggingActionCreator> loggingActionCreatorProvider;
    private Provider<OAuthService> oAuthServiceProvider;
    private Provider<UserActionCreator> userActionCreatorProvider;
    private Provider<UserStore> userStoreProvider;
    private Provider<AppAuthConfiguration> provideAppAuthConfigurationProvider;
    private Provider<FeatureStore> featureStoreProvider;
    private Provider<SplitTestClient> provideSplitTestClientProvider;
    private Provider<BudgetsActionCreator> budgetsActionCreatorProvider;
    private Provider<BudgetsStore> budgetsStoreProvider;
    private Provider<EngagementLogger> provideEngagementLoggerProvider;
    private Provider<DialogFactory> dialogFactoryProvider;
    private Provider<FirstSessionNavigation> firstSessionNavigationProvider;
    private Provider<DeepLinkRoutingService> provideDeepLinkRoutingSerivceProvider;
    private Provider<EnvironmentSupplier> environmentSupplierProvider;

    /**
     * Each inject overload only forwards to its private helper. To add a new injectable type, add
     * an overload here and a helper below it.
     */
    @Override
    public void inject(TransactionPurseAdapter transactionPurseAdapter) {
        injectTransactionPurseAdapter(transactionPurseAdapter);
    }

    @Override
    public void inject(PasswordField passwordField) {
        injectPasswordField(passwordField);
    }

    @Override
    public void inject(UntrackedTransactionNotificationIntentHandler untrackedTransactionNotificationIntentHandler) {
        injectUntrackedTransactionNotificationIntentHandler(untrackedTransactionNotificationIntentHandler);
    }

    @Override
    public void inject(MelnoRenBudgetCelebrationStateWorker worker) {
        injectMelnoRenBudgetCelebrationStateWorker(worker);
    }

    @Override
    public void inject(InstitutionSearchAdapter institutionSearchAdapter) {
        injectInstitutionSearchAdapter(institutionSearchAdapter);
    }

    /**
     * Java picks an overload by the argument's declared type. A fragment held as
     * AbstractInsightsFragment lands here even if it is one of the concrete insights fragments,
     * and the fields specific to the subclass are then left unset.
     */
    @Override
    public void inject(AbstractInsightsFragment abstractInsightsFragment) {
        injectAbstractInsightsFragment(abstractInsightsFragment);
    }

    @Override
    public void inject(InsightsSpendingTotalsFragment insightsSpendingTotalsFragment) {
        injectInsightsSpendingTotalsFragment(insightsSpendingTotalsFragment);
    }

    @Override
    public void inject(InsightsSpendingBreakdownFragment insightsSpendingBreakdownFragment) {
        injectInsightsSpendingBreakdownFragment(insightsSpendingBreakdownFragment);
    }

    @Override
    public void inject(InsightsMonthlyIncomeFragment insightsMonthlyIncomeFragment) {
        injectInsightsMonthlyIncomeFragment(insightsMonthlyIncomeFragment);
    }

    @Override
    public void inject(InsightsIncomeVsSpentFragment insightsIncomeVsSpentFragment) {
        injectInsightsIncomeVsSpentFragment(insightsIncomeVsSpentFragment);
    }

    @Override
    public void inject(FavoritesListWidgetProvider favoritesListWidgetProvider) {
        injectFavoritesListWidgetProvider(favoritesListWidgetProvider);
    }

    /**
     * Fills the application object's fields. Every get() call runs here, so a provider that builds
     * its object on first use does so at this point. Any provider field still null throws
     * NullPointerException.
     */
    private MelnoRenApp injectMelnoRenApp(MelnoRenApp instance) {
        MelnoRenApp_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
        MelnoRenApp_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
        MelnoRenApp_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
        MelnoRenApp_MembersInjector.injectAppLifecycleObservers(instance, provideAppLifecycleObserversProvider.get());
        MelnoRenApp_MembersInjector.injectAppsFlyerClient(instance, provideAppsFlyerClientProvider.get());
        // The instance is returned unchanged so a caller can inject and use it in one expression.
        return instance;
    }

    /**
     * Sets the dependencies shared by all activities. The same six calls appear at the start of
     * each activity helper below.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        return instance;
    }

    private BlueFormBaseActivity injectBlueFormBaseActivity(BlueFormBaseActivity instance) {
        // Every activity helper first repeats the six BaseActivity injections in the same order,
        // then adds the subclass's own fields. A field added to BaseActivity has to be added to
        // each of these helpers as well, or that subclass keeps it null.
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        // Animation speed is the only field BlueFormBaseActivity adds on top of BaseActivity.
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        return instance;
    }

    /**
     * SplashActivity takes the largest set of dependencies. Several of them, such as preferences,
     * split test client and AppsFlyer client, are the same providers given to MelnoRenApp.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        // RxFlux is the only dependency here that comes from the ManagerModule instance rather
        // than from a held Provider, so managerModule must be assigned before any SplashActivity
        // is injected.
        SplashActivity_MembersInjector.injectRxFlux(instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
        SplashActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        SplashActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        SplashActivity_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
        SplashActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
        SplashActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
        SplashActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
        SplashActivity_MembersInjector.injectAppAuthConfig(instance, provideAppAuthConfigurationProvider.get());
        SplashActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
        SplashActivity_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
        SplashActivity_MembersInjector.injectBudgetsActionCreator(instance, budgetsActionCreatorProvider.get());
        SplashActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
        SplashActivity_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
        SplashActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
        SplashActivity_MembersInjector.injectFirstSessionNavigation(instance, firstSessionNavigationProvider.get());
        SplashActivity_MembersInjector.injectDeepLinkRoutingService(instance, provideDeepLinkRoutingSerivceProvider.get());
        SplashActivity_MembersInjector.injectPlatformAdapter(instance, providePlatformAdapterProvider.get());
        // The SplashActivity field that receives the EnvironmentSupplier is named env.
        SplashActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
        SplashActivity_MembersInjector.injectAppsFlyerClient(instance, provideAppsFlyerClientProvider.get());
        return instance;
    }

    /**
     * Forgot-password form: base activity fields, then animation speed, then its own client and
     * action creators.
     */
    private ForgotPasswordFormActivity injectForgotPasswordFormActivity(ForgotPasswordFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        // The three fields specific to this class are injected after the BlueFormBaseActivity
        // animation speed, following the class chain from base to leaf.
        ForgotPasswordFormActivity_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
        ForgotPasswordFormActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
        ForgotPasswordFormActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        return instance;
    }

    /**
     * Reset-password form: same base chain as the forgot-password form, plus the auth manager and
     * user store.
     */
    private ResetPasswordFormActivity injectResetPasswordFormActivity(ResetPasswordFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        // The hypermedia client, user store, logging and user action creators come from the same
        // providers used for the other activities. Whether each get() hands back a shared or a
        // fresh object depends on how that provider is bound.
        ResetPasswordFormActivity_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
        // This fills ResetPasswordFormActivity's own auth manager field, separate from the
        // BaseActivity one set above. Both come from provideAuthManagerProvider, so both get
        // whatever that provider returns on each get().
        ResetPasswordFormActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
        return instance;
    }

}
