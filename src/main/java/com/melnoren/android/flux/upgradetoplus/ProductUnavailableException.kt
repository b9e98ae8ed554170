/*
 * Unchecked exception with no message or cause of its own.
 */
package com.melnoren.android.flux.upgradetoplus

class ProductUnavailableException : RuntimeException()
