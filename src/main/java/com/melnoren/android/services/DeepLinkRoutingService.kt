/*
 * Turns push notification extras into a view Intent, only for a signed-in user. routeIf reads
 * LINK_OUT, which must pass the URL checks, then DEEP_LINK, which must be a listed DeepLinkKeys
 * value and is confined to the app's package. Each key is removed from the bundle as it is read.
 */
package com.melnoren.android.services

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil

import com.melnoren.lhapiclient.managers.auth.IAuthManager

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DeepLinkRoutingService @Inject constructor(
        private val packageName: String,
        private val authManager: IAuthManager) {

    fun routeIf(bundle: Bundle?): Intent? {
        var intent: Intent? = null
        // When signed out, the result is null and the bundle keeps both keys.
        if (!authManager.isSignedIn)
            return intent
        if (bundle != null) {
            bundle.get(PushNotificationKeys.LINK_OUT)?.let { value ->
                bundle.remove(PushNotificationKeys.LINK_OUT)
                // A link out that fails validation is still removed from the bundle and yields
                // null.
                intent = if (isValidURL(value.toString()))
                    getIntent(value)
                else
                    null
            }
            // A deep link, when present, takes precedence over a link out
            bundle.get(PushNotificationKeys.DEEP_LINK)?.let { value ->
                bundle.remove(PushNotificationKeys.DEEP_LINK)
                // An unlisted deep link sets intent back to null, discarding a valid link-out
                // intent found above.
                intent = if (DeepLinkKeys.contains(value.toString()))
                    getIntent(value, packageName)
                else
                    null
            }
        }
        return intent
    }

    private fun isValidURL(url: String) =
        hasAcceptableDomain(url) && !url.contains(" ") && !url.contains("://.") && URLUtil.isValidUrl(url)

    private fun hasAcceptableDomain(url: String): Boolean {
        val host = Uri.parse(url).host?.toLowerCase(Locale.ROOT) ?: return false
        // The host is lowercased first. "News.Example.COM", "bit.ly" and "x.bit.ly" pass, while
        // "example.org" or a URL with no host fails.
        return host.endsWith(".com") || host == "bit.ly" || host.endsWith(".bit.ly")
    }

    private fun getIntent(value: Any, packageName: String? = null) : Intent {
        Timber.d("Notification contents: $value")
        return Intent(Intent.ACTION_VIEW, Uri.parse(value.toString()))
                .apply {
                    // Only deep links pass packageName, restricting them to this app; link outs
                    // leave the target open to any handler.
                    packageName?.let { setPackage(it) }
                }
    }
}
