/*
 * Exposes device model, OS and app versions, connectivity and install checks as read-only
 * properties that implementers supply.
 */
package com.melnoren.android.utils

interface PlatformAdapter {
    val deviceModelName: String
    val osVersion: String
    val appVersion: String
    val isNetworkConnected: Boolean
    val isBabyStepsAppInstalled: Boolean
    val areSystemRequirementsMet: Boolean
}
