/*
 * Turns a network response into a Document. A body with code OK_200 is parsed by Gson into the
 * given type and passed to onDocumentFound; anything else goes to onError. Subclasses override
 * both hooks, which do nothing by default.
 */
package com.melnoren.android.rx.actions

import android.content.Context

import com.melnoren.android.models.labs.Document
import com.melnoren.lhapiclient.commons.Network
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.network.Response

open class DocumentResponseAction(context: Context, val type: Class<out Document>?) : IResponseAction(context) {
    override fun onResponse(response: Response?) {
        // A null response or any code other than OK_200 leaves document null, so onError receives
        // the raw response, which may itself be null.
        val document = response?.takeIf { it.code == Network.OK_200 }?.let {
            GsonManager.getInstance().fromJson<Document>(it.responseBody, type) as Document
        }

        if (document is Document) {
            onDocumentFound(document)
        } else {
            onError(response)
        }
    }

    open fun onDocumentFound(document: Document) {}
    open fun onError(response: Response?) {}
}
