/*
 * Contract for push messaging: it identifies the user, attaches tags for environment, labs flags,
 * access tier and SmartDollar status, switches push on or off, and records numeric events.
 */
package com.melnoren.android.messaging

import com.melnoren.android.commons.Environment

interface MessagingClient {

    fun setUserId(axid: String?)

    fun setUserLabsFlags(flags: List<String>)

    fun setUserEnvironment(env: Environment)

    fun setUserAccessType(accessType: AccessType)

    fun setIsSmartDollar(isSmartDollar: Boolean)

    fun enablePushNotifications()

    fun disablePushNotifications()

    fun getChannelId(): String

    fun setUserTags(tags: List<String>, group: String)

    fun trackNumericalEvent(name: String, number: Int)

}
