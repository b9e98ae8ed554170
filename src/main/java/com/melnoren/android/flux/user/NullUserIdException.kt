/*
 * IllegalStateException subclass with no message, recognized by its type alone.
 */
package com.melnoren.android.flux.user

class NullUserIdException : IllegalStateException()
