/*
 * Builds POST requests that send support case details as form fields. Every public builder starts
 * from buildBody(data), which fills the fields common to all cases. Some builders then pass that
 * same body to an add* helper, which writes one extra support notes field and returns the body.
 * Each request has empty query parameters and empty headers, so all data travels in the form body.
 * SalesForceData is the immutable input, and buildBody reads its package-private fields directly.
 */
package com.melnoren.android.commons;

import android.os.Build;

import com.melnoren.android.models.clean.Account;
import com.melnoren.android.models.clean.Registration;
import com.melnoren.android.models.clean.User;
import com.melnoren.lhapiclient.network.FormRequestBody;
import com.melnoren.lhapiclient.network.Headers;
import com.melnoren.lhapiclient.network.HttpMethod;
import com.melnoren.lhapiclient.network.QueryParams;
import com.melnoren.lhapiclient.network.Request;
import com.google.common.base.Optional;

/**
 * For pulling stuff together for Salesforce
 */
public class SalesForceRequestBuilder {


    /**
     * Plain case: only the common fields, with no support notes.
     */
    public static Request build(String url, SalesForceData data) {
        return new Request(
                //request method
                HttpMethod.POST,

                //url string
                url,

                //uri params
                new QueryParams(),

                //form body
                buildBody(data),

                //header
                Headers.empty()
        );
    }

    /**
     * Adds support notes built from the registration's institution and from each account on it.
     */
    public static Request buildWithRegistrationInfo(String url, SalesForceData data, Registration registration) {
        return new Request(
                //request method
                HttpMethod.POST,

                //url string
                url,

                //uri params
                new QueryParams(),

                //form body
                addRegistrationInfoToBody(buildBody(data), registration),

                //header
                Headers.empty()
        );
    }

    /**
     * Adds support notes holding a bank name and an origin; the origin is written under the "Bank
     * URL" label.
     */
    public static Request buildWithBankInfo(String url, SalesForceData data, String name, String origin) {
        return new Request(
                //request method
                HttpMethod.POST,

                //url string
                url,

                //uri params
                new QueryParams(),

                //form body
                addBankInfoToBody(buildBody(data), name, origin),

                //header
                Headers.empty()
        );
    }

    /**
     * Adds notes for a failed bank data store. numberOfTries arrives as a String and is written
     * exactly as given.
     */
    public static Request buildWithBankDataStoreError(
        String url,
        SalesForceData data,
        String bankName,
        String bankOrigin,
        String errorReason,
        String numberOfTries
    ) {
        return new Request(
            //request method
            HttpMethod.POST,

            //url string
            url,

            //uri params
            new QueryParams(),

            //form body
            addBankInfoDataStoreErrorToBody(
                buildBody(data),
                bankName,
                bankOrigin,
                errorReason,
                numberOfTries),

            //header
            Headers.empty()
        );
    }

    /**
     * Fills the common fields from data and from the device. Only the name depends on whether a
     * user is present, and only the debug pair depends on isDebug; every other key is put in every
     * case.
     */
    protected static FormRequestBody buildBody(SalesForceData data) {
        FormRequestBody formBody = new FormRequestBody();

        // Checking isPresent first keeps get() from throwing, so a missing user just leaves the
        // name field out. data.user itself must not be null.
        if (data.user.isPresent()) {
            formBody.put(SalesForceConstants.KEYS.NAME, data.user.get().getFullName());
        }

        formBody.put(SalesForceConstants.KEYS.EMAIL, data.email);
        // Prefixes the subject, e.g. "Login problem" becomes "Android - Login problem".
        formBody.put(SalesForceConstants.KEYS.SUBJECT, String.format(SalesForceConstants.VALUES.ANDROID_X, data.subject));
        formBody.put(SalesForceConstants.KEYS.TYPE, data.type);
        formBody.put(SalesForceConstants.KEYS.DESCRIPTION, data.message);
        // The key here is an opaque field id, and the value put under it is the short app name.
        formBody.put(SalesForceConstants.KEYS.APP_ID, SalesForceConstants.VALUES.APP_NAME);
        formBody.put(SalesForceConstants.KEYS.ORG_ID, data.orgId);
        // isHighPriority picks "High"; otherwise the priority is "Normal".
        formBody.put(SalesForceConstants.KEYS.PRIORITY, data.isHighPriority
            ? SalesForceConstants.VALUES.HIGH
            : SalesForceConstants.VALUES.NORMAL);
        // Both debug fields are added together, and only when isDebug is set; otherwise debugEmail
        // is not read.
        if (data.isDebug) {
            formBody.put(SalesForceConstants.KEYS.DEBUG, "1");
            formBody.put(SalesForceConstants.KEYS.DEBUG_EMAIL, data.debugEmail);
        }
        formBody.put(SalesForceConstants.KEYS.DEVICE_CONNECTION_METHOD, data.networkClass);
        formBody.put(SalesForceConstants.KEYS.APP_NAME, SalesForceConstants.VALUES.FULL_APP_NAME);
        // The version text comes from fixed literals in this method, formatted as the name
        // followed by the build number in parentheses, so it changes only when those literals are
        // edited.
        formBody.put(SalesForceConstants.KEYS.APP_VERSION, String.format(SalesForceConstants.VALUES.VERSION_X_X, "2021.12.21", 795));
        formBody.put(SalesForceConstants.KEYS.DEVICE_MODEL, Build.MODEL);
        formBody.put(SalesForceConstants.KEYS.OS_NAME, SalesForceConstants.VALUES.ANDROID);
        // The SDK level is sent as a decimal string, e.g. 30 becomes "30".
        formBody.put(SalesForceConstants.KEYS.OS_VERSION, String.valueOf(Build.VERSION.SDK_INT));
        // The origin is the same constant for every request built here.
        formBody.put(SalesForceConstants.KEYS.ORIGIN, SalesForceConstants.VALUES.MELNOREN_WEB);

        return formBody;
    }

