/*
 * Builds the app's object graph from one ManagerModule and fills the fields of objects made
 * elsewhere: the application, activities, fragments, views, adapters, jobs and receivers. The
 * Builder refuses to build without a module. The constructor then runs two passes that wrap
 * factories in DoubleCheck. Two dependency cycles, one around the hypermedia client and one around
 * the logging action creator, are closed with DelegateFactory placeholders that are pointed at the
 * real providers later in the first pass. Scoped bindings are built on their first get(), which
 * happens when an inject overload runs. Most targets are filled by static per-field injector
 * calls, a few by an injector object built from providers and a supertype helper, and three
 * overloads leave their argument untouched.
 */
package com.melnoren.android.components;

import android.content.BroadcastReceiver;

import com.melnoren.android.AppLifecycleObservers;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.MelnoRenApp_MembersInjector;
import com.melnoren.android.activities.AboutActivity;
import com.melnoren.android.activities.AboutActivity_MembersInjector;
import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity;
import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity_MembersInjector;
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity;
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity_MembersInjector;
import com.melnoren.android.activities.AbstractDebtSnowballOpenActivity;
import com.melnoren.android.activities.AbstractDebtSnowballOpenActivity_MembersInjector;
import com.melnoren.android.activities.AbstractUpgradeActivity;
import com.melnoren.android.activities.AbstractUpgradeActivity_MembersInjector;
import com.melnoren.android.activities.AddBudgetItemActivity;
import com.melnoren.android.activities.BankAccountDetailActivity;
import com.melnoren.android.activities.BankAccountDetailActivity_MembersInjector;
import com.melnoren.android.activities.BankAccountsActivity;
import com.melnoren.android.activities.BankAccountsActivity_MembersInjector;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.CopyBudgetActivity;
import com.melnoren.android.activities.CopyBudgetActivity_MembersInjector;
import com.melnoren.android.activities.CreateBudgetActivity;
import com.melnoren.android.activities.CreateBudgetActivity_MembersInjector;
import com.melnoren.android.activities.DebtSnowballSyncDecisionActivity;
import com.melnoren.android.activities.DebtSnowballSyncDecisionActivity_MembersInjector;
import com.melnoren.android.activities.DebtSnowballTransitionActivity;
import com.melnoren.android.activities.EmailVerificationSuccessActivity;
import com.melnoren.android.activities.EmailVerificationSuccessActivity_MembersInjector;
import com.melnoren.android.activities.FinancialInstitutionConnectionActivity;
import com.melnoren.android.activities.FinancialInstitutionConnectionActivity_MembersInjector;
import com.melnoren.android.activities.InstitutionSearchActivity;
import com.melnoren.android.activities.InstitutionSearchActivity_MembersInjector;
import com.melnoren.android.activities.InstructionsSentActivity;
import com.melnoren.android.activities.InstructionsSentActivity_MembersInjector;
import com.melnoren.android.activities.MainActivity;
import com.melnoren.android.activities.MainActivity_MembersInjector;
import com.melnoren.android.activities.PlusUpgradeAdActivity;
import com.melnoren.android.activities.PlusUpgradeAdActivity_MembersInjector;
import com.melnoren.android.activities.PurchaseCelebrationActivity;
import com.melnoren.android.activities.PurchaseCelebrationActivity_MembersInjector;
import com.melnoren.android.activities.RequestHelpOptionsActivity;
import com.melnoren.android.activities.RequestHelpOptionsActivity_MembersInjector;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.activities.SplashActivity_MembersInjector;
import com.melnoren.android.activities.TransactionListActivity;
import com.melnoren.android.activities.TransactionListActivity_MembersInjector;
import com.melnoren.android.activities.UpgradePrimerActivity;
import com.melnoren.android.activities.UpgradePrimerActivity_MembersInjector;
import com.melnoren.android.activities.UpgradeToPlusActivity;
import com.melnoren.android.activities.UpgradeToPlusActivity_MembersInjector;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity;
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.AbstractBudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.AbstractBudgetItemDetailActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity;
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity;
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity_MembersInjector;
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity;
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity_MembersInjector;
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
import com.melnoren.android.activities.debug.SampleDocumentActivity;
import com.melnoren.android.activities.debug.SampleDocumentActivity_MembersInjector;
import com.melnoren.android.activities.drawer.BaseDrawerActivity;
import com.melnoren.android.activities.drawer.BaseDrawerActivity_MembersInjector;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity;
import com.melnoren.android.activities.drawer.HelpAndSupportActivity_MembersInjector;
import com.melnoren.android.activities.drawer.SettingsActivity;
import com.melnoren.android.activities.drawer.SettingsActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity;
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistActivity;
import com.melnoren.android.activities.firstsession.ChecklistActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ChecklistState;
import com.melnoren.android.activities.firstsession.ChecklistState_Factory;
import com.melnoren.android.activities.firstsession.DebtInsightActivity;
import com.melnoren.android.activities.firstsession.DebtInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ExpenseCelebrationInsightActivity;
import com.melnoren.android.activities.firstsession.ExpenseCelebrationInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ExpenseOverBudgetInsightActivity;
import com.melnoren.android.activities.firstsession.ExpenseOverBudgetInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation;
import com.melnoren.android.activities.firstsession.FirstSessionNavigation_Factory;
import com.melnoren.android.activities.firstsession.GivingInsightActivity;
import com.melnoren.android.activities.firstsession.GivingInsightActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.HelloActivity;
import com.melnoren.android.activities.firstsession.HelloActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity;
import com.melnoren.android.activities.firstsession.IncomeIntroActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.IncomeSummaryActivity;
import com.melnoren.android.activities.firstsession.IncomeSummaryActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ItemEntryActivity;
import com.melnoren.android.activities.firstsession.ItemEntryActivity_MembersInjector;
import com.melnoren.android.activities.firstsession.ItemEntryBarChartDataFetcher;
import com.melnoren.android.activities.firstsession.ItemEntryBarChartDataFetcher_Factory;
import com.melnoren.android.activities.firstsession.UnderBudgetInsightActivity;
import com.melnoren.android.activities.firstsession.UnderBudgetInsightActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.activities.form.fields.PasswordField;
import com.melnoren.android.activities.form.fields.PasswordField_MembersInjector;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity;
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity_MembersInjector;
import com.melnoren.android.activities.form.password.ChangePasswordFormActivity;
import com.melnoren.android.activities.form.password.ChangePasswordFormActivity_MembersInjector;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity;
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity_MembersInjector;
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity;
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity_MembersInjector;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity;
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signin.SignInFormActivity;
import com.melnoren.android.activities.form.signin.SignInFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity;
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity;
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.LocationFormActivity;
import com.melnoren.android.activities.form.signup.LocationFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity;
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity_MembersInjector;
import com.melnoren.android.activities.form.signup.SignUpFormBaseActivity;
import com.melnoren.android.activities.insights.InsightsActivity;
import com.melnoren.android.activities.insights.InsightsActivity_MembersInjector;
import com.melnoren.android.activities.insights.InsightsViewModel;
import com.melnoren.android.activities.insights.InsightsViewModel_Factory;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity;
import com.melnoren.android.activities.ramseypros.RamseyProsActivity_MembersInjector;
import com.melnoren.android.activities.requesthelp.BankChooserActivity;
import com.melnoren.android.activities.requesthelp.BankChooserActivity_MembersInjector;
import com.melnoren.android.activities.requesthelp.BlankBankRequestHelpActivity;
import com.melnoren.android.activities.requesthelp.BlankBankRequestHelpActivity_MembersInjector;
import com.melnoren.android.activities.requesthelp.RegisteredBankRequestHelpActivity;
import com.melnoren.android.activities.requesthelp.RegisteredBankRequestHelpActivity_MembersInjector;
import com.melnoren.android.activities.requesthelp.RequestHelpActivity;
import com.melnoren.android.activities.requesthelp.RequestHelpActivity_MembersInjector;
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity;
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity_MembersInjector;
import com.melnoren.android.activities.transaction.EditTransactionActivity;
import com.melnoren.android.activities.transaction.EditTransactionActivity_MembersInjector;
import com.melnoren.android.adapters.BankAccountsAdapter;
import com.melnoren.android.adapters.BankAccountsAdapter_MembersInjector;
import com.melnoren.android.adapters.BudgetDisplayAdapter;
import com.melnoren.android.adapters.BudgetDisplayAdapter_MembersInjector;
import com.melnoren.android.adapters.InstitutionSearchAdapter;
import com.melnoren.android.adapters.InstitutionSearchAdapter_MembersInjector;
import com.melnoren.android.adapters.RegistrationWarningInitializerFactory;
import com.melnoren.android.adapters.RegistrationWarningInitializerFactory_Factory;
import com.melnoren.android.adapters.TransactionListViewService;
import com.melnoren.android.adapters.TransactionPurseAdapter;
import com.melnoren.android.adapters.TransactionPurseAdapter_MembersInjector;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.adplacement.BudgetBannerAdExperiment_Factory;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.auth.OAuthService;
import com.melnoren.android.auth.OAuthService_Factory;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState_Factory;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.EnvironmentSupplier_Factory;
import com.melnoren.android.commons.GlideProxy;
import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.HelpCenter_Factory;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.commons.InAppMessagingService_Factory;
import com.melnoren.android.data.DebugSharedPreferences;
import com.melnoren.android.data.DebugSharedPreferences_Factory;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.MelnoRenSharedPreferences_Factory;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.data.SharedPreferencesGateway_Factory;
import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator_Factory;
import com.melnoren.android.flux.activebudget.ActiveBudgetGateway;
import com.melnoren.android.flux.activebudget.ActiveBudgetGateway_Factory;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore_Factory;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdActionCreator_Factory;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore;
import com.melnoren.android.flux.advertisement.PlusUpgradeAdStore_Factory;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationActionCreator_Factory;
import com.melnoren.android.flux.allocation.AllocationGateway_Factory;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.allocation.AllocationStore_Factory;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator_Factory;
import com.melnoren.android.flux.budgets.BudgetsActionCreator;
import com.melnoren.android.flux.budgets.BudgetsActionCreator_Factory;
import com.melnoren.android.flux.budgets.BudgetsGateway;
import com.melnoren.android.flux.budgets.BudgetsGateway_Factory;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.budgets.BudgetsStore_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator;
import com.melnoren.android.flux.clientmessaging.ClientMessageActionCreator_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageGateway_Factory;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore;
import com.melnoren.android.flux.clientmessaging.ClientMessageStore_Factory;
import com.melnoren.android.flux.debug.DebugActionCreator;
import com.melnoren.android.flux.debug.DebugActionCreator_Factory;
import com.melnoren.android.flux.document.DocumentActionCreator;
import com.melnoren.android.flux.document.DocumentActionCreator_Factory;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureActionCreator_Factory;
import com.melnoren.android.flux.features.FeatureGateway;
import com.melnoren.android.flux.features.FeatureGateway_Factory;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.features.FeatureStore_Factory;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator_Factory;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore_Factory;
import com.melnoren.android.flux.insights.InsightsActionCreator;
import com.melnoren.android.flux.insights.InsightsActionCreator_Factory;
import com.melnoren.android.flux.insights.InsightsGateway;
import com.melnoren.android.flux.insights.InsightsGateway_Factory;
import com.melnoren.android.flux.insights.InsightsStore;
import com.melnoren.android.flux.insights.InsightsStore_Factory;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator_Factory;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchGateway_Factory;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore_Factory;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget_Factory;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator_Factory;
import com.melnoren.android.flux.logging.LoggingGateway;
import com.melnoren.android.flux.logging.LoggingGateway_Factory;
import com.melnoren.android.flux.logging.LoggingPropertyBuilder;
import com.melnoren.android.flux.logging.LoggingPropertyBuilder_Factory;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator;
import com.melnoren.android.flux.ramseypro.RamseyProActionCreator_Factory;
import com.melnoren.android.flux.ramseypro.RamseyProGateway;
import com.melnoren.android.flux.ramseypro.RamseyProGateway_Factory;
import com.melnoren.android.flux.ramseypro.RamseyProStore;
import com.melnoren.android.flux.ramseypro.RamseyProStore_Factory;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.flux.registration.RegistrationActionCreator_Factory;
import com.melnoren.android.flux.registration.RegistrationGateway;
import com.melnoren.android.flux.registration.RegistrationGateway_Factory;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.registration.RegistrationStore_Factory;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionActionCreator_Factory;
import com.melnoren.android.flux.transactions.TransactionGateway;
import com.melnoren.android.flux.transactions.TransactionGateway_Factory;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.flux.transactions.TransactionStore_Factory;
import com.melnoren.android.flux.upgradetoplus.SubscriptionGateway;
import com.melnoren.android.flux.upgradetoplus.SubscriptionGateway_Factory;
import com.melnoren.android.flux.upgradetoplus.UpgradeBillingClient;
import com.melnoren.android.flux.upgradetoplus.UpgradeBillingClient_Factory;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator_Factory;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore_Factory;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserActionCreator_Factory;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.flux.user.UserStore_Factory;
import com.melnoren.android.fragments.BudgetDisplayFragment;
import com.melnoren.android.fragments.BudgetDisplayFragment_MembersInjector;
import com.melnoren.android.fragments.insights.AbstractInsightsFragment;
import com.melnoren.android.fragments.insights.AbstractInsightsFragment_MembersInjector;
import com.melnoren.android.fragments.insights.InsightsIncomeVsSpentFragment;
import com.melnoren.android.fragments.insights.InsightsMonthlyIncomeFragment;
import com.melnoren.android.fragments.insights.InsightsSpendingBreakdownFragment;
import com.melnoren.android.fragments.insights.InsightsSpendingTotalsFragment;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.labs.AbstractBudgetItemDueDatesExperiment;
import com.melnoren.android.labs.BudgetItemDueDatesExperiment;
import com.melnoren.android.labs.BudgetItemDueDatesExperiment_MembersInjector;
import com.melnoren.android.labs.ShareTransactionExperiment;
import com.melnoren.android.labs.ShareTransactionExperiment_Factory;
import com.melnoren.android.messaging.MessagingClient;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher_Factory;
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.modules.ManagerModule_ProvideAnimationSpeedFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppAuthConfigurationFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppLifecycleObserversFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAppsFlyerClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideAuthManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideCoroutineContextFactory;
import com.melnoren.android.modules.ManagerModule_ProvideCrashlyticsFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDateFormatterFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDeepLinkRoutingSerivceFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDispatcherFactory;
import com.melnoren.android.modules.ManagerModule_ProvideDocumentStoreFactory;
import com.melnoren.android.modules.ManagerModule_ProvideEngagementLoggerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideExperimentServiceFactory;
import com.melnoren.android.modules.ManagerModule_ProvideFirebaseAnalyticsFactory;
import com.melnoren.android.modules.ManagerModule_ProvideGsonFactory;
import com.melnoren.android.modules.ManagerModule_ProvideHypermediaClientCallbacksFactory;
import com.melnoren.android.modules.ManagerModule_ProvideHypermediaClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideMessagingClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideOptimizelyManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvidePlatformAdapterFactory;
import com.melnoren.android.modules.ManagerModule_ProvideRxFluxFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSharedPreferencesManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSplitTestClientFactory;
import com.melnoren.android.modules.ManagerModule_ProvideSubscriptionManagerFactory;
import com.melnoren.android.modules.ManagerModule_ProvideTrackingSuggestionStoreFactory;
import com.melnoren.android.modules.ManagerModule_ProvidesGlideFactory;
import com.melnoren.android.rx.actions.IResponseAction;
import com.melnoren.android.rx.actions.IResponseAction_MembersInjector;
import com.melnoren.android.services.BroadcastPendingIntentFactory;
import com.melnoren.android.services.BroadcastPendingIntentFactory_Factory;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.android.services.ForegroundBackgroundLogger;
import com.melnoren.android.services.ForegroundBackgroundLogger_Factory;
import com.melnoren.android.services.ForegroundBackgroundTracker;
import com.melnoren.android.services.ForegroundBackgroundTracker_Factory;
import com.melnoren.android.services.ForegroundBackgroundWatcher;
import com.melnoren.android.services.ForegroundBackgroundWatcher_MembersInjector;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.TransactionPollingService_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationBridge;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationBridge_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationConfigFactory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationConfigFactory_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationGateway;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationGateway_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationIntentHandler;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationIntentHandler_MembersInjector;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob_MembersInjector;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationLogger;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationLogger_Factory;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationService_Factory;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment_Factory;
import com.melnoren.android.ui.BudgetBottomSheet;
import com.melnoren.android.ui.BudgetBottomSheet_MembersInjector;
import com.melnoren.android.ui.BudgetItemDeleteDialogFactory;
import com.melnoren.android.ui.BudgetItemDeleteDialogFactory_MembersInjector;
import com.melnoren.android.ui.BudgetViewPager;
import com.melnoren.android.ui.BudgetViewPager_MembersInjector;
import com.melnoren.android.ui.CalendarBudgetSelector;
import com.melnoren.android.ui.CalendarBudgetSelector_MembersInjector;
import com.melnoren.android.ui.CopyBudgetViewInitializer;
import com.melnoren.android.ui.CopyBudgetViewInitializer_Factory;
import com.melnoren.android.ui.CreateBudgetViewInitializer;
import com.melnoren.android.ui.CreateBudgetViewInitializer_Factory;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.ui.DialogFactory_Factory;
import com.melnoren.android.ui.InsightsViewPager;
import com.melnoren.android.ui.RatingsPrompt;
import com.melnoren.android.ui.RatingsPrompt_Factory;
import com.melnoren.android.ui.TransactionBanner;
import com.melnoren.android.ui.TransactionBanner_MembersInjector;
import com.melnoren.android.ui.TransactionBar;
import com.melnoren.android.ui.TransactionBar_MembersInjector;
import com.melnoren.android.ui.TransactionPurse;
import com.melnoren.android.ui.TransactionPurse_MembersInjector;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationStateWorker;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationStateWorker_MembersInjector;
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState_Factory;
import com.melnoren.android.utils.AndroidApiProvider;
import com.melnoren.android.utils.AndroidApiProvider_Factory;
import com.melnoren.android.utils.CalendarFactory;
import com.melnoren.android.utils.CalendarFactory_Factory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.InsightsChartUtils;
import com.melnoren.android.utils.InsightsChartUtils_Factory;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.android.utils.ScreenLauncher_Factory;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider_MembersInjector;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge;
import com.melnoren.android.widgets.favorites.FavoritesListWidgetRxBridge_Factory;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

