package com.melnoren.android.flux.logging

import com.melnoren.android.commons.LoggingEvent

/**
 * Logs what the user sees and does, and changes of state, to every target.
 */
class EngagementLogger(private val targets: List<LoggingTarget>) {

    fun view(screen: String) =
            log(LoggingEvent.UI.SCREEN_VIEW, LoggingEvent.UI.SCREEN to screen)

    fun interaction(screen: String, element: String, vararg properties: Pair<String, Any>) =
            log(LoggingEvent.UI.USER_INTERACTION, LoggingEvent.UI.SCREEN to screen, LoggingEvent.UI.ELEMENT to element, *properties)

    fun error(screen: String) =
            log(LoggingEvent.UI.ERROR, LoggingEvent.UI.SCREEN to screen)

    /**
     * Each pair is logged as its own state event.
     */
    fun state(vararg states: Pair<String, Any>) = states.forEach { (key, value) ->
        log(LoggingEvent.UI.STATE, LoggingEvent.UI.CONTEXT_KEY to key, LoggingEvent.UI.CONTEXT_VALUE to value)
    }

    private fun log(event: String, vararg properties: Pair<String, Any>) {
        targets.forEach { it.log(event, mapOf(*properties)) }
    }
}
