/*
 * Stores five session values: JWT, access token, refresh token, email and API root URL. Each has a
 * save/get pair that hands the value to the gateway's encrypted save or encrypted load under a
 * fixed key. The class keeps no state besides the gateway, so a getter returns only what the
 * gateway has stored under that key. Nothing here checks for null or absent values.
 */
package com.melnoren.android.hypermedia;

import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;

public class SharedPreferencesSessionDataManager implements ISessionDataManager {

    /**
     * These strings are the storage keys; renaming one leaves values saved under the old name
     * unreachable through this class.
     */
    private static final String JWT = "JWT";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String EMAIL = "EMAIL";
    private static final String API_ROOT_URL = "API_ROOT_URL";

    private final SharedPreferencesGateway gateway;

    public SharedPreferencesSessionDataManager(SharedPreferencesGateway gateway){
        this.gateway = gateway;
    }

    @Override
    public void saveJwt(String jwt) {
        gateway.saveEncrypted(JWT, jwt);
    }

    @Override
    public String getJwt() {
        return gateway.loadEncryptedString(JWT);
    }

    @Override
    public void saveAccessToken(String accessToken) {
        gateway.saveEncrypted(ACCESS_TOKEN, accessToken);
    }

    @Override
    public String getAccessToken() {
        return gateway.loadEncryptedString(ACCESS_TOKEN);
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        gateway.saveEncrypted(REFRESH_TOKEN, refreshToken);
    }

    @Override
    public String getRefreshToken() {
        return gateway.loadEncryptedString(REFRESH_TOKEN);
    }

    @Override
    public void saveEmail(String email) {
        gateway.saveEncrypted(EMAIL, email);
    }

    @Override
    public String getEmail() {
        return gateway.loadEncryptedString(EMAIL);
    }

    @Override
    public void saveApiRootUrl(String apiRootUrl) {
        gateway.saveEncrypted(API_ROOT_URL, apiRootUrl);
    }

    @Override
    public String getApiRootUrl(){
        return gateway.loadEncryptedString(API_ROOT_URL);
    }
}
