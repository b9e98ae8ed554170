/*
 * Runs each request synchronously on one injected OkHttp client. It applies any per-request read
 * timeout, converts the request to OkHttp form, executes the call and turns the result into a
 * Response.
 */
package com.melnoren.lhapiclient.managers.http;

import com.melnoren.lhapiclient.converters.RequestConverter;
import com.melnoren.lhapiclient.models.config.TimeoutConfiguration;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * An Implementation of IHttpClientManager that performs requests.
 */
public class HttpClientManager extends AbstractHttpClientManager {

    private final OkHttpClient client;

    public HttpClientManager(TimeoutConfiguration timeouts, OkHttpClient client) {
        super(timeouts);
        this.client = client;
    }

    @Override
    public Response executeRequest(com.melnoren.lhapiclient.network.Request request) throws IOException {
        OkHttpClient httpClient = getClientForRequest(this.client, request);
        okhttp3.Request okhttpRequest = RequestConverter.toOkHttpRequest(request);
        Call call = httpClient.newCall(okhttpRequest);
        // Blocks until the server answers, and network failures surface to the caller as
        // IOException.
        return buildResponse(call.execute());
    }

    @Override
    public Response executeRequest(com.melnoren.lhapiclient.network.Request request, SigningStrategy signingStrategy) throws IOException {
        // The signing strategy is ignored, so every request goes through the same client.
        return this.executeRequest(request);
    }
}
