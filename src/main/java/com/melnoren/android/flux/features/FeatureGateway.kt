/*
 * Loads feature data from the hypermedia API: the user's feature names, the lab flags converted to
 * their clean models, and whether a request path is available. Both fetches submit a request with
 * error handling turned on and deserialize part of the JSON body through the shared Gson instance.
 */
package com.melnoren.android.flux.features

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys.GET_FLAGS
import com.melnoren.android.commons.HypermediaPathKeys.GET_USER_FEATURES
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.android.models.ListOfSomething
import com.melnoren.android.models.clean.Flag
import com.melnoren.android.models.raw.RawFlag
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.client.LinkRelNotFoundException
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.RequestPath
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureGateway @Inject constructor(
        hypermediaClient: HypermediaClient,
        authManager: IAuthManager,
        context: Context
) : AbstractHypermediaGateway(hypermediaClient, authManager, context) {

    fun getUserFeatures(): List<String> = hypermediaClient.submitRequest(GET_USER_FEATURES)
            .apply { withErrorHandling(true) }
            .responseBody.getAsJsonArray("features")
            .let { GsonManager.getInstance().fromJson<List<String>>(it, ListOfSomething(String::class.java)) }

    val labsFlags: List<Flag>
        get() = try {
            hypermediaClient.submitRequest(GET_FLAGS)
                    .apply { withErrorHandling(true) }
                    .let { it.responseBody.getAsJsonObject("_embedded") }
                    .getAsJsonArray("flag")
                    .let { GsonManager.getInstance().fromJson<List<RawFlag>>(it, ListOfSomething(RawFlag::class.java)) }
                    .map { it.cleanModel }
        } catch (e: LinkRelNotFoundException) {
            emptyList()
        }

    /**
     * An undetermined result from the client defaults to false.
     */
    fun pathExists(path: RequestPath): Boolean = hypermediaClient.exists(path).or(false)
}
