/*
 * Turns network Responses into model objects for gateway subclasses. Each process* extension first
 * runs withErrorHandling, which shows a toast for a non-empty network error message when asked. If
 * the auth manager reports a failing OAuth refresh, it also clears that flag and broadcasts a
 * forced sign-in intent. The response then goes through an extractor that picks out a JsonObject
 * or JsonArray, and Gson deserializes that into raw models. process and processList then map each
 * raw model to its cleanModel.
 */
package com.melnoren.android.flux

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.melnoren.android.models.ListOfSomething
import com.melnoren.android.models.clean.ICleanModel
import com.melnoren.android.models.raw.IRawModel
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.Response
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Base gateway class for components that need access to an authManager and hypermediaClient.
 */
abstract class AbstractHypermediaGateway(
    protected val hypermediaClient: HypermediaClient,
    private val authManager: IAuthManager,
    private val context: Context) {

    /**
     * Because RAW is reified, Gson gets the concrete raw class at each call site. By default the
     * whole responseBody is parsed.
     */
    protected inline fun <reified RAW : IRawModel<CLEAN>, CLEAN : ICleanModel>
            Response.processRawModel(toastOnError: Boolean = true,
                                     extractObject: (Response) -> JsonObject = { responseBody }): RAW =
            withErrorHandling(toastOnError)
                    .let(extractObject)
                    .let { GsonManager.getInstance().fromJson<RAW>(it, RAW::class.java) }

    /**
     * Works like processRawModel but hands back only the clean form, so a parsed RAW yields
     * RAW.cleanModel.
     */
    protected inline fun <reified RAW : IRawModel<CLEAN>, CLEAN : ICleanModel>
            Response.process(toastOnError: Boolean = true,
                             extractObject: (Response) -> JsonObject = { responseBody }): CLEAN =
            processRawModel<RAW, CLEAN>(toastOnError, extractObject).cleanModel

    /**
     * There is no default extractor here, so the caller must choose which array in the response
     * holds the items.
     */
    protected inline fun <reified RAW : IRawModel<CLEAN>, CLEAN : ICleanModel>
            Response.processList(toastOnError: Boolean = true,
                                 extractList: (Response) -> JsonArray): List<CLEAN> =
                withErrorHandling(toastOnError)
                        .let(extractList)
                        .let { GsonManager.getInstance().fromJson<List<RAW>>(it, ListOfSomething<RAW>(RAW::class.java)) }
                        .map { it.cleanModel }

    protected inline fun <reified RAW : IRawModel<CLEAN>, CLEAN : ICleanModel>
            Response.processRawList(toastOnError: Boolean = true,
                                    extractList: (Response) -> JsonArray): List<RAW> =
                withErrorHandling(toastOnError)
                        .let(extractList)
                        .let { GsonManager.getInstance().fromJson<List<RAW>>(it, ListOfSomething<RAW>(RAW::class.java)) }

    /**
     * For element types with no raw/clean pairing; T's class builds the list type.
     */
    protected inline fun <reified T> Response.processValueList(toastOnError: Boolean = true,
                                                               extractList: (Response) -> JsonArray): List<T> =
            withErrorHandling(toastOnError)
                    .let(extractList)
                    .let { GsonManager.getInstance().fromJson<List<T>>(it, ListOfSomething<T>(T::class.java)) }

    /**
     * JvmName avoids a clash with the extension below, since both compile to a method taking a
     * Response and a Boolean.
     */
    @JvmName("withErrorHandlingOf")
    protected fun withErrorHandling(response: Response, toastOnError: Boolean = true) = response.withErrorHandling(toastOnError)

    /**
     * Neither check throws, so the same response is returned for extraction even when it carries a
     * network error.
     */
    protected fun Response.withErrorHandling(toastOnError: Boolean = true) : Response {
        handleNetworkError(this, toastOnError)
        checkOAuthFailure()
        return this;
    }

    private fun handleNetworkError(response: Response, toastOnError: Boolean) {
        response.networkError?.apply {
            if (message.isNotEmpty() && toastOnError) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkOAuthFailure() {
        if (authManager.isOAuthRefreshFailing) {
            // The flag is cleared before broadcasting, so a failing refresh sends one broadcast
            // rather than one per response.
            authManager.isOAuthRefreshFailing = false
            context.sendBroadcast(Intent().setAction("com.melnoren.android.FORCE_SIGN_IN"))
        }
    }

}
