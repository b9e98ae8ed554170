/*
 * Fills the two injectable fields of an UntrackedTransactionService.Alarm from providers.
 * injectMembers rejects a null instance with a NullPointerException, then takes one FeatureStore
 * and one MelnoRenSharedPreferences value and assigns them. create builds the injector from those
 * same two providers.
 */
package com.melnoren.android.services

import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.features.FeatureStore

import dagger.MembersInjector

import javax.inject.Provider

class `UntrackedTransactionService$Alarm_MembersInjector`(
    private val featureStoreProvider: Provider<FeatureStore>,
    private val preferencesProvider: Provider< MelnoRenSharedPreferences>
) : MembersInjector<UntrackedTransactionService.Alarm> {
    override fun injectMembers(instance: UntrackedTransactionService.Alarm?) {
        if (instance == null) {
            throw NullPointerException("Cannot inject members into a null reference")
        }
        // Each call asks the providers again, so whether instances are shared depends on how they
        // are scoped.
        instance.featureStore = featureStoreProvider.get()
        instance.preferences = preferencesProvider.get()
    }

    companion object {
        @JvmStatic
        fun create(
            featureStoreProvider: Provider<FeatureStore>,
            preferencesProvider: Provider< MelnoRenSharedPreferences>
        ): MembersInjector<UntrackedTransactionService.Alarm> {
            return `UntrackedTransactionService$Alarm_MembersInjector`(
                featureStoreProvider, preferencesProvider)
        }
    }
}
