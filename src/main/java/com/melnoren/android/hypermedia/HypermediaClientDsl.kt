/*
 * These are the request DSL entry points: each one creates a builder, runs the caller's block on
 * it, then sends it through this client. One targets a RequestPath, the other a method and URI.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.network.HttpMethod
import com.melnoren.lhapiclient.network.RequestPath
import com.melnoren.lhapiclient.network.Response

fun HypermediaClient.submitRequest(path: RequestPath, builder: RequestBuilder.() -> Unit): Response =
        HypermediaPathRequestBuilder(path).apply(builder).sendTo(this)

fun HypermediaClient.submitRequest(method: HttpMethod, uri: String, builder: RequestBuilder.() -> Unit): Response =
        DirectRequestBuilder(method, uri).apply(builder).sendTo(this)
