/*
 * Declares the dependency graph the app builds from ManagerModule. Dagger generates an
 * implementation of this interface at compile time, and each inject overload fills the @Inject
 * fields and methods of an object that Dagger did not construct itself. An object joins the graph
 * by calling the overload for its type on a component instance, and anything injected keeps its
 * prior value until that call returns. The methods return nothing and hold no state of their own,
 * so every shared object lives in the generated component.
 */
package com.melnoren.android.components

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.activities.AboutActivity
import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity
import com.melnoren.android.activities.AbstractChooseBudgetItemsActivity
import com.melnoren.android.activities.AbstractDebtSnowballOpenActivity
import com.melnoren.android.activities.AbstractUpgradeActivity
import com.melnoren.android.activities.AddBudgetItemActivity
import com.melnoren.android.activities.BankAccountDetailActivity
import com.melnoren.android.activities.BankAccountsActivity
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.CopyBudgetActivity
import com.melnoren.android.activities.CreateBudgetActivity
import com.melnoren.android.activities.DebtSnowballSyncDecisionActivity
import com.melnoren.android.activities.DebtSnowballTransitionActivity
import com.melnoren.android.activities.EmailVerificationSuccessActivity
import com.melnoren.android.activities.FinancialInstitutionConnectionActivity
import com.melnoren.android.activities.InstitutionSearchActivity
import com.melnoren.android.activities.InstructionsSentActivity
import com.melnoren.android.activities.MainActivity
import com.melnoren.android.activities.PlusUpgradeAdActivity
import com.melnoren.android.activities.PurchaseCelebrationActivity
import com.melnoren.android.activities.RequestHelpOptionsActivity
import com.melnoren.android.activities.SplashActivity
import com.melnoren.android.activities.TransactionListActivity
import com.melnoren.android.activities.UpgradePrimerActivity
import com.melnoren.android.activities.UpgradeToPlusActivity
import com.melnoren.android.activities.UpgradeToPlusRedesignedActivity
import com.melnoren.android.activities.budgetitemdetails.AbstractBudgetItemDetailActivity
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity
import com.melnoren.android.activities.budgetitemdetails.BudgetItemNoteActivity
import com.melnoren.android.activities.budgetitemdetails.DueDateActivity
import com.melnoren.android.activities.budgetitemdetails.EditFundBudgetItemDetailActivity
import com.melnoren.android.activities.budgetitemdetails.EditFundsHowToActivity
import com.melnoren.android.activities.debug.DebugActivity
import com.melnoren.android.activities.debug.DebugSharedPrefsActivity
import com.melnoren.android.activities.debug.FeatureToggleDebugActivity
import com.melnoren.android.activities.debug.OptimizelyDebugActivity
import com.melnoren.android.activities.debug.RegistrationErrorDebugActivity
import com.melnoren.android.activities.debug.SampleDocumentActivity
import com.melnoren.android.activities.drawer.BaseDrawerActivity
import com.melnoren.android.activities.drawer.HelpAndSupportActivity
import com.melnoren.android.activities.drawer.SettingsActivity
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity
import com.melnoren.android.activities.firstsession.ChecklistActivity
import com.melnoren.android.activities.firstsession.DebtInsightActivity
import com.melnoren.android.activities.firstsession.ExpenseCelebrationInsightActivity
import com.melnoren.android.activities.firstsession.ExpenseOverBudgetInsightActivity
import com.melnoren.android.activities.firstsession.GivingInsightActivity
import com.melnoren.android.activities.firstsession.HelloActivity
import com.melnoren.android.activities.firstsession.IncomeIntroActivity
import com.melnoren.android.activities.firstsession.IncomeSummaryActivity
import com.melnoren.android.activities.firstsession.ItemEntryActivity
import com.melnoren.android.activities.firstsession.UnderBudgetInsightActivity
import com.melnoren.android.activities.form.BlueFormBaseActivity
import com.melnoren.android.activities.form.fields.PasswordField
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity
import com.melnoren.android.activities.form.password.ChangePasswordFormActivity
import com.melnoren.android.activities.form.password.ForgotPasswordFormActivity
import com.melnoren.android.activities.form.password.ResetPasswordFormActivity
import com.melnoren.android.activities.form.salesforce.SalesForceFormActivity
import com.melnoren.android.activities.form.signin.SignInFormActivity
import com.melnoren.android.activities.form.signup.AlreadyFriendsFormActivity
import com.melnoren.android.activities.form.signup.CreatePasswordFormActivity
import com.melnoren.android.activities.form.signup.LocationFormActivity
import com.melnoren.android.activities.form.signup.PersonalInfoFormActivity
import com.melnoren.android.activities.form.signup.SignUpFormBaseActivity
import com.melnoren.android.activities.insights.InsightsActivity
import com.melnoren.android.activities.ramseypros.RamseyProsActivity
import com.melnoren.android.activities.requesthelp.BankChooserActivity
import com.melnoren.android.activities.requesthelp.BlankBankRequestHelpActivity
import com.melnoren.android.activities.requesthelp.RegisteredBankRequestHelpActivity
import com.melnoren.android.activities.requesthelp.RequestHelpActivity
import com.melnoren.android.activities.transaction.AbstractAddEditTransactionActivity
import com.melnoren.android.activities.transaction.EditTransactionActivity
import com.melnoren.android.adapters.BankAccountsAdapter
import com.melnoren.android.adapters.BudgetDisplayAdapter
import com.melnoren.android.adapters.InstitutionSearchAdapter
import com.melnoren.android.adapters.TransactionPurseAdapter
import com.melnoren.android.adplacement.BudgetBannerAdExperiment
import com.melnoren.android.fragments.BudgetDisplayFragment
import com.melnoren.android.fragments.insights.AbstractInsightsFragment
import com.melnoren.android.fragments.insights.InsightsIncomeVsSpentFragment
import com.melnoren.android.fragments.insights.InsightsMonthlyIncomeFragment
import com.melnoren.android.fragments.insights.InsightsSpendingBreakdownFragment
import com.melnoren.android.fragments.insights.InsightsSpendingTotalsFragment
import com.melnoren.android.modules.ManagerModule
import com.melnoren.android.rx.actions.IResponseAction
import com.melnoren.android.services.ForegroundBackgroundWatcher
import com.melnoren.android.labs.BudgetItemDueDatesExperiment
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationIntentHandler
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJob
import com.melnoren.android.ui.BudgetBottomSheet
import com.melnoren.android.ui.BudgetItemDeleteDialogFactory
import com.melnoren.android.ui.BudgetViewPager
import com.melnoren.android.ui.CalendarBudgetSelector
import com.melnoren.android.ui.InsightsViewPager
import com.melnoren.android.ui.TransactionBanner
import com.melnoren.android.ui.TransactionBar
import com.melnoren.android.ui.TransactionPurse
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationState
import com.melnoren.android.ui.animation.MelnoRenBudgetCelebrationStateWorker
import com.melnoren.android.widgets.favorites.FavoritesListWidgetProvider

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ManagerModule::class])
interface ManagerComponent {
    fun inject(target: MelnoRenApp)
    fun inject(target: UntrackedTransactionNotificationJob)
    fun inject(target: FavoritesListWidgetProvider)
    fun inject(target: MelnoRenBudgetCelebrationStateWorker)

