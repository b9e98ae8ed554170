/*
 * Declares the contract for reading and saving session credentials, the email and the API root
 * URL. It also covers the two OAuth refresh flags and clearing either the tokens alone or the
 * tokens plus the email.
 */
package com.melnoren.lhapiclient.managers.auth;

public interface IAuthManager {

    boolean isSignedIn();

    boolean isOAuthRefreshFailing();

    void setOAuthRefreshFailing(boolean isOAuthRefreshFailing);

    boolean doesOAuthNeedRefresh();

    void setOAuthNeedsRefresh(boolean shouldRefreshOAuth);

    String getAccessToken();

    void saveAccessToken(String accessToken);

    String getRefreshToken();

    void saveRefreshToken(String refreshToken);

    String getJwt();

    void saveJwt(String jwt);

    String getEmail();

    void saveEmail(String email);

    void saveApiRootUrl(String apiRootUrl);

    String getApiRootUrl();

    void clearOAuth();

    void clearAllData();

}
