package com.melnoren.lhapiclient.commons;

import com.melnoren.lhapiclient.network.RequestPath;

/**
 * A list of requestPaths that must
 * exist on a root resource response
 */
public enum RequiredRequestPath {

    URN_RULES("budget:about:urn-rules"),
    SIGN_IN("user:user:sign-in"),
    SIGN_UP("user:forms:user:sign-up"),
    REFRESH("user:forms:user:refresh"),
    FINALIZE_OAUTH("user:user:oidc:finalize");

    private RequestPath requestPath;

    /**
     * Each rel string becomes a RequestPath once, when the enum constants are created.
     */
    RequiredRequestPath(String rel){
        this.requestPath = RequestPath.path(rel);
    }

    public RequestPath getRequestPath(){
        return this.requestPath;
    }
}
