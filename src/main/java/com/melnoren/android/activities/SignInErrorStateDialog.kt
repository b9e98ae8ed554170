package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SignInErrorState

/**
 * Popup was dismissed so sign out locally and
 * then show the menu
 */
private class SignInErrorStateDialog(private val state: SignInErrorState) : () -> Unit {
    /**
     * The local session is cleared before ShowingMenuState is reached.
     */
    override fun invoke() {
        state.transitionTo(state.activity.SigningOutLocallyState(state.activity.ShowingMenuState()))
    }
}
