/*
 * Fetches the Ramsey Pro configuration synchronously. A GET request to the current environment's
 * ramseyProUrl is submitted through the client's network manager with OAuth signing, and the
 * response body is parsed into RamseyProConfiguration with GsonManager.
 */
package com.melnoren.android.flux.ramseypro

import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.models.RamseyProConfiguration
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.network.HttpMethod
import com.melnoren.lhapiclient.network.Request
import com.melnoren.lhapiclient.network.SigningStrategy
import com.google.common.base.Optional
import com.google.gson.JsonElement
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RamseyProGateway @Inject constructor(
        private val client: HypermediaClient,
        private val env: EnvironmentSupplier,
        private val gson: GsonManager
) {

    /**
     * Blocks the calling thread until the response arrives. If the response body is not a
     * JsonElement, the cast throws instead of returning null.
     */
    fun getRamseyProsConfiguration(): RamseyProConfiguration =
            Request(
                    HttpMethod.GET,
                    env.current.ramseyProUrl
            )
                    .let { client.networkManager.submitRequest(it, Optional.of(SigningStrategy.OAUTH)) }
                    .let { gson.fromJson(it.responseBody as JsonElement, RamseyProConfiguration::class.java) }
}