    /**
     * Notes list the bank name, URL and id, then one "Account Name:" line per account. Each
     * template ends in a newline, so accounts "Checking" and "Savings" add two lines, and zero
     * accounts leave only the three bank lines.
     */
    protected static FormRequestBody addRegistrationInfoToBody(FormRequestBody formBody, Registration registration) {
        StringBuilder notesBuilder = new StringBuilder();
        notesBuilder.append(String.format(SalesForceConstants.VALUES.BANK_NAME_X, registration.getInstitution().getName()));
        notesBuilder.append(String.format(SalesForceConstants.VALUES.BANK_URL_X, registration.getInstitution().getUrl()));
        notesBuilder.append(String.format(SalesForceConstants.VALUES.BANK_ID_X, registration.getInstitution().getUrn()));

        for (Account account : registration.getAccounts()) {
            notesBuilder.append(String.format(SalesForceConstants.VALUES.ACCOUNT_NAME_X, account.getAccountName()));
        }

        final String supportNotes = notesBuilder.toString();

        // Writes onto the body passed in and returns that same object, so the caller gets the
        // common fields plus the notes.
        formBody.put(SalesForceConstants.KEYS.SUPPORT_NOTES, supportNotes);
        return formBody;
    }

    protected static FormRequestBody addBankInfoToBody(FormRequestBody formBody, String name, String origin) {
        // Two lines only, e.g. name "A" and origin "B" give "Bank Name: A\nBank URL: B\n".
        final String supportNotes =
                String.format(SalesForceConstants.VALUES.BANK_NAME_X, name)
                        + String.format(SalesForceConstants.VALUES.BANK_URL_X, origin);
        formBody.put(SalesForceConstants.KEYS.SUPPORT_NOTES, supportNotes);
        return formBody;
    }

    protected static FormRequestBody addBankInfoDataStoreErrorToBody(
        FormRequestBody formBody,
        String bankName,
        String bankOrigin,
        String errorReason,
        String numberOfTries
        ) {
        // The lines are joined in a fixed order: name, URL, error reason, then number of tries,
        // each ending in a newline.
        final String supportNotes =
            String.format(SalesForceConstants.VALUES.BANK_NAME_X, bankName)
                + String.format(SalesForceConstants.VALUES.BANK_URL_X, bankOrigin)
                + String.format(SalesForceConstants.VALUES.ERROR_REASON_X, errorReason)
                + String.format(SalesForceConstants.VALUES.NUMBER_OF_TRIES_X, numberOfTries);
        formBody.put(SalesForceConstants.KEYS.SUPPORT_NOTES, supportNotes);
        return formBody;
    }

    /**
     * Immutable input for buildBody. The constructor sets each field once, and code in this
     * package reads the fields directly.
     */
    public static class SalesForceData {
        /**
         * Must be a non-null Optional, absent when there is no user, since buildBody calls
         * isPresent on it.
         */
        final Optional<User> user;
        final String email;
        final String subject;
        final String type;
        final String message;
        final String orgId;
        final boolean isHighPriority;
        final boolean isDebug;
        /**
         * Read only when isDebug is true.
         */
        final String debugEmail;
        /**
         * Sent under the DeviceConnectionMethod__c key.
         */
        final String networkClass;

        public SalesForceData(
                Optional<User> user,
                String email,
                String subject,
                String type,
                String message,
                String orgId,
                boolean isHighPriority,
                boolean isDebug,
                String debugEmail,
                String networkClass
        ) {
            this.user = user;
            this.email = email;
            this.subject = subject;
            this.type = type;
            this.message = message;
            this.orgId = orgId;
            this.isHighPriority = isHighPriority;
            this.isDebug = isDebug;
            this.debugEmail = debugEmail;
            this.networkClass = networkClass;
        }
    }
}
