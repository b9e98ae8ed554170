package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SignUpErrorState

/**
 * Sign up error popup has been dismissed
 */
private class SignUpErrorStateDialog(private val state: SignUpErrorState) : () -> Unit {
    /**
     * This follows the same path as a sign-in error: local sign-out, then ShowingMenuState.
     */
    override fun invoke() {
        // Sign out locally and then show the menu
        state.transitionTo(state.activity.SigningOutLocallyState(state.activity.ShowingMenuState()))
    }
}
