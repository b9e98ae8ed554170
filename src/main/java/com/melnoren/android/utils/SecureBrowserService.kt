/*
 * Opens web addresses in a custom tab through an AppAuth AuthorizationService whose life follows a
 * lifecycle. The service is created on start and disposed on stop, and the observer removes itself
 * on destroy. Because the constructor registers the observer, openBrowserTo works only between
 * start and stop. The factory and URI parser are constructor parameters with real defaults, so
 * they can be replaced.
 */
package com.melnoren.android.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

class SecureBrowserService(
        private val lifecycle: Lifecycle,
        private val context: Context,
        private val configuration: AppAuthConfiguration = AppAuthConfiguration.DEFAULT,
        private val authServiceFactory: (context: Context, configuration: AppAuthConfiguration) -> AuthorizationService = { c, conf ->
            AuthorizationService(c, conf)
        },
        private val uriParser: (String) -> Uri = { s -> Uri.parse(s) }) : LifecycleObserver {

    // Non-null only between ON_START and ON_STOP; each start creates a new instance.
    private var authService: AuthorizationService? = null

    init {
        // A lifecycle already past start sends the missed start event on registration, so the
        // service exists at once.
        lifecycle.addObserver(this)
    }

    // Does nothing while no service exists (before ON_START or after ON_STOP), or when no custom-tab
    // builder is returned.
    fun openBrowserTo(address: String) {
        authService?.let {
            val intentBuilder: CustomTabsIntent.Builder? = it.createCustomTabsIntentBuilder()
            intentBuilder?.build()?.launchUrl(context, uriParser(address))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        authService = authServiceFactory(context, configuration)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Disposes the service before dropping it so its resources are released; a stop with no
        // service does nothing.
        authService?.dispose()
        authService = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After removal no further events arrive, and the lifecycle no longer holds this object.
        lifecycle.removeObserver(this)
    }

}
