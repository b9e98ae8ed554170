/*
 * Wraps oAuthService.createDeauthorizationRequest in a Callable, so the sign-out request is built
 * only when call() runs, not at construction.
 */
package com.melnoren.android.activities

import com.melnoren.android.activities.SplashActivity.SigningOutState
import java.util.concurrent.Callable
import net.openid.appauth.AuthorizationRequest

/**
 * Creates the deauthorization request for signing out
 */
private class SigningOutStateRequest(private val state: SigningOutState) : Callable<AuthorizationRequest> {
    override fun call(): AuthorizationRequest = state.activity.oAuthService.createDeauthorizationRequest()
}
