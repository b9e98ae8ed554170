/*
 * Intro screen for the giving step of the first session. It tints the continue button with the
 * giving chart colour and sets that button's text to white. Injection happens before
 * super.onCreate, as in the other first-session screens.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.melnoren.android.R
import com.melnoren.android.utils.getColorCompat

class GivingIntroActivity : AbstractFirstSessionActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, GivingIntroActivity::class.java)
                    .forScreenName("fourwallswalkthrough.giving.intro")
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    override val continueButtonColor: Int? get() {
        return R.color.chart_giving
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_giving_intro)
        // The button comes from activity_giving_intro; its text colour is resolved from the
        // resource at runtime.
        findViewById<Button>(R.id.first_session_continue_button).apply {
            setTextColor(context.getColorCompat(R.color.ramsey_color_base_white))
        }
    }
}
