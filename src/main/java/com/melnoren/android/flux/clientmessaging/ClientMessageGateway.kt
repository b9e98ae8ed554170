/*
 * Requests the client messaging resource and decodes its message object into a ClientMessage.
 */
package com.melnoren.android.flux.clientmessaging

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.AbstractHypermediaGateway
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import javax.inject.Inject

class ClientMessageGateway @Inject constructor(
    hypermediaClient: HypermediaClient,
    authManager: IAuthManager,
    context: Context
) : AbstractHypermediaGateway(
    hypermediaClient,
    authManager,
    context
) {
    fun fetchMessage(): ClientMessage? {
        // Returns null when the response body has no message entry, so callers must handle a
        // missing message.
        val json = hypermediaClient.submitRequest(
            HypermediaPathKeys.CLIENT_MESSAGING
        ).responseBody.get("message")?.asJsonObject ?: return null

        // Gson fills only the fields whose JSON keys match the SerializedName values and leaves
        // the others null.
        return GsonManager.getInstance().fromJson(json, ClientMessage::class.java)
    }
}
