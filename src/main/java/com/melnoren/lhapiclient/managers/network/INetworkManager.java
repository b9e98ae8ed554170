/*
 * Contract for sending a Request and getting a Response, optionally with a signing strategy, and
 * for asking whether a request is still in progress.
 */
package com.melnoren.lhapiclient.managers.network;

import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.google.common.base.Optional;

public interface INetworkManager {

    Response submitRequest(Request request);
    Response submitRequest(Request request, Optional<SigningStrategy> signingStrategy);
    boolean isWaitingForResponse();
}
