package com.melnoren.lhapiclient.network.inceptors;

import com.melnoren.lhapiclient.models.config.ClientConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the client's attributes (channel, client, version, device, os, user agent id) to every
 * request as the User-Agent-Attributes header. The value is built anew for each request.
 */
public class UserAgentAttributesInterceptor implements Interceptor {

    public static final String HEADER = "User-Agent-Attributes";

    private final ClientConfig config;

    public UserAgentAttributesInterceptor(ClientConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER, config.getUserAgentAttributesConfig().toHeaderValue())
                .build());
    }
}
