package com.melnoren.lhapiclient.network;

/**
 * A failure that left no usable server response: no connection, a server error, or a request
 * that was never sent; the message says which.
 */
public class NetworkError {

    private final String message;

    public NetworkError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
