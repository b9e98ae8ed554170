package com.melnoren.android.activities

import rx.functions.Action1

// Adapts a Kotlin function to an RxJava Action1
private class ActionFunctionAdapter(private val function: (Any?) -> Any?) : Action1<Any?> {
    /**
     * The function's result is dropped, since Action1.call returns nothing.
     */
    override fun call(t: Any?) {
        function(t)
    }
}
