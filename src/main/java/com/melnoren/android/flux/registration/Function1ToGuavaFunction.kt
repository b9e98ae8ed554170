package com.melnoren.android.flux.registration

import com.google.common.base.Function

// Adapts a Kotlin function to Guava's Function interface.
internal class Function1ToGuavaFunction(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Delegates directly, so null passes through unchanged in both directions.
     */
    override fun apply(input: Any?): Any? = function.invoke(input)
}
