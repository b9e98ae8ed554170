/*
 * Fills the transactionStore and alarm fields of an UntrackedTransactionService.RxFluxBridge.
 * injectMembers throws a NullPointerException for a null instance, and otherwise takes one value
 * from each provider and assigns it. create wraps the two providers in a new injector.
 */
package com.melnoren.android.services

import com.melnoren.android.flux.transactions.TransactionStore

import dagger.MembersInjector

import javax.inject.Provider

class `UntrackedTransactionService$RxFluxBridge_MembersInjector`(
    private val transactionStoreProvider: Provider<TransactionStore>,
    private val alarmProvider: Provider<UntrackedTransactionService.Alarm>
) : MembersInjector<UntrackedTransactionService.RxFluxBridge> {
    override fun injectMembers(instance: UntrackedTransactionService.RxFluxBridge?) {
        if (instance == null) {
            throw NullPointerException("Cannot inject members into a null reference")
        }
        instance.transactionStore = transactionStoreProvider.get()
        instance.alarm = alarmProvider.get()
    }

    companion object {
        @JvmStatic
        fun create(
            transactionStoreProvider: Provider<TransactionStore>,
            alarmProvider: Provider<UntrackedTransactionService.Alarm>
        ): MembersInjector<UntrackedTransactionService.RxFluxBridge> {
            // Only holds the providers as given; no value is fetched until injectMembers runs.
            return `UntrackedTransactionService$RxFluxBridge_MembersInjector`(
                transactionStoreProvider, alarmProvider)
        }
    }
}
