package com.melnoren.android.components;
import com.melnoren.android.activities.form.fields.PasswordField;
import com.melnoren.android.activities.form.fields.PasswordField_MembersInjector;
import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.adapters.BankAccountsAdapter;
import com.melnoren.android.adapters.BankAccountsAdapter_MembersInjector;
import com.melnoren.android.adapters.BudgetDisplayAdapter;
import com.melnoren.android.adapters.BudgetDisplayAdapter_MembersInjector;
import com.melnoren.android.adapters.InstitutionSearchAdapter;
import com.melnoren.android.adapters.InstitutionSearchAdapter_MembersInjector;
import com.melnoren.android.adapters.RegistrationWarningInitializerFactory;
import com.melnoren.android.adapters.TransactionPurseAdapter;
import com.melnoren.android.adapters.TransactionPurseAdapter_MembersInjector;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationGateway;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.fragments.BudgetDisplayFragment;
import com.melnoren.android.fragments.BudgetDisplayFragment_MembersInjector;
import com.melnoren.android.fragments.insights.AbstractInsightsFragment;
import com.melnoren.android.fragments.insights.AbstractInsightsFragment_MembersInjector;
import com.melnoren.android.fragments.insights.InsightsIncomeVsSpentFragment;
import com.melnoren.android.fragments.insights.InsightsMonthlyIncomeFragment;
import com.melnoren.android.fragments.insights.InsightsSpendingBreakdownFragment;
import com.melnoren.android.fragments.insights.InsightsSpendingTotalsFragment;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.rx.actions.IResponseAction;
import com.melnoren.android.rx.actions.IResponseAction_MembersInjector;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationIntentHandler;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationIntentHandler_MembersInjector;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob_MembersInjector;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService;
import com.melnoren.android.ui.BudgetBottomSheet;
import com.melnoren.android.ui.BudgetBottomSheet_MembersInjector;
import com.melnoren.android.ui.BudgetViewPager;
import com.melnoren.android.ui.BudgetViewPager_MembersInjector;
import com.melnoren.android.ui.CalendarBudgetSelector;
import com.melnoren.android.ui.CalendarBudgetSelector_MembersInjector;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.InsightsViewPager;
import com.melnoren.android.ui.TransactionBanner;
import com.melnoren.android.ui.TransactionBanner_MembersInjector;
import com.melnoren.android.ui.TransactionBar;
import com.melnoren.android.ui.TransactionBar_MembersInjector;
import com.melnoren.android.ui.TransactionPurse;
import com.melnoren.android.ui.TransactionPurse_MembersInjector;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationStateWorker;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationStateWorker_MembersInjector;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.InsightsChartUtils;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider_MembersInjector;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fills the members of app objects from one set of providers. Each private inject method passes
 * the target and one value per member to the matching _MembersInjector, then returns the same
 * instance it was given. It never creates a new object, so callers may keep using the reference
 * they passed in.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private Provider<TransactionStore> transactionStoreProvider;

  private Provider<AllocationStore> allocationStoreProvider;

  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;

  private Provider<AllocationActionCreator> allocationActionCreatorProvider;

  private Provider<CalendarFactory> calendarFactoryProvider;

  private Provider<FeatureStore> featureStoreProvider;

  private Provider<BarChartDataFetcher> barChartDataFetcherProvider;

  private Provider<BudgetDisplayFragmentSharedState> budgetDisplayFragmentSharedStateProvider;

  private Provider<MelnoRenBudgetCelebrationState> melnoRenBudgetCelebrationStateProvider;

  private Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;

  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private Provider<HelpCenter> helpCenterProvider;

  private Provider<IAuthManager> provideAuthManagerProvider;

  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  private Provider<UntrackedTransactionNotificationService> untrackedTransactionNotificationServiceProvider;

  private Provider<RegistrationWarningInitializerFactory> registrationWarningInitializerFactoryProvider;

  private Provider<RegistrationGateway> registrationGatewayProvider;

  private Provider<InsightsActionCreator> insightsActionCreatorProvider;

  private Provider<InsightsChartUtils> insightsChartUtilsProvider;

  private Provider<InsightsViewModel> insightsViewModelProvider;

  private Provider<InsightsStore> insightsStoreProvider;

  private Provider<HypermediaClient> provideHypermediaClientProvider;

  private Provider<DateFormatter> provideDateFormatterProvider;

  private Provider<TrackingSuggestionStore> provideTrackingSuggestionStoreProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider;

  private Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private Provider<BudgetsStore> budgetsStoreProvider;

  /**
   * The module stored by the component. Builder.build() guarantees it was set to a non-null value
   * before the component exists.
   */
  private ManagerModule managerModule;

  /**
   * Every get() in these methods asks its provider again on each call. Whether two targets, or two
   * members of one target, share an object is decided by how the provider is bound, not by this
   * class. Members are assigned one after another. If a get() throws, the members assigned before
   * it stay set and the rest stay untouched.
   */
  private CalendarBudgetSelector injectCalendarBudgetSelector(CalendarBudgetSelector instance) {
    CalendarBudgetSelector_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    CalendarBudgetSelector_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    CalendarBudgetSelector_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    CalendarBudgetSelector_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    CalendarBudgetSelector_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    return instance;
  }

  private BudgetViewPager injectBudgetViewPager(BudgetViewPager instance) {
    BudgetViewPager_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetViewPager_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BudgetViewPager_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetViewPager_MembersInjector.injectSharedPreferences(instance, melnoRenSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * IResponseAction receives only the auth manager. FavoritesListWidgetProvider draws from the
   * same provider.
   */
  private IResponseAction injectIResponseAction(IResponseAction instance) {
    IResponseAction_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * The fragment's shared state and bar chart data fetcher come from their own providers. The
   * active budget, allocation and transaction stores come from the same providers the other budget
   * views use.
   */
  private BudgetDisplayFragment injectBudgetDisplayFragment(BudgetDisplayFragment instance) {
    BudgetDisplayFragment_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetDisplayFragment_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetDisplayFragment_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BudgetDisplayFragment_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetDisplayFragment_MembersInjector.injectSharedState(instance, budgetDisplayFragmentSharedStateProvider.get());
    BudgetDisplayFragment_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BudgetDisplayFragment_MembersInjector.injectDataFetcher(instance, barChartDataFetcherProvider.get());
    BudgetDisplayFragment_MembersInjector.injectBannerAdExperiment(instance, budgetBannerAdExperimentProvider.get());
    return instance;
  }

  private BudgetBottomSheet injectBudgetBottomSheet(BudgetBottomSheet instance) {
    BudgetBottomSheet_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetBottomSheet_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetBottomSheet_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetBottomSheet_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    return instance;
  }

  private TransactionPurse injectTransactionPurse(TransactionPurse instance) {
    TransactionPurse_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    TransactionPurse_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    TransactionPurse_MembersInjector.injectTrackingSuggestionStore(instance, provideTrackingSuggestionStoreProvider.get());
    TransactionPurse_MembersInjector.injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
    TransactionPurse_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    TransactionPurse_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * The adapter takes fourteen members, the widest set in this component. Most of them come from
   * the same providers that BudgetDisplayFragment and TransactionPurse use.
   */
  private BudgetDisplayAdapter injectBudgetDisplayAdapter(BudgetDisplayAdapter instance) {
    BudgetDisplayAdapter_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    // This adapter's budget action creator slot is filled from activeBudgetActionCreatorProvider.
    // The member name here does not match the provider name.
    BudgetDisplayAdapter_MembersInjector.injectBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectBarChartDataFetcher(instance, barChartDataFetcherProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectBudgetBannerAdExperiment(instance, budgetBannerAdExperimentProvider.get());
    return instance;
  }

  private TransactionBanner injectTransactionBanner(TransactionBanner instance) {
    TransactionBanner_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    TransactionBanner_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    TransactionBanner_MembersInjector.injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
    return instance;
  }

  private TransactionBar injectTransactionBar(TransactionBar instance) {
    TransactionBar_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    return instance;
  }

  /**
   * The job and UntrackedTransactionNotificationIntentHandler below both get their service from
   * untrackedTransactionNotificationServiceProvider.
   */
  private UntrackedTransactionNotificationJob injectUntrackedTransactionNotificationJob(UntrackedTransactionNotificationJob instance) {
    UntrackedTransactionNotificationJob_MembersInjector.injectService(instance, untrackedTransactionNotificationServiceProvider.get());
    return instance;
  }

  /**
   * The warning factory fills the member named warningFactory from
   * registrationWarningInitializerFactoryProvider. The other six members come from providers
   * shared with other views.
   */
  private BankAccountsAdapter injectBankAccountsAdapter(BankAccountsAdapter instance) {
    BankAccountsAdapter_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    BankAccountsAdapter_MembersInjector.injectRegistrationActionCreator(instance, registrationActionCreatorProvider.get());
    BankAccountsAdapter_MembersInjector.injectFinancialInstitutionConnectionStore(instance, financialInstitutionConnectionStoreProvider.get());
    BankAccountsAdapter_MembersInjector.injectWarningFactory(instance, registrationWarningInitializerFactoryProvider.get());
    BankAccountsAdapter_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    BankAccountsAdapter_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BankAccountsAdapter_MembersInjector.injectHelpCenter(instance, helpCenterProvider.get());
    return instance;
  }

  private TransactionPurseAdapter injectTransactionPurseAdapter(TransactionPurseAdapter instance) {
    TransactionPurseAdapter_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    TransactionPurseAdapter_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  private PasswordField injectPasswordField(PasswordField instance) {
    PasswordField_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    return instance;
  }

  private UntrackedTransactionNotificationIntentHandler injectUntrackedTransactionNotificationIntentHandler(UntrackedTransactionNotificationIntentHandler instance) {
    UntrackedTransactionNotificationIntentHandler_MembersInjector.injectService(instance, untrackedTransactionNotificationServiceProvider.get());
    return instance;
  }

  /**
   * The worker's state comes from melnoRenBudgetCelebrationStateProvider.
   * inject(MelnoRenBudgetCelebrationState) below sets no members on that state.
   */
  private MelnoRenBudgetCelebrationStateWorker injectMelnoRenBudgetCelebrationStateWorker(
      MelnoRenBudgetCelebrationStateWorker instance) {
    MelnoRenBudgetCelebrationStateWorker_MembersInjector.injectState(instance, melnoRenBudgetCelebrationStateProvider.get());
    return instance;
  }

  /**
   * Institution search uses the registration gateway, not the registration action creator that
   * BankAccountsAdapter receives.
   */
  private InstitutionSearchAdapter injectInstitutionSearchAdapter(InstitutionSearchAdapter instance) {
    InstitutionSearchAdapter_MembersInjector.injectRegistrationGateway(instance, registrationGatewayProvider.get());
    InstitutionSearchAdapter_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    InstitutionSearchAdapter_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  /**
   * These five calls are the full member list of AbstractInsightsFragment. Each Insights fragment
   * method below repeats the same five calls through AbstractInsightsFragment_MembersInjector and
   * adds nothing of its own. A member added to the base class must therefore be added to all six
   * methods, or the subclasses are left without it.
   */
  private AbstractInsightsFragment injectAbstractInsightsFragment(AbstractInsightsFragment instance) {
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  private InsightsSpendingTotalsFragment injectInsightsSpendingTotalsFragment(
      InsightsSpendingTotalsFragment instance) {
    // Same five members as the base-class method, in the same order. None are specific to
    // InsightsSpendingTotalsFragment.
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  private InsightsSpendingBreakdownFragment injectInsightsSpendingBreakdownFragment(
      InsightsSpendingBreakdownFragment instance) {
    // Same five base-class members, with nothing specific to InsightsSpendingBreakdownFragment.
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  private InsightsMonthlyIncomeFragment injectInsightsMonthlyIncomeFragment(
      InsightsMonthlyIncomeFragment instance) {
    // Same five base-class members, with nothing specific to InsightsMonthlyIncomeFragment.
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  private InsightsIncomeVsSpentFragment injectInsightsIncomeVsSpentFragment(
      InsightsIncomeVsSpentFragment instance) {
    // Same five base-class members, with nothing specific to InsightsIncomeVsSpentFragment.
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * The widget gets the auth manager and the hypermedia client together with the logging action
   * creator and the date formatter.
   */
  private FavoritesListWidgetProvider injectFavoritesListWidgetProvider(
      FavoritesListWidgetProvider instance) {
    FavoritesListWidgetProvider_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    FavoritesListWidgetProvider_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
    FavoritesListWidgetProvider_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    FavoritesListWidgetProvider_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ManagerModule managerModule;

    /**
     * The constructor is private, so code outside this class cannot create a Builder directly.
     */
    private Builder() {
    }

    /**
     * The module is the only required input. Calling build() before managerModule(...) throws
     * IllegalStateException naming ManagerModule, so a half-configured component is never created.
     * When the module is set, the builder itself is handed to the constructor.
     */
    public ManagerComponent build() {
      if (managerModule == null) {
        throw new IllegalStateException(ManagerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerComponent(this);
    }

    /**
     * Passing null fails at once through Preconditions.checkNotNull, not later inside build().
     * Calling this again replaces the stored module, so the last value set before build() wins. It
     * returns the builder so the calls can be chained.
     */
    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }
  }

  /**
   * No members are set on this type. The call returns without touching the instance.
   */
  @Override
  public void inject(BudgetBannerAdExperiment instance) {
  }

  /**
   * No members are set on InsightsViewPager. The call leaves the instance unchanged.
   */
  @Override
  public void inject(InsightsViewPager instance) {
  }

  /**
   * No members are set on the celebration state itself. Its worker is the one that receives it.
   */
  @Override
  public void inject(MelnoRenBudgetCelebrationState instance) {
  }
}
