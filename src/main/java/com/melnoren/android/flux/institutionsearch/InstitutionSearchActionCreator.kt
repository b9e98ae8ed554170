/*
 * Runs an institution search as one async action, first dispatching search_started and then the
 * search_institutions action, which carries the gateway's results under institutions.
 */
package com.melnoren.android.flux.institutionsearch

import com.melnoren.android.flux.AbstractActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import kotlin.coroutines.CoroutineContext

class InstitutionSearchActionCreator(
        private val gateway: InstitutionSearchGateway,
        dispatcher: Dispatcher,
        manager: SubscriptionManager,
        coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext) {

    /**
     * Tells the store a search started, then posts the institutions found.
     */
    fun searchInstitutions(query: String) = asyncAction("search_institutions") { action ->
        postRxAction(newRxAction("search_started"))
        // The gateway call finishes before the result is posted, so stores see search_started
        // first.
        action.data["institutions"] = gateway.searchInstitutions(query)
        postRxAction(action)
    }
}
