/*
 * Turns two screen-view events into dispatched actions. Each method passes its type string from
 * PlusUpgradeAdActions to the inherited asyncPost and returns the Deferred result.
 * PlusUpgradeAdStore reacts to these types by turning on foreground counting or by marking the ad
 * as seen.
 */
package com.melnoren.android.flux.advertisement

import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

@Singleton
class PlusUpgradeAdActionCreator
@Inject
constructor(
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext) {

    fun onMainActivityViewed(): Deferred<ActionResult> = asyncPost(PlusUpgradeAdActions.MAIN_ACTIVITY_VIEWED)
    fun onPlusUpgradeAdViewed(): Deferred<ActionResult> = asyncPost(PlusUpgradeAdActions.PLUS_UPGRADE_AD_VIEWED)
}
