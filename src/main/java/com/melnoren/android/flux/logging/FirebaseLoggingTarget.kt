package com.melnoren.android.flux.logging

import android.os.Bundle
import com.melnoren.android.firebase.IFirebaseClient

/**
 * Hands events to Firebase Analytics, with each property as a string parameter.
 */
class FirebaseLoggingTarget(private val firebase: IFirebaseClient) : LoggingTarget {

    override fun log(event: String, params: Map<String, Any>) {
        firebase.logEvent(event, Bundle().apply { params.forEach { (key, value) -> putString(key, value.toString()) } })
    }
}
