/*
 * Adapts FirebaseAnalytics to IFirebaseClient by forwarding each call unchanged to the instance
 * passed in. Code that depends on the interface can therefore be handed a different
 * implementation. No state is kept here beyond the wrapped FirebaseAnalytics object.
 */
package com.melnoren.android.firebase

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseClient(private val firebase: FirebaseAnalytics) : IFirebaseClient {

    override fun logEvent(name: String, params: Bundle) {
        firebase.logEvent(name, params)
    }

    /**
     * A null value clears the property in Firebase Analytics.
     */
    override fun setUserProperty(name: String, value: String?) {
        firebase.setUserProperty(name, value)
    }

    override fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        firebase.setCurrentScreen(activity, screenName, screenClassOverride)
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        firebase.setAnalyticsCollectionEnabled(enabled)
    }

    /**
     * Passing null clears the user ID.
     */
    override fun setUserId(id: String?) {
        firebase.setUserId(id)
    }

    override fun setMinimumSessionDuration(milliseconds: Long) {
        firebase.setMinimumSessionDuration(milliseconds)
    }

    override fun setSessionTimeoutDuration(milliseconds: Long) {
        firebase.setSessionTimeoutDuration(milliseconds)
    }

    /**
     * The ID arrives asynchronously, so callers must wait on the Task.
     */
    override fun getAppInstanceId(): Task<String> {
        return firebase.appInstanceId
    }

    override fun resetAnalyticsData() {
        firebase.resetAnalyticsData()
    }
}
