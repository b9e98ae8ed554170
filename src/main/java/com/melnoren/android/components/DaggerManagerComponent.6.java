package com.melnoren.android.components;

import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity;
import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity_MembersInjector;
import com.melnoren.android.activities.AddBudgetItemActivity;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.CopyBudgetActivity;
import com.melnoren.android.activities.CopyBudgetActivity_MembersInjector;
import com.melnoren.android.activities.CreateBudgetActivity;
import com.melnoren.android.activities.CreateBudgetActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity_MembersInjector;
import com.melnoren.android.activities.debug.DebugActivity;
import com.melnoren.android.activities.debug.DebugActivity_MembersInjector;
import com.melnoren.android.activities.debug.DebugSharedPrefsActivity;
import com.melnoren.android.activities.debug.DebugSharedPrefsActivity_MembersInjector;
import com.melnoren.android.activities.debug.FeatureToggleDebugActivity;
import com.melnoren.android.activities.debug.FeatureToggleDebugActivity_MembersInjector;
import com.melnoren.android.activities.debug.OptimizelyDebugActivity;
import com.melnoren.android.activities.debug.OptimizelyDebugActivity_MembersInjector;
import com.melnoren.android.activities.debug.RegistrationErrorDebugActivity;
import com.melnoren.android.activities.debug.RegistrationErrorDebugActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity;
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity_MembersInjector;
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity;
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.debug.DebugActionCreator;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import javax.inject.Provider;

/**
 * Dagger component. Holds the provider fields and the private helpers that inject
 * dependencies into individual activities.
 */
public final class DaggerManagerComponent implements ManagerComponent {

  /**
   * Every inject method below calls get() on these fields, so all of them must be assigned before
   * the first inject method runs. A field still null at that point fails with a
   * NullPointerException on the first injection that reads it.
   */
  private Provider<SharedPreferencesGateway> sharedPreferencesGatewayProvider;
  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;
  private Provider<ExperimentService> provideExperimentServiceProvider;
  private Provider<IAuthManager> provideAuthManagerProvider;
  private Provider<AnimationSpeed> provideAnimationSpeedProvider;
  private Provider<UserStore> userStoreProvider;
  private Provider<UserActionCreator> userActionCreatorProvider;
  private Provider<LoggingActionCreator> loggingActionCreatorProvider;
  private Provider<TransactionPollingService> transactionPollingServiceProvider;
  private Provider<FeatureActionCreator> featureActionCreatorProvider;
  private Provider<InAppMessagingService> inAppMessagingServiceProvider;
  private Provider<ScreenLauncher> screenLauncherProvider;
  private Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider;
  private Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider;
  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;
  private Provider<FeatureStore> featureStoreProvider;
  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;
  private Provider<DebugSharedPreferences> debugSharedPreferencesProvider;
  private Provider<EnvironmentSupplier> environmentSupplierProvider;
  private Provider<ChecklistState> checklistStateProvider;
  private Provider<DebugActionCreator> debugActionCreatorProvider;
  private Provider<RegistrationStore> registrationStoreProvider;
  private Provider<HypermediaClient> provideHypermediaClientProvider;
  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;
  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;
  private Provider<UntrackedTransactionNotificationJobScheduler> untrackedTransactionNotificationJobSchedulerProvider;
  private Provider<UntrackedTransactionNotificationService> untrackedTransactionNotificationServiceProvider;
  private Provider<DialogFactory> dialogFactoryProvider;
  private Provider<TransactionStore> transactionStoreProvider;
  private Provider<SplitTestClient> provideSplitTestClientProvider;
  private Provider<AllocationStore> allocationStoreProvider;
  private Provider<TransactionActionCreator> transactionActionCreatorProvider;
  private Provider<DateFormatter> provideDateFormatterProvider;

