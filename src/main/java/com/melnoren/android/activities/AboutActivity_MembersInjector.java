/*
 * Fills AboutActivity's injected fields across its class chain from Dagger providers. The
 * constructor or create stores twenty-two providers. injectMembers then writes the BaseActivity
 * fields first, then the BaseDrawerActivity fields, then AboutActivity's own environment field. It
 * reuses the static setters of the base-class injectors, so each class's assignments are written
 * in one place. Two providers feed more than one field, the auth manager and the environment
 * supplier, and each of those fields gets its own separate get call.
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

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * The first six providers feed BaseActivity's fields, in the same order that injectMembers uses
   * them.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * Shared by BaseActivity and BaseDrawerActivity; injectMembers calls get on it once for each
   * class.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The providers from here to the document store feed BaseDrawerActivity, together with the auth
   * manager, environment and RxFlux providers.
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
   * Feeds both BaseDrawerActivity's env field and AboutActivity's own environment field, through
   * two separate get calls.
   */
  private final Provider<EnvironmentSupplier> environmentSupplierProvider;

  private final Provider<RxFlux> rxFluxProvider;

  /**
   * Only stores the providers; no get is called until injectMembers, so building the injector
   * creates none of the dependencies.
   */
  public AboutActivity_MembersInjector(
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
      Provider<EnvironmentSupplier> environmentSupplierProvider, Provider<RxFlux> rxFluxProvider) {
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
    this.environmentSupplierProvider = environmentSupplierProvider;
    this.rxFluxProvider = rxFluxProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; every parameter has a
   * distinct type, so a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<AboutActivity> create(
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
      Provider<EnvironmentSupplier> environmentSupplierProvider,
      Provider<RxFlux> rxFluxProvider) {
    return new AboutActivity_MembersInjector(
        transactionPollingServiceProvider,
        featureActionCreatorProvider,
        inAppMessagingServiceProvider,
        authManagerProvider,
        experimentServiceProvider,
        screenLauncherProvider,
        userStoreProvider,
        budgetsStoreProvider,
        activeBudgetStoreProvider,
        allocationStoreProvider,
        transactionStoreProvider,
        ramseyProStoreProvider,
        registrationStoreProvider,
        featureStoreProvider,
        registrationActionCreatorProvider,
        transactionActionCreatorProvider,
        ramseyProActionCreatorProvider,
        userActionCreatorProvider,
        loggingActionCreatorProvider,
        documentStoreProvider,
        environmentSupplierProvider,
        rxFluxProvider);
  }

  /**
   * Works from the root of the class chain down: the BaseActivity setters, then the
   * BaseDrawerActivity ones, then this class's own setter. Each get happens on every call, once
   * per injected activity instance.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    // First of two get calls on the auth manager provider; the second fills BaseDrawerActivity's
    // field. Whether both receive the same object depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // BaseDrawerActivity has its own auth manager setter, so this is a separate assignment into
    // the drawer class, not a repeat of the BaseActivity one.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    // Because AboutActivity calls inject before super.onCreate, these drawer stores and action
    // creators are already set when the drawer's onCreate runs.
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
    // First get on the environment supplier provider, for BaseDrawerActivity's env field.
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance, rxFluxProvider.get());
    // Second get on the same provider; AboutActivity reads this field only inside its two browser
    // button listeners.
    injectEnvironment(instance, environmentSupplierProvider.get());
  }

  /**
   * Public and static, so an injector for a subclass of AboutActivity can set this field too. It
   * writes directly with no check, so a null supplier is stored and fails only when one of those
   * buttons is clicked.
   */
  public static void injectEnvironment(AboutActivity instance, EnvironmentSupplier environment) {
    instance.environment = environment;
  }
}
