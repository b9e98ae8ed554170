/*
 * Declares the analytics operations the app uses, one for one with FirebaseAnalytics methods;
 * FirebaseClient implements it by delegating each call.
 */
package com.melnoren.android.firebase

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.tasks.Task

interface IFirebaseClient {
    fun logEvent(name: String, params: Bundle)
    fun setUserProperty(name: String, value: String?)
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?)
    fun setAnalyticsCollectionEnabled(enabled: Boolean)
    fun setUserId(id: String?)
    fun setMinimumSessionDuration(milliseconds: Long)
    fun setSessionTimeoutDuration(milliseconds: Long)
    fun getAppInstanceId(): Task<String>
    fun resetAnalyticsData()
}
