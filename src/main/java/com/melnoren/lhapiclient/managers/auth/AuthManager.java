/*
 * Keeps the session's tokens, email and API root URL in memory, backed by an ISessionDataManager.
 * Each getter loads from the store only while its cached field is null or empty, and each save
 * writes both the field and the store. Two refresh flags live only in memory. Sign-in status is
 * derived from whether an access token or a JWT is present.
 */
package com.melnoren.lhapiclient.managers.auth;

import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementation for an IAuthManager
 */
public class AuthManager implements IAuthManager {

    private final ISessionDataManager sessionData;
    private String jwt;
    private String email;
    private String accessToken;
    private String refreshToken;
    private String apiRootUrl;
    /**
     * Both refresh flags are held only here and never persisted, so a new instance starts with
     * both false.
     */
    private boolean isOAuthRefreshFailing;
    private boolean doesOAuthNeedRefresh;

    public AuthManager(ISessionDataManager sessionDataManager) {
        this.sessionData = sessionDataManager;
        this.isOAuthRefreshFailing = false;
    }

    @Override
    public boolean isSignedIn() {
        // Returns true when either credential is non-empty. For example, a stored JWT with no
        // access token still counts as signed in, while after clearOAuth both are empty and this
        // returns false.
        return !getAccessToken().isEmpty() || !getJwt().isEmpty();
    }

    @Override
    public boolean doesOAuthNeedRefresh() {
        return doesOAuthNeedRefresh;
    }

    @Override
    public void setOAuthNeedsRefresh(boolean doesOAuthNeedRefresh) {
        this.doesOAuthNeedRefresh = doesOAuthNeedRefresh;
    }

    @Override
    public boolean isOAuthRefreshFailing() {
        return this.isOAuthRefreshFailing;
    }

    @Override
    public void setOAuthRefreshFailing(boolean isOAuthRefreshFailing) {
        this.isOAuthRefreshFailing = isOAuthRefreshFailing;
    }

    @Override
    public String getAccessToken() {
        // Null and empty both count as unloaded, so an empty stored value is read from the store
        // again on every call. The same rule applies to the other getters.
        if (StringUtils.isEmpty(this.accessToken)) {
            this.accessToken = this.sessionData.getAccessToken();
        }
        return this.accessToken;
    }

    @Override
    public void saveAccessToken(String accessToken) {
        // The cache and the store are updated together, so later getters need no reload.
        this.accessToken = accessToken;
        this.sessionData.saveAccessToken(accessToken);
    }

    @Override
    public String getRefreshToken() {
        if (StringUtils.isEmpty(this.refreshToken)) {
            this.refreshToken = this.sessionData.getRefreshToken();
        }
        return this.refreshToken;
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        this.sessionData.saveRefreshToken(refreshToken);
    }

    @Override
    public String getJwt() {
        if (StringUtils.isEmpty(this.jwt)) {
            this.jwt = this.sessionData.getJwt();
        }
        return this.jwt;
    }

    @Override
    public void saveJwt(String jwt) {
        this.jwt = jwt;
        this.sessionData.saveJwt(jwt);
    }

    @Override
    public String getEmail() {
        if (StringUtils.isEmpty(this.email)) {
            this.email = this.sessionData.getEmail();
        }
        return this.email;
    }

    @Override
    public void saveApiRootUrl(String apiRootUrl) {
        this.apiRootUrl = apiRootUrl;
        this.sessionData.saveApiRootUrl(this.apiRootUrl);
    }

    @Override
    public String getApiRootUrl() {
        if (StringUtils.isEmpty(this.apiRootUrl)) {
            this.apiRootUrl = this.sessionData.getApiRootUrl();
        }
        return this.apiRootUrl;
    }

    @Override
    public void saveEmail(String email) {
        this.email = email;
        this.sessionData.saveEmail(email);
    }

    @Override
    public void clearOAuth() {
        // Writes empty strings rather than null to both memory and the store. The email, the API
        // root URL and the two refresh flags are left as they are.
        this.jwt = "";
        this.accessToken = "";
        this.refreshToken = "";
        this.sessionData.saveJwt("");
        this.sessionData.saveAccessToken("");
        this.sessionData.saveRefreshToken("");
    }

    @Override
    public void clearAllData() {
        this.clearOAuth();
        // Adds the email to the OAuth reset, while the API root URL still survives.
        this.email = "";
        this.sessionData.saveEmail("");
    }
}
