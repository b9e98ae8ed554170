package com.melnoren.android.activities

import android.content.Intent
import com.melnoren.android.R
import com.melnoren.android.activities.SplashActivity.SignedInState

/**
 * When signed in, the router intent is started
 * with a fade-in transition
 */
private class SignedInStateRouterIntent(private val state: SignedInState, private val intent: Intent) : () -> Unit {
    override fun invoke() {
        state.activity.startActivity(intent)
        // This must follow startActivity to apply to that launch; R.anim.stay holds the outgoing
        // screen in place.
        state.activity.overridePendingTransition(R.anim.fade_in, R.anim.stay)
    }
}
