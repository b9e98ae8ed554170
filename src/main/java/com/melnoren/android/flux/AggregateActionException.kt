/*
 * RuntimeException that bundles several exceptions, keeping each in causes.
 */
package com.melnoren.android.flux

class AggregateActionException(val causes: List<Exception>) : RuntimeException()
