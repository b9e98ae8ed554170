package com.melnoren.lhapiclient.network.inceptors;

import java.util.List;

/**
 * Interface that handles callbacks invoked by the {@link OAuthInterceptor}.
 */
public interface HypermediaClientCallbacks {

    /**
     * Called after a successful token refresh with the "features" list from the refresh response.
     */
    void onSessionRefresh(List<String> features);

}