    /**
     * Kotlin picks the overload from the static type at the call site. So inject(this) written
     * inside a class resolves to that class's own overload if one is listed, or else to the most
     * specific listed supertype. Only the members of the resolved type and those it inherits are
     * filled.
     */
    fun inject(target: DebtSnowballTransitionActivity)
    fun inject(target: TransactionListActivity)
    fun inject(target: InstitutionSearchActivity)
    fun inject(target: IResponseAction)
    fun inject(target: UpgradePrimerActivity)
    fun inject(target: UpgradeToPlusActivity)
    fun inject(target: UpgradeToPlusRedesignedActivity)
    fun inject(target: InsightsActivity)
    fun inject(target: AlreadyFriendsFormActivity)
    fun inject(target: RamseyProsActivity)
    fun inject(target: InstructionsSentActivity)
    fun inject(target: EmailVerificationSuccessActivity)
    fun inject(target: AbstractInsightsFragment)
    fun inject(target: InsightsMonthlyIncomeFragment)
    fun inject(target: BudgetDisplayAdapter)
    fun inject(target: SettingsActivity)
    fun inject(target: HelpAndSupportActivity)
    fun inject(target: BudgetDisplayFragment)
    fun inject(target: ItemEntryActivity)
    fun inject(target: CreateBudgetActivity)
    fun inject(target: AddBudgetItemActivity)
    fun inject(target: CopyBudgetActivity)
    fun inject(target: DueDateActivity)
    fun inject(target: TransactionBanner)
    fun inject(target: BlueFormBaseActivity)
    fun inject(target: PasswordField)
    fun inject(target: SignUpFormBaseActivity)
    fun inject(target: CreatePasswordFormActivity)
    fun inject(target: DebugActivity)
    fun inject(target: FinancialInstitutionConnectionActivity)
    fun inject(target: BankAccountDetailActivity)
    fun inject(target: EditFundBudgetItemDetailActivity)
    fun inject(target: EditFundsHowToActivity)
    fun inject(target: InstitutionSearchAdapter)
    fun inject(target: BankAccountsAdapter)
    fun inject(target: BankAccountsActivity)
    fun inject(target: UnderBudgetInsightActivity)
    fun inject(target: PlusUpgradeAdActivity)
    fun inject(target: InsightsViewPager)
    fun inject(target: CalendarBudgetSelector)
    fun inject(target: DebugSharedPrefsActivity)
    fun inject(target: PurchaseCelebrationActivity)
    fun inject(target: BudgetBottomSheet)
    fun inject(target: EditTransactionActivity)
    fun inject(target: ExpenseCelebrationInsightActivity)
    /**
     * Base types listed alongside concrete ones follow the same rule: members declared in more
     * derived classes stay unset unless a call through their own type is also made. Calling both a
     * base overload and a subclass overload on one object injects the base members twice, and an
     * unscoped binding then hands out a fresh object on the second call.
     */
    fun inject(target: BaseActivity)
    fun inject(target: ManageNotificationsFormActivity)
    fun inject(target: AboutActivity)
    fun inject(target: AbstractFirstSessionActivity)
    fun inject(target: PersonalInfoFormActivity)
    fun inject(target: LocationFormActivity)
    fun inject(target: ForgotPasswordFormActivity)
    fun inject(target: BudgetItemDetailActivity)
    fun inject(target: TransactionBar)
    fun inject(target: MainActivity)
    fun inject(target: BaseDrawerActivity)
    fun inject(target: AbstractUpgradeActivity)
    fun inject(target: AbstractAddEditTransactionActivity)
    fun inject(target: UntrackedTransactionNotificationIntentHandler)
    fun inject(target: TransactionPurseAdapter)
    fun inject(target: TransactionPurse)
    fun inject(target: OptimizelyDebugActivity)
    fun inject(target: RegistrationErrorDebugActivity)
    fun inject(target: SampleDocumentActivity)
    fun inject(target: MelnoRenBudgetCelebrationState)
    fun inject(target: AbstractChooseBudgetItemsActivity)
    fun inject(target: AbstractAddEditBudgetItemActivity)
    fun inject(target: BudgetItemNoteActivity)
    fun inject(target: ExpenseOverBudgetInsightActivity)
    fun inject(target: InsightsIncomeVsSpentFragment)
    fun inject(target: InsightsSpendingTotalsFragment)
    fun inject(target: InsightsSpendingBreakdownFragment)
    fun inject(target: SplashActivity)
    fun inject(target: FeatureToggleDebugActivity)
    fun inject(target: AbstractDebtSnowballOpenActivity)
    fun inject(target: DebtInsightActivity)
    fun inject(target: GivingInsightActivity)
    fun inject(target: DebtSnowballSyncDecisionActivity)
    fun inject(target: IncomeSummaryActivity)
    fun inject(target: IncomeIntroActivity)
    fun inject(target: ChecklistActivity)
    fun inject(target: HelloActivity)
    fun inject(target: BudgetViewPager)
    fun inject(target: SalesForceFormActivity)
    fun inject(target: ResetPasswordFormActivity)
    /**
     * Experiment classes are injected the same way as screens. Nothing here says when a target
     * calls inject, so a field read before that target's own call returns still holds its prior
     * value.
     */
    fun inject(target: BudgetBannerAdExperiment)
    fun inject(target: SignInFormActivity)
    fun inject(target: ChangePasswordFormActivity)
    fun inject(target: RequestHelpActivity)
    fun inject(target: BlankBankRequestHelpActivity)
    fun inject(target: RegisteredBankRequestHelpActivity)
    fun inject(target: BankChooserActivity)
    fun inject(target: RequestHelpOptionsActivity)
    fun inject(target: AbstractBudgetItemDetailActivity)
    fun inject(target: BudgetItemDeleteDialogFactory)
    fun inject(target: ForegroundBackgroundWatcher)
    fun inject(target: BudgetItemDueDatesExperiment)
}
