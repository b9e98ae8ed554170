/*
 * Fetches a connect link from the hypermedia API. generateConnectLink sends a GET to the given
 * link with redirect_uri as a query parameter and passes the response to deserializeLink.
 * deserializeLink first runs the shared error handling and then reads the "link" string from the
 * JSON body.
 */
package com.melnoren.android.flux.registration

import android.content.Context
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.hypermedia.submitRequest
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.HttpMethod
import com.melnoren.lhapiclient.network.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationGateway @Inject
constructor(hypermediaClient: HypermediaClient,
            authManager: IAuthManager,
            context: Context
) : AbstractHypermediaGateway(hypermediaClient, authManager, context) {

    fun generateConnectLink(link: String, redirectUri: String): String? =
            deserializeLink(hypermediaClient.submitRequest(HttpMethod.GET, link) {
                query {
                    +("redirect_uri" to redirectUri)
                }
            })

    private fun deserializeLink(response: Response): String? {
        withErrorHandling(response, false)

        var link: String?
        try {
            // A missing "link" field, a non-primitive value or an unreadable body all end up in
            // the catch, so the caller receives null and never an exception from this step.
            link = response.responseBody.getAsJsonPrimitive("link")!!.asString
        } catch (ex: Exception) {
            link = null
        }

        return link
    }
}
