package com.melnoren.lhapiclient.managers.http;

import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;

import java.io.IOException;

/**
 * Interface for interacting with a manager of http requests and responses
 */
public interface IHttpClientManager {
    /**
     * Executes a request (Conversion to okhttp if necessary
     * done internally)
     *
     * @param request - The request to execute
     * @return The response
     */
    Response executeRequest(com.melnoren.lhapiclient.network.Request request) throws IOException;

    /**
     * Executes a request with a signing strategy (Conversion to okhttp if necessary
     * done internally)
     *
     * @param request This is the request to execute
     * @param signingStrategy Determines whether or not to sign the request and how
     * @return The response
     */
    Response executeRequest(com.melnoren.lhapiclient.network.Request request, SigningStrategy signingStrategy) throws IOException;
}
