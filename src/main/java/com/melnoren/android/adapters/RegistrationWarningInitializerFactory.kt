/*
 * Builds a DefaultRegistrationWarningInitializer by joining the views and URL callback passed in
 * on each call with the four collaborators injected once into the factory.
 */
package com.melnoren.android.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.registration.RegistrationGateway
import com.melnoren.android.ui.DialogFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one factory per component, so every initializer it creates shares the same
 * help center, gateway, dialog factory and feature store; the factory itself stores no per-screen
 * state.
 */
@Singleton
class RegistrationWarningInitializerFactory @Inject constructor(private val helpCenter: HelpCenter,
                                                                private val registrationGateway: RegistrationGateway,
                                                                private val dialogFactory: DialogFactory,
                                                                private val featureStore: FeatureStore) {
    /**
     * Each call returns a new initializer; the context, views and callback are only forwarded,
     * never kept by the factory.
     */
    fun create(context: Context,
               bankIcon: ImageView,
               registrationWarning: TextView,
               moreInfo: View,
               reconnectButton: ViewGroup,
               openUrlInSecureBrowser: (String) -> Unit): RegistrationWarningInitializer {
        // Named arguments tie each value to its parameter by name, so the mapping does not depend
        // on the order of the constructor's parameters.
        return DefaultRegistrationWarningInitializer(bankIcon = bankIcon,
            registrationWarning = registrationWarning,
            moreInfo = moreInfo,
            reconnectButton = reconnectButton,
            context = context,
            helpCenter = helpCenter,
            registrationGateway = registrationGateway,
            dialogFactory = dialogFactory,
            featureStore = featureStore,
            openUrlInSecureBrowser = openUrlInSecureBrowser)
    }
}
