/*
 * Turns a (View) -> Unit function into a View.OnClickListener that runs it per click.
 */
package com.melnoren.android.adapters

import android.view.View

internal class RegistrationWarningClickListener(
        private val function: (View) -> Unit
): View.OnClickListener {

    override fun onClick(view: View) {
        this.function(view)
    }
}
