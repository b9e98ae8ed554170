/*
 * Sets the dependency fields of an InsightsActivity, filling the hierarchy from BaseActivity
 * through BaseDrawerActivity down to InsightsActivity. Twenty-five providers are captured at
 * construction, and every injectMembers call reads them to make twenty-six field writes. There are
 * 6 BaseActivity fields, 17 BaseDrawerActivity fields and 3 of the activity's own. The counts
 * differ because the auth provider is read twice, once for each superclass that declares an auth
 * manager. The three static helpers at the end write the activity's own fields from values passed
 * in directly.
 */
package com.melnoren.android.activities.insights;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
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
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.RxFlux;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  /**
   * The first six providers feed the BaseActivity fields.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The providers from this one through rxFluxProvider feed BaseDrawerActivity, together with a
   * second read of authManagerProvider.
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

  private final Provider<RxFlux> rxFluxProvider;

  /**
   * The last three providers feed the fields InsightsActivity declares itself.
   */
  private final Provider<InsightsActionCreator> insightsActionCreatorProvider;

  /**
   * An InsightsViewModel_Factory fits this slot, since Factory extends Provider. If it does, each
   * injection builds a new view model.
   */
  private final Provider<InsightsViewModel> insightsViewModelProvider;

  private final Provider<InsightsStore> insightsStoreProvider;

  /**
   * The order of the twenty-five parameters must match create and the call sites. Every type is
   * distinct, so a swap fails to compile instead of misrouting a value.
   */
  public InsightsActivity_MembersInjector(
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
      Provider<InsightsActionCreator> insightsActionCreatorProvider,
      Provider<InsightsViewModel> insightsViewModelProvider,
      Provider<InsightsStore> insightsStoreProvider) {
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
    this.insightsActionCreatorProvider = insightsActionCreatorProvider;
    this.insightsViewModelProvider = insightsViewModelProvider;
    this.insightsStoreProvider = insightsStoreProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. It returns the interface
   * type so callers see only injectMembers.
   */
  public static MembersInjector<InsightsActivity> create(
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
      Provider<InsightsActionCreator> insightsActionCreatorProvider,
      Provider<InsightsViewModel> insightsViewModelProvider,
      Provider<InsightsStore> insightsStoreProvider) {
    return new InsightsActivity_MembersInjector(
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
        insightsActionCreatorProvider,
        insightsViewModelProvider,
        insightsStoreProvider);
  }

  /**
   * Superclass fields are written before the fields of this class. A provider that throws ends the
   * call with only the earlier fields set.
   */
  @Override
  public void injectMembers(InsightsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    // This call reads the auth provider for the BaseActivity field.
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The auth provider is read again here for the field BaseDrawerActivity declares. The two
    // fields share one object only if the provider returns the same instance on each call.
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    // The store fields follow the order of the constructor parameters; the drawer helpers are
    // independent single writes, so their order among themselves has no effect here.
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    // The action creators for registration, transactions, the Pro tier, the user and logging come
    // after the stores they sit alongside in BaseDrawerActivity.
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
    BaseDrawerActivity_MembersInjector.injectDocumentStore(instance, documentStoreProvider.get());
    // The environment supplier and the RxFlux instance are the last drawer fields set.
    BaseDrawerActivity_MembersInjector.injectEnv(instance, envProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance, rxFluxProvider.get());
    // The activity's own three fields are written last, through the static helpers below.
    injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    injectInsightsViewModel(instance, insightsViewModelProvider.get());
    injectInsightsStore(instance, insightsStoreProvider.get());
  }

  /**
   * Writes the one field with no check, so a null argument is stored as null. The two helpers
   * after it work the same way.
   */
  public static void injectInsightsActionCreator(
      InsightsActivity instance,
      InsightsActionCreator insightsActionCreator) {
    instance.insightsActionCreator = insightsActionCreator;
  }

  /**
   * The view model passed here is whatever insightsViewModelProvider returned during
   * injectMembers, or any value a caller supplies directly.
   */
  public static void injectInsightsViewModel(
      InsightsActivity instance, InsightsViewModel insightsViewModel) {
    instance.insightsViewModel = insightsViewModel;
  }

  public static void injectInsightsStore(
      InsightsActivity instance, InsightsStore insightsStore) {
    instance.insightsStore = insightsStore;
  }
}
