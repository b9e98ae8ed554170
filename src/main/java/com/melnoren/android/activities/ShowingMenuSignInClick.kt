/*
 * Handles a sign-in tap by first signing out locally, with SigningInState passed as the state to
 * enter once that finishes.
 */
package com.melnoren.android.activities

import android.view.View
import com.melnoren.android.activities.SplashActivity.ShowingMenuState

/**
 * Sign in button clicked
 */
private class ShowingMenuSignInClick(private val state: ShowingMenuState) : View.OnClickListener {
    override fun onClick(v: View) {
        state.transitionTo(state.activity.SigningOutLocallyState(state.activity.SigningInState()))
    }
}
