/*
 * Describes an HTTP request whose inputs are all converted once in the constructor. The URI
 * template is expanded with the query parameters, and the body and headers are mapped to OkHttp
 * types. The shorter constructors pass empty query parameters, an empty form body and empty
 * headers, so the stored body is an empty form body, not null.
 */
package com.melnoren.lhapiclient.network;

import javax.ws.rs.core.MultivaluedMap;

public class Request {

    private final HttpMethod method;
    private final String uri;
    private final okhttp3.RequestBody requestBody;
    private final okhttp3.Headers headers;

    public Request(HttpMethod method, String uriTemplate, QueryParams queryParams) {
        this(method, uriTemplate, queryParams, FormRequestBody.empty(), Headers.empty());
    }

    public Request(HttpMethod method, String uriTemplate) {
        this(method, uriTemplate, QueryParams.empty(), FormRequestBody.empty(), Headers.empty());
    }


    @Deprecated
    public Request(HttpMethod method, String uriTemplate, QueryParams queryParams, MultivaluedMap<String, String> form, Headers headers) {
        this(method, uriTemplate, queryParams, new FormRequestBody(form), headers);
    }

    public Request(HttpMethod method, String uriTemplate, QueryParams queryParams, RequestBody requestBody, Headers headers) {
        this.method = method;
        // Because conversion happens here, later changes to queryParams, requestBody or headers do
        // not affect this request; the built headers always include the default Content-Type and
        // Accept.
        this.uri = queryParams.resolveUri(uriTemplate);
        this.requestBody = requestBody.mapOkHttpRequestBody();
        this.headers = headers.mapOkHttpHeaders();
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUri() {
        return uri;
    }

    public okhttp3.RequestBody getRequestBody() {
        return this.requestBody;
    }

    public okhttp3.Headers getHeaders() {
        return headers;
    }
}
