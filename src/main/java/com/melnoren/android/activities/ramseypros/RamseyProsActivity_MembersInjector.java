/*
 * Copies dependencies from twenty-five javax.inject Providers into a RamseyProsActivity, as a
 * Dagger MembersInjector. The providers are captured once, through create or the constructor, and
 * kept in final fields. Each injectMembers call then asks every provider for a value with get()
 * and passes it to a setter. Fields declared on the base activity and the drawer activity are set
 * through BaseActivity_MembersInjector and BaseDrawerActivity_MembersInjector. Only glide,
 * dialogFactory and animationSpeed are written by this class's own three static methods, and they
 * are set last.
 */
package com.melnoren.android.activities.ramseypros;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.GlideProxy;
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
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.jalsato.rxflux.RxFlux;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved objects, so nothing is looked up when the injector is
 * built. The values are fetched only when injectMembers runs, which means one injector can fill
 * any number of activity instances.
 */
public final class RamseyProsActivity_MembersInjector implements MembersInjector<RamseyProsActivity> {
  /**
   * Each of the twenty-five provider fields is final and set once in the constructor. The order in
   * which they are read is fixed by injectMembers, not by the order in which they are declared
   * here.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * This provider feeds two fields, the base activity's auth manager and the drawer activity's.
   * Each use is a separate get() call, so whether both fields end up holding one object depends on
   * how the provider is scoped.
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
   * Feeds the drawer activity's env field through BaseDrawerActivity_MembersInjector.injectEnv.
   */
  private final Provider<EnvironmentSupplier> envProvider;

  /**
   * Feeds the drawer activity's RxFlux field; it is set before this class's own three fields.
   */
  private final Provider<RxFlux> rxFluxProvider;

  /**
   * The three providers from here down are the only ones whose values land in fields declared on
   * RamseyProsActivity itself.
   */
  private final Provider<GlideProxy> glideProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<AnimationSpeed> animationSpeedProvider;

  /**
   * Stores each provider without checking it. A null provider is accepted here and only fails with
   * a NullPointerException once injectMembers calls get() on it.
   */
  public RamseyProsActivity_MembersInjector(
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
      Provider<GlideProxy> glideProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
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
    this.glideProvider = glideProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.animationSpeedProvider = animationSpeedProvider;
  }

  /**
   * Static factory that forwards all twenty-five providers positionally to the constructor. The
   * argument order must stay in step with the constructor's parameter list whenever a dependency
   * is added or removed.
   */
  public static MembersInjector<RamseyProsActivity> create(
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
      Provider<GlideProxy> glideProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<AnimationSpeed> animationSpeedProvider) {
    return new RamseyProsActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, userStoreProvider, budgetsStoreProvider, activeBudgetStoreProvider, allocationStoreProvider, transactionStoreProvider, ramseyProStoreProvider, registrationStoreProvider, featureStoreProvider, registrationActionCreatorProvider, transactionActionCreatorProvider, ramseyProActionCreatorProvider, userActionCreatorProvider, loggingActionCreatorProvider, documentStoreProvider, envProvider, rxFluxProvider, glideProvider, dialogFactoryProvider, animationSpeedProvider);
  }

  /**
   * Sets the fields in three layers: six base activity fields, then seventeen drawer activity
   * fields, then this activity's three. Each value comes from a fresh get() call on that field's
   * provider, and injectMembers returns nothing.
   */
  @Override
  public void injectMembers(RamseyProsActivity instance) {
    // The base activity layer comes first. It uses the static setters of
    // BaseActivity_MembersInjector, so those fields are filled before any drawer field.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The auth manager is injected a second time here, now into the drawer activity's field, using
    // a new get() on the same provider as the base activity's copy.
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
    // This activity's own fields are written last, so every inherited field is already set by the
    // time these run.
    injectGlide(instance, glideProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectAnimationSpeed(instance, animationSpeedProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector. It writes the field
   * directly, which requires glide to be visible from this package, meaning it cannot be private.
   */
  public static void injectGlide(RamseyProsActivity instance, GlideProxy glide) {
    instance.glide = glide;
  }

  /**
   * Assigns the dialog factory by direct field write, with no check on the value, so a null
   * argument leaves the field null.
   */
  public static void injectDialogFactory(RamseyProsActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Assigns the animation speed the same way. It is the final assignment made by injectMembers.
   */
  public static void injectAnimationSpeed(RamseyProsActivity instance,
      AnimationSpeed animationSpeed) {
    instance.animationSpeed = animationSpeed;
  }
}
