package com.melnoren.lhapiclient.managers.http;

import com.melnoren.lhapiclient.models.config.ClientConfig;
import com.melnoren.lhapiclient.network.inceptors.LoggingInterceptor;
import com.melnoren.lhapiclient.network.inceptors.UserAgentAttributesInterceptor;

import java.io.File;

/**
 * A class for a customized client that is
 * used to refresh the OAuth tokens when
 * they have expired
 */
public class TokenRefreshHttpClientManager extends HttpClientManager {

    /**
     * No OAuth interceptor is added, so refresh requests go out unsigned. Logging runs before user
     * agent attributes are added, and the cache sits directly in filesDir.
     */
    public TokenRefreshHttpClientManager(ClientConfig clientConfig, File filesDir) {
        super(clientConfig.getTimeouts(), getClientBuilder(filesDir)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new UserAgentAttributesInterceptor(clientConfig))
                .build());
    }
}
