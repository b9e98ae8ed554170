/*
 * Holds an optional error Response, set once in the constructor and exposed read-only through its
 * getter.
 */
package com.melnoren.lhapiclient.managers.urn;

import com.melnoren.lhapiclient.network.Response;
import com.google.common.base.Optional;

public class GetUrnResult {
    final Optional<Response> errorResponse;

    public GetUrnResult(
            Optional<Response> errorResponse) {
        this.errorResponse = errorResponse;
    }

    public Optional<Response> getErrorResponse() {
        return errorResponse;
    }
}
