/*
 * Contract for saving and reading session values as strings: the access and refresh tokens, a JWT,
 * an email and the API root URL.
 */
package com.melnoren.lhapiclient.managers.sharedpreferences;

public interface ISessionDataManager {
    String getAccessToken();
    String getApiRootUrl();
    void saveApiRootUrl(String rootUrl);
    void saveRefreshToken(String refreshToken);
    void saveAccessToken(String accessToken);
    String getRefreshToken();
    String getEmail();
    void saveEmail(String email);
    String getJwt();
    void saveJwt(String jwt);
}
