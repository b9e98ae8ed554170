package com.melnoren.android.components;
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity;
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity_MembersInjector;
import com.melnoren.android.activities.AbstractUpgradeActivity;
import com.melnoren.android.activities.AbstractUpgradeActivity_MembersInjector;
import com.melnoren.android.activities.BankAccountsActivity;
import com.melnoren.android.activities.BankAccountsActivity_MembersInjector;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.FinancialInstitutionConnectionActivity;
import com.melnoren.android.activities.FinancialInstitutionConnectionActivity_MembersInjector;
import com.melnoren.android.activities.InstitutionSearchActivity;
import com.melnoren.android.activities.InstitutionSearchActivity_MembersInjector;
import com.melnoren.android.activities.TransactionListActivity;
import com.melnoren.android.activities.TransactionListActivity_MembersInjector;
import com.melnoren.android.activities.UpgradeToPlusActivity;
import com.melnoren.android.activities.UpgradeToPlusActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity_MembersInjector;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity_MembersInjector;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore;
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
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

/**
 * Fills the injectable fields of several activities from one set of Provider fields. Each inject
 * method takes an already-built activity, sets its fields and returns that same object. Every
 * Provider field and managerModule must be assigned before any inject method runs, because a null
 * field fails with NullPointerException on the first get() or module call.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;
  private Provider<DateFormatter> provideDateFormatterProvider;
  private Provider<SplitTestClient> provideSplitTestClientProvider;
  private Provider<EngagementLogger> provideEngagementLoggerProvider;
  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;
  private Provider<LoggingActionCreator> loggingActionCreatorProvider;
  private Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider;
  private Provider<InstitutionSearchStore> institutionSearchStoreProvider;
  private Provider<AppAuthConfiguration> provideAppAuthConfigurationProvider;
  private Provider<HelpCenter> helpCenterProvider;
  private Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;
  private Provider<ScreenLauncher> screenLauncherProvider;
  private Provider<TransactionPollingService> transactionPollingServiceProvider;
  private Provider<FeatureActionCreator> featureActionCreatorProvider;
  private Provider<InAppMessagingService> inAppMessagingServiceProvider;
  private Provider<IAuthManager> provideAuthManagerProvider;
  private Provider<ExperimentService> provideExperimentServiceProvider;
  private Provider<FeatureStore> featureStoreProvider;
  private Provider<AllocationStore> allocationStoreProvider;
  private Provider<UserStore> userStoreProvider;
  private Provider<BudgetsStore> budgetsStoreProvider;
  private Provider<TransactionStore> transactionStoreProvider;
  private Provider<RamseyProStore> ramseyProStoreProvider;
  private Provider<RegistrationStore> registrationStoreProvider;
  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;
  private Provider<TransactionActionCreator> transactionActionCreatorProvider;
  private Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;
  private Provider<UserActionCreator> userActionCreatorProvider;
  private Provider<DocumentStore> provideDocumentStoreProvider;
  private Provider<EnvironmentSupplier> environmentSupplierProvider;
  private Provider<FinancialInstitutionConnectionActionCreator> 
      financialInstitutionConnectionActionCreatorProvider;
  private Provider<DialogFactory> dialogFactoryProvider;
  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;
  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;
  private Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;
  private Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;
  private Provider<AllocationActionCreator> allocationActionCreatorProvider;
  /**
   * Used directly instead of through a Provider field, so RxFlux is fetched from this module on
   * every BankAccountsActivity injection and is never cached here.
   */
  private ManagerModule managerModule;

  /**
   * Fields are set from the most general class down: the BaseActivity fields first, then the
   * AbstractAddEditTransactionActivity fields, then the EditTransactionActivity field. Each get()
   * runs at injection time. Whether two activities share one store depends on the scope of the
   * provider, not on this method.
   */
  private EditTransactionActivity injectEditTransactionActivity(EditTransactionActivity instance) {
    // These six BaseActivity assignments open every inject method in this class. Adding a field to
    // BaseActivity means adding its call to each of them, or some activities keep that field null.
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
    AbstractAddEditTransactionActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectDateFormatter(instance,
        provideDateFormatterProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionActionCreator(instance,
        transactionActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionStore(instance,
        transactionStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    // DialogFactory is the only field that EditTransactionActivity declares itself. Everything
    // above it comes from its superclasses.
    EditTransactionActivity_MembersInjector.injectDialogFactory(instance,
        dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Takes the abstract type, so any subclass can be passed. Only fields declared up to
   * AbstractChooseBudgetItemsActivity are filled, and fields declared in the subclass stay
   * untouched.
   */
  private AbstractChooseBudgetItemsActivity injectAbstractChooseBudgetItemsActivity(
      AbstractChooseBudgetItemsActivity instance) {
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
    // The same three stores are passed in a different order than in other methods. Each call sets
    // its own field, so the order among these calls carries no meaning.
    AbstractChooseBudgetItemsActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    AbstractChooseBudgetItemsActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    AbstractChooseBudgetItemsActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    return instance;
  }

  /**
   * This activity takes the widest set of flux stores and action creators outside the drawer
   * activity. Most of them repeat dependencies that other activities also get.
   */
  private TransactionListActivity injectTransactionListActivity(TransactionListActivity instance) {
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
    TransactionListActivity_MembersInjector.injectTransactionActionCreator(instance,
        transactionActionCreatorProvider.get());
    TransactionListActivity_MembersInjector.injectAllocationActionCreator(instance,
        allocationActionCreatorProvider.get());
    TransactionListActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    TransactionListActivity_MembersInjector.injectTransactionStore(instance,
        transactionStoreProvider.get());
    TransactionListActivity_MembersInjector.injectRegistrationStore(instance,
        registrationStoreProvider.get());
    TransactionListActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    TransactionListActivity_MembersInjector.injectDateFormatter(instance,
        provideDateFormatterProvider.get());
    // The view service comes from a method of this class and not from a stored Provider. Its
    // lifetime follows whatever that method returns on each call.
    TransactionListActivity_MembersInjector.injectViewService(instance,
        getTransactionListViewService());
    TransactionListActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    TransactionListActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    TransactionListActivity_MembersInjector.injectDialogFactory(instance,
        dialogFactoryProvider.get());
    return instance;
  }

  /**
   * BankAccountsActivity sits under BaseDrawerActivity, so it gets three layers: BaseActivity,
   * then BaseDrawerActivity, then its own two fields.
   */
  private BankAccountsActivity injectBankAccountsActivity(BankAccountsActivity instance) {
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
    // BaseDrawerActivity has its own auth manager field apart from the one in BaseActivity. get()
    // is called once for each, so both fields hold the same object only if the provider hands back
    // a shared instance.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(instance,
        transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance,
        ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(instance,
        registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(instance,
        registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(instance,
        transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(instance,
        ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(instance,
        userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(instance,
        provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    // Each injection calls the module method again. If that method builds a new RxFlux per call,
    // every BankAccountsActivity gets its own.
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance,
        ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // Only these two fields belong to BankAccountsActivity. The connection store here comes from
    // the same provider that FinancialInstitutionConnectionActivity uses.
    BankAccountsActivity_MembersInjector.injectFinancialInstitutionConnectionStore(instance,
        financialInstitutionConnectionStoreProvider.get());
    // InstitutionSearchActivity receives AppAuthConfiguration from the same provider.
    BankAccountsActivity_MembersInjector.injectAppAuthConfig(instance,
        provideAppAuthConfigurationProvider.get());
    return instance;
  }

  /**
   * Has no drawer layer. After the BaseActivity fields it takes only search, logging, auth-config
   * and help-center dependencies.
   */
  private InstitutionSearchActivity injectInstitutionSearchActivity(
      InstitutionSearchActivity instance) {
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
    InstitutionSearchActivity_MembersInjector.injectInstitutionSearchActionCreator(instance,
        institutionSearchActionCreatorProvider.get());
    // This is the only activity here that receives the EngagementLogger directly.
    InstitutionSearchActivity_MembersInjector.injectEngagementLogger(instance,
        provideEngagementLoggerProvider.get());
    InstitutionSearchActivity_MembersInjector.injectInstitutionSearchStore(instance,
        institutionSearchStoreProvider.get());
    InstitutionSearchActivity_MembersInjector.injectAppAuthConfig(instance,
        provideAppAuthConfigurationProvider.get());
    InstitutionSearchActivity_MembersInjector.injectHelpCenter(instance,
        helpCenterProvider.get());
    return instance;
  }

  /**
   * The action creator and store come from the financial-institution-connection providers. The
   * registration action creator, environment, feature store and dialog factory are shared with
   * other activities.
   */
  private FinancialInstitutionConnectionActivity injectFinancialInstitutionConnectionActivity(
      FinancialInstitutionConnectionActivity instance) {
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
    FinancialInstitutionConnectionActivity_MembersInjector.injectStore(instance,
        financialInstitutionConnectionStoreProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectActionCreator(instance,
        financialInstitutionConnectionActionCreatorProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectRegistrationActionCreator(instance,
        registrationActionCreatorProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectEnv(instance,
        environmentSupplierProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectDialogFactory(instance,
        dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Fills only the fields up to AbstractUpgradeActivity. The assignments are repeated line for
   * line in injectUpgradeToPlusActivity, so a field added to AbstractUpgradeActivity has to be
   * added in both places.
   */
  private AbstractUpgradeActivity injectAbstractUpgradeActivity(
      AbstractUpgradeActivity instance) {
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
    // The action creator and store are the UpgradeToPlus ones, even though the injector belongs to
    // the abstract upgrade activity.
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance,
        upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    // Gets FirebaseLoggingTarget alongside LoggingActionCreator. The two come from separate
    // providers and are stored in separate fields.
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance,
        firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    // The experiment object is taken once at injection. Any later change of its value is handled
    // inside the activity, not here.
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance,
        upgradeScreenRedesignExperimentProvider.get());
    return instance;
  }

  /**
   * Repeats the BaseActivity and AbstractUpgradeActivity steps, then sets the two fields
   * UpgradeToPlusActivity declares itself. Calling injectAbstractUpgradeActivity on this type
   * would leave those two fields unset.
   */
  private UpgradeToPlusActivity injectUpgradeToPlusActivity(UpgradeToPlusActivity instance) {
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
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance,
        upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance,
        firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance,
        upgradeScreenRedesignExperimentProvider.get());
    // The split-test client and the AppsFlyer client go only to this activity. No other inject
    // method sets them.
    UpgradeToPlusActivity_MembersInjector.injectSplitTestClient(instance,
        provideSplitTestClientProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectAppsFlyerClient(instance,
        provideAppsFlyerClientProvider.get());
    return instance;
  }
}
