/*
 * Intro screen for the debt section of the first session, launched under the screen name that
 * ChecklistState uses as DEBT's first screen. It overrides the base class's continue button color
 * with the debt chart color. After inflating its layout, it sets the continue button's text to
 * white.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.melnoren.android.R
import com.melnoren.android.utils.getColorCompat

class DebtIntroActivity : AbstractFirstSessionActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return AbstractFirstSessionActivity.forScreenName(Intent(context, DebtIntroActivity::class.java),
                    "fourwallswalkthrough.debt.intro")
        }
    }

    override val continueButtonColor: Int = R.color.chart_debt

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_intro)

        findViewById<Button>(R.id.first_session_continue_button).run {
            setTextColor(context.getColorCompat(R.color.ramsey_color_base_white))
        }
    }
}