/**
 * Dagger component that wires the app's managers, stores, gateways and services.
 *
 * Object graph for ManagerComponent. Every binding is wired once in initialize, and most are
 * wrapped in DoubleCheck, so each of those types is built at most once per component instance and
 * shared by all of its consumers.
 *
 * Dagger component that fills the fields of activities, views, fragments, adapters and jobs. Each
 * binding is held as a Provider field, and the fields are wired together in initialization steps.
 * A dependent binding captures the Provider object its dependency's field holds at the moment it
 * is created, so the assignment order of these fields matters.
 *
 * Implements ManagerComponent by holding one Provider per dependency. Each public inject overload
 * delegates to a private helper that reads the providers and passes the values to the matching
 * MembersInjector static methods.
 *
 * Implements ManagerComponent by filling activity fields from the providers held below. Each
 * private inject method walks one activity's class chain and sets every injectable field, then
 * returns the same instance it was given.
 *
 * Dagger component. Holds the provider fields and the private helpers that inject
 * dependencies into individual activities.
 *
 * Fills the injectable fields of several activities from one set of Provider fields. Each inject
 * method takes an already-built activity, sets its fields and returns that same object. Every
 * Provider field and managerModule must be assigned before any inject method runs, because a null
 * field fails with NullPointerException on the first get() or module call.
 *
 * Holds one provider per dependency and copies their values into activity fields through each
 * type's MembersInjector helper. Every inject method fills the fields in place and returns the
 * instance it was given.
 *
 * Fills the injectable members of activities that already exist, one private method per activity
 * type, from one Provider field per dependency. Each member is set by a fresh get() call at the
 * moment of injection. Whether two calls hand back the same object is up to the provider, so
 * activities share a store or service only when its provider returns a shared one.
 *
 * Dagger component that injects dependencies into activities, wiring each one
 * from the providers this component keeps.
 *
 * Fills the members of app objects from one set of providers. Each private inject method passes
 * the target and one value per member to the matching _MembersInjector, then returns the same
 * instance it was given. It never creates a new object, so callers may keep using the reference
 * they passed in.
 */
public final class DaggerManagerComponent implements ManagerComponent {
  /**
   * The module is kept as a plain instance, not behind a Provider, so it is read directly rather
   * than through get().
   *
   * Kept so bindings that are not wrapped in a Provider can be called on the module itself.
   *
   * Passed to ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux on every drawer and main
   * injection. It must be assigned before any inject method runs, or that call receives null.
   *
   * Used directly instead of through a Provider field, so RxFlux is fetched from this module on
   * every BankAccountsActivity injection and is never cached here.
   *
   * Used directly by the drawer injections to build the RxFlux value, so it must be assigned
   * before any drawer activity is injected. A null module here is passed straight into the factory
   * call.
   *
   * Module whose RxFlux provider method the drawer activities call directly on every injection
   * instead of going through a Provider field. It must be assigned before any of those injectors
   * run.
   *
   * The module stored by the component. Builder.build() guarantees it was set to a non-null value
   * before the component exists.
   */
  private ManagerModule managerModule;

  /**
   * Scoped, so the splash, password, sign-up form, drawer and debug screens that take a
   * UserActionCreator all hold one instance. Its factory reads oAuthServiceProvider, so it is
   * created only after that field is assigned in initialize.
   */
  private Provider<UserActionCreator> userActionCreatorProvider;

  /**
   * Created from a factory with no inputs and wrapped in DoubleCheck. Every BudgetDisplayFragment
   * injected through this component therefore receives the same shared-state object, not one per
   * fragment.
   */
  private Provider<BudgetDisplayFragmentSharedState> budgetDisplayFragmentSharedStateProvider;

  /**
   * Read only by the split test client binding; no inject method hands the Optimizely manager to a
   * target directly.
   */
  private Provider<OptimizelyManager> provideOptimizelyManagerProvider;

  /**
   * Scoped store built from the document action creator, the module's document store, the
   * messaging client, the dispatcher and Firebase analytics. Many later bindings take it, among
   * them the experiment service, polling service, checklist state, help center, banner ad
   * experiment and ratings prompt. It is therefore assigned early in initialize, just after its
   * two document inputs.
   */
  private Provider<FeatureStore> featureStoreProvider;

  /**
   * Handed only to RegistrationErrorDebugActivity and FeatureToggleDebugActivity; it is built from
   * just the dispatcher and subscription manager.
   */
  private Provider<DebugActionCreator> debugActionCreatorProvider;

  /**
   * One platform adapter from the module. LoggingPropertyBuilder and the untracked-transaction
   * notification service read it, and SplashActivity and the debt snowball activities receive it.
   */
  private Provider<PlatformAdapter> providePlatformAdapterProvider;

  /**
   * Built from debug preferences, the hypermedia client, context and the logging action creator.
   * UpgradeToPlusActionCreator is its only consumer here, so it is created just before that action
   * creator.
   */
  private Provider<SubscriptionGateway> subscriptionGatewayProvider;

  /**
   * Combines the logging action creator with the untracked-transaction gateway. The notification
   * service is its only consumer, which is why it is assigned before the service.
   */
  private Provider<UntrackedTransactionNotificationLogger> untrackedTransactionNotificationLoggerProvider;

  /**
   * Built from context and the broadcast pending-intent factory; only the notification service
   * takes it.
   */
  private Provider<UntrackedTransactionNotificationConfigFactory> untrackedTransactionNotificationConfigFactoryProvider;

  /**
   * Needs only the app. The logger and the service both take this one scoped gateway, so they hold
   * the same gateway instance.
   */
  private Provider<UntrackedTransactionNotificationGateway> untrackedTransactionNotificationGatewayProvider;

  /**
   * The notification service has ten inputs, all assigned before it in initialize. The single
   * scoped instance is shared by the bridge, UntrackedTransactionNotificationJob, the notification
   * intent handler and DebugActivity.
   */
  private Provider<UntrackedTransactionNotificationService> untrackedTransactionNotificationServiceProvider;

  /**
   * Links the transaction store to the notification service and job scheduler. Only MainActivity
   * receives it, and its first get() also builds the service and scheduler if nothing has asked
   * for them yet.
   */
  private Provider<UntrackedTransactionNotificationBridge> untrackedTransactionNotificationBridgeProvider;

  /**
   * Built from context, AndroidApiProvider, the feature store and preferences. The same scheduler
   * goes to the bridge, to DebugActivity as its notification alarm, and to
   * ManageNotificationsFormActivity.
   */
  private Provider<UntrackedTransactionNotificationJobScheduler> untrackedTransactionNotificationJobSchedulerProvider;

  /**
   * Takes the feature store and the share-transaction experiment. That experiment needs the
   * logging action creator, which in turn needs this service, so the service is wired while the
   * logging field still holds its placeholder. Every helper that runs the BaseActivity injectors
   * reads it.
   */
  private Provider<ExperimentService> provideExperimentServiceProvider;

  /**
   * Wraps the logging action creator; its only consumer is the app lifecycle observers binding.
   */
  private Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider;

  /**
   * Reads preferences only and, like the foreground logger, feeds only the app lifecycle observers
   * binding.
   */
  private Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider;

  /**
   * Built from the auth manager, transaction action creator, user store, active budget store,
   * preferences and feature store. Most activity helpers read it first, so whichever of them runs
   * first triggers construction of it and of any of those inputs not yet built.
   */
  private Provider<TransactionPollingService> transactionPollingServiceProvider;

  /**
   * No inputs. It is a separate scoped object from barChartDataFetcherProvider and is handed only
   * to ItemEntryActivity.
   */
  private Provider<ItemEntryBarChartDataFetcher> itemEntryBarChartDataFetcherProvider;

  /**
   * Built from context, the active budget store and the allocation store; only MainActivity
   * receives it.
   */
  private Provider<FavoritesListWidgetRxBridge> favoritesListWidgetRxBridgeProvider;

  /**
   * Assigned in initialize2 from Firebase analytics, which initialize sets first. The upgrade
   * screens share the one instance.
   */
  private Provider<FirebaseLoggingTarget> firebaseLoggingTargetProvider;

  /**
   * Dispatcher-only store handed only to InstitutionSearchActivity; the matching action creator
   * and gateway are separate fields.
   */
  private Provider<InstitutionSearchStore> institutionSearchStoreProvider;

  /**
   * Dispatcher-only store shared by BankAccountsActivity, FinancialInstitutionConnectionActivity
   * and BankAccountsAdapter, so all three hold the same connection store object.
   */
  private Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;

  /**
   * Built from the allocation store and dispatcher, so it is assigned after
   * allocationStoreProvider. Besides the many helpers that inject it,
   * getTransactionListViewService reads it, and the untracked bridge, ratings prompt and
   * allocation action creator take it as an input.
   */
  private Provider<TransactionStore> transactionStoreProvider;

  /**
   * Eight inputs: dispatcher, feature action creator, preferences, Firebase analytics, AppsFlyer,
   * messaging client, environment supplier and Crashlytics. The split test client, polling service
   * and institution connection action creator take it, so it is assigned before them.
   */
  private Provider<UserStore> userStoreProvider;

  /**
   * Built from the hypermedia client, auth manager, context and date formatter. The transaction
   * action creator and the untracked notification service consume it, so both hold the same
   * gateway.
   */
  private Provider<TransactionGateway> transactionGatewayProvider;

  /**
   * Assigned in initialize2. The registration warning factory and InstitutionSearchAdapter take
   * it; no activity receives it directly.
   */
  private Provider<RegistrationGateway> registrationGatewayProvider;

  /**
   * Dispatcher-only. The transaction store, transaction action creator, allocation action creator
   * and favorites widget bridge build on it, so it is assigned before all of them.
   */
  private Provider<AllocationStore> allocationStoreProvider;

  /**
   * This field is typed as the concrete AllocationGateway_Factory rather than
   * Provider<AllocationGateway>, so whatever assigns it must supply exactly that type.
   *
   * Held as the bare factory rather than a scoped provider, so each get() builds a new gateway.
   * The only consumer wired in initialize is the scoped AllocationActionCreator, so along that
   * path it is built once.
   */
  private AllocationGateway_Factory allocationGatewayProvider;

  /**
   * Built from the registration action creator, logging action creator, calendar factory and
   * dispatcher. The drawer activities, TransactionListActivity, RegistrationErrorDebugActivity and
   * the request-help screens read it, and getTransactionListViewService passes it to each new view
   * service.
   */
  private Provider<RegistrationStore> registrationStoreProvider;

  /**
   * Built from the Ramsey pro gateway, the Glide proxy, the dispatcher, the subscription manager
   * and the coroutine context. Every drawer helper injects it.
   */
  private Provider<RamseyProActionCreator> ramseyProActionCreatorProvider;

  /**
   * Takes the hypermedia client, environment supplier and Gson; the Ramsey pro action creator is
   * its only consumer.
   */
  private Provider<RamseyProGateway> ramseyProGatewayProvider;

  /**
   * Starts as a DelegateFactory placeholder and is reassigned to the scoped provider once the
   * experiment service exists. Bindings created between those two steps keep the placeholder,
   * which forwards to the same scoped object, so every holder ends up with one logging action
   * creator.
   */
  private Provider<LoggingActionCreator> loggingActionCreatorProvider;

