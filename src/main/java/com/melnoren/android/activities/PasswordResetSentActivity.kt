/*
 * Password-reset variant of the instructions-sent screen that supplies the forgot-password title
 * and builds its launch intent with the email under EXTRA_EMAIL.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import com.melnoren.android.R

class PasswordResetSentActivity : InstructionsSentActivity() {
    override fun getScreenTitle() = getString(R.string.forgot_password)

    companion object {
        @JvmStatic
        fun newIntent(context: Context, email: String) =
                Intent(context, PasswordResetSentActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
    }
}
