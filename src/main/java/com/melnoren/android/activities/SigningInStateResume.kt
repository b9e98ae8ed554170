package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SigningInState

/**
 * When this is resumed, the state is transitioned
 * to the state for finalizing the sign in with the
 * code verifier
 */
private class SigningInStateResume(private val state: SigningInState) : () -> Unit {
    /**
     * requireNotNull throws IllegalArgumentException if codeVerifier is still null at resume.
     */
    override fun invoke() = state.transitionTo(state.activity.FinalizingSignInState(requireNotNull(state.codeVerifier)))
}