  /**
   * No inputs. The session-data manager, MelnoRenSharedPreferences and DebugSharedPreferences are
   * all built on this one gateway, and DebugSharedPrefsActivity receives the gateway itself next
   * to the preferences.
   */
  private Provider<SharedPreferencesGateway> sharedPreferencesGatewayProvider;

  /**
   * Built from the transaction gateway, allocation store, dispatcher, subscription manager and
   * coroutine context. The polling service, notification service and allocation action creator
   * take it, and many screens and adapters receive it.
   */
  private Provider<TransactionActionCreator> transactionActionCreatorProvider;

  /**
   * Built from the hypermedia client, auth manager and context; only the budgets action creator
   * takes it.
   */
  private Provider<BudgetsGateway> budgetsGatewayProvider;

  /**
   * Built from the messaging client and dispatcher only, with no gateway. The ratings prompt,
   * drawer activities, SplashActivity, MainActivity, CalendarBudgetSelector and
   * BudgetDisplayAdapter read it.
   */
  private Provider<BudgetsStore> budgetsStoreProvider;

  /**
   * Built from the budgets store, feature store, preferences, dialog factory and transaction
   * store, so it is assigned after all five. Only MainActivity receives it.
   */
  private Provider<RatingsPrompt> ratingsPromptProvider;

  /**
   * Firebase analytics from the module. The user store, feature store, engagement logger and
   * Firebase logging target all take this one scoped client.
   */
  private Provider<IFirebaseClient> provideFirebaseAnalyticsProvider;

  /**
   * Assigned in initialize2 from the split test client, feature store and upgrade-screen
   * experiment. BudgetDisplayFragment and BudgetDisplayAdapter share it.
   */
  private Provider<BudgetBannerAdExperiment> budgetBannerAdExperimentProvider;

  /**
   * Only the app lifecycle observers binding takes it; it needs just the dispatcher, subscription
   * manager and coroutine context.
   */
  private Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider;

  /**
   * Comes from the module with no inputs. The feature store, drawer activities, MainActivity,
   * SampleDocumentActivity and the due-dates experiment share it.
   */
  private Provider<DocumentStore> provideDocumentStoreProvider;

  /**
   * Built from the date formatter and active budget action creator; CreateBudgetActivity and
   * MainActivity receive the same scoped instance.
   */
  private Provider<CreateBudgetViewInitializer> createBudgetViewInitializerProvider;

  /**
   * Built from the module with the feature action creator, and read only by the hypermedia client
   * binding. It is the link through which the client depends on itself via the feature gateway.
   */
  private Provider<HypermediaClientCallbacks> provideHypermediaClientCallbacksProvider;

  /**
   * Built from the platform adapter, date formatter and preferences; only the logging action
   * creator takes it.
   */
  private Provider<LoggingPropertyBuilder> loggingPropertyBuilderProvider;

  /**
   * Built from context and preferences; MelnoRenApp, SplashActivity and the two upgrade screens
   * that take it receive this one client.
   */
  private Provider<AppsFlyerClient> provideAppsFlyerClientProvider;

  /**
   * Built from the foreground logger, foreground tracker and app lifecycle action creator; only
   * MelnoRenApp receives it.
   */
  private Provider<AppLifecycleObservers> provideAppLifecycleObserversProvider;

  /**
   * The Ramsey pro action creator and RamseyProsActivity share this one Glide proxy.
   */
  private Provider<GlideProxy> providesGlideProvider;

  /**
   * Comes from the module with the dispatcher; MainActivity and TransactionPurse hold the same
   * store.
   */
  private Provider<TrackingSuggestionStore> provideTrackingSuggestionStoreProvider;

  /**
   * Built from the feature store, preferences and dispatcher; only MainActivity receives it.
   */
  private Provider<PlusUpgradeAdStore> plusUpgradeAdStoreProvider;

  /**
   * Built from the dispatcher, subscription manager and coroutine context; MainActivity and
   * PlusUpgradeAdActivity share it.
   */
  private Provider<PlusUpgradeAdActionCreator> plusUpgradeAdActionCreatorProvider;

  /**
   * Seven inputs, including the billing client and subscription gateway, which are assigned just
   * before it. MainActivity, DebugActivity, the upgrade screens and UpgradePrimerActivity share
   * it.
   */
  private Provider<UpgradeToPlusActionCreator> upgradeToPlusActionCreatorProvider;

  /**
   * Built from the upgrade-screen redesign experiment. Every helper that runs the BaseActivity
   * injectors reads it, and the untracked notification service takes it as an input.
   */
  private Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * No inputs. The registration store, insights view model, MainActivity, IncomeIntroActivity,
   * DueDateActivity, CalendarBudgetSelector, BudgetDisplayAdapter and BankAccountsAdapter all
   * receive one calendar factory.
   */
  private Provider<CalendarFactory> calendarFactoryProvider;

  /**
   * Built from the date formatter and active budget action creator; CopyBudgetActivity and
   * MainActivity share it.
   */
  private Provider<CopyBudgetViewInitializer> copyBudgetViewInitializerProvider;

  /**
   * One date formatter from the module, taken by gateways, view initializers, navigation and many
   * screens. It is assigned just before the first binding that needs it, the logging property
   * builder.
   */
  private Provider<DateFormatter> provideDateFormatterProvider;

  /**
   * This field is typed as the concrete ManagerModule_ProvideContextFactory rather than a
   * Provider, so it can only be assigned that factory type.
   *
   * Unscoped. Nearly every gateway and action creator takes it, and each one reads it at its own
   * construction time.
   */
  private ManagerModule_ProvideContextFactory provideContextProvider;

  /**
   * Assigned in initialize2 from the help center, registration gateway, dialog factory and feature
   * store; only BankAccountsAdapter receives it.
   */
  private Provider<RegistrationWarningInitializerFactory> registrationWarningInitializerFactoryProvider;

  /**
   * From the module. InAppMessagingService takes it, and the form, splash, main, instructions-sent
   * and Ramsey pros screens receive it directly.
   */
  private Provider<AnimationSpeed> provideAnimationSpeedProvider;

  /**
   * Built from the hypermedia client and environment supplier; the user action creator and
   * SplashActivity share it.
   */
  private Provider<OAuthService> oAuthServiceProvider;

  /**
   * From the module; SplashActivity, BankAccountsActivity and InstitutionSearchActivity receive
   * the same configuration.
   */
  private Provider<AppAuthConfiguration> provideAppAuthConfigurationProvider;

  /**
   * Assigned in initialize2 from eight inputs that initialize sets; only
   * FinancialInstitutionConnectionActivity receives it.
   */
  private Provider<FinancialInstitutionConnectionActionCreator> financialInstitutionConnectionActionCreatorProvider;

  /**
   * Only the user store takes Crashlytics here.
   */
  private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

  /**
   * Built from preferences and the dispatcher; only MainActivity receives it.
   */
  private Provider<ClientMessageStore> clientMessageStoreProvider;

  /**
   * Session-data manager built on the shared preferences gateway; the auth manager is its only
   * consumer.
   */
  private Provider<ISessionDataManager> provideSharedPreferencesManagerProvider;

  /**
   * From the module. The user store, feature store and budgets store each take this one client.
   */
  private Provider<MessagingClient> provideMessagingClientProvider;

  /**
   * Built from animation speed. Every helper that runs the BaseActivity injectors reads it.
   * BudgetItemDetailActivity and AbstractBudgetItemDetailActivity receive it a second time through
   * their own injectors and get the same instance.
   */
  private Provider<InAppMessagingService> inAppMessagingServiceProvider;

  /**
   * Built from the split test client and feature store. The screen launcher, banner ad experiment
   * and upgrade screens share it.
   */
  private Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  /**
   * Built from the app, debug preferences, coroutine context and logging action creator; only the
   * upgrade action creator takes it.
   */
  private Provider<UpgradeBillingClient> upgradeBillingClientProvider;

  /**
   * Dispatcher-only. MainActivity, DebugActivity, the upgrade screens and UpgradePrimerActivity
   * hold the same store.
   */
  private Provider<UpgradeToPlusStore> upgradeToPlusStoreProvider;

  /**
   * This field and the three after it use concrete ManagerModule_* factory types instead of
   * Provider, so any replacement must keep those exact types.
   *
   * Unscoped, so each get() asks the module again. Whether that returns the same object depends on
   * ManagerModule, not on this class.
   *
   * This field and the other ManagerModule factory fields are stored as their concrete factory
   * types and are passed wherever a Provider is expected. Unlike the fields assigned in
   * initialize2, they are not wrapped in DoubleCheck.
   */
  private ManagerModule_ProvideAppFactory provideAppProvider;

  /**
   * Passed to every action creator built in this class, from the feature action creator onward.
   */
  private ManagerModule_ProvideSubscriptionManagerFactory provideSubscriptionManagerProvider;

  /**
   * Passed to most action creators and to the billing client. The document, user, registration,
   * debug and institution connection action creators are built without it.
   */
  private ManagerModule_ProvideCoroutineContextFactory provideCoroutineContextProvider;

  /**
   * Passed to every action creator and to every store built here except the module's document
   * store. Being a plain factory, it calls the module once for each binding that reads it.
   */
  private ManagerModule_ProvideDispatcherFactory provideDispatcherProvider;

  /**
   * Assigned in initialize2 after the insights view model it reads; the insights fragments share
   * it.
   */
  private Provider<InsightsChartUtils> insightsChartUtilsProvider;

  /**
   * Built on the unscoped client message gateway factory; only MainActivity receives it.
   */
  private Provider<ClientMessageActionCreator> clientMessageActionCreatorProvider;

  /**
   * Built from the user store, preferences, Optimizely manager and app. The two experiments,
   * MelnoRenApp, SplashActivity, MainActivity, OptimizelyDebugActivity and the upgrade screens
   * share it.
   */
  private Provider<SplitTestClient> provideSplitTestClientProvider;

  /**
   * Only the Ramsey pro gateway takes Gson.
   */
  private Provider<GsonManager> provideGsonProvider;

  /**
   * Holds the placeholder from the start of initialize until the scoped provider replaces it, and
   * holds the scoped provider after that. Inject methods read it only after the constructor
   * returns, so they get the scoped one.
   */
  private Provider<HypermediaClient> provideHypermediaClientProvider;

  /**
   * Dispatcher-only; every drawer helper injects it.
   */
  private Provider<RamseyProStore> ramseyProStoreProvider;

  /**
   * Built from the hypermedia client, context, dispatcher and subscription manager. The feature
   * store, SampleDocumentActivity and the due-dates experiment share it.
   */
  private Provider<DocumentActionCreator> documentActionCreatorProvider;

  /**
   * Built from the session-data manager. Most API gateways take it, and every helper that runs the
   * BaseActivity injectors sets it.
   */
  private Provider<IAuthManager> provideAuthManagerProvider;

  /**
   * Built from the app and auth manager; only SplashActivity receives it.
   */
  private Provider<DeepLinkRoutingService> provideDeepLinkRoutingSerivceProvider;

  /**
   * Built from the logging action creator and Firebase analytics. The dialog factory and active
   * budget action creator take it, so it is assigned before both.
   */
  private Provider<EngagementLogger> provideEngagementLoggerProvider;

  /**
   * Built from the engagement logger, logging action creator and preferences. The ratings prompt,
   * the registration warning factory and many screens and adapters share it.
   */
  private Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Built with the hypermedia placeholder rather than the scoped client, because it is created
   * before the client can be.
   */
  private Provider<FeatureGateway> featureGatewayProvider;

  /**
   * Built from the feature gateway, dispatcher, subscription manager and coroutine context. The
   * client callbacks, the user store and every BaseActivity injection share it.
   */
  private Provider<FeatureActionCreator> featureActionCreatorProvider;

  /**
   * Built from the client, context, dispatcher and subscription manager. The registration store
   * takes it, and the drawer helpers, the connection activity, BankAccountDetailActivity and
   * BankAccountsAdapter receive it.
   */
  private Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  /**
   * Built on the unscoped allocation gateway factory plus the transaction store, transaction
   * action creator and allocation store. TransactionListActivity, TransactionPurse,
   * BudgetDisplayAdapter and TransactionBanner share it.
   */
  private Provider<AllocationActionCreator> allocationActionCreatorProvider;

  /**
   * Built from the environment supplier, client, auth manager and context; only the logging action
   * creator takes it.
   */
  private Provider<LoggingGateway> loggingGatewayProvider;

  /**
   * Dispatcher-only. The insights view model, InsightsActivity and the insights fragments share
   * it.
   */
  private Provider<InsightsStore> insightsStoreProvider;

  /**
   * Built from the date formatter, client, auth manager and context; only the insights action
   * creator takes it.
   */
  private Provider<InsightsGateway> insightsGatewayProvider;

  /**
   * Shared by SplashActivity, MainActivity and DebtSnowballSyncDecisionActivity.
   */
  private Provider<BudgetsActionCreator> budgetsActionCreatorProvider;

  /**
   * Shared by InsightsActivity and the insights fragments.
   */
  private Provider<InsightsActionCreator> insightsActionCreatorProvider;

  /**
   * Dispatcher-only, but the polling service, navigation, the favorites bridge and the active
   * budget action creator read it, so it is assigned before the polling service.
   */
  private Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Built from the date formatter, client, auth manager and context; only the active budget action
   * creator takes it.
   */
  private Provider<ActiveBudgetGateway> activeBudgetGatewayProvider;

  /**
   * Nine inputs, including the engagement logger and the active budget store. The two budget view
   * initializers depend on it, so it precedes them.
   */
  private Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  /**
   * Assigned in initialize2 from context, the insights store and the calendar factory.
   * InsightsActivity, InsightsChartUtils and every insights fragment share one view model.
   */
  private Provider<InsightsViewModel> insightsViewModelProvider;

  /**
   * Takes the hypermedia client. It is the first binding created after the placeholder is filled,
   * so it holds the scoped client directly.
   */
  private Provider<EnvironmentSupplier> environmentSupplierProvider;

  /**
   * Built on the shared preferences gateway and read by much of the graph, including the
   * hypermedia client itself, so it is assigned before the client's scoped provider.
   */
  private Provider<MelnoRenSharedPreferences> melnoRenSharedPreferencesProvider;

  /**
   * Built from the feature store and environment supplier. It is the last binding in initialize,
   * and initialize2 reads it for the registration warning factory.
   */
  private Provider<HelpCenter> helpCenterProvider;

  /**
   * Built on the same preferences gateway. The billing client, subscription gateway, MainActivity
   * and DebugActivity share it.
   */
  private Provider<DebugSharedPreferences> debugSharedPreferencesProvider;

  /**
   * This field is typed as the concrete ClientMessageGateway_Factory rather than
   * Provider<ClientMessageGateway>, so it can only be assigned that factory type.
   *
   * Unscoped like allocationGatewayProvider. Its only consumer here, ClientMessageActionCreator,
   * is scoped, so along that path only one gateway is made.
   */
  private ClientMessageGateway_Factory clientMessageGatewayProvider;

  /**
   * Built from context, the feature store, the date formatter, the active budget store and the
   * checklist state. SplashActivity and the first-session screens share it.
   */
  private Provider<FirstSessionNavigation> firstSessionNavigationProvider;

