package com.melnoren.android.components;
import com.melnoren.android.activities.AboutActivity;
import com.melnoren.android.activities.AboutActivity_MembersInjector;
import com.melnoren.android.activities.AbstractUpgradeActivity_MembersInjector;
import com.melnoren.android.activities.BankAccountDetailActivity;
import com.melnoren.android.activities.BankAccountDetailActivity_MembersInjector;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.EmailVerificationSuccessActivity;
import com.melnoren.android.activities.EmailVerificationSuccessActivity_MembersInjector;
import com.melnoren.android.activities.InstructionsSentActivity;
import com.melnoren.android.activities.InstructionsSentActivity_MembersInjector;
import com.melnoren.android.activities.PurchaseCelebrationActivity;
import com.melnoren.android.activities.PurchaseCelebrationActivity_MembersInjector;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity_MembersInjector;
import com.melnoren.android.activities.debug.SampleDocumentActivity;
import com.melnoren.android.activities.debug.SampleDocumentActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity;
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.activities.firstsession.HelloActivity;
import com.melnoren.android.activities.firstsession.HelloActivity_MembersInjector;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity_MembersInjector;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProStore;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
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
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and copies their values into activity fields through each
 * type's MembersInjector helper. Every inject method fills the fields in place and returns the
 * instance it was given.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * Used directly by the drawer injections to build the RxFlux value, so it must be assigned
   * before any drawer activity is injected. A null module here is passed straight into the factory
   * call.
   */
  private ManagerModule managerModule;

  /**
   * None of these provider fields is assigned in this class, and each inject method calls get() on
   * them. They must all be set before any inject method runs, or get() throws a
   * NullPointerException partway through and leaves the activity partly filled.
   */
  private Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<ChecklistState> checklistStateProvider;

  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;

  private Provider<UntrackedTransactionNotificationJobScheduler>
      untrackedTransactionNotificationJobSchedulerProvider;

  private Provider<ExperimentService> provideExperimentServiceProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private Provider<SplitTestClient> provideSplitTestClientProvider;

  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;

  private Provider<UserActionCreator> userActionCreatorProvider;

  private Provider<AnimationSpeed> provideAnimationSpeedProvider;

  private Provider<ScreenLauncher> screenLauncherProvider;

  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private Provider<FirstSessionNavigation> firstSessionNavigationProvider;

  private Provider<RegistrationStore> registrationStoreProvider;

  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  private Provider<DocumentStore> provideDocumentStoreProvider;

  private Provider<DocumentActionCreator> documentActionCreatorProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  private Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  private Provider<TransactionPollingService> transactionPollingServiceProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  private Provider<BudgetsStore> budgetsStoreProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<TransactionStore> transactionStoreProvider;

  private Provider<RamseyProStore> ramseyProStoreProvider;

  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  private Provider<HelpCenter> helpCenterProvider;

  /**
   * Sets only the document store and the document action creator. None of the BaseActivity members
   * are injected for this type, so anything this activity reads from them stays unset.
   */
  private SampleDocumentActivity injectSampleDocumentActivity(
      SampleDocumentActivity instance) {
    SampleDocumentActivity_MembersInjector.injectDocumentStore(
        instance,
        provideDocumentStoreProvider.get());
    SampleDocumentActivity_MembersInjector.injectDocumentActionCreator(
        instance,
        documentActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base members come first and the notification-form members last. When a new member is added to
   * this activity, its call belongs after the BaseActivity block.
   */
  private ManageNotificationsFormActivity injectManageNotificationsFormActivity(
      ManageNotificationsFormActivity instance) {
    // Every BaseActivity-based method here repeats these six calls in the same order. Adding a
    // BaseActivity member means adding its call to every one of those methods, not just one.
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectFeatureStore(
        instance,
        featureStoreProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectPreferences(
        instance,
        melnoRenSharedPreferencesProvider.get());
    // The scheduler and the preferences come from separate providers. The activity gets whatever
    // each provider returns at this moment, and later changes to the provider do not reach this
    // instance.
    ManageNotificationsFormActivity_MembersInjector.injectScheduler(
        instance,
        untrackedTransactionNotificationJobSchedulerProvider.get());
    return instance;
  }

  /**
   * Adds only the logging action creator on top of the six BaseActivity members.
   */
  private PurchaseCelebrationActivity injectPurchaseCelebrationActivity(
      PurchaseCelebrationActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    PurchaseCelebrationActivity_MembersInjector.injectLoggingActionCreator(
            instance,
            loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * The order is BaseActivity members, then BaseDrawerActivity members, then AboutActivity's own
   * member. Later calls run after earlier ones, so the subclass's own injection always comes last.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    // The auth manager was already set by BaseActivity_MembersInjector above, and it is requested
    // again here through a second get() call. Whether both fields end up holding one object
    // depends on what the provider returns on each call; this class does not cache it.
    BaseDrawerActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(
        instance,
        userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(
        instance,
        budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance,
        activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance,
        allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance,
        transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance,
        ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance,
        registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(
        instance,
        featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(
        instance,
        registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(
        instance,
        transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(
        instance,
        ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(
        instance,
        userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
            instance,
            provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(
            instance,
            environmentSupplierProvider.get());
    // RxFlux has no provider field. The module method is called on every drawer injection, so each
    // activity gets the result of a fresh call rather than a value held by this class.
    BaseDrawerActivity_MembersInjector.injectRxFlux(
            instance,
            ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // The environment supplier was already injected through BaseDrawerActivity as env. This sets
    // AboutActivity's own field from a second get() on the same provider.
    AboutActivity_MembersInjector.injectEnvironment(
        instance,
        environmentSupplierProvider.get());
    return instance;
  }

  /**
   * Beyond the base members, this adds the help center, logging, and animation speed members. No
   * drawer members are set for this type.
   */
  private InstructionsSentActivity injectInstructionsSentActivity(
      InstructionsSentActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    InstructionsSentActivity_MembersInjector.injectHelpCenter(
        instance,
        helpCenterProvider.get());
    InstructionsSentActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    InstructionsSentActivity_MembersInjector.injectAnimationSpeed(
        instance,
        provideAnimationSpeedProvider.get());
    return instance;
  }

  /**
   * Uses the same drawer block as injectAboutActivity, call for call. A change to the
   * BaseDrawerActivity member set has to be made in both methods.
   */
  private HelpAndSupportActivity injectHelpAndSupportActivity(HelpAndSupportActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(
        instance,
        userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(
        instance,
        budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance,
        activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance,
        allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance,
        transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance,
        ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance,
        registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(
        instance,
        featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(
        instance,
        registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(
        instance,
        transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(
        instance,
        ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(
        instance,
        userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
            instance,
            provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(
            instance,
            environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(
            instance,
            ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // The help center is the only member specific to this activity. It is set after the whole
    // drawer block.
    HelpAndSupportActivity_MembersInjector.injectHelpCenter(
        instance,
        helpCenterProvider.get());
    return instance;
  }

  /**
   * Only the registration action creator is added to the six base members.
   */
  private BankAccountDetailActivity injectBankAccountDetailActivity(
      BankAccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
            instance,
            transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
            instance,
            featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
            instance,
            inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
            instance,
            provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
            instance,
            screenLauncherProvider.get());
    BankAccountDetailActivity_MembersInjector.injectRegistrationActionCreator(
            instance,
            registrationActionCreatorProvider.get());
    return instance;
  }

  /**
   * The auth manager is set twice, once as a BaseActivity member and once as this activity's own
   * member. Each comes from its own get() call.
   */
  private EmailVerificationSuccessActivity injectEmailVerificationSuccessActivity(
      EmailVerificationSuccessActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
            instance,
            transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
            instance,
            featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
            instance,
            inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
            instance,
            provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
            instance,
            screenLauncherProvider.get());
    EmailVerificationSuccessActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    EmailVerificationSuccessActivity_MembersInjector.injectHypermediaClient(
            instance,
            provideHypermediaClientProvider.get());
    return instance;
  }

  /**
   * The order is BaseActivity, then AbstractUpgradeActivity, then this activity's split-test and
   * AppsFlyer clients. Both the user store and the logging action creator come from the same
   * providers the drawer activities use.
   */
  private UpgradeToPlusRedesignedActivity injectUpgradeToPlusRedesignedActivity(
      UpgradeToPlusRedesignedActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
            instance,
            transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
            instance,
            featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
            instance,
            inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
            instance,
            provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
            instance,
            screenLauncherProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(
            instance,
            upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(
        instance,
        upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    // The Firebase logging target is injected only for the upgrade screen; no other method here
    // uses firebaseLoggingTargetProvider.
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(
        instance,
        firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(
        instance,
        userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(
        instance,
        upgradeScreenRedesignExperimentProvider.get());
    UpgradeToPlusRedesignedActivity_MembersInjector.injectSplitTestClient(
        instance,
        provideSplitTestClientProvider.get());
    UpgradeToPlusRedesignedActivity_MembersInjector.injectAppsFlyerClient(
        instance,
        provideAppsFlyerClientProvider.get());
    return instance;
  }

  /**
   * Fills the base members and the four first-session members. injectHelloActivity repeats this
   * exact sequence rather than calling this method, so changes to the first-session members must
   * be made in both places.
   */
  private AbstractFirstSessionActivity injectAbstractFirstSessionActivity(
      AbstractFirstSessionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    // The engagement logger goes into the field set by injectLog.
    AbstractFirstSessionActivity_MembersInjector.injectLog(
        instance,
        provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(
        instance,
        firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(
        instance,
        dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(
        instance,
        checklistStateProvider.get());
    return instance;
  }

  /**
   * Mirrors injectAbstractFirstSessionActivity, then adds the user store last. Keep the
   * first-session calls in step with that method.
   */
  private HelloActivity injectHelloActivity(HelloActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(
        instance,
        provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(
        instance,
        firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(
        instance,
        dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(
        instance,
        checklistStateProvider.get());
    HelloActivity_MembersInjector.injectUserStore(
            instance,
            userStoreProvider.get());
    return instance;
  }
}
