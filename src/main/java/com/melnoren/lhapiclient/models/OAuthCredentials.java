/*
 * Gson-mapped token pair, read from the refresh_token and jwt JSON keys and exposed read-only.
 */
package com.melnoren.lhapiclient.models;

import com.google.gson.annotations.SerializedName;

public class OAuthCredentials
       implements MelnoRenModel {
    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("jwt")
    private String jwt;
    
    public String getRefreshToken() {
        return refreshToken;
    }

    public String getJwt() {
        return jwt;
    }
}
