/*
 * Signs outgoing requests with a Bearer JWT and recovers from 401/403 responses by refreshing the
 * session once and retrying. intercept saves the JWT and access token before sending. On an auth
 * failure it takes a class-wide lock and refreshes only if those values are unchanged, so
 * concurrent failures cause one refresh call and the rest reuse its result. A success saves the
 * new credentials through the auth manager and passes the session's features to the callbacks.
 */
package com.melnoren.lhapiclient.network.inceptors;

import com.melnoren.lhapiclient.client.HypermediaProcessor;
import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.commons.RequiredRequestPath;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.http.TokenRefreshHttpClientManager;
import com.melnoren.lhapiclient.managers.network.NetworkManager;
import com.melnoren.lhapiclient.models.OAuthCredentials;
import com.melnoren.lhapiclient.models.config.ClientConfig;
import com.melnoren.lhapiclient.network.FormRequestBody;
import com.melnoren.lhapiclient.network.Headers;
import com.melnoren.lhapiclient.network.QueryParams;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom {@link okhttp3.Interceptor} which promotes the management of the OAuth JWT/Refresh key.
 */
public class OAuthInterceptor implements Interceptor {

    private final Logger logger = LoggerFactory.getLogger(OAuthInterceptor.class);
    private final IAuthManager authManager;
    private final HypermediaProcessor processor;
    private final HypermediaClientCallbacks callbacks;

    /**
     * Builds a separate HypermediaProcessor rooted at the configured API URL, backed by a
     * NetworkManager over a TokenRefreshHttpClientManager; the refresh call goes through it rather
     * than through chain.proceed.
     */
    public OAuthInterceptor(ClientConfig config, IAuthManager authManager,
                            File cacheDir, HypermediaClientCallbacks callbacks) {
        this.authManager = authManager;
        NetworkManager networkManager = new NetworkManager(new TokenRefreshHttpClientManager(config, cacheDir));
        processor = new HypermediaProcessor(config.getApiRootUrl(), networkManager);
        this.callbacks = callbacks;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder newRequestBuilder = originalRequest.newBuilder();
        // These values record the credentials this request was sent with; after a 401/403 they
        // show whether another thread has already refreshed.
        String originalJwt = authManager.getJwt();
        String originalRefreshToken = authManager.getAccessToken();

        //If the request is appropriate to be signed, then sign it.
        if (shouldSignRequest(originalRequest)) {
            newRequestBuilder.addHeader("Authorization", getAuthorizationHeader());
        }

        Response response = chain.proceed(newRequestBuilder.build());

        // Both 401 and 403 are treated as an expired session. Locking on the class object rather
        // than the instance makes refreshes take turns across every OAuthInterceptor in the
        // process.
        if (response.code() == Network.UNAUTHORIZED_401 || response.code() == Network.FORBIDDEN_403) {
            synchronized (OAuthInterceptor.class) {
                //if we aren't already working on a refresh event, process.
                if (authManager.getJwt().equals(originalJwt) && authManager.getAccessToken().equals(originalRefreshToken)) {
                    logger.debug("OAuth needs to be refreshed. Attempting to refresh.");
                    authManager.setOAuthNeedsRefresh(true);

                    FormRequestBody body = new FormRequestBody();
                    body.put("email", authManager.getEmail());
                    body.put("refresh_token", authManager.getRefreshToken());

                    // Posts the email and refresh token as a form to the REFRESH path; its
                    // response code decides between saving new credentials and marking the refresh
                    // as failing.
                    com.melnoren.lhapiclient.network.Response refreshResponse = processor.processRequest(
                            RequiredRequestPath.REFRESH.getRequestPath(),
                            body,
                            QueryParams.empty(),
                            Headers.empty());

                    //Update our internal authentication
                    if (refreshResponse.getCode() == Network.OK_200) {
                        // On success the new credentials are saved over the old ones, so no request
                        // made meanwhile finds the app signed out. The flags are reset before the
                        // callback runs.
                        OAuthCredentials oAuthCredentials = GsonManager.getInstance().fromJson(
                                refreshResponse.getResponseBody().getAsJsonObject("oauth2"),
                                OAuthCredentials.class);

                        //Store the new credentials (the access token is cleared, as before)
                        authManager.saveAccessToken("");
                        authManager.saveJwt(oAuthCredentials.getJwt());
                        authManager.saveRefreshToken(oAuthCredentials.getRefreshToken());
                        authManager.setOAuthRefreshFailing(false);

                        authManager.setOAuthNeedsRefresh(false);
                        onSuccessfulRefresh(refreshResponse);
                    } else {
                        // On any non-200 the stored JWT is left as it was, so the retry below
                        // re-signs with it if it is non-empty.
                        authManager.setOAuthRefreshFailing(true);
                    }
                }

                //Add the new authorization header to the header.
                if (!StringUtils.isEmpty(authManager.getJwt())) {
                    newRequestBuilder.removeHeader("Authorization");
                    newRequestBuilder.addHeader("Authorization", getAuthorizationHeader());
                }

            }

            // The first response is closed to release its resources before the single retry; a
            // second 401/403 is returned to the caller without another refresh.
            response.close();
            response = chain.proceed(newRequestBuilder.build());
        }

        return response;
    }

    //Only sign the request if we're signed in and the request has no body or a form-urlencoded body.
    private boolean shouldSignRequest(Request request) {
        RequestBody body = request.body();
        // MediaType.equals compares the full media type string, so a form body whose type carries
        // a charset parameter is left unsigned, as are JSON or multipart bodies.
        return authManager.isSignedIn() && (body == null || body.contentType().equals(MediaType.parse("application/x-www-form-urlencoded")));
    }

    private String getAuthorizationHeader() {
        return "Bearer " + authManager.getJwt();
    }

    /**
     * Reads the "features" array from the refresh body as a List<String>, with a TypeToken keeping
     * the generic type. Any exception, from parsing or from the callback, is logged and swallowed
     * so the retry still happens.
     */
    private void onSuccessfulRefresh(com.melnoren.lhapiclient.network.Response response) {
        try {
            Type featureListType = new TypeToken<List<String>>() {}.getType();
            List<String> features = GsonManager.getInstance().fromJson(
                    response.getResponseBody().getAsJsonArray("features"), featureListType);
            callbacks.onSessionRefresh(features);
        } catch (Exception e) {
            logger.warn("Unable to invoke callback for successful session refresh.");
        }
    }

}
