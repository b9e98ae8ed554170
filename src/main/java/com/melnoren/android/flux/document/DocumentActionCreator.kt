/*
 * Sends hypermedia requests that load and save documents, and turns each result into a Flux action
 * for the dispatcher. Each method builds an action and returns early if hasRxAction reports it.
 * Otherwise it sends an id query parameter through RX.makeRequest and, from the response callback,
 * posts either the success action or a separate error action. Success actions carry document and
 * experiment_id, which DocumentStore reads to cache the document.
 */
package com.melnoren.android.flux.document

import android.content.Context
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.error.Error
import com.melnoren.android.models.clean.EmptyModel
import com.melnoren.android.models.labs.Document
import com.melnoren.android.rx.RX
import com.melnoren.android.rx.actions.DocumentResponseAction
import com.melnoren.android.rx.actions.HandleResponseAction
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.functions.Func0

@Singleton
class DocumentActionCreator @Inject constructor(
        private val hypermediaClient: HypermediaClient,
        private val context: Context,
        dispatcher: Dispatcher,
        manager: SubscriptionManager
) : RxActionCreator(dispatcher, manager), DocumentActions {

    /**
     * Attempt to pull-down a saved document
     */
    override fun loadDocument(id: String, type: Class<out Document>) {
        // The type embeds the id, e.g. load_document_42, so loads for different ids are tracked
        // separately while a repeat load of the same id is skipped.
        val action = newRxAction("load_document_%s".format(id))
        if (hasRxAction(action)) return
        val params = QueryParams().apply {
            add("id", id)
        }
        // submitRequest sits inside a Func0, so it runs only when RX.makeRequest invokes it, and
        // addRxAction ties that work to this action.
        addRxAction(action, RX.makeRequest(Func0<Observable<Response>> {
            Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.LOAD_DOCUMENT, FormRequestBody.empty(), params, Headers.empty()))
        }, object : DocumentResponseAction(context, type) {
            override fun onDocumentFound(document: Document) {
                action.data["document"] = document
                // The requested id, not anything inside the document, becomes the store's cache
                // key.
                action.data["experiment_id"] = id
                postRxAction(action)
            }

            override fun onError(response: Response?) {
                val errorAction = newRxAction("error_load_document")
                // A null response still posts the error action, just without an error entry, so
                // the store then records a null error.
                response?.let { errorAction.data["error"] = Error(it) }
                postRxAction(errorAction)
            }
        }))
    }

    /**
     * Attempt to save a document
     */
    override fun saveDocument(id: String, document: Document) {
        // Unlike loading, this type carries no id, so while hasRxAction reports it, saves for
        // every id are skipped.
        val action = newRxAction("save_document")
        if (hasRxAction(action)) return
        val params = QueryParams().apply {
            add("id", id)
        }
        val body = FormRequestBody().apply { put("document", document.toJsonString()) }
        addRxAction(action, RX.makeRequest(Func0<Observable<Response>> {
            Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.SAVE_DOCUMENT, body, params, Headers.empty()))
        }, object : HandleResponseAction<EmptyModel>(context, EmptyModel::class.java) {
            override fun onResponse(response: Response) {
                // Only 2xx codes count as saved; e.g. 304 or 409 goes to the error branch. On
                // success the posted document is the local instance, not anything parsed from the
                // response.
                if (response.code in 200..299) {
                    action.data["document"] = document
                    action.data["experiment_id"] = id
                    postRxAction(action)
                } else {
                    val errorAction = newRxAction("error_save_document")
                    errorAction.data["error"] = Error(response)
                    postRxAction(errorAction)
                }
            }
        }))
    }

}
