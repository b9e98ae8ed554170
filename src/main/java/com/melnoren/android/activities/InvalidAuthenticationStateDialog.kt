/*
 * Closes the invalid-authentication dialog by moving the splash state machine back to the menu
 * state.
 */
package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.InvalidAuthenticationState

/**
 * Confirmation popup has been dismissed.
 */
private class InvalidAuthenticationStateDialog(private val state: InvalidAuthenticationState) : () -> Unit {
    override fun invoke() {
        state.transitionTo(state.activity.ShowingMenuState())
    }
}
