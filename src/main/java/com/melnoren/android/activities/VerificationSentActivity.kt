/*
 * Shows the email-verification form of the instructions-sent screen, overriding its title and
 * turning display, back, sign-in and help actions into UI logging events.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent

import com.melnoren.android.R
import com.melnoren.android.commons.LoggingEvent

class VerificationSentActivity : InstructionsSentActivity() {

    override fun getScreenTitle(): String = getString(R.string.verify_your_email)

    /**
     * This logs on every resume, so coming back to the screen counts as another display.
     */
    override fun onResume() {
        super.onResume()
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_VERIFICATION_DISPLAY)
    }

    override fun onBackPressed() {
        // The close tap is logged before delegating to super, so it is recorded before the default
        // back handling runs.
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_VERIFICATION_CLOSE_TAP)
        super.onBackPressed()
    }

    /**
     * Both tap handlers only record an event and add no behaviour of their own.
     */
    override fun onSignInTapped() {
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_VERIFICATION_SIGNIN_TAP)
    }

    override fun onHelpTapped() {
        loggingActionCreator.logEvent(LoggingEvent.UI.SIGNUP_VERIFICATION_HELP_TAP)
    }

    companion object {
        /**
         * The email goes under the literal key "EXTRA_EMAIL", so whatever reads it must use the
         * same string.
         */
        @JvmStatic
        fun newIntent(context: Context, email: String): Intent =
                Intent(context, VerificationSentActivity::class.java)
                        .putExtra("EXTRA_EMAIL", email)
    }
}