  /**
   * Fills the members of an AlreadyFriendsFormActivity and returns the same instance it was given,
   * so a caller can inject and use the result in one expression. The steps run top to bottom. If
   * any provider's get() throws, the members set before it stay set and the rest stay untouched.
   */
  private AlreadyFriendsFormActivity injectAlreadyFriendsFormActivity(AlreadyFriendsFormActivity
                                                                          instance) {
    // Members declared on BaseActivity come first. These six calls open every inject method except
    // the RegistrationErrorDebugActivity one, so a change to BaseActivity's injected members
    // touches each of those methods.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // This activity also picks up the member declared by BlueFormBaseActivity, between the
    // BaseActivity members and its own.
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
    // The auth manager is requested a second time here, for the subclass's own member. Each get()
    // is a separate call, so whether this object is the same one passed to BaseActivity depends on
    // how the binding is scoped, not on this method.
    AlreadyFriendsFormActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * Only the view initializer is added beyond the BaseActivity members.
   */
  private CopyBudgetActivity injectCopyBudgetActivity(CopyBudgetActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The CopyBudget initializer type goes only to CopyBudgetActivity. CreateBudgetActivity gets
    // its own initializer type from a separate provider.
    CopyBudgetActivity_MembersInjector.injectInitializer(instance, copyBudgetViewInitializerProvider.get());
    return instance;
  }

  private CreateBudgetActivity injectCreateBudgetActivity(CreateBudgetActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    CreateBudgetActivity_MembersInjector.injectInitializer(instance, createBudgetViewInitializerProvider.get());
    return instance;
  }

  /**
   * Fills the members shared by the add/edit budget item screens. The body matches
   * injectAddBudgetItemActivity step for step, so the two need to change together.
   */
  private AbstractAddEditBudgetItemActivity injectAbstractAddEditBudgetItemActivity(
      AbstractAddEditBudgetItemActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Those three members are declared on AbstractAddEditBudgetItemActivity, so they are set
    // through its injector here and for the subclass below alike.
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * AddBudgetItemActivity declares no injected members of its own. It receives only the
   * BaseActivity members and the three declared by AbstractAddEditBudgetItemActivity.
   */
  private AddBudgetItemActivity injectAddBudgetItemActivity(AddBudgetItemActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The parent's injector is called directly on the subclass instance. A member added to
    // AbstractAddEditBudgetItemActivity has to be added in both methods.
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * The debug screen takes the widest set of members in this component: six from BaseActivity plus
   * sixteen of its own.
   */
  private DebugActivity injectDebugActivity(DebugActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The auth manager and, further down, the feature action creator are each fetched twice in
    // this method. Once is for BaseActivity's member and once for DebugActivity's own, and each
    // fetch is a separate get() call.
    DebugActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    DebugActivity_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
    DebugActivity_MembersInjector.injectUpgradeToPlusStore(instance, upgradeToPlusStoreProvider.get());
    DebugActivity_MembersInjector.injectUpgradeToPlusActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    // The notification alarm member is filled from the job scheduler provider, not from a provider
    // named after the alarm.
    DebugActivity_MembersInjector.injectNotificationAlarm(instance, untrackedTransactionNotificationJobSchedulerProvider.get());
    DebugActivity_MembersInjector.injectNotificationService(instance, untrackedTransactionNotificationServiceProvider.get());
    DebugActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    DebugActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    DebugActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    DebugActivity_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
    DebugActivity_MembersInjector.injectDebugPrefs(instance, debugSharedPreferencesProvider.get());
    DebugActivity_MembersInjector.injectEnvironment(instance, environmentSupplierProvider.get());
    DebugActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    DebugActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    DebugActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    DebugActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    return instance;
  }

  /**
   * Gives the shared-preferences debug screen both the raw gateway and the app preferences
   * wrapper, next to the usual BaseActivity members.
   */
  private DebugSharedPrefsActivity injectDebugSharedPrefsActivity(DebugSharedPrefsActivity
                                                                      instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Gateway and wrapper come from two distinct providers. Swapping the arguments would not
    // compile, because the provider types differ.
    DebugSharedPrefsActivity_MembersInjector.injectGateway(instance, sharedPreferencesGatewayProvider.get());
    DebugSharedPrefsActivity_MembersInjector.injectMelnoRenSharedPrefs(instance, melnoRenSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Only the two members below are set by this method. No BaseActivity_MembersInjector call runs
   * for this activity here.
   */
  private RegistrationErrorDebugActivity injectRegistrationErrorDebugActivity(
      RegistrationErrorDebugActivity instance) {
    // The registration store and the debug action creator are the only dependencies this screen is
    // given.
    RegistrationErrorDebugActivity_MembersInjector.injectRegistrationStore(instance, registrationStoreProvider.get());
    RegistrationErrorDebugActivity_MembersInjector.injectDebugActionCreator(instance, debugActionCreatorProvider.get());
    return instance;
  }

  /**
   * Fills the feature toggle debug screen's own members after the BaseActivity ones.
   */
  private FeatureToggleDebugActivity injectFeatureToggleDebugActivity(FeatureToggleDebugActivity
                                                                          instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The feature action creator is requested again here for this class's own member, separate
    // from the BaseActivity request a few lines up.
    FeatureToggleDebugActivity_MembersInjector.injectDebugActionCreator(instance, debugActionCreatorProvider.get());
    FeatureToggleDebugActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    FeatureToggleDebugActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  /**
   * Fills the split-test debug screen's members after the BaseActivity ones.
   */
  private OptimizelyDebugActivity injectOptimizelyDebugActivity(OptimizelyDebugActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The split test client, user store and app preferences are the only members this screen adds.
    OptimizelyDebugActivity_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
    OptimizelyDebugActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    OptimizelyDebugActivity_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills the budget item detail screen. Its own members are set after the BaseActivity members.
   */
  private BudgetItemDetailActivity injectBudgetItemDetailActivity(BudgetItemDetailActivity
                                                                      instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The active budget, allocation and transaction stores and their action creators all come from
    // providers shared with the add/edit screens in this component.
    BudgetItemDetailActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    // The in-app messaging service is requested a second time for this class's own member.
    // BaseActivity already received one through an earlier get() call in this method.
    BudgetItemDetailActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Fills the members shared by the add/edit transaction screens. No subclass inject method
   * appears in this component, so this is the only place these members are set.
   */
  private AbstractAddEditTransactionActivity injectAbstractAddEditTransactionActivity(
      AbstractAddEditTransactionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // The seven members below all come from AbstractAddEditTransactionActivity_MembersInjector.
    // They are set only after every BaseActivity member is in place.
    AbstractAddEditTransactionActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

}
