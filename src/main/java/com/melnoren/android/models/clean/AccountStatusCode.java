/*
 * Maps the status code strings an account can report onto enum constants, with UNEXPECTED_VALUE
 * catching anything unrecognised. toString returns the code string itself, and get relies on that
 * to turn a code string back into a constant, which is how Account restores its status from a
 * Parcel.
 */
package com.melnoren.android.models.clean;

/**
 * An enum for all the account status codes that FIDO can return.
 */
public enum AccountStatusCode {
    INVALID_CREDENTIALS("fido.registration.invalid_credentials"),
    UNKNOWN_MFA_QUESTION("fido.mfa.unknown_question"),
    INVALID_MFA_ANSWER("fido.mfa.invalid_answer"),
    NO_MFA_QUESTION("fido.mfa.no_question"),
    MFA_TIMEOUT("fido.mfa.timeout"),
    MFA_STORED("fido.mfa.stored"),
    UNSUPPORTED_MFA("fido.mfa.unsupported"),
    VENDOR_SCRIPT_TIMEOUT("fido.vendor.timeout"),
    VENDOR_SCRIPT_ISSUE("fido.vendor.script_issue"),
    VENDOR_AGGREGATION_ISSUE("fido.vendor.aggr_issue"),
    FI_UNAVAILABLE("fido.fi.unavailable"),
    ACCOUNT_MISMATCH("fido.account.mismatch"),
    FI_ACTION_REQUIRED("fido.fi.action_required"),
    FI_LOG_OFF("fido.fi.log_off"),
    FI_NOT_SUPPORTED("fido.fi.not_supported"),
    DUPLICATE_ACCOUNTS("fido.account.duplicate_accounts"),
    ACCOUNT_NOT_FOUND("fido.account.not_found"),
    RESOURCE_NOT_FOUND("fido.resource.not_found"),
    BAD_REQUEST("fido.bad_request"),
    VENDOR_SERVER_ERROR("fido.vendor.server_error"),
    AGGREGATION_IN_PROGRESS("fido.aggregation_in_progress"),
    OK("fido.ok"),
    OTHER("fido.other"),
    UNEXPECTED_VALUE("");

    private final String fidoCode;

    AccountStatusCode(String fidoCode) {
        this.fidoCode = fidoCode;
    }

    public String getFidoCode() {
        return fidoCode;
    }

    /**
     * Searches the constants in turn and compares the input with each code, ignoring case, so a
     * code that differs only in letter case still matches its constant. Null, or a code that is
     * not listed, yields UNEXPECTED_VALUE rather than an exception.
     */
    public static AccountStatusCode get(String value) {
        if (value == null) {
            return UNEXPECTED_VALUE;
        }
        for (AccountStatusCode old_value : values()) {
            if (old_value.toString().equalsIgnoreCase(value)) {
                return old_value;
            }
        }
        return UNEXPECTED_VALUE;
    }

    /**
     * Returns the code, not the constant name, so get and any string formatting both see the code.
     */
    @Override
    public String toString() {
        return fidoCode;
    }
}
