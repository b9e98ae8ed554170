package com.melnoren.lhapiclient.network;

import java.util.Locale;

/**
 * The HTTP methods a request or a form may name.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;

    /**
     * Reads a method name as a form gives it, in any case, e.g. "post" gives POST. An unknown name
     * throws IllegalArgumentException.
     */
    public static HttpMethod getHttpMethod(String method) {
        return valueOf(method.toUpperCase(Locale.US));
    }
}
