/*
 * Session store that keeps nothing: every getter returns an empty string and every save method
 * discards its argument, so reads never reflect earlier writes.
 */
package com.melnoren.lhapiclient.managers.sharedpreferences;

public class FakeSessionDataManager implements ISessionDataManager {

    @Override
    public String getAccessToken() {
        return "";
    }

    @Override
    public String getApiRootUrl() {
        return "";
    }

    /**
     * Discards the value; a later getApiRootUrl still returns an empty string.
     */
    @Override
    public void saveApiRootUrl(String rootUrl) {

    }

    @Override
    public void saveRefreshToken(String refreshToken) {

    }

    @Override
    public void saveAccessToken(String accessToken) {

    }

    @Override
    public String getRefreshToken() {
        return "";
    }

    @Override
    public String getEmail() {
        return "";
    }

    @Override
    public void saveEmail(String email) {

    }

    @Override
    public String getJwt() {
        return "";
    }

    @Override
    public void saveJwt(String jwt) {

    }
}
