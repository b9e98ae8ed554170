package com.melnoren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnoren.lhapiclient.managers.auth.IAuthManager;

/**
 * Settings of the debug menu that plain classes read through a Context.
 */
public class DebugUtils {

    private static final String PREFERENCES_NAME = "MELNOREN_DEBUG_PREFS";
    private static final String SALESFORCE_DEBUG_EMAIL = "SALESFORCE_DEBUG_EMAIL";

    /**
     * The address that debug support tickets go to; the signed-in email until one is set.
     */
    public static String getSalesforceDebugEmail(Context context, IAuthManager authManager) {
        return preferences(context).getString(SALESFORCE_DEBUG_EMAIL, authManager.getEmail());
    }

    public static void setSalesforceDebugEmail(Context context, String email) {
        preferences(context).edit().putString(SALESFORCE_DEBUG_EMAIL, email).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
