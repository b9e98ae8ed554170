/*
 * Shows the system requirements warning when run. As a Runnable it can be posted for later, and it
 * looks up sysreq_warning at run time, so the activity's layout must be set by then.
 */
package com.melnoren.android.activities

import android.view.View
import android.widget.FrameLayout
import com.melnoren.android.R
import com.melnoren.android.activities.SplashActivity.ShowingMenuState

/**
 * Used to show the system requirements warning
 */
private class SystemRequirementsWarningRunnable(private val state: ShowingMenuState) : Runnable {
    override fun run() {
        val warning = state.activity.findViewById<FrameLayout>(R.id.sysreq_warning)
        warning.visibility = View.VISIBLE
    }
}
