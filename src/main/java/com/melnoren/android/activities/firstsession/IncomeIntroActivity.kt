/*
 * Intro screen for the income step. Continuing moves on at once when an active budget exists.
 * Otherwise it first creates a budget dated today, locking navigation until the active budget
 * store reports success or an error. Store callbacks come through RxViewDispatch, implemented by
 * delegation.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.melnoren.android.R
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.utils.CalendarFactory
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject

/**
 * RxViewDispatch is delegated to DefaultRxViewDispatch; this class overrides the register, change
 * and error callbacks it needs.
 */
class IncomeIntroActivity : AbstractFirstSessionActivity(), RxViewDispatch by DefaultRxViewDispatch() {

    @Inject
    internal lateinit var actionCreator: ActiveBudgetActionCreator

    @Inject
    internal lateinit var calendarFactory: CalendarFactory

    @Inject
    internal lateinit var store: ActiveBudgetStore

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, IncomeIntroActivity::class.java)
                    .forScreenName("fourwallswalkthrough.income.intro")
        }
    }

    override val continueButtonColor: Int? get() {
        return R.color.ramsey_color_base_green_40
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_income_intro)
        // The continue button is enabled as soon as the layout is set, since no input is needed on
        // this screen.
        findViewById<Button>(R.id.first_session_continue_button).isEnabled = true
    }

    override fun onContinue() {
        // Only a missing active budget triggers creation; an existing one is reused.
        if (store.activeBudget.orNull() == null) {
            createBudget()
        } else {
            goToNextScreen()
        }
    }

    private fun createBudget() {
        // Locked before the action is dispatched, so the result handlers below are the only paths
        // that unlock navigation.
        lockNavigation()
        val today = calendarFactory.now()
        actionCreator.createBudget(today)
    }

    override fun onRxStoresRegister() {
        store.register()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        // Any "change_active_budget" change counts as the created budget; other action types are
        // ignored.
        when (change.rxAction.type) {
            "change_active_budget" -> onBudgetCreated()
        }
    }

    override fun onRxError(error: RxError) {
        when (error.action.type) {
            "change_active_budget" -> onBudgetCreationError()
        }
    }

    private fun onBudgetCreated() {
        unlockNavigation()
        goToNextScreen()
    }

    /**
     * Navigation is unlocked before the dialog is shown, so the user can press continue again and
     * retry creation.
     */
    private fun onBudgetCreationError() {
        unlockNavigation()

        dialogFactory.generalErrorDialog(this, screenName).show()
    }
}
