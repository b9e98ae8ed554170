/*
 * Holds the data map key under which a fetched client message travels on its action.
 */
package com.melnoren.android.flux.clientmessaging

@Suppress("KDocMissingDocumentation")
object ClientMessageKeys {
    const val MESSAGE = "message"
}
