/*
 * Exposes an (Any?) -> Any? lambda as a Guava Function, and apply returns its result.
 */
package com.melnoren.android.adapters

import com.google.common.base.Function

internal class RegistrationWarningFunction(
        private val function: (Any?) -> Any?
): Function<Any?, Any?> {

    override fun apply(input: Any?): Any? = this.function(input)
}
