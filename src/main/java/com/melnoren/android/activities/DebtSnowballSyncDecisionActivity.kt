/*
 * Asks whether to opt into debt snowball. Each button dispatches one BudgetsActionCreator call,
 * opt-in or opt-out, and then finishes. managerComponent must inject the creator before the
 * buttons are wired.
 */
package com.melnoren.android.activities

import android.os.Bundle
import android.widget.Button

import com.melnoren.android.R
import com.melnoren.android.flux.budgets.BudgetsActionCreator

import javax.inject.Inject

class DebtSnowballSyncDecisionActivity : BaseActivity() {
    @Inject lateinit var budgetsActionCreator: BudgetsActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_snowball_sync_decision)

        val syncButton = findViewById<Button>(R.id.button_sync)
        val skipButton = findViewById<Button>(R.id.button_skip)

        syncButton.setOnClickListener {
            // The choice is dispatched before finish; back closes without a choice.
            budgetsActionCreator.optInToDebtSnowball()

            finish()
        }

        skipButton.setOnClickListener {
            // The opt-out is dispatched before finish, the same order as the sync path.
            budgetsActionCreator.optOutOfDebtSnowball()
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
