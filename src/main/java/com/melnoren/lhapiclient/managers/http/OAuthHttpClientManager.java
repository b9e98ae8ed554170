/*
 * Holds two OkHttp clients built once at construction, one with an OAuth interceptor and one
 * without, each caching under its own directory. A request goes through the OAuth client when its
 * strategy is OAUTH. The overload without a strategy picks OAUTH whenever the auth manager reports
 * a signed-in session. Both paths then share the base class's per-request timeout and response
 * building.
 */
package com.melnoren.lhapiclient.managers.http;

import com.melnoren.lhapiclient.converters.RequestConverter;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.models.config.ClientConfig;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;
import com.melnoren.lhapiclient.network.inceptors.LoggingInterceptor;
import com.melnoren.lhapiclient.network.inceptors.OAuthInterceptor;
import com.melnoren.lhapiclient.network.inceptors.UserAgentAttributesInterceptor;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A class for issuing and handling the responses of requests
 * using OAuth and/or without signing
 */
public class OAuthHttpClientManager extends AbstractHttpClientManager {

    private final IAuthManager authManager;
    private final OkHttpClient oauthClient;
    private final OkHttpClient client;

    public OAuthHttpClientManager(ClientConfig config, IAuthManager authManager, File filesDir, HypermediaClientCallbacks callbacks) {
        super(config.getTimeouts());
        this.authManager = authManager;
        this.oauthClient = getNewClientWithOAuth(config, this.authManager, filesDir, callbacks);
        this.client = getNewClient(config, filesDir);
    }

    @Override
    public Response executeRequest(Request request) throws IOException {
        return this.executeRequest(request, this.authManager.isSignedIn() ? SigningStrategy.OAUTH : SigningStrategy.NONE);
    }

    @Override
    public Response executeRequest(Request request, SigningStrategy signingStrategy) throws IOException {
        okhttp3.Request okHttpRequest = RequestConverter.toOkHttpRequest(request);
        // Any strategy other than OAUTH, including NONE, uses the client without the OAuth
        // interceptor.
        OkHttpClient httpClient = signingStrategy.equals(SigningStrategy.OAUTH) ? this.oauthClient : this.client;
        httpClient = getClientForRequest(httpClient, request);
        Call call = httpClient.newCall(okHttpRequest);
        return buildResponse(call.execute());
    }

    private OkHttpClient getNewClientWithOAuth(ClientConfig config, IAuthManager authManager, File filesDir, HypermediaClientCallbacks callbacks) {
        // The two clients get separate cache directories, and OAuthInterceptor receives its own
        // Auth directory under filesDir. Application interceptors run in the order added, so
        // OAuthInterceptor sees each call before the user-agent and logging interceptors.
        File cacheDir = new File(filesDir, "Signed");
        return getClientBuilder(cacheDir)
                .addInterceptor(new OAuthInterceptor(config, authManager, new File(filesDir, "Auth"), callbacks))
                .addInterceptor(new UserAgentAttributesInterceptor(config))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    /**
     * Builds the same chain without OAuthInterceptor, cached under the Unsigned directory.
     */
    private OkHttpClient getNewClient(ClientConfig config, File filesDir) {
        File cacheDir = new File(filesDir, "Unsigned");
        return getClientBuilder(cacheDir)
                .addInterceptor(new UserAgentAttributesInterceptor(config))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }
}
