/*
 * Lifecycle observer that logs FOREGROUND through LoggingActionCreator on ON_START and BACKGROUND
 * on ON_STOP, for whichever Lifecycle it is added to as an observer.
 */
package com.melnoren.android.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.logging.LoggingActionCreator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ForegroundBackgroundLogger @Inject constructor(private val logger: LoggingActionCreator) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() = logger.logEvent(LoggingEvent.UI.FOREGROUND)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() = logger.logEvent(LoggingEvent.UI.BACKGROUND)
}
