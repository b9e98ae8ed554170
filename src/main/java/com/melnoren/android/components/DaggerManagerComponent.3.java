package com.melnoren.android.components;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.activities.AboutActivity;
import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity;
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity;
import com.melnoren.android.activities.AbstractDebtSnowballOpenActivity;
import com.melnoren.android.activities.AbstractUpgradeActivity;
import com.melnoren.android.activities.AddBudgetItemActivity;
import com.melnoren.android.activities.BankAccountDetailActivity;
import com.melnoren.android.activities.BankAccountsActivity;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.activities.CopyBudgetActivity;
import com.melnoren.android.activities.CreateBudgetActivity;
import com.melnoren.android.activities.DebtSnowballSyncDecisionActivity;
import com.melnoren.android.activities.DebtSnowballTransitionActivity;
import com.melnoren.android.activities.EmailVerificationSuccessActivity;
import com.melnoren.android.activities.FinancialInstitutionConnectionActivity;
import com.melnoren.android.activities.InstitutionSearchActivity;
import com.melnoren.android.activities.InstructionsSentActivity;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.PlusUpgradeAdActivity;
import com.melnoren.android.activities.PurchaseCelebrationActivity;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.TransactionListActivity;
import com.melnoren.android.activities.UpgradePrimerActivity;
import com.melnoren.android.activities.UpgradeToPlusActivity;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity;
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity;
import com.melnoren.android.activities.debug.DebugActivity;
import com.melnoren.android.activities.debug.DebugSharedPrefsActivity;
import com.melnoren.android.activities.debug.FeatureToggleDebugActivity;
import com.melnoren.android.activities.debug.OptimizelyDebugActivity;
import com.melnoren.android.activities.debug.RegistrationErrorDebugActivity;
import com.melnoren.android.activities.debug.SampleDocumentActivity;
import com.melnoren.android.activities.drawer.BaseDrawerActivity;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity;
import com.melnoren.android.activities.drawer.SettingsActivity;
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity;
import com.melnoren.android.activities.firstsession.ChecklistActivity;
import com.melnoren.android.activities.firstsession.DebtInsightActivity;
import com.melnoren.android.activities.firstsession.ExpenseCelebrationInsightActivity;
import com.melnoren.android.activities.firstsession.ExpenseOverBudgetInsightActivity;
import com.melnoren.android.activities.firstsession.GivingInsightActivity;
import com.melnoren.android.activities.firstsession.HelloActivity;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity;
import com.melnoren.android.activities.firstsession.IncomeSummaryActivity;
import com.melnoren.android.activities.firstsession.ItemEntryActivity;
import com.melnoren.android.activities.firstsession.ItemEntryBarChartDataFetcher;
import com.melnoren.android.activities.firstsession.ItemEntryBarChartDataFetcher_Factory;
import com.melnoren.android.activities.firstsession.UnderBudgetInsightActivity;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity;
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity;
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity;
import com.melnoren.android.activities.form.signup.LocationFormActivity;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity;
import com.melnoren.android.activities.form.signup.SignUpFormBaseActivity;
import com.melnoren.android.activities.insights.InsightsActivity;
import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.activities.insights.InsightsViewModel_Factory;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity;
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.adapters.BankAccountsAdapter;
import com.melnoren.android.adapters.BudgetDisplayAdapter;
import com.melnoren.android.adapters.RegistrationWarningInitializerFactory;
import com.melnoren.android.adapters.RegistrationWarningInitializerFactory_Factory;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment_Factory;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState_Factory;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator_Factory;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsActionCreator_Factory;
import com.melnoren.android.flux.insights.InsightsGateway;
import com.melnoren.android.flux.insights.InsightsGateway_Factory;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.insights.InsightsStore_Factory;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget_Factory;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.registration.RegistrationGateway;
import com.melnoren.android.flux.registration.RegistrationGateway_Factory;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.fragments.BudgetDisplayFragment;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher_Factory;
import com.melnoren.android.modules.ManagerModule_ProvideAppFactory;
import com.melnoren.android.modules.ManagerModule_ProvideContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideCoroutineContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDispatcherFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSubscriptionManagerFactory;
import com.melnoren.android.rx.actions.IResponseAction;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.ui.BudgetBottomSheet;
import com.melnoren.android.ui.BudgetViewPager;
import com.melnoren.android.ui.CalendarBudgetSelector;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.TransactionBanner;
import com.melnoren.android.ui.TransactionBar;
import com.melnoren.android.ui.TransactionPurse;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState_Factory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.InsightsChartUtils;
import com.melnoren.android.utils.InsightsChartUtils_Factory;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component that fills the fields of activities, views, fragments, adapters and jobs. Each
 * binding is held as a Provider field, and the fields are wired together in initialization steps.
 * A dependent binding captures the Provider object its dependency's field holds at the moment it
 * is created, so the assignment order of these fields matters.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * Each Provider field is assigned once during initialization and then read by the injection
   * helpers. Reassigning a field later does not reach bindings that already captured the old
   * Provider.
   */
  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private Provider<SplitTestClient> provideSplitTestClientProvider;

  private Provider<FeatureStore> featureStoreProvider;

  /**
   * This field and the other ManagerModule factory fields are stored as their concrete factory
   * types and are passed wherever a Provider is expected. Unlike the fields assigned in
   * initialize2, they are not wrapped in DoubleCheck.
   */
  private ManagerModule_ProvideAppFactory provideAppProvider;

  private ManagerModule_ProvideSubscriptionManagerFactory provideSubscriptionManagerProvider;

  private ManagerModule_ProvideDispatcherFactory provideDispatcherProvider;

  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  private Provider<FinancialInstitutionConnectionActionCreator> financialInstitutionConnectionActionCreatorProvider;

  private ManagerModule_ProvideContextFactory provideContextProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<InsightsChartUtils> insightsChartUtilsProvider;

  private Provider<ItemEntryBarChartDataFetcher> itemEntryBarChartDataFetcherProvider;

  private Provider<BarChartDataFetcher> barChartDataFetcherProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<InsightsGateway> insightsGatewayProvider;

  private ManagerModule_ProvideCoroutineContextFactory provideCoroutineContextProvider;

  private Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private Provider<InsightsStore> insightsStoreProvider;

  private Provider<InsightsViewModel> insightsViewModelProvider;

  private Provider<BudgetDisplayFragmentSharedState> budgetDisplayFragmentSharedStateProvider;

  private Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider;

  private Provider<IFirebaseClient> provideFirebaseAnalyticsProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  private Provider<HelpCenter> helpCenterProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  private Provider<RegistrationGateway> registrationGatewayProvider;

  private Provider<RegistrationWarningInitializerFactory> registrationWarningInitializerFactoryProvider;

  private Provider<MelnoRenBudgetCelebrationState> melnoRenBudgetCelebrationStateProvider;

  /**
   * Precondition: every Provider field read here but assigned elsewhere must already be set when
   * this runs. That includes the auth, hypermedia, split test, feature, user, logging,
   * environment, context, calendar, date formatter, Firebase, dialog, help center and upgrade
   * experiment providers. A field that is still null would be captured as null and would fail only
   * when the dependent binding is first requested. Within this method, each binding that uses
   * another one from this method is assigned after it.
   */
  private void initialize2(final Builder builder) {
    // DoubleCheck.provider turns the factory into a lazy, thread-safe memoizing Provider. The
    // first get() builds the action creator and every later get() on this component returns the
    // same instance. This line needs userStoreProvider, loggingActionCreatorProvider and
    // environmentSupplierProvider to be assigned before initialize2 is called.
    this.financialInstitutionConnectionActionCreatorProvider = DoubleCheck.provider(FinancialInstitutionConnectionActionCreator_Factory.create(provideAppProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideHypermediaClientProvider, provideAuthManagerProvider, userStoreProvider, loggingActionCreatorProvider, environmentSupplierProvider));
    this.firebaseLoggingTargetProvider = DoubleCheck.provider(FirebaseLoggingTarget_Factory.create(provideFirebaseAnalyticsProvider));
    // These factories take no dependencies. They are still wrapped in DoubleCheck, so each
    // component shares one fetcher instance.
    this.itemEntryBarChartDataFetcherProvider = DoubleCheck.provider(ItemEntryBarChartDataFetcher_Factory.create());
    this.barChartDataFetcherProvider = DoubleCheck.provider(BarChartDataFetcher_Factory.create());
    // Must come before the insights action creator on the next line, which captures
    // insightsGatewayProvider.
    this.insightsGatewayProvider = DoubleCheck.provider(InsightsGateway_Factory.create(provideDateFormatterProvider, provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Reads insightsGatewayProvider, so this line has to stay below the gateway assignment. If the
    // two lines were swapped, a null provider would be captured.
    this.insightsActionCreatorProvider = DoubleCheck.provider(InsightsActionCreator_Factory.create(insightsGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.insightsStoreProvider = DoubleCheck.provider(InsightsStore_Factory.create(provideDispatcherProvider));
    // Must precede insightsChartUtilsProvider below, which takes this view model provider as a
    // dependency. Because of DoubleCheck, the chart utilities and every injected InsightsActivity
    // share one view model per component.
    this.insightsViewModelProvider = DoubleCheck.provider(InsightsViewModel_Factory.create(provideContextProvider, insightsStoreProvider, calendarFactoryProvider));
    // Shared state is memoized, so every BudgetDisplayFragment injected by this component sees the
    // same instance.
    this.budgetDisplayFragmentSharedStateProvider = DoubleCheck.provider(BudgetDisplayFragmentSharedState_Factory.create());
    // Depends on upgradeScreenRedesignExperimentProvider, featureStoreProvider and
    // provideSplitTestClientProvider. All three must be assigned before this method runs.
    this.budgetBannerAdExperimentProvider = DoubleCheck.provider(BudgetBannerAdExperiment_Factory.create(provideSplitTestClientProvider, featureStoreProvider, upgradeScreenRedesignExperimentProvider));
    // The registration gateway is created before the warning initializer factory on the next line,
    // which captures it.
    this.registrationGatewayProvider = DoubleCheck.provider(RegistrationGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Also captures helpCenterProvider, dialogFactoryProvider and featureStoreProvider. These are
    // not assigned in this method, so they must already be set.
    this.registrationWarningInitializerFactoryProvider = DoubleCheck.provider(RegistrationWarningInitializerFactory_Factory.create(helpCenterProvider, registrationGatewayProvider, dialogFactoryProvider, featureStoreProvider));
    // A no-argument factory, memoized so that each component has a single celebration state.
    this.melnoRenBudgetCelebrationStateProvider = DoubleCheck.provider(MelnoRenBudgetCelebrationState_Factory.create());
    // Assigned last, and it must stay after insightsViewModelProvider. Moving it earlier would
    // capture a null view model provider.
    this.insightsChartUtilsProvider = DoubleCheck.provider(InsightsChartUtils_Factory.create(provideContextProvider, insightsViewModelProvider));
  }

  /**
   * Every inject overload below hands its argument to a matching private helper that sets that
   * type's fields from the providers above.
   */
  @Override
  public void inject(MelnoRenApp app) {
    injectMelnoRenApp(app);
  }

  /**
   * Java picks the overload from the argument's static type at compile time. An activity passed
   * through a variable typed as BaseActivity gets only BaseActivity's injection, even if its
   * runtime class has its own overload.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(BlueFormBaseActivity activity) {
    injectBlueFormBaseActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordFormActivity activity) {
    injectForgotPasswordFormActivity(activity);
  }

  @Override
  public void inject(ResetPasswordFormActivity activity) {
    injectResetPasswordFormActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(PersonalInfoFormActivity activity) {
    injectPersonalInfoFormActivity(activity);
  }

  @Override
  public void inject(LocationFormActivity activity) {
    injectLocationFormActivity(activity);
  }

  @Override
  public void inject(CreatePasswordFormActivity activity) {
    injectCreatePasswordFormActivity(activity);
  }

  @Override
  public void inject(SignUpFormBaseActivity activity) {
    injectSignUpFormBaseActivity(activity);
  }

  @Override
  public void inject(BaseDrawerActivity activity) {
    injectBaseDrawerActivity(activity);
  }

  @Override
  public void inject(SalesForceFormActivity activity) {
    injectSalesForceFormActivity(activity);
  }

  @Override
  public void inject(AlreadyFriendsFormActivity activity) {
    injectAlreadyFriendsFormActivity(activity);
  }

  @Override
  public void inject(CopyBudgetActivity activity) {
    injectCopyBudgetActivity(activity);
  }

  @Override
  public void inject(CreateBudgetActivity activity) {
    injectCreateBudgetActivity(activity);
  }

  /**
   * The abstract parent and its concrete subclass each have their own overload.
   * AddBudgetItemActivity must be passed with its own static type to receive the subclass
   * injection.
   */
  @Override
  public void inject(AbstractAddEditBudgetItemActivity activity) {
    injectAbstractAddEditBudgetItemActivity(activity);
  }

  @Override
  public void inject(AddBudgetItemActivity activity) {
    injectAddBudgetItemActivity(activity);
  }

  @Override
  public void inject(DebugActivity activity) {
    injectDebugActivity(activity);
  }

  @Override
  public void inject(DebugSharedPrefsActivity activity) {
    injectDebugSharedPrefsActivity(activity);
  }

  @Override
  public void inject(RegistrationErrorDebugActivity activity) {
    injectRegistrationErrorDebugActivity(activity);
  }

  @Override
  public void inject(FeatureToggleDebugActivity activity) {
    injectFeatureToggleDebugActivity(activity);
  }

  @Override
  public void inject(OptimizelyDebugActivity activity) {
    injectOptimizelyDebugActivity(activity);
  }

  @Override
  public void inject(BudgetItemDetailActivity activity) {
    injectBudgetItemDetailActivity(activity);
  }

  @Override
  public void inject(AbstractAddEditTransactionActivity activity) {
    injectAbstractAddEditTransactionActivity(activity);
  }

  @Override
  public void inject(EditTransactionActivity activity) {
    injectEditTransactionActivity(activity);
  }

  @Override
  public void inject(AbstractChooseBudgetItemsActivity activity) {
    injectAbstractChooseBudgetItemsActivity(activity);
  }

  @Override
  public void inject(TransactionListActivity activity) {
    injectTransactionListActivity(activity);
  }

  @Override
  public void inject(BankAccountsActivity activity) {
    injectBankAccountsActivity(activity);
  }

  @Override
  public void inject(InstitutionSearchActivity activity) {
    injectInstitutionSearchActivity(activity);
  }

  @Override
  public void inject(FinancialInstitutionConnectionActivity activity) {
    injectFinancialInstitutionConnectionActivity(activity);
  }

  @Override
  public void inject(AbstractUpgradeActivity activity) {
    injectAbstractUpgradeActivity(activity);
  }

  @Override
  public void inject(UpgradeToPlusActivity activity) {
    injectUpgradeToPlusActivity(activity);
  }

  @Override
  public void inject(UpgradeToPlusRedesignedActivity activity) {
    injectUpgradeToPlusRedesignedActivity(activity);
  }

  @Override
  public void inject(EmailVerificationSuccessActivity activity) {
    injectEmailVerificationSuccessActivity(activity);
  }

  @Override
  public void inject(BankAccountDetailActivity activity) {
    injectBankAccountDetailActivity(activity);
  }

  @Override
  public void inject(SampleDocumentActivity activity) {
    injectSampleDocumentActivity(activity);
  }

  @Override
  public void inject(ManageNotificationsFormActivity activity) {
    injectManageNotificationsFormActivity(activity);
  }

  @Override
  public void inject(PurchaseCelebrationActivity activity) {
    injectPurchaseCelebrationActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(InstructionsSentActivity activity) {
    injectInstructionsSentActivity(activity);
  }

  @Override
  public void inject(HelpAndSupportActivity activity) {
    injectHelpAndSupportActivity(activity);
  }

  /**
   * Same rule for the first-session screens. A caller holding an AbstractFirstSessionActivity
   * reference gets only the base injection, not HelloActivity's or the other subclasses'.
   */
  @Override
  public void inject(AbstractFirstSessionActivity activity) {
    injectAbstractFirstSessionActivity(activity);
  }

  @Override
  public void inject(HelloActivity activity) {
    injectHelloActivity(activity);
  }

  @Override
  public void inject(IncomeIntroActivity activity) {
    injectIncomeIntroActivity(activity);
  }

  @Override
  public void inject(ItemEntryActivity activity) {
    injectItemEntryActivity(activity);
  }

  @Override
  public void inject(IncomeSummaryActivity activity) {
    injectIncomeSummaryActivity(activity);
  }

  @Override
  public void inject(ExpenseCelebrationInsightActivity activity) {
    injectExpenseCelebrationInsightActivity(activity);
  }

  @Override
  public void inject(ExpenseOverBudgetInsightActivity activity) {
    injectExpenseOverBudgetInsightActivity(activity);
  }

  @Override
  public void inject(GivingInsightActivity activity) {
    injectGivingInsightActivity(activity);
  }

  @Override
  public void inject(DebtInsightActivity activity) {
    injectDebtInsightActivity(activity);
  }

  @Override
  public void inject(UnderBudgetInsightActivity activity) {
    injectUnderBudgetInsightActivity(activity);
  }

  @Override
  public void inject(ChecklistActivity activity) {
    injectChecklistActivity(activity);
  }

  @Override
  public void inject(PlusUpgradeAdActivity activity) {
    injectPlusUpgradeAdActivity(activity);
  }

  @Override
  public void inject(BudgetItemNoteActivity activity) {
    injectBudgetItemNoteActivity(activity);
  }

  @Override
  public void inject(EditFundBudgetItemDetailActivity activity) {
    injectEditFundBudgetItemDetailActivity(activity);
  }

  @Override
  public void inject(EditFundsHowToActivity activity) {
    injectEditFundsHowToActivity(activity);
  }

  @Override
  public void inject(DueDateActivity activity) {
    injectDueDateActivity(activity);
  }

  @Override
  public void inject(UpgradePrimerActivity activity) {
    injectUpgradePrimerActivity(activity);
  }

  @Override
  public void inject(DebtSnowballSyncDecisionActivity activity) {
    injectDebtSnowballSyncDecisionActivity(activity);
  }

  @Override
  public void inject(DebtSnowballTransitionActivity activity) {
    injectDebtSnowballTransitionActivity(activity);
  }

  @Override
  public void inject(AbstractDebtSnowballOpenActivity activity) {
    injectAbstractDebtSnowballOpenActivity(activity);
  }

  @Override
  public void inject(InsightsActivity activity) {
    injectInsightsActivity(activity);
  }

  @Override
  public void inject(RamseyProsActivity activity) {
    injectRamseyProsActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  /**
   * Views, fragments, adapters and the notification job are also injected through this component.
   * They receive the same memoized instances as the activities.
   */
  @Override
  public void inject(CalendarBudgetSelector calendarBudgetSelector) {
    injectCalendarBudgetSelector(calendarBudgetSelector);
  }

  @Override
  public void inject(BudgetViewPager budgetViewPager) {
    injectBudgetViewPager(budgetViewPager);
  }

  /**
   * IResponseAction is matched by its declared interface type. Implementations are injected only
   * with what the IResponseAction helper sets.
   */
  @Override
  public void inject(IResponseAction iResponseAction) {
    injectIResponseAction(iResponseAction);
  }

  @Override
  public void inject(BudgetDisplayFragment budgetDisplayFragment) {
    injectBudgetDisplayFragment(budgetDisplayFragment);
  }

  @Override
  public void inject(BudgetBottomSheet budgetBottomSheet) {
    injectBudgetBottomSheet(budgetBottomSheet);
  }

  @Override
  public void inject(TransactionPurse transactionPurse) {
    injectTransactionPurse(transactionPurse);
  }

  @Override
  public void inject(BudgetDisplayAdapter budgetDisplayAdapter) {
    injectBudgetDisplayAdapter(budgetDisplayAdapter);
  }

  @Override
  public void inject(TransactionBanner transactionBanner) {
    injectTransactionBanner(transactionBanner);
  }

  @Override
  public void inject(TransactionBar transactionBar) {
    injectTransactionBar(transactionBar);
  }

  /**
   * The background job shares this component's singletons with the UI. Any binding the job uses is
   * the same instance the activities see.
   */
  @Override
  public void inject(UntrackedTransactionNotificationJob untrackedTransactionNotificationJob) {
    injectUntrackedTransactionNotificationJob(untrackedTransactionNotificationJob);
  }

  @Override
  public void inject(BankAccountsAdapter bankAccountsAdapter) {
    injectBankAccountsAdapter(bankAccountsAdapter);
  }
}
