/*
 * Offers a hand-off to the Baby Steps app. When the app is not installed, the open button is
 * relabeled for download. Either button finishes this screen. The screen relies on
 * isBabyStepsInstalled, openBabyStepsApp and the DEBT_ITEM_ID key, which are not defined in this
 * class.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.melnoren.android.R
import com.melnoren.android.models.clean.BudgetItem

class DebtSnowballTransitionActivity : AbstractDebtSnowballOpenActivity() {

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, DebtSnowballTransitionActivity::class.java)
        }

        /**
         * This overload carries the item's debtExternalId under DEBT_ITEM_ID. The no-argument
         * overload sends no item.
         */
        @JvmStatic
        fun newIntent(context: Context, budgetItem: BudgetItem): Intent {
            return Intent(context, DebtSnowballTransitionActivity::class.java)
                    .putExtra(DEBT_ITEM_ID, budgetItem.debtExternalId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_snowball_transition)

        val openBabyStepsButton = findViewById<Button>(R.id.button_open_baby_steps_app)
        val cancelButton = findViewById<Button>(R.id.button_cancel)

        if (!isBabyStepsInstalled) {
            openBabyStepsButton.setText(R.string.debt_snowball_transition_button_download_app)
        }

        // The screen finishes right after openBabyStepsApp returns, whatever that call did.
        openBabyStepsButton.setOnClickListener {
            openBabyStepsApp()
            finish()
        }

        cancelButton.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
