/*
 * Turns notification lifecycle events into logging events through the logging action creator, and
 * each method hands back the Deferred result of that call. Created and updated events carry a
 * "blocked" attribute taken from the gateway's nullable notificationsEnabled flag, so the OS block
 * state is read at the moment each event is logged.
 */
package com.melnoren.android.services.untracked

import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.logging.LoggingActionCreator
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred

/**
 * Logger for [UntrackedTransactionNotificationService].
 */
@Singleton
class UntrackedTransactionNotificationLogger @Inject constructor(
    private val actionCreator: LoggingActionCreator,
    private val gateway: UntrackedTransactionNotificationGateway
) {

    fun created(): Deferred<ActionResult> = actionCreator.logEvent(LoggingEvent.UI.NOTIFICATION_CREATED, "blocked" to notificationsBlockedByOs())

    fun updated(): Deferred<ActionResult> = actionCreator.logEvent(LoggingEvent.UI.NOTIFICATION_UPDATED, "blocked" to notificationsBlockedByOs())

    fun canceled(): Deferred<ActionResult> = actionCreator.logEvent(LoggingEvent.UI.NOTIFICATION_CANCELED)

    fun tapped(): Deferred<ActionResult> = actionCreator.logEvent(LoggingEvent.UI.NOTIFICATION_TAPPED)

    fun dismissed(): Deferred<ActionResult> = actionCreator.logEvent(LoggingEvent.UI.NOTIFICATION_DISMISSED)

    /**
     * Negating a null notificationsEnabled stays null and falls to "unknown"; for example, enabled
     * = false gives blocked "true".
     */
    private fun notificationsBlockedByOs() = when (gateway.notificationsEnabled?.not()) {
        true -> "true"
        false -> "false"
        else -> "unknown"
    }
}
