/*
 * Bundle keys that DeepLinkRoutingService reads from push notification extras.
 */
package com.melnoren.android.services

object PushNotificationKeys {
    const val DEEP_LINK = "DEEP_LINK"
    const val LINK_OUT = "LINK_OUT"
}
