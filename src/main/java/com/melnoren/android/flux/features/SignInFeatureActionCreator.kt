/*
 * Posts a SIGNIN_FEATURES_REFRESHED action through the RX helper once an observable emits a single
 * Unit.
 */
package com.melnoren.android.flux.features

import com.melnoren.android.rx.RX
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager

import rx.Observable

open class SignInFeatureActionCreator(dispatcher: Dispatcher, manager: SubscriptionManager) : RxActionCreator(dispatcher, manager) {

    open fun onSignInFeaturesChanged() {
        val action = newRxAction(SIGNIN_FEATURES_REFRESHED)

        // When a matching action is already tracked, the call returns without posting, so repeated
        // calls do not queue duplicates.
        if (hasRxAction(action)) {
            return
        }

        RX.subscribe(
            { Observable.just(Unit) },
            { postRxAction(action) })
    }
}
