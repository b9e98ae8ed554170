/*
 * Posts debug-only Flux actions that hand the dispatcher's stores a list of registrations or a
 * forced feature flag value. setRegistrations posts directly. setFeature posts from inside an
 * RX.subscribe callback driven by a single-item Observable.
 */
package com.melnoren.android.flux.debug

import com.melnoren.android.flux.features.Feature
import com.melnoren.android.models.clean.Registration
import com.melnoren.android.rx.RX
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

@Singleton
class DebugActionCreator @Inject constructor(
        dispatcher: Dispatcher, manager: SubscriptionManager
):RxActionCreator(dispatcher, manager) {

    fun setRegistrations(registrations: List<Registration>) {
        val action = newRxAction("load_financial_registrations")
        if (hasRxAction(action)) return
        action.data["registrations"] = registrations
        postRxAction(action)
    }

    fun setFeature(feature: Feature, value: Boolean) {
        RX.subscribe({ Observable.just(Unit) }, { _ ->
            val action = newRxAction("refresh_feature")
            // return@subscribe leaves only the lambda; a bare return is not allowed inside this
            // non-inline lambda.
            if (hasRxAction(action)) return@subscribe
            action.data["feature"] = feature
            // The flag is wrapped in a Guava Optional, so it is always present here, and readers
            // of has_feature must unwrap it.
            action.data["has_feature"] = Optional.of(value)
            postRxAction(action)
        })
    }

}
