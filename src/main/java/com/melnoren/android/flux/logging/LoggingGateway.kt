/*
 * Submits one logging event to the hypermedia endpoint keyed by HypermediaPathKeys.LOG. The
 * property map is serialized to JSON as the request text, and a bearer token from the current
 * environment goes in the Authorization header.
 */
package com.melnoren.android.flux.logging

import android.content.Context
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.Response
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoggingGateway @Inject constructor(
        private val environment: EnvironmentSupplier,
        hypermediaClient: HypermediaClient,
        authManager: IAuthManager,
        context: Context
) : AbstractHypermediaGateway(hypermediaClient, authManager, context) {
    companion object {
        val gson = Gson()
    }

    fun log(properties: Map<String, Any>): Response = hypermediaClient.submitRequest(HypermediaPathKeys.LOG) {
        text(gson.toJson(properties))
        // The token is read on every call, so a change of current environment applies to the next
        // log.
        headers {
            +("Authorization" to "Bearer ${environment.current.loggingBearerToken}")
        }
    }
}
