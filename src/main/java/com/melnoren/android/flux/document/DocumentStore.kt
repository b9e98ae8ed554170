/*
 * Caches documents posted by DocumentActionCreator, keyed by experiment id, and reports whether
 * each id is unconfigured, configured but not loaded, or loaded. onRxAction routes load, save,
 * error and sign-out actions to handlers that update the cache, the error or the config, then
 * posts a change. config holds the allowed experiment ids. Clearing it marks the store cleared but
 * leaves cached documents and the error in place.
 */
package com.melnoren.android.flux.document

import androidx.collection.ArrayMap
import com.melnoren.android.flux.error.Error
import com.melnoren.android.models.labs.Document
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DocumentStore @Inject constructor(
        dispatcher: Dispatcher,
        var config: Map<String, Class<out Document>>
) : RxStore(dispatcher) {

    companion object {
        const val ID = "DocumentStore"
    }

    var error: Error? = null
        private set
    private val documents = LinkedHashMap<String, Document>()

    fun clearStore() {
        config = mapOf()
    }

    fun isCleared() = config.isEmpty()

    /**
     * Config is checked first, so an id missing from config is UNCONFIGURED even if a document is
     * cached, as after sign_out.
     */
    fun loadedStateForDocument(experimentId: String): DocumentLoadedState {
        return when {
            !config.containsKey(experimentId) -> DocumentLoadedState.UNCONFIGURED
            !documents.containsKey(experimentId) -> DocumentLoadedState.NOT_LOADED
            else -> DocumentLoadedState.LOADED
        }
    }

    fun getDocument(experimentId: String): Document? {
        // Hands out a deep copy so callers cannot alter the cached instance.
        return documents[experimentId]?.deepCopy()
    }

    override fun onRxAction(action: RxAction) {
        // Formatting with an empty id yields the bare prefix load_document_, which matches every
        // id-specific load type.
        val loadDocumentAction = "load_document_%s".format("")
        when {
            action.type.startsWith(loadDocumentAction) ->
                onDocumentChanged(action.data)
            action.type == "save_document" ->
                onDocumentChanged(action.data)
            action.type in listOf("error_load_document", "error_save_document") ->
                onError(action.data["error"] as Error?)
            action.type == "sign_out" -> clearStore()

            else -> return
        }
        // Unhandled types return early above, so only the matched types notify observers.
        postChange(RxStoreChange(ID, action))
    }

    private fun onDocumentChanged(data: ArrayMap<String, Any>) {
        // These casts throw if a key is missing; both success paths in DocumentActionCreator set
        // both keys.
        val experimentId = data["experiment_id"] as String
        val doc = data["document"] as Document
        documents[experimentId] = doc
        // A successful load or save clears any earlier error.
        error = null
    }

    private fun onError(error: Error?) {
        this.error = error
    }

}
