/*
 * Turns lifecycle ON_START and ON_STOP events into flux actions that mark the app as foregrounded
 * or backgrounded. It posts them with the inherited asyncPost, using the names in
 * AppLifecycleActions, and reacts only once added as an observer to a Lifecycle.
 */
package com.melnoren.android.flux.applifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

@Singleton
class AppLifecycleActionCreator @Inject constructor(
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext), LifecycleObserver {

  /**
   * ON_START and ON_STOP come in pairs, so each foreground action is later followed by a
   * background action when the lifecycle stops.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onForeground(): Deferred<ActionResult> {
    return asyncPost(AppLifecycleActions.APPLICATION_FOREGROUNDED)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onBackground(): Deferred<ActionResult> {
    return asyncPost(AppLifecycleActions.APPLICATION_BACKGROUNDED)
  }

}
