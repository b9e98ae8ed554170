/*
 * Unchecked exception with no message or cause, told apart only by its type.
 */
package com.melnoren.android.flux.user

class FinalizeForbiddenException : RuntimeException()
