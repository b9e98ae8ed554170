/*
 * Loads the Ramsey Pro configuration through RamseyProGateway in an async action of type
 * get_ramsey_pro_config and posts it in the result data. When a Context is passed, the item icons
 * are then preloaded through GlideProxy.
 */
package com.melnoren.android.flux.ramseypro

import android.content.Context
import com.melnoren.android.commons.GlideProxy
import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.models.RamseyProItem
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RamseyProActionCreator @Inject constructor(
        private val gateway: RamseyProGateway,
        private val glide: GlideProxy,
        dispatcher: Dispatcher,
        manager: SubscriptionManager,
        postingContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, postingContext) {

    fun getRamseyProConfiguration(context: Context? = null): Deferred<ActionResult> = asyncAction("get_ramsey_pro_config") { result ->
        val ramseyProConfiguration = gateway.getRamseyProsConfiguration()
        // RamseyProStore reads only this key, and without it the store keeps its old
        // configuration.
        result.data["ramsey_pro_config"] = ramseyProConfiguration
        postRxAction(result)
        // This runs after posting. Icons from all groups are flattened into one list, so groups of
        // 3 and 2 items give 5 URLs.
        if (context != null) glide.preloadImages(context, ramseyProConfiguration.data.content.flatMap { it.items }.map(RamseyProItem::iconUrl))
    }

}
