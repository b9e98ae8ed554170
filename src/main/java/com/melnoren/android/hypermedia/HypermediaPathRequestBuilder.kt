/*
 * Sends a request addressed by a hypermedia RequestPath, which is handed to the client with no
 * separate HTTP method.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.network.RequestPath
import com.melnoren.lhapiclient.network.Response

class HypermediaPathRequestBuilder(private val hypermediaPath: RequestPath) : RequestBuilder() {
    override fun sendTo(client: HypermediaClient): Response =
        client.submitRequest(
            hypermediaPath,
            bodyBuilder.build(),
            queryBuilder.build(),
            headerBuilder.build()
        )
}
