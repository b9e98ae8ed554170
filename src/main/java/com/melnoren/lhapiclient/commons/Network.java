/*
 * Names HTTP status codes as int constants and classifies a code by its hundreds range. Each test
 * is a half-open range, so isError covers 400 through 599, and codes outside 200 to 599 fail every
 * test except by their own range.
 */
package com.melnoren.lhapiclient.commons;

public class Network {

    public static final int NONE_0 = 0;

    public static final int OK_200 = 200;

    public static final int MULTIPLE_CHOICES_300 = 300;

    public static final int BAD_REQUEST_400 = 400;
    public static final int UNAUTHORIZED_401 = 401;
    public static final int FORBIDDEN_403 = 403;
    public static final int NOT_FOUND_404 = 404;

    public static final int INTERNAL_SERVER_ERROR_500 = 500;
    public static final int SERVICE_UNAVAILABLE_503 = 503;



    /**
     * This is a half-open range: 200 and 299 pass, and 300 fails. isRedirection starts exactly
     * where this range ends.
     */
    public static boolean isSuccessful(int code) {
        return code >= 200 && code < 300;
    }

    public static boolean isClientError(int code) {
        return code >= 400 && code < 500;
    }

    public static boolean isServerError(int code) {
        return code >= 500 && code < 600;
    }

    public static boolean isError(int code) {
        return isClientError(code) || isServerError(code);
    }

    public static boolean isRedirection(int code) {
        return code >= 300 && code < 400;
    }
}
