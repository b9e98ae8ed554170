/*
 * Fills the dependency fields of a HelpAndSupportActivity from a fixed set of javax.inject
 * Provider objects. The factory method builds the injector, and the constructor only stores the
 * providers. Each call to injectMembers then asks every provider for a value at that moment. It
 * hands the values first to the BaseActivity_MembersInjector helpers, then to the
 * BaseDrawerActivity_MembersInjector helpers, and last sets the activity's own helpCenter field.
 * The injector keeps no per-activity state, so one instance can fill any number of activities one
 * after another.
 */
package com.melnoren.android.activities.drawer;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.HelpCenter;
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
 * Holds 23 providers, one per dependency type, and writes 24 values per activity, because the auth
 * manager is handed to two different helper classes.
 */
public final class HelpAndSupportActivity_MembersInjector
    implements MembersInjector<HelpAndSupportActivity> {
  /**
   * Each provider field is final and is only read by injectMembers. Providers are asked for values
   * at injection time, never when the injector is built, so a provider can depend on state that is
   * only ready later.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * The only provider read twice in injectMembers: once for the BaseActivity helper and once for
   * the BaseDrawerActivity helper. The two reads are separate get() calls, and they yield one
   * shared object only if this provider hands back the same instance each time.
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

  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<RxFlux> rxFluxProvider;

  /**
   * The single provider whose value goes straight into a field of HelpAndSupportActivity itself
   * rather than through another class's helper.
   */
  private final Provider<HelpCenter> helpCenterProvider;

  /**
   * Stores each provider exactly as passed, with no checks and no get() calls. A provider that
   * cannot produce its value therefore fails only later, when injectMembers reaches it.
   */
  public HelpAndSupportActivity_MembersInjector(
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
      Provider<RxFlux> rxFluxProvider,
      Provider<HelpCenter> helpCenterProvider) {
    // The assignments follow the parameter order, which is also the order the fields are declared
    // in.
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
    this.helpCenterProvider = helpCenterProvider;
  }

  /**
   * Static factory returning the injector behind the MembersInjector interface. Every parameter is
   * a Provider of a different type, so passing two of them in the wrong order fails to compile
   * rather than wiring a dependency to the wrong field.
   */
  public static MembersInjector<HelpAndSupportActivity> create(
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
      Provider<RxFlux> rxFluxProvider,
      Provider<HelpCenter> helpCenterProvider) {
    // Passes the providers through in the same order the constructor declares them.
    return new HelpAndSupportActivity_MembersInjector(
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
        rxFluxProvider,
        helpCenterProvider);
  }

  /**
   * Writes every dependency into the given activity, overwriting anything already in those fields.
   * Calling it twice on one activity repeats all 24 get() calls and may replace earlier objects
   * with new ones.
   */
  @Override
  public void injectMembers(HelpAndSupportActivity instance) {
    // The first six values go through the BaseActivity helpers, before any drawer or
    // screen-specific field is set. That keeps this order: BaseActivity helpers, then
    // BaseDrawerActivity helpers, then helpCenter.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The auth manager is passed a second time, now to the BaseDrawerActivity helper, through a
    // fresh get() call on the same provider used for the BaseActivity helper.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    // From here the BaseDrawerActivity helpers take the stores, then the action creators, then the
    // document store, env and RxFlux values: 17 helper calls in all.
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
    // Supplies the environment value to the drawer helper. This activity gets no separate
    // environment field of its own, unlike SettingsActivity.
    BaseDrawerActivity_MembersInjector.injectEnv(instance, envProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance, rxFluxProvider.get());
    // The screen's own dependency is set last, by direct field access. This compiles only because
    // the field is visible within this package.
    instance.helpCenter = helpCenterProvider.get();
  }

  /**
   * Sets only helpCenter and touches none of the other fields. It is static, so it needs no
   * injector instance and no providers, and it makes the same assignment that injectMembers does
   * inline.
   */
  public static void injectHelpCenter(HelpAndSupportActivity instance, HelpCenter helpCenter) {
    instance.helpCenter = helpCenter;
  }
}