  /**
   * Built from the feature store. Navigation, DebugActivity and the first-session screens share
   * it, and ChecklistActivity receives it through two fields.
   */
  private Provider<ChecklistState> checklistStateProvider;

  /**
   * No inputs; ChecklistActivity, BudgetDisplayFragment and BudgetDisplayAdapter share it.
   */
  private Provider<BarChartDataFetcher> barChartDataFetcherProvider;

  /**
   * Built from the client, auth manager and context; only the institution search action creator
   * takes it.
   */
  private Provider<InstitutionSearchGateway> institutionSearchGatewayProvider;

  /**
   * Only InstitutionSearchActivity receives it.
   */
  private Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider;

  /**
   * No inputs, assigned in initialize2; MelnoRenBudgetCelebrationStateWorker receives it.
   */
  private Provider<MelnoRenBudgetCelebrationState> melnoRenBudgetCelebrationStateProvider;

  /**
   * Built from the app; only the notification config factory takes it.
   */
  private Provider<BroadcastPendingIntentFactory> broadcastPendingIntentFactoryProvider;

  /**
   * Receives the logging placeholder; its need for the logging action creator is what forces the
   * second placeholder.
   */
  private Provider<ShareTransactionExperiment> shareTransactionExperimentProvider;

  /**
   * No inputs; only the job scheduler takes it.
   */
  private Provider<AndroidApiProvider> androidApiProvider;

  /**
   * Runs the two passes in this order because initialize2 reads fields that initialize assigns,
   * such as helpCenterProvider and dialogFactoryProvider; swapping them would hand factories
   * fields that are still null. Builder.build is the only caller shown, and it has already checked
   * the module.
   */
  private DaggerManagerComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder; a module must be set on it before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new view service on every call, without scoping, from the transaction, allocation,
   * registration and feature stores. Those four are scoped, so two TransactionListActivity
   * injections get two distinct view services that wrap the same stores.
   */
  private TransactionListViewService getTransactionListViewService() {
    return new TransactionListViewService(transactionStoreProvider.get(), allocationStoreProvider.get(), registrationStoreProvider.get(), featureStoreProvider.get());
  }

