package com.melnoren.android.commons

import android.view.View
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Holds a message set on one screen, such as "X deleted" before it finishes, and shows it once on
 * the next screen that resumes.
 */
class InAppMessagingService @Inject constructor() {

    @Inject lateinit var speed: AnimationSpeed

    private var pendingMessage: String? = null

    fun setMessage(message: String) {
        pendingMessage = message
    }

    /**
     * Shows the pending message, if any, over the given view after the screen's entry transition,
     * and forgets it.
     */
    fun show(view: View) {
        val message = pendingMessage ?: return
        pendingMessage = null
        view.postDelayed({ Snackbar.make(view, message, Snackbar.LENGTH_LONG).show() },
                speed.apply(SHOW_DELAY_MS).toLong())
    }

    companion object {
        private const val SHOW_DELAY_MS = 300
    }
}
