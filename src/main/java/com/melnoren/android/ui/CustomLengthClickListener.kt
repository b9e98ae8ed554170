/*
 * Touch listener that runs action only if the press lasts durationMillis (5000 ms by default)
 * without being lifted or cancelled. Each press stores a fresh UUID, and the delayed callback acts
 * only if that ID is still the current one.
 */
package com.melnoren.android.ui

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import java.util.UUID

class CustomLengthClickListener(
    private val durationMillis: Int = 5000,
    private val action: () -> Unit) : View.OnTouchListener {

    private var clickId: UUID? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val thisClickId = UUID.randomUUID()
                clickId = thisClickId
                // A no-argument Handler posts to the looper of the thread handling the touch.
                Handler().postDelayed({
                    if (clickId == thisClickId) {
                        clickId = null
                        action()
                    }
                }, durationMillis.toLong())

                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing the ID makes the pending callback do nothing; performClick still runs
                // on every lift.
                clickId = null
                view.performClick()
                return true
            }
        }

        return false
    }
}
