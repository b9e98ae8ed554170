/*
 * Reports device, OS, app-version and connectivity facts through PlatformAdapter, reading Android
 * services from the injected application object.
 */
package com.melnoren.android.utils

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

import com.melnoren.android.MelnoRenApp

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidPlatformAdapter
@Inject
constructor(val app: MelnoRenApp) : PlatformAdapter {

    override val isBabyStepsAppInstalled: Boolean get() {
        @Suppress("TooGenericExceptionCaught")
        val resolveInfo = try {
            val launchIntent = app.packageManager.getLaunchIntentForPackage(
                    "com.ramseysolutions.babysteps")
            // A null launch intent leaves the result null, so the check below yields false;
            // package-manager exceptions fall back to an empty list.
            launchIntent?.let { app.packageManager.queryIntentActivities(it,
                    PackageManager.MATCH_DEFAULT_ONLY) }
        } catch (e: RuntimeException) {
            emptyList<ResolveInfo>()
        }

        return resolveInfo != null && resolveInfo.isNotEmpty()
    }

    // Read once when the singleton is built, unlike the getter properties that re-query on every
    // access.
    override val deviceModelName: String = Build.MODEL

    override val osVersion: String = Build.VERSION.SDK_INT.toString()

    override val appVersion: String = "2021.12.21-795"

    override val areSystemRequirementsMet: Boolean = true

    override val isNetworkConnected: Boolean get() =
            app.connectivityManager.activeNetworkInfo?.isConnected ?: false
}
