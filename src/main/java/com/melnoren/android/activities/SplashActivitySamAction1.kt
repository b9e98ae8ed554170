/*
 * Adapts a Kotlin lambda to the RxJava Action1 interface by forwarding each call's argument.
 */
package com.melnoren.android.activities

import rx.functions.Action1

/**
 * Single Abstract Method pattern.
 */
private class SplashActivitySamAction1(private val function: (args: Any?) -> Unit) : Action1<Any?> {
    override fun call(args: Any?) {
        function(args)
    }
}
