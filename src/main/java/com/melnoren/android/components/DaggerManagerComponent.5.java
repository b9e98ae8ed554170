package com.melnoren.android.components;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.MainActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.LocationFormActivity;
import com.melnoren.android.activities.form.signup.LocationFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.SignUpFormBaseActivity;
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
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.modules.ManagerModule_ProvideRxFluxFactory;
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
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

/**
 * Implements ManagerComponent by filling activity fields from the providers held below. Each
 * private inject method walks one activity's class chain and sets every injectable field, then
 * returns the same instance it was given.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * Passed to ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux on every drawer and main
   * injection. It must be assigned before any inject method runs, or that call receives null.
   */
  private ManagerModule managerModule;

  /**
   * Every provider field must be assigned before an inject method uses it; a null provider throws
   * NullPointerException at get(). Each get() is a separate request, so two fields share one
   * object only if that provider hands back the same instance.
   */
  private Provider<SplitTestClient> provideSplitTestClientProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  private Provider<BudgetsStore> budgetsStoreProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<RegistrationStore> registrationStoreProvider;

  private Provider<DocumentStore> provideDocumentStoreProvider;

  private Provider<TransactionStore> transactionStoreProvider;

  private Provider<RatingsPrompt> ratingsPromptProvider;

  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;

  private Provider<RamseyProStore> ramseyProStoreProvider;

  private Provider<DebugSharedPreferences> debugSharedPreferencesProvider;

  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private Provider<ExperimentService> provideExperimentServiceProvider;

  private Provider<AnimationSpeed> provideAnimationSpeedProvider;

  private Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;

  private Provider<TransactionPollingService> transactionPollingServiceProvider;

  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<UserActionCreator> userActionCreatorProvider;

  private Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider;

  private Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider;

  private Provider<UntrackedTransactionNotificationBridge>
      untrackedTransactionNotificationBridgeProvider;

  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider;

  private Provider<ClientMessageStore> clientMessageStoreProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  private Provider<ScreenLauncher> screenLauncherProvider;

  private Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider;

  private Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  private Provider<TrackingSuggestionStore> provideTrackingSuggestionStoreProvider;

  /**
   * Fills MainActivity in three layers: BaseActivity fields, then BaseDrawerActivity fields, then
   * MainActivity's own. Several dependencies are set once per layer because each layer declares
   * its own field.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // BaseActivity fields go first, matching the order of the class chain. Every activity type in
    // this component starts with these same six calls.
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Start of the BaseDrawerActivity layer. Keep this block in step with injectBaseDrawerActivity
    // below, so that both cover the same drawer fields.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(
        instance, registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(
        instance, transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(
        instance, ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    // RxFlux does not come from a Provider field; the module method is called directly. That call
    // is made again for the MainActivity field just below, so the two fields share an object only
    // if the module method returns one.
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // Start of the MainActivity layer. It repeats stores and action creators already set on the
    // drawer layer, because MainActivity declares its own fields for them.
    MainActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    MainActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    MainActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    MainActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    MainActivity_MembersInjector.injectTransactionActionCreator(
        instance, transactionActionCreatorProvider.get());
    MainActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    MainActivity_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    MainActivity_MembersInjector.injectBudgetsActionCreator(
        instance, budgetsActionCreatorProvider.get());
    MainActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    MainActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    MainActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    MainActivity_MembersInjector.injectTrackingSuggestionStore(
        instance, provideTrackingSuggestionStoreProvider.get());
    MainActivity_MembersInjector.injectUntrackedTransactionBridge(
        instance, untrackedTransactionNotificationBridgeProvider.get());
    MainActivity_MembersInjector.injectFavoritesListWidgetRxBridge(
        instance, favoritesListWidgetRxBridgeProvider.get());
    MainActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    MainActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    MainActivity_MembersInjector.injectUpgradeToPlusStore(
        instance, upgradeToPlusStoreProvider.get());
    MainActivity_MembersInjector.injectUpgradeToPlusActionCreator(
        instance, upgradeToPlusActionCreatorProvider.get());
    MainActivity_MembersInjector.injectDebugPreferences(
        instance, debugSharedPreferencesProvider.get());
    MainActivity_MembersInjector.injectCreateBudgetViewInitializer(
        instance, createBudgetViewInitializerProvider.get());
    MainActivity_MembersInjector.injectCopyBudgetViewInitializer(
        instance, copyBudgetViewInitializerProvider.get());
    MainActivity_MembersInjector.injectEngagementLogger(
        instance, provideEngagementLoggerProvider.get());
    MainActivity_MembersInjector.injectPlusUpgradeAdActionCreator(
        instance, plusUpgradeAdActionCreatorProvider.get());
    MainActivity_MembersInjector.injectPlusUpgradeAdStore(
        instance, plusUpgradeAdStoreProvider.get());
    MainActivity_MembersInjector.injectClientMessageStore(
        instance, clientMessageStoreProvider.get());
    MainActivity_MembersInjector.injectClientMessageActionCreator(
        instance, clientMessageActionCreatorProvider.get());
    MainActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    MainActivity_MembersInjector.injectRatingsPrompt(instance, ratingsPromptProvider.get());
    MainActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    MainActivity_MembersInjector.injectPreferences(
        instance, melnoRenSharedPreferencesProvider.get());
    MainActivity_MembersInjector.injectSplitTestClient(
        instance, provideSplitTestClientProvider.get());
    // The argument is returned unchanged, so callers can pass the result on without keeping a
    // separate reference.
    return instance;
  }

  /**
   * Sets PersonalInfoFormActivity's fields in three layers: BaseActivity, then
   * BlueFormBaseActivity's animation speed, then its own fields. This form receives both the auth
   * manager and the engagement logger.
   */
  private PersonalInfoFormActivity injectPersonalInfoFormActivity(
      PersonalInfoFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The BlueFormBaseActivity layer has only this one field. The three sign-up forms and the
    // sign-up base all set it right after the BaseActivity block.
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    // Another request for the auth manager, made for this class's own field. The BaseActivity
    // field was already set four calls above.
    PersonalInfoFormActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectEngagementLogger(
        instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * Same shape as the personal-info form, but with no auth manager at the leaf level. Its own
   * layer sets only the user store, user action creator, logging and engagement logger.
   */
  private CreatePasswordFormActivity injectCreatePasswordFormActivity(
      CreatePasswordFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectEngagementLogger(
        instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * This form's own layer sets only the user store and the logging action creator. It sets no user
   * action creator and no engagement logger.
   */
  private LocationFormActivity injectLocationFormActivity(LocationFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    LocationFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    LocationFormActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * Fills only the BaseActivity and BlueFormBaseActivity layers. A concrete sign-up form injected
   * through this method keeps its own fields unset.
   */
  private SignUpFormBaseActivity injectSignUpFormBaseActivity(SignUpFormBaseActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    return instance;
  }

  private BaseDrawerActivity injectBaseDrawerActivity(BaseDrawerActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(
        instance, registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(
        instance, transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(
        instance, ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    // As in injectMainActivity, this calls the module method directly for each injection rather
    // than going through a provider.
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    return instance;
  }

  /**
   * SalesForceFormActivity gets the BaseActivity layer and then its own fields. No
   * BlueFormBaseActivity animation speed is set for this type.
   */
  private SalesForceFormActivity injectSalesForceFormActivity(SalesForceFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Only this activity receives the HypermediaClient provider. No other inject method here uses
    // provideHypermediaClientProvider.
    SalesForceFormActivity_MembersInjector.injectHypermediaClient(
        instance, provideHypermediaClientProvider.get());
    SalesForceFormActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    SalesForceFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    SalesForceFormActivity_MembersInjector.injectFeatureStore(
        instance, featureStoreProvider.get());
    SalesForceFormActivity_MembersInjector.injectEnvironment(
        instance, environmentSupplierProvider.get());
    return instance;
  }
}
