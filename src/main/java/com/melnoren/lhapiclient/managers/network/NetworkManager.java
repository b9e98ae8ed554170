/*
 * Sends requests through an injected IHttpClientManager and turns server failures into error
 * responses. Both submitRequest overloads end in the two-argument one, which signs only when a
 * strategy is present. A SERVICE_UNAVAILABLE_503 code or an IOException becomes a connection error
 * response, other codes at or above INTERNAL_SERVER_ERROR_500 become a generic error response, and
 * any other code is returned as the client gave it.
 */
package com.melnoren.lhapiclient.managers.network;

import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.managers.http.IHttpClientManager;
import com.melnoren.lhapiclient.network.NetworkError;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.google.common.base.Optional;

import java.io.IOException;

public class NetworkManager implements INetworkManager {

    private final IHttpClientManager httpClient;
    /**
     * Set for the span of a client call and read by isWaitingForResponse.
     */
    private boolean waitingForResponse;

    public NetworkManager(IHttpClientManager client) {
        httpClient = client;
        waitingForResponse = false;
    }

    /**
     * Executes a request using the configured HTTP client.
     *
     * @param request Request data, from which the connection will be configured
     * @return repsonse data to return to the invoker
     */
    @Override
    public Response submitRequest(Request request) {
        // An absent strategy sends the request through the client's unsigned path.
        return submitRequest(request, Optional.<SigningStrategy>absent());
    }

    @Override
    public Response submitRequest(Request request, Optional<SigningStrategy> signingStrategy) {
        waitingForResponse = true;
        try {
            final Response response;
            if(signingStrategy.isPresent()){
                response = httpClient.executeRequest(request, signingStrategy.get());
            } else {
                //can throw IOException
                response = httpClient.executeRequest(request);
            }
            // Cleared before the status checks so it is false on every normal return.
            waitingForResponse = false;
            // Checked before the at-or-above INTERNAL_SERVER_ERROR_500 branch so this code gets
            // the connection message rather than the generic one.
            if (response.getCode() == Network.SERVICE_UNAVAILABLE_503) {
                return new Response.ResponseBuilder()
                        .networkError(new NetworkError("Could not connect to server")).build();
            } else if (response.getCode() >= Network.INTERNAL_SERVER_ERROR_500) {
                return new Response.ResponseBuilder()
                        .networkError(new NetworkError("An error occurred")).build();
            }
            return response;
        } catch (IOException e) {
            // Gives the same message as the 503 branch, so callers cannot tell an I/O failure from
            // an unavailable server by the error text.
            waitingForResponse = false;
            e.printStackTrace();
            return new Response.ResponseBuilder()
                    .networkError(new NetworkError("Could not connect to server")).build();
        }
    }

    @Override
    public boolean isWaitingForResponse() {
        return waitingForResponse;
    }
}
