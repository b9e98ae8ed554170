/*
 * Unchecked exception built with no message or cause, using RuntimeException defaults.
 */
package com.melnoren.android.auth

class UnableToDetermineAuthFlowException : RuntimeException()
