/*
 * Maps each API error reason string to a constant; getReason gives the string to compare with the
 * reason read from a response.
 */
package com.melnoren.android.commons;

/**
 * Reason codes that the API puts in the "reason" of an error body.
 */
public enum ApiError {
    /**
     * Seven bad_request/fido codes, then two registration codes and one subscription code.
     */
    INVALID_CREDENTIALS("bad_request/fido/invalid_credentials"),
    INVALID_MFA_ANSWER("bad_request/fido/invalid_mfa_answer"),
    MISSING_MFA_ANSWER("bad_request/fido/missing_mfa_answer"),
    BANK_ACTION_REQUIRED("bad_request/fido/bank_action_required"),
    BANK_ACCOUNT_NOT_FOUND("bad_request/fido/account_not_found"),
    OAUTH_AUTHORIZATION_REQUIRED("bad_request/fido/oauth_authorization_required"),
    OAUTH_MIGRATED("bad_request/fido/oauth_migrated"),
    REGISTRATION_DATA_STORED("registration/data_stored"),
    REGISTRATION_DATA_STORAGE_COMPLETE("registration/data_storage_complete"),
    PURCHASE_ALREADY_ALLOCATED("subscription/purchase_already_allocated");

    private final String reason;

    ApiError(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
