package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SignOutErrorState

/**
 * Transition out of the error state and back to
 * showing the menu
 */
private class SignOutErrorStateDialog(private val state: SignOutErrorState) : () -> Unit {
    /**
     * Goes back to the menu directly, with no retry or local sign-out.
     */
    override fun invoke() {
        state.transitionTo(state.activity.ShowingMenuState())
    }
}
