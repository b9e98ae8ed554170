/*
 * Reacts only to SIGNIN_FEATURES_REFRESHED: it asks the injected FeatureActionCreator to set
 * sign-in features, then posts a store change tagged with ID, and ignores other action types.
 */
package com.melnoren.android.flux.features

import com.melnoren.android.MelnoRenApp
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

open class SignInFeatureStore(app: MelnoRenApp, dispatcher: Dispatcher) : RxStore(dispatcher) {

    val ID = "SignInFeatureStore"

    @Inject internal lateinit var featureActionCreator: FeatureActionCreator

    /**
     * Injection runs during construction so featureActionCreator is set before onRxAction reads
     * it; reading the lateinit property earlier would throw.
     */
    init {
        app.managerComponent.inject(this)
    }

    override fun onRxAction(action: RxAction) {
        when (action.type) {
            SIGNIN_FEATURES_REFRESHED -> {
                featureActionCreator.setSignInFeatures()
                postChange(RxStoreChange(ID, action))
            }
        }
    }
}
