/*
 * Assembles the standard property map for a logging event from fixed client labels, device and app
 * versions from PlatformAdapter, a formatted timestamp taken when build runs, and identifiers kept
 * in shared preferences.
 */
package com.melnoren.android.flux.logging

import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.PlatformAdapter
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoggingPropertyBuilder @Inject constructor(
        private val platformAdapter: PlatformAdapter,
        private val dateFormatter: DateFormatter,
        private val preferences: MelnoRenSharedPreferences
) {
    fun build(event: String): Map<String, Any> = mutableMapOf<String, Any>(
            "device" to platformAdapter.deviceModelName,
            "client" to "MelnoRen Android App",
            "client_version" to platformAdapter.appVersion,
            "os" to "android",
            "os_version" to platformAdapter.osVersion,
            "channel" to "native/android",
            "event" to event,
            "timestamp" to dateFormatter.formatLoggingTimestamp(Date()),
            "user_agent_id" to (preferences.userAgentId ?: "")
    ).apply {
        // user_agent_id is always present and is empty when unset, whereas user_id is left out
        // entirely when the stored last user id is empty.
        if (preferences.lastUserId.isNotEmpty()) put("user_id", preferences.lastUserId)
    }
}
