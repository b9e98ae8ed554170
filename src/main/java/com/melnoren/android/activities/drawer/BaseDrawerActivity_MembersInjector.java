/*
 * Fills in the dependencies of a BaseDrawerActivity after the activity exists. These are its
 * stores, action creators, environment supplier and RxFlux instance, plus the six fields handled
 * by BaseActivity_MembersInjector. The constructor or create stores twenty-two providers.
 * injectMembers reads them in a fixed order: first through the base injector's static setters,
 * then through the seventeen static setters below, one for each field of BaseDrawerActivity. The
 * auth-manager provider is read twice, so twenty-two providers produce twenty-three assignments.
 * Because the setters are public and static, other code can assign these fields directly with
 * values it already holds.
 */
package com.melnoren.android.activities.drawer;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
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

@SuppressWarnings("unchecked")
public final class BaseDrawerActivity_MembersInjector implements MembersInjector<BaseDrawerActivity> {
  /**
   * The first six providers feed base-activity fields, and the other sixteen feed fields of
   * BaseDrawerActivity. authManagerProvider is also reused for this class's own authManager field.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;
  private final Provider<FeatureActionCreator> featureActionCreatorProvider;
  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<ExperimentService> experimentServiceProvider;
  private final Provider<ScreenLauncher> screenLauncherProvider;
  /**
   * userStoreProvider is passed only to this class's injectUserStore; the base injector is not
   * given a user store here.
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
  private final Provider<EnvironmentSupplier> envProvider;
  /**
   * rxFluxProvider is last in the field list, both parameter lists and the create call. A new
   * dependency must be inserted consistently in all four.
   */
  private final Provider<RxFlux> rxFluxProvider;

  /**
   * All twenty-two parameters have different Provider types, so a misordered argument is a compile
   * error. The body only copies references and calls no get().
   */
  public BaseDrawerActivity_MembersInjector(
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
      Provider<DocumentStore> documentStoreProvider,
      Provider<EnvironmentSupplier> envProvider,
      Provider<RxFlux> rxFluxProvider) {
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
  }

  /**
   * Produces the same injector as the constructor and adds nothing else. The returned
   * MembersInjector is the only handle callers need.
   */
  public static MembersInjector<BaseDrawerActivity> create(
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
      Provider<DocumentStore> documentStoreProvider,
      Provider<EnvironmentSupplier> envProvider,
      Provider<RxFlux> rxFluxProvider) {
    // Arguments are forwarded positionally in exactly the constructor's parameter order.
    return new BaseDrawerActivity_MembersInjector(
        transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, userStoreProvider, budgetsStoreProvider, activeBudgetStoreProvider, allocationStoreProvider, transactionStoreProvider, ramseyProStoreProvider, registrationStoreProvider, featureStoreProvider, registrationActionCreatorProvider, transactionActionCreatorProvider, ramseyProActionCreatorProvider, userActionCreatorProvider, loggingActionCreatorProvider, documentStoreProvider, envProvider, rxFluxProvider);
  }

  @Override
  public void injectMembers(BaseDrawerActivity instance) {
    // The six base-activity fields come first. Any get() that throws stops the method, so every
    // later field, including all of this class's own fields, remains unassigned.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    // screenLauncherProvider is the last provider used only by the base injector. Every call after
    // this one targets BaseDrawerActivity's own setters.
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // authManagerProvider.get() is called a second time here. Unless the provider returns a shared
    // instance, this field can hold a different IAuthManager object from the one passed to the
    // base setter above.
    injectAuthManager(instance, authManagerProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    // The budget, allocation, transaction and other store setters follow in the same order as the
    // provider fields. None of them reads another field, so reordering them changes nothing unless
    // a get() throws.
    injectBudgetsStore(instance, budgetsStoreProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectRamseyProStore(instance, ramseyProStoreProvider.get());
    injectRegistrationStore(instance, registrationStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    // Action creators are assigned after all the stores. Apart from documentStore, env and rxFlux,
    // every store field is therefore already set when the creators arrive.
    injectRegistrationActionCreator(instance, registrationActionCreatorProvider.get());
    injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    injectRamseyProActionCreator(instance, ramseyProActionCreatorProvider.get());
    injectUserActionCreator(instance, userActionCreatorProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectDocumentStore(instance, documentStoreProvider.get());
    injectEnv(instance, envProvider.get());
    // RxFlux is assigned last. A failure in any earlier provider leaves the rxFlux field
    // untouched.
    injectRxFlux(instance, rxFluxProvider.get());
  }

  /**
   * Writes BaseDrawerActivity's authManager field. injectMembers calls it after the base setter,
   * so when both assignments reach the same field, the value written here is the one that remains.
   */
  public static void injectAuthManager(BaseDrawerActivity instance, IAuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Each setter from here on is a single direct assignment, so each target field must be visible
   * to this package. A null value is stored as is.
   */
  public static void injectUserStore(BaseDrawerActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectBudgetsStore(BaseDrawerActivity instance, BudgetsStore budgetsStore) {
    instance.budgetsStore = budgetsStore;
  }

  public static void injectActiveBudgetStore(BaseDrawerActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    // The same activity instance can hold both activeBudgetStore and budgetsStore. Each comes from
    // its own provider and is set independently.
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectAllocationStore(BaseDrawerActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectTransactionStore(BaseDrawerActivity instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectRamseyProStore(BaseDrawerActivity instance,
      RamseyProStore ramseyProStore) {
    instance.ramseyProStore = ramseyProStore;
  }

  public static void injectRegistrationStore(BaseDrawerActivity instance,
      RegistrationStore registrationStore) {
    // Overwrites any earlier value, so injecting the same activity twice replaces the registration
    // store with the provider's next result.
    instance.registrationStore = registrationStore;
  }

  public static void injectFeatureStore(BaseDrawerActivity instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectRegistrationActionCreator(BaseDrawerActivity instance,
      RegistrationActionCreator registrationActionCreator) {
    instance.registrationActionCreator = registrationActionCreator;
  }

  public static void injectTransactionActionCreator(BaseDrawerActivity instance,
      TransactionActionCreator transactionActionCreator) {
    instance.transactionActionCreator = transactionActionCreator;
  }

  public static void injectRamseyProActionCreator(BaseDrawerActivity instance,
      RamseyProActionCreator ramseyProActionCreator) {
    instance.ramseyProActionCreator = ramseyProActionCreator;
  }

  public static void injectUserActionCreator(BaseDrawerActivity instance,
      UserActionCreator userActionCreator) {
    instance.userActionCreator = userActionCreator;
  }

  public static void injectLoggingActionCreator(BaseDrawerActivity instance,
      LoggingActionCreator loggingActionCreator) {
    // LoggingActionCreator is the last action creator set by injectMembers, just before
    // documentStore, env and rxFlux.
    instance.loggingActionCreator = loggingActionCreator;
  }

  public static void injectDocumentStore(BaseDrawerActivity instance, DocumentStore documentStore) {
    instance.documentStore = documentStore;
  }

  public static void injectEnv(BaseDrawerActivity instance, EnvironmentSupplier env) {
    // Stores the EnvironmentSupplier from envProvider; the field name env is the only link between
    // the two.
    instance.env = env;
  }

  public static void injectRxFlux(BaseDrawerActivity instance, RxFlux rxFlux) {
    // Public and static like the others, so code holding an RxFlux can set the field without
    // constructing this injector.
    instance.rxFlux = rxFlux;
  }
}