  /**
   * Creates the providers in dependency order: each factory's create receives the provider fields
   * its inputs come from, so a field must be assigned before the line that passes it. The two
   * placeholders cover the cases where a binding must be handed out before it can be built.
   * Wrapping in DoubleCheck makes the first get() build the object and later get() calls return
   * it.
   */
  private void initialize(final Builder builder) {
    // One shared gateway backs the preferences manager, MelnoRenSharedPreferences and
    // DebugSharedPreferences. Being scoped, all three see the same instance.
    this.sharedPreferencesGatewayProvider = DoubleCheck.provider(SharedPreferencesGateway_Factory.create());
    // The auth manager below reads this session-data manager, and most gateways read the auth
    // manager, so these two are created first.
    this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(ManagerModule_ProvideSharedPreferencesManagerFactory.create(builder.managerModule, sharedPreferencesGatewayProvider));
    // Scoped auth manager passed to the feature, logging, transaction, budgets, active budget,
    // client message, allocation, institution search, insights and registration gateways, and to
    // the polling service, deep links and notification service.
    this.provideAuthManagerProvider = DoubleCheck.provider(ManagerModule_ProvideAuthManagerFactory.create(builder.managerModule, provideSharedPreferencesManagerProvider));
    // Empty placeholder. The client's own chain runs client, callbacks, feature action creator,
    // feature gateway, client, so the feature gateway needs a provider for the client before the
    // real one exists.
    this.provideHypermediaClientProvider = new DelegateFactory<HypermediaClient>();
    this.provideContextProvider = ManagerModule_ProvideContextFactory.create(builder.managerModule);
    // Receives the placeholder, not the real client. Once the delegate is set below, the gateway's
    // get() calls on it forward to the scoped client, so the gateway shares the one client with
    // everything else.
    this.featureGatewayProvider = DoubleCheck.provider(FeatureGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Dispatcher, subscription manager and coroutine context are plain module factories. They are
    // created here because the feature action creator on the next lines is the first binding that
    // takes all three.
    this.provideDispatcherProvider = ManagerModule_ProvideDispatcherFactory.create(builder.managerModule);
    this.provideSubscriptionManagerProvider = ManagerModule_ProvideSubscriptionManagerFactory.create(builder.managerModule);
    this.provideCoroutineContextProvider = ManagerModule_ProvideCoroutineContextFactory.create(builder.managerModule);
    // Sits in the middle of the client cycle: it needs the feature gateway and the client
    // callbacks need it.
    this.featureActionCreatorProvider = DoubleCheck.provider(FeatureActionCreator_Factory.create(featureGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // The callbacks capture the scoped feature action creator, so the user store and every
    // BaseActivity injection later get that same instance.
    this.provideHypermediaClientCallbacksProvider = DoubleCheck.provider(ManagerModule_ProvideHypermediaClientCallbacksFactory.create(builder.managerModule, featureActionCreatorProvider));
    // Built on the same scoped gateway as the session-data manager. It must exist before the
    // client, AppsFlyer, the user store and most later bindings.
    this.melnoRenSharedPreferencesProvider = DoubleCheck.provider(MelnoRenSharedPreferences_Factory.create(sharedPreferencesGatewayProvider));
    // The delegate keeps serving earlier consumers; the field itself now holds the scoped provider.
    ((DelegateFactory<HypermediaClient>) provideHypermediaClientProvider).setDelegatedProvider(this.provideHypermediaClientProvider = DoubleCheck.provider(ManagerModule_ProvideHypermediaClientFactory.create(builder.managerModule, provideAuthManagerProvider, provideHypermediaClientCallbacksProvider, melnoRenSharedPreferencesProvider)));
    // Analytics, AppsFlyer, messaging, environment and Crashlytics are created here because the
    // user store, a few lines below, takes all of them.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ManagerModule_ProvideFirebaseAnalyticsFactory.create(builder.managerModule));
    this.provideAppsFlyerClientProvider = DoubleCheck.provider(ManagerModule_ProvideAppsFlyerClientFactory.create(builder.managerModule, provideContextProvider, melnoRenSharedPreferencesProvider));
    this.provideMessagingClientProvider = DoubleCheck.provider(ManagerModule_ProvideMessagingClientFactory.create(builder.managerModule));
    // First binding to receive the scoped client directly rather than the placeholder.
    this.environmentSupplierProvider = DoubleCheck.provider(EnvironmentSupplier_Factory.create(provideHypermediaClientProvider));
    this.provideCrashlyticsProvider = DoubleCheck.provider(ManagerModule_ProvideCrashlyticsFactory.create(builder.managerModule));
    // All eight inputs are assigned above. The feature action creator here is the same scoped one
    // the client callbacks hold.
    this.userStoreProvider = DoubleCheck.provider(UserStore_Factory.create(provideDispatcherProvider, featureActionCreatorProvider, melnoRenSharedPreferencesProvider, provideFirebaseAnalyticsProvider, provideAppsFlyerClientProvider, provideMessagingClientProvider, environmentSupplierProvider, provideCrashlyticsProvider));
    this.provideOptimizelyManagerProvider = DoubleCheck.provider(ManagerModule_ProvideOptimizelyManagerFactory.create(builder.managerModule));
    this.provideAppProvider = ManagerModule_ProvideAppFactory.create(builder.managerModule);
    // Needs the user store from just above; the app factory passed here is plain, so each
    // construction that reads it asks the module.
    this.provideSplitTestClientProvider = DoubleCheck.provider(ManagerModule_ProvideSplitTestClientFactory.create(builder.managerModule, userStoreProvider, melnoRenSharedPreferencesProvider, provideOptimizelyManagerProvider, provideAppProvider));
    // Logging gateway comes before the logging action creator, which takes it.
    this.loggingGatewayProvider = DoubleCheck.provider(LoggingGateway_Factory.create(environmentSupplierProvider, provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    this.providePlatformAdapterProvider = DoubleCheck.provider(ManagerModule_ProvidePlatformAdapterFactory.create(builder.managerModule));
    this.provideDateFormatterProvider = DoubleCheck.provider(ManagerModule_ProvideDateFormatterFactory.create(builder.managerModule));
    // Property builder reads the platform adapter and date formatter created on the two lines
    // above.
    this.loggingPropertyBuilderProvider = DoubleCheck.provider(LoggingPropertyBuilder_Factory.create(providePlatformAdapterProvider, provideDateFormatterProvider, melnoRenSharedPreferencesProvider));
    this.documentActionCreatorProvider = DoubleCheck.provider(DocumentActionCreator_Factory.create(provideHypermediaClientProvider, provideContextProvider, provideDispatcherProvider, provideSubscriptionManagerProvider));
    this.provideDocumentStoreProvider = DoubleCheck.provider(ManagerModule_ProvideDocumentStoreFactory.create(builder.managerModule));
    // Feature store needs the document action creator and document store, so those are created on
    // the two lines above it.
    this.featureStoreProvider = DoubleCheck.provider(FeatureStore_Factory.create(documentActionCreatorProvider, provideDocumentStoreProvider, provideMessagingClientProvider, provideDispatcherProvider, provideFirebaseAnalyticsProvider));
    // Second placeholder. The logging action creator needs the experiment service, whose
    // share-transaction experiment needs the logging action creator, so one of the three must be
    // handed out before it exists.
    this.loggingActionCreatorProvider = new DelegateFactory<LoggingActionCreator>();
    // Receives the placeholder; a get() on it before the delegate is set below would have no real
    // provider to forward to.
    this.shareTransactionExperimentProvider = DoubleCheck.provider(ShareTransactionExperiment_Factory.create(provideDateFormatterProvider, loggingActionCreatorProvider));
    // Reads the feature store assigned above and the experiment from the previous line.
    this.provideExperimentServiceProvider = DoubleCheck.provider(ManagerModule_ProvideExperimentServiceFactory.create(builder.managerModule, featureStoreProvider, shareTransactionExperimentProvider));
    // The delegate keeps serving earlier consumers; the field itself now holds the scoped provider.
    ((DelegateFactory<LoggingActionCreator>) loggingActionCreatorProvider).setDelegatedProvider(this.loggingActionCreatorProvider = DoubleCheck.provider(LoggingActionCreator_Factory.create(loggingGatewayProvider, loggingPropertyBuilderProvider, provideExperimentServiceProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider)));
    // Receives the scoped logging action creator directly, since the field was replaced on the
    // line above.
    this.foregroundBackgroundLoggerProvider = DoubleCheck.provider(ForegroundBackgroundLogger_Factory.create(loggingActionCreatorProvider));
    this.foregroundBackgroundTrackerProvider = DoubleCheck.provider(ForegroundBackgroundTracker_Factory.create(melnoRenSharedPreferencesProvider));
    this.appLifecycleActionCreatorProvider = DoubleCheck.provider(AppLifecycleActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // Observers combine the foreground logger, the foreground tracker and the app lifecycle action
    // creator from the three lines above.
    this.provideAppLifecycleObserversProvider = DoubleCheck.provider(ManagerModule_ProvideAppLifecycleObserversFactory.create(builder.managerModule, foregroundBackgroundLoggerProvider, foregroundBackgroundTrackerProvider, appLifecycleActionCreatorProvider));
    this.transactionGatewayProvider = DoubleCheck.provider(TransactionGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider, provideDateFormatterProvider));
    // Allocation store needs only the dispatcher and must precede the transaction action creator
    // and transaction store, which take it.
    this.allocationStoreProvider = DoubleCheck.provider(AllocationStore_Factory.create(provideDispatcherProvider));
    this.transactionActionCreatorProvider = DoubleCheck.provider(TransactionActionCreator_Factory.create(transactionGatewayProvider, allocationStoreProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.activeBudgetStoreProvider = DoubleCheck.provider(ActiveBudgetStore_Factory.create(provideDispatcherProvider));
    // All six inputs are above. The active budget store is created on the line before, just in
    // time.
    this.transactionPollingServiceProvider = DoubleCheck.provider(TransactionPollingService_Factory.create(provideAuthManagerProvider, transactionActionCreatorProvider, userStoreProvider, activeBudgetStoreProvider, melnoRenSharedPreferencesProvider, featureStoreProvider));
    this.provideAnimationSpeedProvider = DoubleCheck.provider(ManagerModule_ProvideAnimationSpeedFactory.create(builder.managerModule));
    // In-app messaging reads the animation speed from the line above.
    this.inAppMessagingServiceProvider = DoubleCheck.provider(InAppMessagingService_Factory.create(provideAnimationSpeedProvider));
    this.upgradeScreenRedesignExperimentProvider = DoubleCheck.provider(UpgradeScreenRedesignExperiment_Factory.create(provideSplitTestClientProvider, featureStoreProvider));
    // Screen launcher reads the redesign experiment from the line above, which needs the split
    // test client and feature store assigned earlier.
    this.screenLauncherProvider = DoubleCheck.provider(ScreenLauncher_Factory.create(upgradeScreenRedesignExperimentProvider));
    // Only the inject methods read this field, for RxFlux, and they run after the constructor, so
    // its place in this pass does not matter. The module factories above took
    // builder.managerModule directly.
    this.managerModule = builder.managerModule;
    this.oAuthServiceProvider = DoubleCheck.provider(OAuthService_Factory.create(provideHypermediaClientProvider, environmentSupplierProvider));
    // User action creator reads the OAuth service created on the line above.
    this.userActionCreatorProvider = DoubleCheck.provider(UserActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideContextProvider, provideHypermediaClientProvider, oAuthServiceProvider));
    this.provideAppAuthConfigurationProvider = DoubleCheck.provider(ManagerModule_ProvideAppAuthConfigurationFactory.create(builder.managerModule));
    this.budgetsGatewayProvider = DoubleCheck.provider(BudgetsGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Budgets action creator reads the budgets gateway from the line above.
    this.budgetsActionCreatorProvider = DoubleCheck.provider(BudgetsActionCreator_Factory.create(budgetsGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // Budgets store takes the messaging client and dispatcher, not the gateway.
    this.budgetsStoreProvider = DoubleCheck.provider(BudgetsStore_Factory.create(provideMessagingClientProvider, provideDispatcherProvider));
    // Engagement logger must come before the dialog factory and the active budget action creator,
    // which take it.
    this.provideEngagementLoggerProvider = DoubleCheck.provider(ManagerModule_ProvideEngagementLoggerFactory.create(builder.managerModule, loggingActionCreatorProvider, provideFirebaseAnalyticsProvider));
    this.dialogFactoryProvider = DoubleCheck.provider(DialogFactory_Factory.create(provideEngagementLoggerProvider, loggingActionCreatorProvider, melnoRenSharedPreferencesProvider));
    this.checklistStateProvider = DoubleCheck.provider(ChecklistState_Factory.create(featureStoreProvider));
    // Navigation reads the checklist state from the line above, plus the feature store, date
    // formatter and active budget store.
    this.firstSessionNavigationProvider = DoubleCheck.provider(FirstSessionNavigation_Factory.create(provideContextProvider, featureStoreProvider, provideDateFormatterProvider, activeBudgetStoreProvider, checklistStateProvider));
    this.provideDeepLinkRoutingSerivceProvider = DoubleCheck.provider(ManagerModule_ProvideDeepLinkRoutingSerivceFactory.create(builder.managerModule, provideAppProvider, provideAuthManagerProvider));
    // Transaction store comes after the allocation store it reads.
    this.transactionStoreProvider = DoubleCheck.provider(TransactionStore_Factory.create(allocationStoreProvider, provideDispatcherProvider));
    this.ramseyProStoreProvider = DoubleCheck.provider(RamseyProStore_Factory.create(provideDispatcherProvider));
    this.registrationActionCreatorProvider = DoubleCheck.provider(RegistrationActionCreator_Factory.create(provideHypermediaClientProvider, provideContextProvider, provideDispatcherProvider, provideSubscriptionManagerProvider));
    this.calendarFactoryProvider = DoubleCheck.provider(CalendarFactory_Factory.create());
    // Registration store needs the registration action creator and calendar factory from the two
    // lines above.
    this.registrationStoreProvider = DoubleCheck.provider(RegistrationStore_Factory.create(registrationActionCreatorProvider, loggingActionCreatorProvider, calendarFactoryProvider, provideDispatcherProvider));
    this.provideGsonProvider = DoubleCheck.provider(ManagerModule_ProvideGsonFactory.create(builder.managerModule));
    this.ramseyProGatewayProvider = DoubleCheck.provider(RamseyProGateway_Factory.create(provideHypermediaClientProvider, environmentSupplierProvider, provideGsonProvider));
    this.providesGlideProvider = DoubleCheck.provider(ManagerModule_ProvidesGlideFactory.create(builder.managerModule));
    // Ramsey pro action creator needs the gateway and Glide proxy from the lines just above; the
    // gateway needs Gson, created before it.
    this.ramseyProActionCreatorProvider = DoubleCheck.provider(RamseyProActionCreator_Factory.create(ramseyProGatewayProvider, providesGlideProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.activeBudgetGatewayProvider = DoubleCheck.provider(ActiveBudgetGateway_Factory.create(provideDateFormatterProvider, provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Nine inputs, all set above, including the engagement logger and the active budget store.
    this.activeBudgetActionCreatorProvider = DoubleCheck.provider(ActiveBudgetActionCreator_Factory.create(activeBudgetGatewayProvider, provideHypermediaClientProvider, provideDateFormatterProvider, provideContextProvider, provideEngagementLoggerProvider, activeBudgetStoreProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.provideTrackingSuggestionStoreProvider = DoubleCheck.provider(ManagerModule_ProvideTrackingSuggestionStoreFactory.create(builder.managerModule, provideDispatcherProvider));
    this.untrackedTransactionNotificationGatewayProvider = DoubleCheck.provider(UntrackedTransactionNotificationGateway_Factory.create(provideAppProvider));
    this.broadcastPendingIntentFactoryProvider = DoubleCheck.provider(BroadcastPendingIntentFactory_Factory.create(provideAppProvider));
    // The config factory needs the pending-intent factory from the line above.
    this.untrackedTransactionNotificationConfigFactoryProvider = DoubleCheck.provider(UntrackedTransactionNotificationConfigFactory_Factory.create(provideContextProvider, broadcastPendingIntentFactoryProvider));
    this.untrackedTransactionNotificationLoggerProvider = DoubleCheck.provider(UntrackedTransactionNotificationLogger_Factory.create(loggingActionCreatorProvider, untrackedTransactionNotificationGatewayProvider));
    // The notification service is created after its gateway, config factory and logger, and also
    // takes the transaction gateway, action creator, preferences, auth manager, platform adapter
    // and screen launcher from earlier.
    this.untrackedTransactionNotificationServiceProvider = DoubleCheck.provider(UntrackedTransactionNotificationService_Factory.create(provideContextProvider, untrackedTransactionNotificationGatewayProvider, untrackedTransactionNotificationConfigFactoryProvider, untrackedTransactionNotificationLoggerProvider, transactionGatewayProvider, transactionActionCreatorProvider, melnoRenSharedPreferencesProvider, provideAuthManagerProvider, providePlatformAdapterProvider, screenLauncherProvider));
    this.androidApiProvider = DoubleCheck.provider(AndroidApiProvider_Factory.create());
    this.untrackedTransactionNotificationJobSchedulerProvider = DoubleCheck.provider(UntrackedTransactionNotificationJobScheduler_Factory.create(provideContextProvider, androidApiProvider, featureStoreProvider, melnoRenSharedPreferencesProvider));
    // The bridge needs the notification service and job scheduler, so it follows both.
    this.untrackedTransactionNotificationBridgeProvider = DoubleCheck.provider(UntrackedTransactionNotificationBridge_Factory.create(transactionStoreProvider, untrackedTransactionNotificationServiceProvider, untrackedTransactionNotificationJobSchedulerProvider));
    this.favoritesListWidgetRxBridgeProvider = DoubleCheck.provider(FavoritesListWidgetRxBridge_Factory.create(provideContextProvider, activeBudgetStoreProvider, allocationStoreProvider));
    this.upgradeToPlusStoreProvider = DoubleCheck.provider(UpgradeToPlusStore_Factory.create(provideDispatcherProvider));
    this.debugSharedPreferencesProvider = DoubleCheck.provider(DebugSharedPreferences_Factory.create(sharedPreferencesGatewayProvider));
    this.upgradeBillingClientProvider = DoubleCheck.provider(UpgradeBillingClient_Factory.create(provideAppProvider, debugSharedPreferencesProvider, provideCoroutineContextProvider, loggingActionCreatorProvider));
    this.subscriptionGatewayProvider = DoubleCheck.provider(SubscriptionGateway_Factory.create(debugSharedPreferencesProvider, provideHypermediaClientProvider, provideContextProvider, loggingActionCreatorProvider));
    // The upgrade action creator follows the billing client and subscription gateway it takes;
    // both of those need the debug preferences created first.
    this.upgradeToPlusActionCreatorProvider = DoubleCheck.provider(UpgradeToPlusActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider, upgradeBillingClientProvider, provideContextProvider, subscriptionGatewayProvider, loggingActionCreatorProvider));
    this.createBudgetViewInitializerProvider = DoubleCheck.provider(CreateBudgetViewInitializer_Factory.create(provideDateFormatterProvider, activeBudgetActionCreatorProvider));
    // Both initializers read the active budget action creator, so they follow it.
    this.copyBudgetViewInitializerProvider = DoubleCheck.provider(CopyBudgetViewInitializer_Factory.create(provideDateFormatterProvider, activeBudgetActionCreatorProvider));
    this.plusUpgradeAdActionCreatorProvider = DoubleCheck.provider(PlusUpgradeAdActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.plusUpgradeAdStoreProvider = DoubleCheck.provider(PlusUpgradeAdStore_Factory.create(featureStoreProvider, melnoRenSharedPreferencesProvider, provideDispatcherProvider));
    this.clientMessageStoreProvider = DoubleCheck.provider(ClientMessageStore_Factory.create(melnoRenSharedPreferencesProvider, provideDispatcherProvider));
    this.clientMessageGatewayProvider = ClientMessageGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider);
    // Built on the unscoped client message gateway from the line above; because this action
    // creator is scoped, the gateway factory runs once along this path.
    this.clientMessageActionCreatorProvider = DoubleCheck.provider(ClientMessageActionCreator_Factory.create(clientMessageGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    // Ratings prompt follows the dialog factory and transaction store it takes.
    this.ratingsPromptProvider = DoubleCheck.provider(RatingsPrompt_Factory.create(budgetsStoreProvider, featureStoreProvider, melnoRenSharedPreferencesProvider, dialogFactoryProvider, transactionStoreProvider));
    this.debugActionCreatorProvider = DoubleCheck.provider(DebugActionCreator_Factory.create(provideDispatcherProvider, provideSubscriptionManagerProvider));
    this.allocationGatewayProvider = AllocationGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider);
    // Reads the plain allocation gateway factory from the line above and the transaction store and
    // action creator from earlier.
    this.allocationActionCreatorProvider = DoubleCheck.provider(AllocationActionCreator_Factory.create(allocationGatewayProvider, transactionStoreProvider, transactionActionCreatorProvider, allocationStoreProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.financialInstitutionConnectionStoreProvider = DoubleCheck.provider(FinancialInstitutionConnectionStore_Factory.create(provideDispatcherProvider));
    this.institutionSearchGatewayProvider = DoubleCheck.provider(InstitutionSearchGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // The action creator reads the institution search gateway from the line above.
    this.institutionSearchActionCreatorProvider = DoubleCheck.provider(InstitutionSearchActionCreator_Factory.create(institutionSearchGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.institutionSearchStoreProvider = DoubleCheck.provider(InstitutionSearchStore_Factory.create(provideDispatcherProvider));
    // Last binding of this pass; initialize2 reads it for the registration warning factory.
    this.helpCenterProvider = DoubleCheck.provider(HelpCenter_Factory.create(featureStoreProvider, environmentSupplierProvider));
  }

  /**
   * Second pass. It assigns only bindings whose inputs were all set in initialize, which is why
   * the constructor runs it second.
   */
  private void initialize2(final Builder builder) {
    // Eight inputs, all from initialize, including the app factory and user store.
    this.financialInstitutionConnectionActionCreatorProvider = DoubleCheck.provider(FinancialInstitutionConnectionActionCreator_Factory.create(provideAppProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideHypermediaClientProvider, provideAuthManagerProvider, userStoreProvider, loggingActionCreatorProvider, environmentSupplierProvider));
    // Reads the scoped Firebase analytics from initialize.
    this.firebaseLoggingTargetProvider = DoubleCheck.provider(FirebaseLoggingTarget_Factory.create(provideFirebaseAnalyticsProvider));
    this.itemEntryBarChartDataFetcherProvider = DoubleCheck.provider(ItemEntryBarChartDataFetcher_Factory.create());
    // This and the item-entry fetcher on the line above are two separate scoped objects, each with
    // no inputs.
    this.barChartDataFetcherProvider = DoubleCheck.provider(BarChartDataFetcher_Factory.create());
    this.insightsGatewayProvider = DoubleCheck.provider(InsightsGateway_Factory.create(provideDateFormatterProvider, provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Insights action creator follows the gateway it reads.
    this.insightsActionCreatorProvider = DoubleCheck.provider(InsightsActionCreator_Factory.create(insightsGatewayProvider, provideDispatcherProvider, provideSubscriptionManagerProvider, provideCoroutineContextProvider));
    this.insightsStoreProvider = DoubleCheck.provider(InsightsStore_Factory.create(provideDispatcherProvider));
    // View model needs the insights store from the line above and the calendar factory from
    // initialize.
    this.insightsViewModelProvider = DoubleCheck.provider(InsightsViewModel_Factory.create(provideContextProvider, insightsStoreProvider, calendarFactoryProvider));
    this.budgetDisplayFragmentSharedStateProvider = DoubleCheck.provider(BudgetDisplayFragmentSharedState_Factory.create());
    // Needs the split test client, feature store and redesign experiment, all set in initialize.
    this.budgetBannerAdExperimentProvider = DoubleCheck.provider(BudgetBannerAdExperiment_Factory.create(provideSplitTestClientProvider, featureStoreProvider, upgradeScreenRedesignExperimentProvider));
    this.registrationGatewayProvider = DoubleCheck.provider(RegistrationGateway_Factory.create(provideHypermediaClientProvider, provideAuthManagerProvider, provideContextProvider));
    // Needs the registration gateway from the line above, plus the help center and dialog factory
    // from initialize.
    this.registrationWarningInitializerFactoryProvider = DoubleCheck.provider(RegistrationWarningInitializerFactory_Factory.create(helpCenterProvider, registrationGatewayProvider, dialogFactoryProvider, featureStoreProvider));
    this.melnoRenBudgetCelebrationStateProvider = DoubleCheck.provider(MelnoRenBudgetCelebrationState_Factory.create());
    // Chart utils read the view model, so they come after it.
    this.insightsChartUtilsProvider = DoubleCheck.provider(InsightsChartUtils_Factory.create(provideContextProvider, insightsViewModelProvider));
  }

  @Override
  public void inject(MelnoRenApp app) {
    injectMelnoRenApp(app);
  }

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

  @Override
  public void inject(CalendarBudgetSelector calendarBudgetSelector) {
    injectCalendarBudgetSelector(calendarBudgetSelector);
  }

  @Override
  public void inject(BudgetViewPager budgetViewPager) {
    injectBudgetViewPager(budgetViewPager);
  }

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

  @Override
  public void inject(UntrackedTransactionNotificationJob untrackedTransactionNotificationJob) {
    injectUntrackedTransactionNotificationJob(untrackedTransactionNotificationJob);
  }

  @Override
  public void inject(BankAccountsAdapter bankAccountsAdapter) {
    injectBankAccountsAdapter(bankAccountsAdapter);
  }

    @Override
    public void inject(TransactionPurseAdapter transactionPurseAdapter) {
        injectTransactionPurseAdapter(transactionPurseAdapter);
    }

    @Override
    public void inject(PasswordField passwordField) {
        injectPasswordField(passwordField);
    }

    @Override
    public void inject(UntrackedTransactionNotificationIntentHandler untrackedTransactionNotificationIntentHandler) {
        injectUntrackedTransactionNotificationIntentHandler(untrackedTransactionNotificationIntentHandler);
    }

    @Override
    public void inject(MelnoRenBudgetCelebrationStateWorker worker) {
        injectMelnoRenBudgetCelebrationStateWorker(worker);
    }

    @Override
    public void inject(InstitutionSearchAdapter institutionSearchAdapter) {
        injectInstitutionSearchAdapter(institutionSearchAdapter);
    }

    @Override
    public void inject(AbstractInsightsFragment abstractInsightsFragment) {
        injectAbstractInsightsFragment(abstractInsightsFragment);
    }

    @Override
    public void inject(InsightsSpendingTotalsFragment insightsSpendingTotalsFragment) {
        injectInsightsSpendingTotalsFragment(insightsSpendingTotalsFragment);
    }

    @Override
    public void inject(InsightsSpendingBreakdownFragment insightsSpendingBreakdownFragment) {
        injectInsightsSpendingBreakdownFragment(insightsSpendingBreakdownFragment);
    }

    @Override
    public void inject(InsightsMonthlyIncomeFragment insightsMonthlyIncomeFragment) {
        injectInsightsMonthlyIncomeFragment(insightsMonthlyIncomeFragment);
    }

    @Override
    public void inject(InsightsIncomeVsSpentFragment insightsIncomeVsSpentFragment) {
        injectInsightsIncomeVsSpentFragment(insightsIncomeVsSpentFragment);
    }

    @Override
    public void inject(FavoritesListWidgetProvider favoritesListWidgetProvider) {
        injectFavoritesListWidgetProvider(favoritesListWidgetProvider);
    }

    /**
     * Sets the app's client, split test client, preferences, lifecycle observers and AppsFlyer
     * client. These are the same scoped objects that SplashActivity and MainActivity later
     * receive.
     */
    private MelnoRenApp injectMelnoRenApp(MelnoRenApp instance) {
        MelnoRenApp_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
        MelnoRenApp_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
        MelnoRenApp_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
        MelnoRenApp_MembersInjector.injectAppLifecycleObservers(instance, provideAppLifecycleObserversProvider.get());
        MelnoRenApp_MembersInjector.injectAppsFlyerClient(instance, provideAppsFlyerClientProvider.get());
        return instance;
    }

    /**
     * Sets the six base fields. Most activity helpers below open with these same six calls, and
     * the first of them builds the polling service and its inputs if nothing has yet.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        return instance;
    }

    /**
     * The six base fields plus animation speed; the form helpers below repeat these seven calls
     * before their own.
     */
    private BlueFormBaseActivity injectBlueFormBaseActivity(BlueFormBaseActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        return instance;
    }

    /**
     * SplashActivity takes the largest set of dependencies. Several of them, such as preferences,
     * split test client and AppsFlyer client, are the same providers given to MelnoRenApp.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        SplashActivity_MembersInjector.injectRxFlux(instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
        SplashActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        SplashActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        SplashActivity_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
        SplashActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
        SplashActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
        SplashActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
        // The app auth configuration here is the same scoped object that BankAccountsActivity and
        // InstitutionSearchActivity receive.
        SplashActivity_MembersInjector.injectAppAuthConfig(instance, provideAppAuthConfigurationProvider.get());
        SplashActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
        SplashActivity_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
        SplashActivity_MembersInjector.injectBudgetsActionCreator(instance, budgetsActionCreatorProvider.get());
        SplashActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
        SplashActivity_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
        SplashActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
        SplashActivity_MembersInjector.injectFirstSessionNavigation(instance, firstSessionNavigationProvider.get());
        SplashActivity_MembersInjector.injectDeepLinkRoutingService(instance, provideDeepLinkRoutingSerivceProvider.get());
        SplashActivity_MembersInjector.injectPlatformAdapter(instance, providePlatformAdapterProvider.get());
        SplashActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
        SplashActivity_MembersInjector.injectAppsFlyerClient(instance, provideAppsFlyerClientProvider.get());
        return instance;
    }

    /**
     * Runs the seven blue-form calls, then sets the client, user action creator and logging action
     * creator on the form's own fields.
     */
    private ForgotPasswordFormActivity injectForgotPasswordFormActivity(ForgotPasswordFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        ForgotPasswordFormActivity_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
        ForgotPasswordFormActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
        ForgotPasswordFormActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        return instance;
    }

    /**
     * Runs the blue-form calls, then its own five. The auth manager goes into both the base field
     * and this activity's field, and both hold the same scoped instance.
     */
    private ResetPasswordFormActivity injectResetPasswordFormActivity(ResetPasswordFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        ResetPasswordFormActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
        return instance;
    }

  /**
   * Runs the base six calls, the drawer block and then MainActivity's own fields. Stores and
   * action creators set both as drawer fields and as MainActivity fields, such as the budgets,
   * active budget, allocation, transaction, feature and document stores, hold the same scoped
   * objects.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    // RxFlux comes straight from the module for the drawer field; the next call asks the module
    // again for MainActivity's own field.
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    // A second, separate module call. The two RxFlux fields hold the same object only if the
    // module returns the same one each time.
    MainActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    MainActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    MainActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    MainActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    MainActivity_MembersInjector.injectTransactionActionCreator(
        instance, transactionActionCreatorProvider.get());
    MainActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    MainActivity_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    MainActivity_MembersInjector.injectBudgetsActionCreator(
        instance, budgetsActionCreatorProvider.get());
    MainActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    MainActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    MainActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    MainActivity_MembersInjector.injectTrackingSuggestionStore(
        instance, provideTrackingSuggestionStoreProvider.get());
    // Getting the bridge builds the notification service and scheduler behind it on first use.
    MainActivity_MembersInjector.injectUntrackedTransactionBridge(
        instance, untrackedTransactionNotificationBridgeProvider.get());
    // The favorites bridge is scoped, so it is the same instance on every MainActivity injection
    // in this component.
    MainActivity_MembersInjector.injectFavoritesListWidgetRxBridge(
        instance, favoritesListWidgetRxBridgeProvider.get());
    MainActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    MainActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    MainActivity_MembersInjector.injectUpgradeToPlusStore(
        instance, upgradeToPlusStoreProvider.get());
    MainActivity_MembersInjector.injectUpgradeToPlusActionCreator(
        instance, upgradeToPlusActionCreatorProvider.get());
    MainActivity_MembersInjector.injectDebugPreferences(
        instance, debugSharedPreferencesProvider.get());
    MainActivity_MembersInjector.injectCreateBudgetViewInitializer(
        instance, createBudgetViewInitializerProvider.get());
    MainActivity_MembersInjector.injectCopyBudgetViewInitializer(
        instance, copyBudgetViewInitializerProvider.get());
    MainActivity_MembersInjector.injectEngagementLogger(
        instance, provideEngagementLoggerProvider.get());
    MainActivity_MembersInjector.injectPlusUpgradeAdActionCreator(
        instance, plusUpgradeAdActionCreatorProvider.get());
    MainActivity_MembersInjector.injectPlusUpgradeAdStore(
        instance, plusUpgradeAdStoreProvider.get());
    MainActivity_MembersInjector.injectClientMessageStore(
        instance, clientMessageStoreProvider.get());
    MainActivity_MembersInjector.injectClientMessageActionCreator(
        instance, clientMessageActionCreatorProvider.get());
    MainActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    // The ratings prompt holds the same dialog factory and stores set on the lines above.
    MainActivity_MembersInjector.injectRatingsPrompt(instance, ratingsPromptProvider.get());
    MainActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    MainActivity_MembersInjector.injectPreferences(
        instance, melnoRenSharedPreferencesProvider.get());
    MainActivity_MembersInjector.injectSplitTestClient(
        instance, provideSplitTestClientProvider.get());
    return instance;
  }

  /**
   * Blue-form calls, then auth manager, user store, user action creator, logging action creator
   * and engagement logger for the personal-info form.
   */
  private PersonalInfoFormActivity injectPersonalInfoFormActivity(
      PersonalInfoFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    PersonalInfoFormActivity_MembersInjector.injectEngagementLogger(
        instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * Blue-form calls, then user store, user action creator, logging action creator and engagement
   * logger.
   */
  private CreatePasswordFormActivity injectCreatePasswordFormActivity(
      CreatePasswordFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectUserActionCreator(
        instance, userActionCreatorProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    CreatePasswordFormActivity_MembersInjector.injectEngagementLogger(
        instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * Blue-form calls, then only the user store and logging action creator.
   */
  private LocationFormActivity injectLocationFormActivity(LocationFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    LocationFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    LocationFormActivity_MembersInjector.injectLoggingActionCreator(
        instance, loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * Sets exactly the seven blue-form fields; no sign-up-specific members are injected here.
   */
  private SignUpFormBaseActivity injectSignUpFormBaseActivity(SignUpFormBaseActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    return instance;
  }

  /**
   * Sets the base six and the drawer members. The same drawer block is repeated in the
   * MainActivity, BankAccounts, About, HelpAndSupport, Insights, RamseyPros and Settings helpers.
   */
  private BaseDrawerActivity injectBaseDrawerActivity(BaseDrawerActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    // RxFlux is fetched from the module on each injection rather than from a scoped provider.
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    return instance;
  }

  /**
   * Uses the base six but not the blue-form animation speed, then sets the client, auth manager,
   * user store, feature store and environment.
   */
  private SalesForceFormActivity injectSalesForceFormActivity(SalesForceFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    SalesForceFormActivity_MembersInjector.injectHypermediaClient(
        instance, provideHypermediaClientProvider.get());
    SalesForceFormActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    SalesForceFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    SalesForceFormActivity_MembersInjector.injectFeatureStore(
        instance, featureStoreProvider.get());
    SalesForceFormActivity_MembersInjector.injectEnvironment(
        instance, environmentSupplierProvider.get());
    return instance;
  }

  /**
   * Blue-form calls, then auth manager, user store, user action creator and logging action
   * creator.
   */
  private AlreadyFriendsFormActivity injectAlreadyFriendsFormActivity(AlreadyFriendsFormActivity
                                                                          instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, provideAnimationSpeedProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectUserActionCreator(instance, userActionCreatorProvider.get());
    AlreadyFriendsFormActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six plus the copy-budget view initializer, the same scoped instance MainActivity
   * receives.
   */
  private CopyBudgetActivity injectCopyBudgetActivity(CopyBudgetActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    CopyBudgetActivity_MembersInjector.injectInitializer(instance, copyBudgetViewInitializerProvider.get());
    return instance;
  }

  /**
   * Base six plus the create-budget view initializer, shared with MainActivity.
   */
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
   * Base six plus the active budget action creator, feature store and active budget store.
   */
  private AbstractAddEditBudgetItemActivity injectAbstractAddEditBudgetItemActivity(
      AbstractAddEditBudgetItemActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * Sets exactly the fields of the abstract add/edit helper above; no
   * AddBudgetItemActivity-specific members are injected.
   */
  private AddBudgetItemActivity injectAddBudgetItemActivity(AddBudgetItemActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditBudgetItemActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * Base six plus the debug screen's own fields. The auth manager and feature action creator are
   * each injected twice, once per class level, and both fields receive the same scoped instance.
   */
  private DebugActivity injectDebugActivity(DebugActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    DebugActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    DebugActivity_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
    DebugActivity_MembersInjector.injectUpgradeToPlusStore(instance, upgradeToPlusStoreProvider.get());
    DebugActivity_MembersInjector.injectUpgradeToPlusActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    // The job scheduler goes into the field named notification alarm.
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
   * The gateway is the same scoped object that the preferences injected next are built on.
   */
  private DebugSharedPrefsActivity injectDebugSharedPrefsActivity(DebugSharedPrefsActivity
                                                                      instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    DebugSharedPrefsActivity_MembersInjector.injectGateway(instance, sharedPreferencesGatewayProvider.get());
    DebugSharedPrefsActivity_MembersInjector.injectMelnoRenSharedPrefs(instance, melnoRenSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets only the registration store and debug action creator; none of the BaseActivity injectors
   * run in this helper.
   */
  private RegistrationErrorDebugActivity injectRegistrationErrorDebugActivity(
      RegistrationErrorDebugActivity instance) {
    RegistrationErrorDebugActivity_MembersInjector.injectRegistrationStore(instance, registrationStoreProvider.get());
    RegistrationErrorDebugActivity_MembersInjector.injectDebugActionCreator(instance, debugActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six plus debug action creator, feature action creator and feature store. The feature
   * action creator set here is the one already set in the base field.
   */
  private FeatureToggleDebugActivity injectFeatureToggleDebugActivity(FeatureToggleDebugActivity
                                                                          instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    FeatureToggleDebugActivity_MembersInjector.injectDebugActionCreator(instance, debugActionCreatorProvider.get());
    FeatureToggleDebugActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    FeatureToggleDebugActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  /**
   * Base six plus split test client, user store and preferences.
   */
  private OptimizelyDebugActivity injectOptimizelyDebugActivity(OptimizelyDebugActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    OptimizelyDebugActivity_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
    OptimizelyDebugActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    OptimizelyDebugActivity_MembersInjector.injectPreferences(instance, melnoRenSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Base six plus the detail screen's fields. In-app messaging is set again through this class's
   * injector, receiving the same instance as the base field.
   */
  private BudgetItemDetailActivity injectBudgetItemDetailActivity(BudgetItemDetailActivity
                                                                      instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BudgetItemDetailActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Base six plus feature store, logging action creator, date formatter, transaction action
   * creator, transaction store, allocation store and active budget store.
   */
  private AbstractAddEditTransactionActivity injectAbstractAddEditTransactionActivity(
      AbstractAddEditTransactionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * Same fields as the abstract transaction helper, plus the dialog factory.
   */
  private EditTransactionActivity injectEditTransactionActivity(EditTransactionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectDateFormatter(instance,
        provideDateFormatterProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionActionCreator(instance,
        transactionActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionStore(instance,
        transactionStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    EditTransactionActivity_MembersInjector.injectDialogFactory(instance,
        dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Base six plus active budget store, allocation store and feature store.
   */
  private AbstractChooseBudgetItemsActivity injectAbstractChooseBudgetItemsActivity(
      AbstractChooseBudgetItemsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractChooseBudgetItemsActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    AbstractChooseBudgetItemsActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    AbstractChooseBudgetItemsActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    return instance;
  }

  /**
   * Base six plus the list's fields. The view service is the only member not taken from a provider
   * field.
   */
  private TransactionListActivity injectTransactionListActivity(TransactionListActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    TransactionListActivity_MembersInjector.injectTransactionActionCreator(instance,
        transactionActionCreatorProvider.get());
    TransactionListActivity_MembersInjector.injectAllocationActionCreator(instance,
        allocationActionCreatorProvider.get());
    TransactionListActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    TransactionListActivity_MembersInjector.injectTransactionStore(instance,
        transactionStoreProvider.get());
    TransactionListActivity_MembersInjector.injectRegistrationStore(instance,
        registrationStoreProvider.get());
    TransactionListActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    TransactionListActivity_MembersInjector.injectDateFormatter(instance,
        provideDateFormatterProvider.get());
    // A new view service per injection, built from the current scoped stores.
    TransactionListActivity_MembersInjector.injectViewService(instance,
        getTransactionListViewService());
    TransactionListActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    TransactionListActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    TransactionListActivity_MembersInjector.injectDialogFactory(instance,
        dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Base six, the drawer block, then the connection store and app auth configuration.
   */
  private BankAccountsActivity injectBankAccountsActivity(BankAccountsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(instance,
        activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(instance,
        allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(instance,
        transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance,
        ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(instance,
        registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(instance,
        registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(instance,
        transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(instance,
        ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(instance,
        userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(instance,
        provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(instance,
        ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    BankAccountsActivity_MembersInjector.injectFinancialInstitutionConnectionStore(instance,
        financialInstitutionConnectionStoreProvider.get());
    BankAccountsActivity_MembersInjector.injectAppAuthConfig(instance,
        provideAppAuthConfigurationProvider.get());
    return instance;
  }

  /**
   * Base six plus the search action creator, engagement logger, search store, app auth
   * configuration and help center.
   */
  private InstitutionSearchActivity injectInstitutionSearchActivity(
      InstitutionSearchActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    InstitutionSearchActivity_MembersInjector.injectInstitutionSearchActionCreator(instance,
        institutionSearchActionCreatorProvider.get());
    InstitutionSearchActivity_MembersInjector.injectEngagementLogger(instance,
        provideEngagementLoggerProvider.get());
    InstitutionSearchActivity_MembersInjector.injectInstitutionSearchStore(instance,
        institutionSearchStoreProvider.get());
    InstitutionSearchActivity_MembersInjector.injectAppAuthConfig(instance,
        provideAppAuthConfigurationProvider.get());
    InstitutionSearchActivity_MembersInjector.injectHelpCenter(instance,
        helpCenterProvider.get());
    return instance;
  }

  /**
   * Base six plus the connection store and action creator, registration action creator,
   * environment, feature store and dialog factory.
   */
  private FinancialInstitutionConnectionActivity injectFinancialInstitutionConnectionActivity(
      FinancialInstitutionConnectionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectStore(instance,
        financialInstitutionConnectionStoreProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectActionCreator(instance,
        financialInstitutionConnectionActionCreatorProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectRegistrationActionCreator(instance,
        registrationActionCreatorProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectEnv(instance,
        environmentSupplierProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectFeatureStore(instance,
        featureStoreProvider.get());
    FinancialInstitutionConnectionActivity_MembersInjector.injectDialogFactory(instance,
        dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Base six plus the upgrade fields: action creator, store, logging action creator, Firebase
   * logging target, user store and redesign experiment.
   */
  private AbstractUpgradeActivity injectAbstractUpgradeActivity(
      AbstractUpgradeActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance,
        upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance,
        firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance,
        upgradeScreenRedesignExperimentProvider.get());
    return instance;
  }

  /**
   * The abstract upgrade calls, then split test client and AppsFlyer client.
   */
  private UpgradeToPlusActivity injectUpgradeToPlusActivity(UpgradeToPlusActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance,
        upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance,
        loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance,
        firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance,
        upgradeScreenRedesignExperimentProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectSplitTestClient(instance,
        provideSplitTestClientProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectAppsFlyerClient(instance,
        provideAppsFlyerClientProvider.get());
    return instance;
  }

  /**
   * Sets only the document store and document action creator; none of the BaseActivity injectors
   * run in this helper.
   */
  private SampleDocumentActivity injectSampleDocumentActivity(
      SampleDocumentActivity instance) {
    SampleDocumentActivity_MembersInjector.injectDocumentStore(
        instance,
        provideDocumentStoreProvider.get());
    SampleDocumentActivity_MembersInjector.injectDocumentActionCreator(
        instance,
        documentActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six plus logging action creator, feature store, preferences and the job scheduler shared
   * with DebugActivity and the bridge.
   */
  private ManageNotificationsFormActivity injectManageNotificationsFormActivity(
      ManageNotificationsFormActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectFeatureStore(
        instance,
        featureStoreProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectPreferences(
        instance,
        melnoRenSharedPreferencesProvider.get());
    ManageNotificationsFormActivity_MembersInjector.injectScheduler(
        instance,
        untrackedTransactionNotificationJobSchedulerProvider.get());
    return instance;
  }

  /**
   * Base six plus the logging action creator only.
   */
  private PurchaseCelebrationActivity injectPurchaseCelebrationActivity(
      PurchaseCelebrationActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    PurchaseCelebrationActivity_MembersInjector.injectLoggingActionCreator(
            instance,
            loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six, the drawer block, then the environment supplier a second time through
   * AboutActivity's own field.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(
        instance,
        userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(
        instance,
        budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance,
        activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance,
        allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance,
        transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance,
        ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance,
        registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(
        instance,
        featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(
        instance,
        registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(
        instance,
        transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(
        instance,
        ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(
        instance,
        userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
            instance,
            provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(
            instance,
            environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(
            instance,
            ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    AboutActivity_MembersInjector.injectEnvironment(
        instance,
        environmentSupplierProvider.get());
    return instance;
  }

  /**
   * Base six plus help center, logging action creator and animation speed.
   */
  private InstructionsSentActivity injectInstructionsSentActivity(
      InstructionsSentActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    InstructionsSentActivity_MembersInjector.injectHelpCenter(
        instance,
        helpCenterProvider.get());
    InstructionsSentActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    InstructionsSentActivity_MembersInjector.injectAnimationSpeed(
        instance,
        provideAnimationSpeedProvider.get());
    return instance;
  }

  /**
   * Base six, the drawer block, then the help center.
   */
  private HelpAndSupportActivity injectHelpAndSupportActivity(HelpAndSupportActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(
        instance,
        userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(
        instance,
        budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance,
        activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance,
        allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance,
        transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance,
        ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance,
        registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(
        instance,
        featureStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationActionCreator(
        instance,
        registrationActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionActionCreator(
        instance,
        transactionActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProActionCreator(
        instance,
        ramseyProActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserActionCreator(
        instance,
        userActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
            instance,
            provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(
            instance,
            environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(
            instance,
            ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    HelpAndSupportActivity_MembersInjector.injectHelpCenter(
        instance,
        helpCenterProvider.get());
    return instance;
  }

  /**
   * Base six plus the registration action creator only.
   */
  private BankAccountDetailActivity injectBankAccountDetailActivity(
      BankAccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
            instance,
            transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
            instance,
            featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
            instance,
            inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
            instance,
            provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
            instance,
            screenLauncherProvider.get());
    BankAccountDetailActivity_MembersInjector.injectRegistrationActionCreator(
            instance,
            registrationActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six, then the auth manager again through this class's field, and the client.
   */
  private EmailVerificationSuccessActivity injectEmailVerificationSuccessActivity(
      EmailVerificationSuccessActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
            instance,
            transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
            instance,
            featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
            instance,
            inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
            instance,
            provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
            instance,
            screenLauncherProvider.get());
    EmailVerificationSuccessActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    EmailVerificationSuccessActivity_MembersInjector.injectHypermediaClient(
            instance,
            provideHypermediaClientProvider.get());
    return instance;
  }

  /**
   * Same sequence as the UpgradeToPlusActivity helper, but the last two members go through the
   * redesigned screen's own injector.
   */
  private UpgradeToPlusRedesignedActivity injectUpgradeToPlusRedesignedActivity(
      UpgradeToPlusRedesignedActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
            instance,
            transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
            instance,
            featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
            instance,
            inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
            instance,
            provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
            instance,
            provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
            instance,
            screenLauncherProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(
            instance,
            upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(
        instance,
        upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(
        instance,
        loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(
        instance,
        firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(
        instance,
        userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(
        instance,
        upgradeScreenRedesignExperimentProvider.get());
    UpgradeToPlusRedesignedActivity_MembersInjector.injectSplitTestClient(
        instance,
        provideSplitTestClientProvider.get());
    UpgradeToPlusRedesignedActivity_MembersInjector.injectAppsFlyerClient(
        instance,
        provideAppsFlyerClientProvider.get());
    return instance;
  }

  /**
   * Base six plus the first-session fields: engagement logger, navigation, dialog factory and
   * checklist state.
   */
  private AbstractFirstSessionActivity injectAbstractFirstSessionActivity(
      AbstractFirstSessionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(
        instance,
        provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(
        instance,
        firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(
        instance,
        dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(
        instance,
        checklistStateProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the user store.
   */
  private HelloActivity injectHelloActivity(HelloActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance,
        provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance,
        screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(
        instance,
        provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(
        instance,
        firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(
        instance,
        dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(
        instance,
        checklistStateProvider.get());
    HelloActivity_MembersInjector.injectUserStore(
            instance,
            userStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store, the active budget action creator and the
   * calendar factory.
   */
  private IncomeIntroActivity injectIncomeIntroActivity(IncomeIntroActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    IncomeIntroActivity_MembersInjector.injectStore(instance, activeBudgetStoreProvider.get());
    IncomeIntroActivity_MembersInjector.injectActionCreator(instance, activeBudgetActionCreatorProvider.get());
    IncomeIntroActivity_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the date formatter, active budget store and action creator,
   * allocation store and the item-entry chart fetcher.
   */
  private ItemEntryActivity injectItemEntryActivity(ItemEntryActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    ItemEntryActivity_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    ItemEntryActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    ItemEntryActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    ItemEntryActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    ItemEntryActivity_MembersInjector.injectDataFetcher(instance, itemEntryBarChartDataFetcherProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store and user store.
   */
  private IncomeSummaryActivity injectIncomeSummaryActivity(IncomeSummaryActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    IncomeSummaryActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    IncomeSummaryActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store and user store.
   */
  private ExpenseCelebrationInsightActivity injectExpenseCelebrationInsightActivity(ExpenseCelebrationInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    ExpenseCelebrationInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    ExpenseCelebrationInsightActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store.
   */
  private ExpenseOverBudgetInsightActivity injectExpenseOverBudgetInsightActivity(ExpenseOverBudgetInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    ExpenseOverBudgetInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store.
   */
  private GivingInsightActivity injectGivingInsightActivity(GivingInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    GivingInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store and feature store.
   */
  private DebtInsightActivity injectDebtInsightActivity(DebtInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    DebtInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    DebtInsightActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the active budget store.
   */
  private UnderBudgetInsightActivity injectUnderBudgetInsightActivity(UnderBudgetInsightActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    UnderBudgetInsightActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * The first-session calls plus the checklist's own fields. The checklist state is set twice, in
   * the base field and the state field, and both hold the same scoped object.
   */
  private ChecklistActivity injectChecklistActivity(ChecklistActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectLog(instance, provideEngagementLoggerProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectNavigation(instance, firstSessionNavigationProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    AbstractFirstSessionActivity_MembersInjector.injectChecklistState(instance, checklistStateProvider.get());
    ChecklistActivity_MembersInjector.injectState(instance, checklistStateProvider.get());
    ChecklistActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    ChecklistActivity_MembersInjector.injectDataFetcher(instance, barChartDataFetcherProvider.get());
    ChecklistActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    ChecklistActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  /**
   * Runs the full upgrade chain, including the UpgradeToPlusActivity injectors, then the plus
   * upgrade ad action creator that MainActivity also holds.
   */
  private PlusUpgradeAdActivity injectPlusUpgradeAdActivity(PlusUpgradeAdActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectActionCreator(instance, upgradeToPlusActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectStore(instance, upgradeToPlusStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectFirebaseLoggingTarget(instance, firebaseLoggingTargetProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    AbstractUpgradeActivity_MembersInjector.injectUpgradeScreenRedesignExperiment(instance, upgradeScreenRedesignExperimentProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectSplitTestClient(instance, provideSplitTestClientProvider.get());
    UpgradeToPlusActivity_MembersInjector.injectAppsFlyerClient(instance, provideAppsFlyerClientProvider.get());
    PlusUpgradeAdActivity_MembersInjector.injectPlusUpgradeAdActionCreator(instance, plusUpgradeAdActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six plus the active budget action creator and store.
   */
  private BudgetItemNoteActivity injectBudgetItemNoteActivity(BudgetItemNoteActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BudgetItemNoteActivity_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetItemNoteActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * Base six plus the active budget action creator and store.
   */
  private EditFundBudgetItemDetailActivity injectEditFundBudgetItemDetailActivity(EditFundBudgetItemDetailActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    EditFundBudgetItemDetailActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    EditFundBudgetItemDetailActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    return instance;
  }

  /**
   * Base six plus help center, active budget store, allocation store and active budget action
   * creator.
   */
  private EditFundsHowToActivity injectEditFundsHowToActivity(EditFundsHowToActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    EditFundsHowToActivity_MembersInjector.injectHelpCenter(instance, helpCenterProvider.get());
    EditFundsHowToActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    EditFundsHowToActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    EditFundsHowToActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six plus active budget action creator and store, calendar factory, dialog factory and
   * date formatter.
   */
  private DueDateActivity injectDueDateActivity(DueDateActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    DueDateActivity_MembersInjector.injectActiveBudgetActionCreator(
        instance, activeBudgetActionCreatorProvider.get());
    DueDateActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    DueDateActivity_MembersInjector.injectCalendarFactory(
        instance, calendarFactoryProvider.get());
    DueDateActivity_MembersInjector.injectDialogFactory(
        instance, dialogFactoryProvider.get());
    DueDateActivity_MembersInjector.injectDateFormatter(
        instance, provideDateFormatterProvider.get());
    return instance;
  }

  /**
   * Base six plus the upgrade action creator and store shared with the other upgrade screens.
   */
  private UpgradePrimerActivity injectUpgradePrimerActivity(UpgradePrimerActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    UpgradePrimerActivity_MembersInjector.injectUpgradeToPlusActionCreator(instance,
        upgradeToPlusActionCreatorProvider.get());
    UpgradePrimerActivity_MembersInjector.injectUpgradeToPlusStore(instance,
        upgradeToPlusStoreProvider.get());
    return instance;
  }

  /**
   * Base six plus the budgets action creator.
   */
  private DebtSnowballSyncDecisionActivity injectDebtSnowballSyncDecisionActivity(
      DebtSnowballSyncDecisionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance,
        transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance,
        featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance,
        inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance,
        provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    DebtSnowballSyncDecisionActivity_MembersInjector.injectBudgetsActionCreator(instance,
        budgetsActionCreatorProvider.get());
    return instance;
  }

  /**
   * Base six plus the platform adapter, set through the abstract debt snowball injector; no
   * transition-specific members are injected here.
   */
  private DebtSnowballTransitionActivity injectDebtSnowballTransitionActivity(DebtSnowballTransitionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    AbstractDebtSnowballOpenActivity_MembersInjector.injectPlatformAdapter(
        instance, providePlatformAdapterProvider.get());
    return instance;
  }

  /**
   * Base six plus the platform adapter.
   */
  private AbstractDebtSnowballOpenActivity injectAbstractDebtSnowballOpenActivity(
      AbstractDebtSnowballOpenActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    AbstractDebtSnowballOpenActivity_MembersInjector.injectPlatformAdapter(
        instance, providePlatformAdapterProvider.get());
    return instance;
  }

  /**
   * Base six, the drawer block, then the insights action creator, view model and store shared with
   * the insights fragments.
   */
  private InsightsActivity injectInsightsActivity(InsightsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(
        instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(
        instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(
        instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(
        instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(
        instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(
        instance, featureStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(
        instance, environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    InsightsActivity_MembersInjector.injectInsightsActionCreator(
        instance, insightsActionCreatorProvider.get());
    InsightsActivity_MembersInjector.injectInsightsViewModel(
        instance, insightsViewModelProvider.get());
    InsightsActivity_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    return instance;
  }

  /**
   * Base six, the drawer block, then the Glide proxy, dialog factory and animation speed.
   */
  private RamseyProsActivity injectRamseyProsActivity(RamseyProsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    RamseyProsActivity_MembersInjector.injectGlide(instance, providesGlideProvider.get());
    RamseyProsActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    RamseyProsActivity_MembersInjector.injectAnimationSpeed(
        instance, provideAnimationSpeedProvider.get());
    return instance;
  }

  /**
   * Base six, the drawer block, then the environment supplier again through SettingsActivity's
   * field.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(
        instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(
        instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(
        instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(
        instance, provideExperimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    BaseDrawerActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    BaseDrawerActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectActiveBudgetStore(
        instance, activeBudgetStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectAllocationStore(
        instance, allocationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectTransactionStore(
        instance, transactionStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRamseyProStore(instance, ramseyProStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectRegistrationStore(
        instance, registrationStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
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
    BaseDrawerActivity_MembersInjector.injectDocumentStore(
        instance, provideDocumentStoreProvider.get());
    BaseDrawerActivity_MembersInjector.injectEnv(instance, environmentSupplierProvider.get());
    BaseDrawerActivity_MembersInjector.injectRxFlux(
        instance, ManagerModule_ProvideRxFluxFactory.proxyProvideRxFlux(managerModule));
    SettingsActivity_MembersInjector.injectEnvironment(instance, environmentSupplierProvider.get());
    return instance;
  }

  /**
   * Sets the budgets store, date formatter, active budget store and action creator, and calendar
   * factory on the selector view.
   */
  private CalendarBudgetSelector injectCalendarBudgetSelector(CalendarBudgetSelector instance) {
    CalendarBudgetSelector_MembersInjector.injectBudgetsStore(instance, budgetsStoreProvider.get());
    CalendarBudgetSelector_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    CalendarBudgetSelector_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    CalendarBudgetSelector_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    CalendarBudgetSelector_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the active budget, transaction and allocation stores and the preferences on the pager.
   */
  private BudgetViewPager injectBudgetViewPager(BudgetViewPager instance) {
    BudgetViewPager_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetViewPager_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    BudgetViewPager_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetViewPager_MembersInjector.injectSharedPreferences(instance, melnoRenSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets only the auth manager, the same scoped instance every activity receives.
   */
  private IResponseAction injectIResponseAction(IResponseAction instance) {
    IResponseAction_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Sets the fragment's stores, action creator, shared state, chart fetcher and banner experiment.
   * The shared state and fetcher are the same objects every other injected fragment holds.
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

  /**
   * Sets the active budget store and action creator, allocation store and dialog factory on the
   * bottom sheet.
   */
  private BudgetBottomSheet injectBudgetBottomSheet(BudgetBottomSheet instance) {
    BudgetBottomSheet_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    BudgetBottomSheet_MembersInjector.injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetBottomSheet_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    BudgetBottomSheet_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    return instance;
  }

  /**
   * Sets date formatter, transaction store, tracking suggestion store, allocation action creator,
   * feature store and logging action creator.
   */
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
   * Sets the adapter's fields. The active budget action creator goes into the field named budget
   * action creator.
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
    BudgetDisplayAdapter_MembersInjector.injectBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectCalendarFactory(instance, calendarFactoryProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectBarChartDataFetcher(instance, barChartDataFetcherProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    BudgetDisplayAdapter_MembersInjector.injectBudgetBannerAdExperiment(instance, budgetBannerAdExperimentProvider.get());
    return instance;
  }

  /**
   * Sets the transaction store, allocation store and allocation action creator.
   */
  private TransactionBanner injectTransactionBanner(TransactionBanner instance) {
    TransactionBanner_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    TransactionBanner_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    TransactionBanner_MembersInjector.injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
    return instance;
  }

  /**
   * Sets only the transaction store.
   */
  private TransactionBar injectTransactionBar(TransactionBar instance) {
    TransactionBar_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    return instance;
  }

  /**
   * Sets only the notification service, the same instance the intent handler and DebugActivity
   * receive.
   */
  private UntrackedTransactionNotificationJob injectUntrackedTransactionNotificationJob(UntrackedTransactionNotificationJob instance) {
    UntrackedTransactionNotificationJob_MembersInjector.injectService(instance, untrackedTransactionNotificationServiceProvider.get());
    return instance;
  }

  /**
   * Sets the adapter's fields, including the registration warning factory, the one consumer of
   * that binding.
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

  /**
   * Sets the allocation store and feature store.
   */
  private TransactionPurseAdapter injectTransactionPurseAdapter(TransactionPurseAdapter instance) {
    TransactionPurseAdapter_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    TransactionPurseAdapter_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  /**
   * Sets only the logging action creator.
   */
  private PasswordField injectPasswordField(PasswordField instance) {
    PasswordField_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    return instance;
  }

  /**
   * Sets only the notification service, shared with the job.
   */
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
   * Sets the registration gateway, dialog factory and feature store.
   */
  private InstitutionSearchAdapter injectInstitutionSearchAdapter(InstitutionSearchAdapter instance) {
    InstitutionSearchAdapter_MembersInjector.injectRegistrationGateway(instance, registrationGatewayProvider.get());
    InstitutionSearchAdapter_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    InstitutionSearchAdapter_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    return instance;
  }

  /**
   * Sets the five insights members; the four concrete fragment helpers below repeat exactly these
   * calls.
   */
  private AbstractInsightsFragment injectAbstractInsightsFragment(AbstractInsightsFragment instance) {
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * The five insights members, with no fragment-specific fields.
   */
  private InsightsSpendingTotalsFragment injectInsightsSpendingTotalsFragment(
      InsightsSpendingTotalsFragment instance) {
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * The five insights members, with no fragment-specific fields.
   */
  private InsightsSpendingBreakdownFragment injectInsightsSpendingBreakdownFragment(
      InsightsSpendingBreakdownFragment instance) {
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * The five insights members, with no fragment-specific fields.
   */
  private InsightsMonthlyIncomeFragment injectInsightsMonthlyIncomeFragment(
      InsightsMonthlyIncomeFragment instance) {
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * The five insights members, with no fragment-specific fields.
   */
  private InsightsIncomeVsSpentFragment injectInsightsIncomeVsSpentFragment(
      InsightsIncomeVsSpentFragment instance) {
    AbstractInsightsFragment_MembersInjector.injectInsightsActionCreator(instance, insightsActionCreatorProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsChartUtils(instance, insightsChartUtilsProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsViewModel(instance, insightsViewModelProvider.get());
    AbstractInsightsFragment_MembersInjector.injectInsightsStore(instance, insightsStoreProvider.get());
    AbstractInsightsFragment_MembersInjector.injectEngagementLogger(instance, provideEngagementLoggerProvider.get());
    return instance;
  }

  /**
   * Sets the auth manager, client, logging action creator and date formatter on the widget
   * provider.
   */
  private FavoritesListWidgetProvider injectFavoritesListWidgetProvider(
      FavoritesListWidgetProvider instance) {
    FavoritesListWidgetProvider_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    FavoritesListWidgetProvider_MembersInjector.injectHypermediaClient(instance, provideHypermediaClientProvider.get());
    FavoritesListWidgetProvider_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    FavoritesListWidgetProvider_MembersInjector.injectDateFormatter(instance, provideDateFormatterProvider.get());
    return instance;
  }

  @Override
  public void inject(SignInFormActivity activity) {
    injectSignInFormActivity(activity);
  }

  @Override
  public void inject(ChangePasswordFormActivity activity) {
    injectChangePasswordFormActivity(activity);
  }

  @Override
  public void inject(RequestHelpActivity activity) {
    injectRequestHelpActivity(activity);
  }

  @Override
  public void inject(BlankBankRequestHelpActivity activity) {
    injectBlankBankRequestHelpActivity(activity);
  }

  @Override
  public void inject(RegisteredBankRequestHelpActivity activity) {
    injectRegisteredBankRequestHelpActivity(activity);
  }

  @Override
  public void inject(BankChooserActivity activity) {
    injectBankChooserActivity(activity);
  }

  @Override
  public void inject(RequestHelpOptionsActivity activity) {
    injectRequestHelpOptionsActivity(activity);
  }

  @Override
  public void inject(AbstractBudgetItemDetailActivity activity) {
    injectAbstractBudgetItemDetailActivity(activity);
  }

  @Override
  public void inject(BudgetItemDeleteDialogFactory budgetItemDeleteDialogFactory) {
    injectBudgetItemDeleteDialogFactory(budgetItemDeleteDialogFactory);
  }

  @Override
  public void inject(ForegroundBackgroundWatcher foregroundBackgroundWatcher) {
    injectForegroundBackgroundWatcher(foregroundBackgroundWatcher);
  }

  @Override
  public void inject(BudgetItemDueDatesExperiment budgetItemDueDatesExperiment) {
    injectBudgetItemDueDatesExperiment(budgetItemDueDatesExperiment);
  }

  /**
   * The helpers below go through the older MembersInjector instances of these types, whose fields
   * are package-private; each takes the helper of its supertype as its supertype injector.
   */
  private SignInFormActivity injectSignInFormActivity(SignInFormActivity instance) {
    // The supertype helper is the blue-form one, so the base six and animation speed are set as
    // well as the five providers passed here. Providers are passed, not values, so the injector
    // decides when each get() runs.
    SignInFormActivity_MembersInjector.create(this::injectBlueFormBaseActivity, provideAuthManagerProvider, userStoreProvider, melnoRenSharedPreferencesProvider, userActionCreatorProvider, loggingActionCreatorProvider).injectMembers(instance);
    return instance;
  }

  private ChangePasswordFormActivity injectChangePasswordFormActivity(ChangePasswordFormActivity instance) {
    // The supertype helper is the base one, so the six base fields are set along with the client,
    // auth manager, user store and user action creator.
    ChangePasswordFormActivity_MembersInjector.create(this::injectBaseActivity, provideHypermediaClientProvider, provideAuthManagerProvider, userStoreProvider, userActionCreatorProvider).injectMembers(instance);
    return instance;
  }

  private RequestHelpActivity injectRequestHelpActivity(RequestHelpActivity instance) {
    // Base-helper supertype plus six providers. The two bank request-help helpers below reuse this
    // whole helper as their supertype injector.
    RequestHelpActivity_MembersInjector.create(this::injectBaseActivity, userStoreProvider, featureStoreProvider, provideHypermediaClientProvider, registrationStoreProvider, provideAuthManagerProvider, environmentSupplierProvider).injectMembers(instance);
    return instance;
  }

  private BlankBankRequestHelpActivity injectBlankBankRequestHelpActivity(BlankBankRequestHelpActivity instance) {
    // Passing injectRequestHelpActivity gives this screen every RequestHelpActivity member, base
    // fields included, plus its own environment supplier.
    BlankBankRequestHelpActivity_MembersInjector.create(this::injectRequestHelpActivity, environmentSupplierProvider).injectMembers(instance);
    return instance;
  }

  private RegisteredBankRequestHelpActivity injectRegisteredBankRequestHelpActivity(RegisteredBankRequestHelpActivity instance) {
    // Same supertype chain as the blank-bank helper above, plus the environment supplier.
    RegisteredBankRequestHelpActivity_MembersInjector.create(this::injectRequestHelpActivity, environmentSupplierProvider).injectMembers(instance);
    return instance;
  }

  private BankChooserActivity injectBankChooserActivity(BankChooserActivity instance) {
    // Base-helper supertype plus the registration store.
    BankChooserActivity_MembersInjector.create(this::injectBaseActivity, registrationStoreProvider).injectMembers(instance);
    return instance;
  }

  private RequestHelpOptionsActivity injectRequestHelpOptionsActivity(RequestHelpOptionsActivity instance) {
    // Base-helper supertype plus feature store, registration store and environment supplier.
    RequestHelpOptionsActivity_MembersInjector.create(this::injectBaseActivity, featureStoreProvider, registrationStoreProvider, environmentSupplierProvider).injectMembers(instance);
    return instance;
  }

  /**
   * The delete dialog factory has no binding of its own: each injection builds one on the app,
   * and it fills its own fields through the overload above.
   */
  private AbstractBudgetItemDetailActivity injectAbstractBudgetItemDetailActivity(AbstractBudgetItemDetailActivity instance) {
    // The lambda is a new, unscoped provider each time this helper runs. Each get() on it reads
    // provideAppProvider at that moment and constructs a fresh factory.
    AbstractBudgetItemDetailActivity_MembersInjector.create(this::injectBaseActivity, activeBudgetStoreProvider, allocationStoreProvider, featureStoreProvider, activeBudgetActionCreatorProvider, transactionActionCreatorProvider, transactionStoreProvider, provideDateFormatterProvider, inAppMessagingServiceProvider, () -> new BudgetItemDeleteDialogFactory(provideAppProvider.get())).injectMembers(instance);
    return instance;
  }

  private BudgetItemDeleteDialogFactory injectBudgetItemDeleteDialogFactory(BudgetItemDeleteDialogFactory instance) {
    // Passes the active budget action creator and allocation store providers, both scoped, so
    // every delete dialog factory shares them.
    BudgetItemDeleteDialogFactory_MembersInjector.create(activeBudgetActionCreatorProvider, allocationStoreProvider).injectMembers(instance);
    return instance;
  }

  private ForegroundBackgroundWatcher injectForegroundBackgroundWatcher(ForegroundBackgroundWatcher instance) {
    // The no-op supertype injector sets nothing from BroadcastReceiver, so only the preferences
    // are injected.
    ForegroundBackgroundWatcher_MembersInjector.create(MembersInjectors.<BroadcastReceiver>noOp(), melnoRenSharedPreferencesProvider).injectMembers(instance);
    return instance;
  }

  private BudgetItemDueDatesExperiment injectBudgetItemDueDatesExperiment(BudgetItemDueDatesExperiment instance) {
    // The no-op supertype injector leaves the abstract experiment's members unset here; the date
    // formatter, logging action creator, document store and document action creator are injected.
    BudgetItemDueDatesExperiment_MembersInjector.create(MembersInjectors.<AbstractBudgetItemDueDatesExperiment>noOp(), provideDateFormatterProvider, loggingActionCreatorProvider, provideDocumentStoreProvider, documentActionCreatorProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Collects the module and builds the component; it is obtained only through builder().
   */
  public static final class Builder {
    /**
     * Stays null until managerModule(...) is called, and build() rejects it in that state.
     */
    private ManagerModule managerModule;

    private Builder() {
    }

    /**
     * Returns the component as its interface type; setting the module twice keeps the last one.
     */
    public ManagerComponent build() {
      // Failing here, before any wiring, keeps initialize from passing a null module to every
      // module factory.
      if (managerModule == null) {
        throw new IllegalStateException(ManagerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerManagerComponent(this);
    }

    /**
     * Rejects null at once through Preconditions, so build() only sees a null module when this
     * setter was never called. Returns the builder for chaining.
     */
    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }
  }

  /**
   * Sets nothing on the experiment; BudgetBannerAdExperiment receives its inputs through
   * budgetBannerAdExperimentProvider instead.
   */
  @Override
  public void inject(BudgetBannerAdExperiment instance) {
  }

  /**
   * Sets nothing; InsightsViewPager has no provider or injector in this class, so the argument is
   * left as passed in.
   */
  @Override
  public void inject(InsightsViewPager instance) {
  }

  @Override
  public void inject(MelnoRenBudgetCelebrationState instance) {
  }
}
