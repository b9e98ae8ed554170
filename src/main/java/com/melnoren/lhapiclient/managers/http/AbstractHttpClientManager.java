/*
 * Gives HTTP managers shared building blocks. A static builder sets 30-second timeouts, a disk
 * cache and TLS 1.1/1.2 support. A per-request read-timeout override is looked up from
 * TimeoutConfiguration. An OkHttp response is converted into the client's Response, holding the
 * status code and a parsed JSON body. Subclasses build clients with getClientBuilder and pass each
 * executed call to buildResponse.
 */
package com.melnoren.lhapiclient.managers.http;

import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.models.config.TimeoutConfiguration;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.Tls11To12SocketFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An abstract class for shared logic related to issuing
 * requests with precomputed configurations
 */
public abstract class AbstractHttpClientManager implements IHttpClientManager {

    private final static Logger logger = LoggerFactory.getLogger(AbstractHttpClientManager.class);

    private final static Integer DEFAULT_TIMEOUT_IN_SECONDS = 30;

    private TimeoutConfiguration timeouts;

    public AbstractHttpClientManager(TimeoutConfiguration timeouts) {
        this.timeouts = timeouts;
    }

    /**
     * A null timeout means no override, so the shared client is returned as is. Otherwise
     * newBuilder copies the client, keeping its pool and interceptors, and changes only the read
     * timeout; for example, a value of 60 means 60 seconds.
     */
    protected OkHttpClient getClientForRequest(OkHttpClient httpClient, Request request) {
        Integer timeout = timeouts.getTimeoutFor(request);
        if (timeout != null) {
            return httpClient.newBuilder()
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .build();
        } else {
            return httpClient;
        }
    }

    protected static OkHttpClient.Builder getClientBuilder(File cacheDirectory) {
        // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .cache(cache);

        if (cacheDirectory != null) {
            logger.debug("Built a client with cacheDirectory {}", cacheDirectory.getAbsolutePath());
        }
        return enableTls11To12(builder);
    }

    protected Response buildResponse(okhttp3.Response response) {
        JsonObject body;
        try {
            // A body that is not valid JSON becomes an empty object, while an empty body can leave
            // body null because Gson returns null for empty input. The finally block closes the
            // body on every path.
            body = GsonManager.getInstance().fromJson(response.body().charStream());
        } catch (JsonSyntaxException jsonEx) {
            body = new JsonObject();
        } finally {
            response.body().close();
        }

        Response.ResponseBuilder builder = new Response.ResponseBuilder();
        // Only the status code and the parsed body are carried over; response headers are dropped.
        builder.code(response.code())
                .responseBody(body);
        return builder.build();
    }

    /**
     * Enables TLS 1.1 and 1.2 on the given client builder.
     */
    private static OkHttpClient.Builder enableTls11To12(OkHttpClient.Builder client) {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null arguments make the context use the platform's default key managers, trust
            // managers and random source.
            sc.init(null, null, null);
            client.sslSocketFactory(new Tls11To12SocketFactory(sc.getSocketFactory()));

            // Restricts the modern spec to TLS 1.2 and 1.1. Adding CLEARTEXT keeps plain http URLs
            // allowed alongside it.
            ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                    .build();

            List<ConnectionSpec> specs = new ArrayList<>();
            specs.add(cs);
            specs.add(ConnectionSpec.CLEARTEXT);

            client.connectionSpecs(specs);
        } catch (Exception exc) {
            logger.error("OkHttpTLSCompat: Error while setting TLS versions");
        }

        return client;
    }
}
