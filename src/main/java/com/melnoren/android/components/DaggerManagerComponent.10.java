package com.melnoren.android.components;

import com.melnoren.android.activities.AbstractDebtSnowballOpenActivity;
import com.melnoren.android.activities.AbstractDebtSnowballOpenActivity_MembersInjector;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.DebtSnowballSyncDecisionActivity;
import com.melnoren.android.activities.DebtSnowballSyncDecisionActivity_MembersInjector;
import com.melnoren.android.activities.DebtSnowballTransitionActivity;
import com.melnoren.android.activities.UpgradePrimerActivity;
import com.melnoren.android.activities.UpgradePrimerActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity;
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.activities.drawer.SettingsActivity;
import com.melnoren.android.activities.drawer.SettingsActivity_MembersInjector;
import com.melnoren.android.activities.insights.InsightsActivity;
import com.melnoren.android.activities.insights.InsightsActivity_MembersInjector;
import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.GlideProxy;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsStore;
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
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

/**
 * Dagger component that injects dependencies into activities, wiring each one
 * from the providers this component keeps.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * Module whose RxFlux provider method the drawer activities call directly on every injection
   * instead of going through a Provider field. It must be assigned before any of those injectors
   * run.
   */
  private ManagerModule managerModule;

  /**
   * Each field below is read only inside the inject methods, and every use calls get() on it. If a
   * provider is still null when an activity is injected, the call throws NullPointerException
   * partway through, leaving earlier fields already set.
   */
  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<ExperimentService> provideExperimentServiceProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<BudgetsStore> budgetsStoreProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  private Provider<TransactionStore> transactionStoreProvider;
  private Provider<RegistrationStore> registrationStoreProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private Provider<RamseyProStore> ramseyProStoreProvider;

  private Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;

  private Provider<UserActionCreator> userActionCreatorProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  private Provider<InsightsViewModel> insightsViewModelProvider;
  
  private Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private Provider<InsightsStore> insightsStoreProvider;

  private Provider<GlideProxy> providesGlideProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<AnimationSpeed> provideAnimationSpeedProvider;

  private Provider<TransactionPollingService> transactionPollingServiceProvider;

  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  private Provider<PlatformAdapter> providePlatformAdapterProvider;

  private Provider<HelpCenter> helpCenterProvider;

  private Provider<DocumentStore> provideDocumentStoreProvider;

  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private Provider<ScreenLauncher> screenLauncherProvider;
  
  /**
   * Fills an EditFundBudgetItemDetailActivity's fields and returns the same instance. BaseActivity
   * fields are set first, then the activity's own fields, matching the order Dagger uses:
   * supertype members before subtype members.
   */
  private EditFundBudgetItemDetailActivity injectEditFundBudgetItemDetailActivity(EditFundBudgetItemDetailActivity instance) {
    // These six BaseActivity fields are set the same way, in the same order, in every inject
    // method in this class. A new activity extending BaseActivity needs the same six calls.
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    // Only the active-budget action creator and store are added on top of the BaseActivity fields.
    // Other stores are not set on this activity by this component.
    EditFundBudgetItemDetailActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    EditFundBudgetItemDetailActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * Same BaseActivity prefix. The how-to screen additionally needs the help center and the
   * allocation store alongside the active-budget pair.
   */
  private EditFundsHowToActivity injectEditFundsHowToActivity(EditFundsHowToActivity instance) {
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
    // Activity-specific fields start here. The order among them does not depend on each other,
    // since each call only assigns one field.
    EditFundsHowToActivity_MembersInjector.injectHelpCenter(instance, helpCenterProvider.get());
    EditFundsHowToActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    EditFundsHowToActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    EditFundsHowToActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    return instance;
  }

  /**
   * Due-date screen: BaseActivity fields plus budget access and the calendar, dialog and
   * date-formatting helpers it uses.
   */
  private DueDateActivity injectDueDateActivity(DueDateActivity instance) {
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
    DueDateActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    DueDateActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    // Calendar and date formatter come from separate providers, so swapping one does not change
    // the other.
    DueDateActivity_MembersInjector.injectCalendarFactory(
        instance, calendarFactoryProvider.get());
    DueDateActivity_MembersInjector.injectDialogFactory(
        instance, dialogFactoryProvider.get());
    DueDateActivity_MembersInjector.injectDateFormatter(
        instance, provideDateFormatterProvider.get());
    return instance;
  }

  /**
   * Upgrade screen gets only the upgrade-to-plus action creator and store beyond the BaseActivity
   * fields.
   */
  private UpgradePrimerActivity injectUpgradePrimerActivity(UpgradePrimerActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    UpgradePrimerActivity_MembersInjector.injectUpgradeToPlusActionCreator(instance,
        upgradeToPlusActionCreatorProvider.get());
    UpgradePrimerActivity_MembersInjector.injectUpgradeToPlusStore(instance,
        upgradeToPlusStoreProvider.get());
    return instance;
  }

  /**
   * Sync-decision screen needs just the budgets action creator beyond the BaseActivity fields. No
   * budget store is set on it here.
   */
  private DebtSnowballSyncDecisionActivity injectDebtSnowballSyncDecisionActivity(
      DebtSnowballSyncDecisionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    DebtSnowballSyncDecisionActivity_MembersInjector.injectBudgetsActionCreator(instance,
        budgetsActionCreatorProvider.get());
    return instance;
  }
  
  /**
   * DebtSnowballTransitionActivity is passed to the AbstractDebtSnowballOpenActivity injector
   * below. That compiles only while it is a subtype of AbstractDebtSnowballOpenActivity, so
   * changing its parent class breaks this method.
   */
  private DebtSnowballTransitionActivity injectDebtSnowballTransitionActivity(DebtSnowballTransitionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    // Platform adapter is the one field declared on AbstractDebtSnowballOpenActivity, set after
    // the BaseActivity fields.
    AbstractDebtSnowballOpenActivity_MembersInjector.injectPlatformAdapter(
        instance, providePlatformAdapterProvider.get());
    return instance;
  }

  /**
   * Same body as the transition activity's injector, for instances typed as the abstract parent.
   */
  private AbstractDebtSnowballOpenActivity injectAbstractDebtSnowballOpenActivity(
      AbstractDebtSnowballOpenActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    AbstractDebtSnowballOpenActivity_MembersInjector.injectPlatformAdapter(
        instance, providePlatformAdapterProvider.get());
    return instance;
  }

  /**
   * Drawer activity: BaseActivity fields, then BaseDrawerActivity fields, then the insights
   * fields. Every drawer screen in this class repeats the same BaseActivity and BaseDrawerActivity
   * blocks in this order.
   */
  private InsightsActivity injectInsightsActivity(InsightsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    // The auth manager is injected a second time here because BaseDrawerActivity has its own
    // auth-manager field besides BaseActivity's. Each call runs get() again; whether both fields
    // hold the same object depends on the provider's scope.
    BaseDrawerActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(
        instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(
        instance, budgetsStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectFeatureStore(
        instance, featureStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectEnv(
        instance, environmentSupplierProvider.get());
    // RxFlux has no provider field. It is asked from managerModule on each injection, so every
    // drawer activity makes a fresh call into the module.
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // Insights-specific fields come last so that, in line with Dagger's supertype-first order,
    // they are assigned after the drawer fields they sit alongside.
    InsightsActivity_MembersInjector.injectInsightsActionCreator(
        instance, insightsActionCreatorProvider.get());
    InsightsActivity_MembersInjector.injectInsightsViewModel(
        instance, insightsViewModelProvider.get());
    InsightsActivity_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    return instance;
  }

  /**
   * Same BaseActivity and BaseDrawerActivity blocks as the insights screen. It also gets image
   * loading, dialogs and animation speed for its own UI.
   */
  private RamseyProsActivity injectRamseyProsActivity(RamseyProsActivity instance) {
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
    // Second auth-manager injection, into the BaseDrawerActivity field rather than BaseActivity's.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance, ramseyProStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // Glide comes through the providesGlideProvider field, whose name differs from the
    // "provide..." pattern used by the other module-backed fields.
    RamseyProsActivity_MembersInjector.injectGlide(instance, providesGlideProvider.get());
    RamseyProsActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    RamseyProsActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    return instance;
  }

  /**
   * Settings screen: the full drawer set plus one extra environment field.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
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
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance, ramseyProStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // The environment supplier is injected twice, once into BaseDrawerActivity's env field and
    // once into SettingsActivity's own field, with a separate get() for each.
    SettingsActivity_MembersInjector.injectEnvironment(instance, environmentSupplierProvider.get());
    return instance;
  }
}
