/*
 * Supplies the organization id and the form field keys and value strings that the request builder
 * uses to fill a support case post. The nested KEYS and VALUES interfaces are package-private, so
 * only code in this package can read their fields, which are implicitly public, static and final.
 */
package com.melnoren.android.commons;

/**
 * Support form constants
 */
public class SalesForceConstants {
    /**
     * The OrgID for Salesforce used by the MelnoRen mobile app.
     * Always the production instance.
     */
    public static String getOrgId (){
        return ORG_ID_PROD;
    }


    private static final String ORG_ID_PROD = "YOUR_SALESFORCE_ORG_ID_PROD";
    private static final String ORG_ID_DEBUG = "YOUR_SALESFORCE_ORG_ID_DEBUG";

    /**
     * Keys for salesforce post.
     */
    interface KEYS {
        String NAME = "name";
        String PHONE = "phone";
        String EMAIL = "email";
        String SUBJECT = "subject";
        String TYPE = "type";
        String ORIGIN = "origin";
        String DESCRIPTION = "description";
        String APP_ID = "00NF000000CRdF5";
        String ORG_ID = "orgid";
        String PRIORITY = "priority";
        String DEBUG = "debug";
        String DEBUG_EMAIL = "debugEmail";
        /**
         * Entries ending in "__c" follow the Salesforce naming form for custom fields, unlike the
         * plain lowercase keys above.
         */
        String SUPPORT_NOTES = "Support_Notes__c";
        String DEVICE_CONNECTION_METHOD = "DeviceConnectionMethod__c";
        String APP_VERSION = "AppVersion__c";
        String APP_NAME = "AppName__c";
        String DEVICE_MODEL = "DeviceModel__c";
        String OS_NAME = "OSName__c";
        String OS_VERSION = "OSVersion__c";
        String CALLBACK_REQUESTED = "Callback_Requested__c";
    }

    /**
     * Values for salesforce post.
     */
    interface VALUES {
        String APP_NAME = "MelnoRen";
        String FULL_APP_NAME = "MelnoRen Android App";
        String ANDROID = "Android";
        String NORMAL = "Normal";
        String HIGH = "High";
        String MELNOREN_WEB = "MelnoRen Web";

        /**
         * Templates with %s slots for String.format. The bank, error, tries and account lines end
         * in a newline so several can be joined into multi-line notes. VERSION_X_X takes two
         * arguments, e.g. "1.2" and 7 give "1.2 (7)".
         */
        String ANDROID_X = "Android - %s";
        String BANK_NAME_X = "Bank Name: %s\n";
        String BANK_ID_X = "Bank ID: %s\n";
        String BANK_URL_X = "Bank URL: %s\n";
        String NUMBER_OF_TRIES_X = "Number of Tries: %s\n";
        String ERROR_REASON_X = "Error Reason: %s\n";
        String ACCOUNT_NAME_X = "Account Name: %s\n";
        String VERSION_X_X = "%s (%s)";
    }
}
