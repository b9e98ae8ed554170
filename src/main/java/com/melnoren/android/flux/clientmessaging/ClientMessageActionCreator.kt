/*
 * Creates the client messaging actions and hands them to the dispatcher, where ClientMessageStore
 * receives them. Fetching goes through the gateway and attaches the result to the action before
 * posting it, while the view and remind-later actions carry no data.
 */
package com.melnoren.android.flux.clientmessaging

import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

@Singleton
class ClientMessageActionCreator @Inject constructor(
    private val gateway: ClientMessageGateway,
    dispatcher: Dispatcher,
    subscriptionManager: SubscriptionManager,
    defaultDispatcher: CoroutineContext
): AbstractActionCreator(dispatcher, subscriptionManager, defaultDispatcher) {

    fun fetchMeMyMessage(): Deferred<ActionResult> = asyncAction(
        ClientMessageActions.FETCH_MESSAGE
    ) { action ->
        val message = gateway.fetchMessage()
        // The key is set even when the gateway returns null, so the store still finds it and
        // simply declines to show anything.
        action.data[ClientMessageKeys.MESSAGE] = message
        postRxAction(action)
    }

    fun onMessageViewed(): Deferred<ActionResult> = asyncPost(ClientMessageActions.STORE_MESSAGE_AFTER_VIEW)

    fun onRemindMeLater(): Deferred<ActionResult> = asyncPost(ClientMessageActions.REMIND_ME_LATER)
}
