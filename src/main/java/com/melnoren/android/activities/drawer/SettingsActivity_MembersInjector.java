/*
 * Fills the dependency fields of a SettingsActivity from javax.inject Provider objects handed in
 * through the static factory or the constructor. Each injectMembers call asks every provider for a
 * value and passes the values first to the BaseActivity_MembersInjector helpers, then to the
 * BaseDrawerActivity_MembersInjector helpers. Last it sets the activity's own environment field.
 * The same environment provider feeds both the drawer helper and that field, so it is read twice
 * per injection, and so is the auth manager provider.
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

/**
 * Holds 22 providers, each for a different type, yet makes 24 get() calls per activity, because
 * the auth manager and environment providers each serve two targets.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each provider is kept final and is read only inside injectMembers, so no dependency is
   * produced until an activity is being filled.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * Read twice per injection, once for the BaseActivity helper and once for the BaseDrawerActivity
   * helper. Both targets share one object only if this provider gives back the same instance on
   * repeated calls.
   */
  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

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
   * Also read twice per injection: for the drawer helper's env and for SettingsActivity's own
   * environment field. There is no separate provider for the environment field, so both values
   * come from this one provider.
   */
  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<RxFlux> rxFluxProvider;

  /**
   * Stores each provider unchanged. It performs no validation and calls no get(), so a broken
   * provider shows up only when injectMembers calls it.
   */
  public SettingsActivity_MembersInjector(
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
    // The assignments follow the parameter order, which matches the field declaration order.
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
   * Static factory that returns the injector typed as MembersInjector. Every parameter is a
   * Provider of a distinct type, so a reordered argument list is rejected at compile time instead
   * of wiring a wrong dependency.
   */
  public static MembersInjector<SettingsActivity> create(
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
    // Forwards the providers unchanged in constructor order.
    return new SettingsActivity_MembersInjector(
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
        envProvider,
        rxFluxProvider);
  }

  /**
   * Overwrites each dependency field of the given activity. A repeated call makes all the get()
   * calls again and may swap in different objects if the providers do not return a fixed instance.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // BaseActivity helpers run first, then the BaseDrawerActivity helpers, then the environment
    // field; earlier helpers never see the activity's own field set.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Second use of the auth manager provider, through its own get() call, this time for the
    // BaseDrawerActivity helper.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    // The drawer helpers receive the stores, then the action creators, then the document store,
    // env and RxFlux values: 17 calls in total, the same set used for HelpAndSupportActivity.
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
    // First of the two environment reads. This value goes to the drawer helper.
    BaseDrawerActivity_MembersInjector.injectEnv(instance, envProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance, rxFluxProvider.get());
    // Second environment read, through a separate get() call. The drawer helper and this field
    // hold the same object only when the provider returns the same instance both times. The direct
    // field write compiles because the field is visible in this package.
    instance.environment = envProvider.get();
  }

  /**
   * Sets only the environment field and needs no injector instance. It writes exactly what
   * injectMembers writes into this field, but from a value the caller passes in, so no provider is
   * read.
   */
  public static void injectEnvironment(SettingsActivity instance, EnvironmentSupplier environment) {
    instance.environment = environment;
  }
}
