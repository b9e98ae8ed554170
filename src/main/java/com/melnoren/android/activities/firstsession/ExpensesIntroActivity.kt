/*
 * Shows the static intro screen of the expenses walkthrough. Its intent is tagged with a screen
 * name through `forScreenName`.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melnoren.android.R

class ExpensesIntroActivity: AbstractFirstSessionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // No stores are read here, so no injection happens before the base setup.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expenses_intro)
    }

    companion object {

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ExpensesIntroActivity::class.java)
            return forScreenName(intent, "fourwallswalkthrough.expenses.intro")
        }
    }
}
