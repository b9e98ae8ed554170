/*
 * Handles a sign-up tap: it logs a start/sign_up interaction, then moves the splash state machine
 * into SigningUpState.
 */
package com.melnoren.android.activities

import android.view.View
import com.melnoren.android.activities.SplashActivity.ShowingMenuState

/**
 * Sign up button clicked
 */
private class ShowingMenuSignUpClick(private val state: ShowingMenuState) : View.OnClickListener {
    override fun onClick(v: View) {
        state.activity.engagementLogger.interaction("start", "sign_up")
        state.transitionTo(state.activity.SigningUpState())
    }
}
