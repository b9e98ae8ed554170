/*
 * Wraps oAuthService.createAuthorizationRequest in a Callable, so the sign-in request is built
 * only when call() runs, not at construction.
 */
package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SigningInState
import java.util.concurrent.Callable
import net.openid.appauth.AuthorizationRequest

/**
 * Creates the authorization request for signing in
 */
private class SigningInStateRequest(private val state: SigningInState) : Callable<AuthorizationRequest> {
    override fun call(): AuthorizationRequest = state.activity.oAuthService.createAuthorizationRequest()
}
