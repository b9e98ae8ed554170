/*
 * Sends a request addressed by an explicit HTTP method and URI string.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.network.HttpMethod
import com.melnoren.lhapiclient.network.Response

class DirectRequestBuilder(private val method: HttpMethod, private val uri: String) : RequestBuilder() {
    /**
     * Body, query and headers are built only here, at send time, from whichever builders the DSL
     * block last installed.
     */
    override fun sendTo(client: HypermediaClient): Response =
        client.submitRequest(
            method,
            uri,
            bodyBuilder.build(),
            queryBuilder.build(),
            headerBuilder.build()
        )
}
