/*
 * Contract for any destination that records a named event with its parameters.
 */
package com.melnoren.android.flux.logging

interface LoggingTarget {
    fun log(event: String, params: Map<String, Any>)
}
