/*
 * Implements the messaging contract on Airship. Every call fetches the shared instance, and each
 * user attribute becomes tags on the named user, with each kind kept in its own tag group.
 * UAirship.shared() blocks until takeoff has finished, so calls made earlier wait.
 */
package com.melnoren.android.messaging.airship

import com.melnoren.android.commons.Environment
import com.melnoren.android.messaging.AccessType
import com.melnoren.android.messaging.MessagingClient
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

class AirshipMessagingClient : MessagingClient {

    private fun getAirship(): UAirship {
        return UAirship.shared()
    }

    override fun setUserId(axid: String?) {
        val namedUser = getAirship().namedUser
        // A null id removes the link between this device and a named user.
        namedUser.setId(axid)
    }

    override fun setUserLabsFlags(flags: List<String>) {
        setUserTags(flags, TAG_GROUP_LABS_EXPERIMENTS)
    }

    override fun setUserEnvironment(env: Environment) {
        setUserTags(listOf(env.tag), TAG_GROUP_ENVIRONMENT)
    }

    override fun setUserAccessType(accessType: AccessType) {
        val tag = when (accessType) {
            AccessType.PLUS -> "plus"
            AccessType.FREE -> "free"
        }
        setUserTags(listOf(tag), TAG_GROUP_ACCESS_TYPE)
    }

    override fun setIsSmartDollar(isSmartDollar: Boolean) {
        // One of two tags is always sent, so the group holds exactly one value.
        val tag = if (isSmartDollar) "isSmartDollar" else "isNotSmartDollar"
        setUserTags(listOf(tag), TAG_GROUP_SMARTDOLLAR)
    }

    override fun enablePushNotifications() {
        val pushManager = getAirship().pushManager
        pushManager.userNotificationsEnabled = true
    }

    override fun disablePushNotifications() {
        val pushManager = getAirship().pushManager
        pushManager.userNotificationsEnabled = false
    }

    /**
     * Before a channel exists its id is null, and callers get an empty string instead.
     */
    override fun getChannelId(): String = getAirship().channel.id ?: ""

    override fun setUserTags(tags: List<String>, group: String){
        // setTags replaces all of the group's tags with this set. Duplicates collapse, and an
        // empty list clears the group.
        getAirship().namedUser.editTagGroups().setTags(group, tags.toMutableSet()).apply()
    }

    override fun trackNumericalEvent(name: String, number: Int) {
        // The number is recorded as the event's value.
        CustomEvent.Builder(name).setEventValue(number).build().track()
    }

    companion object {
        private const val TAG_GROUP_ENVIRONMENT = "airship.user.current_environment"
        private const val TAG_GROUP_LABS_EXPERIMENTS = "airship.user.current_labs_experiments"
        private const val TAG_GROUP_ACCESS_TYPE = "airship.user.access_type"
        private const val TAG_GROUP_SMARTDOLLAR = "airship.user.smartdollar"
    }
}
