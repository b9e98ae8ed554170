/*
 * Produces one part of a request, such as its body, query or headers.
 */
package com.melnoren.android.hypermedia

interface MemberBuilder<T> {
    fun build(): T
}
