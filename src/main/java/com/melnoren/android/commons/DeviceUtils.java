/*
 * Sorts the device's active connection into a coarse network label, using Android's
 * ConnectivityManager and the mobile subtype of the active network.
 */
package com.melnoren.android.commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /**
     * How the device is connected: "WIFI", "2G", "3G", "4G", "5G", or "NONE" when it is offline.
     */
    public static String getNetworkClass(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated the same as having no active network, so both
        // cases return NONE.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Every connected type other than mobile is reported as WIFI, not only Wi-Fi itself.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "WIFI";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Any mobile subtype not listed above, including unknown ones, is reported as 3G.
            default:
                return "3G";
        }
    }
}
