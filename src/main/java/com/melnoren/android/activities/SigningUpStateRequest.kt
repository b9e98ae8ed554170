/*
 * Wraps oAuthService.createSignUpRequest in a Callable, so the sign-up request is built only when
 * call() runs, not at construction.
 */
package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SigningUpState
import java.util.concurrent.Callable
import net.openid.appauth.AuthorizationRequest

/**
 * Creates the sign up request
 */
private class SigningUpStateRequest(private val state: SigningUpState) : Callable<AuthorizationRequest> {
    override fun call(): AuthorizationRequest = state.activity.oAuthService.createSignUpRequest()
}
