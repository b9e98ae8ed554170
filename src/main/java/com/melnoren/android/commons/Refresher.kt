/*
 * Runs a suspending action on GlobalScope and records the UTC time it finished. refreshIfStale
 * reruns the action only once timeToLive has passed since that time, and both entry points return
 * a Deferred the caller can await.
 */
package com.melnoren.android.commons

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period

class Refresher @JvmOverloads constructor(
    private val timeToLive: Period,
    private val action: (suspend () -> Unit),
    private var lastRefreshed: DateTime = DateTime(0)
) {

    companion object {
        @JvmStatic
        fun create(timeToLive: Period, action: () -> Unit): Refresher {
            return Refresher(timeToLive, { action() })
        }
        @JvmStatic
        fun create(timeToLive: Period, action: () -> Unit, lastRefreshed: DateTime): Refresher {
            return Refresher(timeToLive, { action() }, lastRefreshed)
        }
    }

    fun refresh(): Deferred<Unit> {
        return GlobalScope.async {
            action()
            // Set only after action returns, so if action throws, the time is unchanged and the
            // exception surfaces from the Deferred.
            lastRefreshed = now()
        }
    }

    fun refreshIfStale(): Deferred<Unit> {
        return GlobalScope.async {
            if(isStale()) {
                refresh().await()
            }
        }
    }

    private fun isStale(): Boolean {
        return lastRefreshed.plus(timeToLive).isBefore(now())
    }

    private fun now(): DateTime {
        return DateTime.now(DateTimeZone.UTC)
    }
}
