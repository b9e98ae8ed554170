/*
 * Logs each HTTP exchange in the OkHttp chain. When debug logging is on it logs the request
 * headers, URL, method and body. It then logs the response code and body, and rebuilds the body so
 * the caller still gets a readable response.
 */
package com.melnoren.lhapiclient.network.inceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom Request/Response Interceptor to allowing minor logging customization to allow
 * Specifically viewing the body of the request
 *
 */
public class LoggingInterceptor implements Interceptor {

    private final Logger logger = LoggerFactory.getLogger(LoggingInterceptor.class);

    @Override
    public Response intercept(Chain chain) throws IOException {
        //Unmodified request
        Request request = chain.request();
        //log the contents of the request, if debugging.
        if (logger.isDebugEnabled()) {
            logger.debug("$$$ SENDING API REQUEST $$$");
            logger.debug("HEADERS: {}", request.headers());
            logger.debug("URI: {}", request.url());
            logger.debug("METHOD: {}", request.method());
            if (request.body() != null) {
                logger.debug("BODY: {}", bodyToString(request.body()));
            }
        }
        //proceed with the request
        Response response = chain.proceed(request);
        //log the result
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        // string() consumes the one-shot response stream and holds the whole body in memory; the
        // media type is read first so the body can be rebuilt with the same content type.
        String content = responseBody.string();

        logger.debug("$$$ API RESPONSE $$$");
        logger.debug("CODE {}", response.code());
        logger.debug(content);
        // Without this replacement the returned response would carry an already-consumed body that
        // callers could not read again.
        responseBody = ResponseBody.create(mediaType, content);

        return response.newBuilder().body(responseBody).build();
    }

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8; an IOException yields a
     * fixed message instead of failing the request.
     */
    private String bodyToString(RequestBody requestBody){
        try {
            RequestBody copy = requestBody;
            Buffer buffer = new Buffer();
            copy.writeTo(buffer);
            return buffer.readUtf8();
        }
        catch (IOException ignore) {}

        return "Failed to parse request body";
    }

}
