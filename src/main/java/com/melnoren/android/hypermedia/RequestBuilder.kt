/*
 * Holds the body, query and header builders that a DSL block configures, and leaves sending to
 * subclasses. Unset parts default to empty builders. Each of form, text, query and headers
 * replaces its builder wholesale, so only the last call counts.
 */
package com.melnoren.android.hypermedia

import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.network.RequestBody
import com.melnoren.lhapiclient.network.Response

abstract class RequestBuilder {
    protected var bodyBuilder: MemberBuilder<out RequestBody> = FormRequestBodyBuilder()
    protected var queryBuilder: QueryParamBuilder = QueryParamBuilder()
    protected var headerBuilder: HeadersBuilder = HeadersBuilder()

    fun form(builder: FormRequestBodyBuilder.() -> Unit) {
        val formBuilder = FormRequestBodyBuilder()
        // The block fills a fresh builder before it is installed, so a block that throws leaves
        // the earlier builder in place.
        builder(formBuilder)
        this.bodyBuilder = formBuilder
    }

    fun text(text: String) {
        this.bodyBuilder = TextRequestBodyBuilder(text)
    }

    fun query(builder: QueryParamBuilder.() -> Unit) {
        val queryParamBuilder = QueryParamBuilder()
        builder(queryParamBuilder)
        this.queryBuilder = queryParamBuilder
    }

    fun headers(builder: HeadersBuilder.() -> Unit) {
        val headersBuilder = HeadersBuilder()
        builder(headersBuilder)
        this.headerBuilder = headersBuilder
    }

    abstract fun sendTo(client: HypermediaClient): Response
}
