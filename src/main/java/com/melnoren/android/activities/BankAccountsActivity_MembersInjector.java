/*
 * Fills the injectable fields of a BankAccountsActivity for Dagger's member injection, covering
 * three levels of its class hierarchy. The constructor or create stores twenty-four providers, and
 * injectMembers asks each one for a value and passes it to a static setter. Six values go through
 * BaseActivity_MembersInjector, seventeen through BaseDrawerActivity_MembersInjector, and two
 * through this class's own setters. The auth manager provider serves both of the first two groups,
 * so it is read twice per injection.
 */
package com.melnoren.android.activities;

import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProStore;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.RxFlux;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

public final class BankAccountsActivity_MembersInjector implements MembersInjector<BankAccountsActivity> {
  /**
   * The first six providers feed the fields that every activity in this document shares; holding
   * providers instead of values defers obtaining each dependency until injection.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * Read twice per injection, once for the base activity's field and once for the drawer's field
   * of the same type.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * This group supplies the drawer-level stores, action creators and support objects, in the same
   * order as the setter calls in injectMembers.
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
   * The EnvironmentSupplier it yields is handed to the drawer setter injectEnv.
   */
  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<RxFlux> rxFluxProvider;

  /**
   * Only this provider and the next one feed fields declared on BankAccountsActivity itself.
   */
  private final Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;

  /**
   * AppAuthConfiguration comes from the AppAuth library; its value reaches the activity through
   * injectAppAuthConfig below.
   */
  private final Provider<AppAuthConfiguration> appAuthConfigProvider;

  /**
   * Stores all twenty-four providers in declaration order without checking them, so a null
   * provider shows up only as a failure inside injectMembers. Every parameter has a distinct
   * generic type, so passing two in the wrong position does not compile.
   */
  public BankAccountsActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<UserStore> userStoreProvider,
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
      Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider) {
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
    this.financialInstitutionConnectionStoreProvider = financialInstitutionConnectionStoreProvider;
    this.appAuthConfigProvider = appAuthConfigProvider;
  }

  /**
   * Static factory that forwards the twenty-four providers to the constructor unchanged and
   * returns the result typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<BankAccountsActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<UserStore> userStoreProvider,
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
      Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider) {
    return new BankAccountsActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, userStoreProvider, budgetsStoreProvider, activeBudgetStoreProvider, allocationStoreProvider, transactionStoreProvider, ramseyProStoreProvider, registrationStoreProvider, featureStoreProvider, registrationActionCreatorProvider, transactionActionCreatorProvider, ramseyProActionCreatorProvider, userActionCreatorProvider, loggingActionCreatorProvider, documentStoreProvider, envProvider, rxFluxProvider, financialInstitutionConnectionStoreProvider, appAuthConfigProvider);
  }

  /**
   * Runs the setters top-down through the hierarchy: base-activity fields, then drawer fields,
   * then this activity's own two. Every get happens during this call, so dependencies are resolved
   * at injection time, and unscoped bindings give each injection new objects.
   */
  @Override
  public void injectMembers(BankAccountsActivity instance) {
    // These first six calls match those in the other activity injectors here, and set the shared
    // fields through the base activity's static setters.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // authManagerProvider is read a second time for the drawer's own auth manager field; the two
    // fields refer to one object only when the provider returns the same instance on each get.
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
    // The two remaining values go through the setters defined below, which write straight to
    // package-visible fields of the activity.
    injectFinancialInstitutionConnectionStore(instance, financialInstitutionConnectionStoreProvider.get());
    injectAppAuthConfig(instance, appAuthConfigProvider.get());
  }

  /**
   * Assigns the financial institution connection store directly. It is public and static, so it
   * can be called without an injector instance, the same way this class calls the base and drawer
   * setters. A null store is stored as given.
   */
  public static void injectFinancialInstitutionConnectionStore(BankAccountsActivity instance,
      FinancialInstitutionConnectionStore financialInstitutionConnectionStore) {
    instance.financialInstitutionConnectionStore = financialInstitutionConnectionStore;
  }

  /**
   * Same pattern for the AppAuth configuration: the value is assigned to the field as is, with no
   * check.
   */
  public static void injectAppAuthConfig(BankAccountsActivity instance,
      AppAuthConfiguration appAuthConfig) {
    instance.appAuthConfig = appAuthConfig;
  }
}
