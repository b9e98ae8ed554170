/*
 * Onboarding screen where cancel, the security text, its chevron and the connect button all just
 * finish the activity, as the back button does.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melnoren.android.R

class AccountsOnboardingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accounts_onboarding)

        findViewById<ImageView>(R.id.cancel).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<TextView>(R.id.security_text).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<ImageView>(R.id.security_chevron).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<Button>(R.id.connect_button).setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * Lets Java callers use AccountsOnboardingActivity.newIntent without going through
         * Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountsOnboardingActivity::class.java)
        }
    }
}
