/*
 * Connects a financial institution by sending registration or reestablish requests and turning
 * each server reply into flux actions. Each begin method posts a begin action carrying the
 * institution, then submits its request through RX.makeRequest. The response handler either posts
 * a final action itself or lets the body be turned into a FidoForm, which is posted as the next
 * step. Data-stored errors start a new registration from the href in the body and report retry
 * counts. Storage-complete errors also send a Salesforce request before posting their action.
 */
package com.melnoren.android.flux.financialinstitutionconnection

import android.content.Context
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.ApiError
import com.melnoren.android.commons.DeviceUtils
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.commons.SalesForceConstants
import com.melnoren.android.commons.SalesForceRequestBuilder
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.models.clean.DataStoreError
import com.melnoren.android.models.clean.EmptyModel
import com.melnoren.android.models.clean.Error
import com.melnoren.android.models.clean.FidoForm
import com.melnoren.android.models.clean.Institution
import com.melnoren.android.models.raw.RawFidoForm
import com.melnoren.android.rx.RX
import com.melnoren.android.rx.actions.HandleResponseAction
import com.melnoren.android.rx.actions.TransformResponseAction
import com.melnoren.android.utils.DebugUtils
import com.melnoren.android.utils.postRxAction
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.commons.Network
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.managers.network.INetworkManager
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.HttpMethod
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Request
import com.melnoren.lhapiclient.network.Response
import com.melnoren.lhapiclient.network.SigningStrategy
import com.google.common.base.Optional
import com.google.gson.JsonObject
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.functions.Func0

/**
 * As a singleton, the hasRxAction guards in the begin methods apply across every caller of this
 * injected instance.
 */
@Singleton
class FinancialInstitutionConnectionActionCreator @Inject constructor(
    app: MelnoRenApp,
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    private val hypermediaClient: HypermediaClient,
    private val authManager: IAuthManager,
    private val userStore: UserStore,
    private val loggingActionCreator: LoggingActionCreator,
    private val environment: EnvironmentSupplier
) : RxActionCreator(dispatcher, manager), FinancialInstitutionConnectionActions {

    /**
     * Taken once from the app and used for string resources and for the response actions passed to
     * RX.makeRequest.
     */
    private val context: Context = app.baseContext
    /**
     * A getter, so the network manager is read from hypermediaClient on each request instead of
     * being stored at construction.
     */
    private val networkManager: INetworkManager
        get() = hypermediaClient.networkManager

    override fun beginRegistration(registrationUrl: String, institution: Institution, httpMethod: HttpMethod, requestBody: FormRequestBody) {
        val action = newRxAction("registration_begin")
        // Returns early when an action with this key is already tracked; this also applies to the
        // retry that onErrorDataStored starts.
        if (hasRxAction(action)) return
        action.data["institution"] = institution
        postRxAction(action)

        val request = Request(httpMethod, registrationUrl, QueryParams(), requestBody, Headers.empty())

        RX.makeRequest(
            Func0 { Observable.just(networkManager.submitRequest(request)) },
            object : TransformResponseAction<RawFidoForm, FidoForm>(context, RawFidoForm::class.java) {
                // Returns true only when the response should be transformed into a FidoForm
                override fun shouldContinue(response: Response): Boolean {
                    val responseBody = response.responseBody
                    // A null body and an empty JSON object both count as no body, so a reply of {}
                    // is treated as success.
                    val hasBody = responseBody != null && !responseBody.entrySet().isEmpty()
                    val reason = responseBody?.get("reason")?.asString

                    // Order matters: the empty-body check comes first, so a 400 with no body still
                    // posts success, and the 400 check precedes the reason checks, so a 400
                    // carrying a data-stored reason goes to onBadRequest.
                    if (!hasBody) {
                        postRxAction(
                            "registration_success",
                            "connected" to true)
                    } else if (response.code == Network.BAD_REQUEST_400) {
                        // The !! holds here because hasBody was true for this branch to be
                        // reached.
                        onBadRequest(responseBody!!)
                    } else if (reason == ApiError.REGISTRATION_DATA_STORED.getReason()) {
                        onErrorDataStored(responseBody!!, institution)
                    } else if (reason == ApiError.REGISTRATION_DATA_STORAGE_COMPLETE.getReason()) {
                        onErrorDataStorageComplete(responseBody!!, institution, reason!!)
                    } else {
                        return true
                    }
                    // Every handled branch falls through to false, so no FidoForm is built for it.
                    return false
                }

                override fun process(fidoForm: FidoForm) {
                    // The form is wrapped in Optional under the fido_form key, the same key the
                    // reestablish path uses.
                    postRxAction("registration_next",
                        "fido_form" to Optional.of(fidoForm))
                }
            }
        )
    }

    override fun beginReestablish(reestablishUrl: String, institution: Institution, httpMethod: HttpMethod, requestBody: FormRequestBody) {
        val action = newRxAction("reestablish_begin")
        // Same guard as registration, keyed on the reestablish begin action.
        if (hasRxAction(action)) return

        action.data["institution"] = institution
        postRxAction(action)

        val request = Request(httpMethod, reestablishUrl, QueryParams.empty(), requestBody, Headers.empty())

        RX.makeRequest(
            Func0 { Observable.just(networkManager.submitRequest(request)) },
            object : TransformResponseAction<RawFidoForm, FidoForm>(context, RawFidoForm::class.java) {
                // Returns true only when the response should be transformed into a FidoForm
                override fun shouldContinue(response: Response): Boolean {
                    val responseBody = response.responseBody
                    val hasBody = responseBody != null && !responseBody.entrySet().isEmpty()
                    val reason = responseBody?.get("reason")?.asString

                    if (!hasBody) {
                        postRxAction("reestablish_success")
                    } else if (response.code == Network.SERVICE_UNAVAILABLE_503) {
                        postRxAction("reestablish_error")
                    } else if (reason == ApiError.REGISTRATION_DATA_STORED.getReason()) {
                        onErrorDataStored(responseBody!!, institution)
                    } else if (reason == ApiError.REGISTRATION_DATA_STORAGE_COMPLETE.getReason()) {
                        onErrorDataStorageComplete(responseBody!!, institution, reason!!)
                    } else {
                        return true
                    }
                    return false
                }

                override fun process(fidoForm: FidoForm) {
                    // Built as an explicit action, but with the same fido_form payload shape as
                    // registration_next.
                    val completeAction = newRxAction("reestablish_complete")
                    completeAction.data["fido_form"] = Optional.of(fidoForm)
                    postRxAction(completeAction)
                }
            }
        )
    }

    /**
     * Parses the whole body into Error with Gson and posts it as registration_error; only the
     * registration path calls this.
     */
    internal fun onBadRequest(responseBody: JsonObject) {
        val error = GsonManager.getInstance().fromJson(responseBody, Error::class.java)
        postRxAction(
            "registration_error",
            "error_details" to error
        )
    }

    internal fun onErrorDataStored(responseBody: JsonObject, institution: Institution) {
        // Every step is null-safe, so a body without registration.href starts no retry, but the
        // error is still posted and logged.
        val registrationHref = responseBody.getAsJsonObject("registration")?.get("href")?.asString
        registrationHref?.let {
            // Retries as a POST with an empty form body, through the same hasRxAction guard as any
            // other call.
            beginRegistration(it, institution, HttpMethod.POST, FormRequestBody.empty())
        }

        val error = GsonManager.getInstance().fromJson(responseBody, Error::class.java)
        // If details hold storage/count entries "2" then "3", the last match wins and this gives
        // 3; with no match it gives 0, and a non-numeric description would throw from toInt.
        val attemptCount = error.lastCountForReason("storage/count")
        val retriesLeft = error.lastCountForReason("storage/retries_left")

        postRxAction(
            "registration_data_store_error",
            "data_store_error" to Optional.of(DataStoreError(attemptCount, retriesLeft))
        )
        // The logging map takes string values, so both counts are converted before being sent.
        loggingActionCreator.logEvent(
            LoggingEvent.UI.DATA_STORED_ERROR,
            mapOf(
                "attempt_count" to attemptCount.toString(),
                "retries_left" to retriesLeft.toString()
            )
        )
    }

    internal fun onErrorDataStorageComplete(responseBody: JsonObject, institution: Institution, reason: String) {
        val error = GsonManager.getInstance().fromJson(responseBody, Error::class.java)
        val attemptCount = error.lastCountForReason("storage/count")
        // Passes only the attempt count to the ticket; the retries-left value is not read on this
        // path.
        sendSalesforceTicket(institution, reason, attemptCount.toString())

        postRxAction("registration_data_store_error_complete")
        // Logs the completion error after the action is posted, with the attempt count as a
        // string.
        loggingActionCreator.logEvent(
            LoggingEvent.UI.DATA_STORAGE_COMPLETE_ERROR,
            mapOf("attempt_count" to attemptCount.toString())
        )
    }

    // Numeric description of the last detail with the given reason, or 0 if there is none
    private fun Error.lastCountForReason(reason: String) =
        details.lastOrNull { it.reason == reason }?.description?.toInt() ?: 0

    /**
     * Sends to the salesforceUrl of whichever environment is current when the error occurs.
     */
    private fun sendSalesforceTicket(institution: Institution, errorReason: String, numberOfTries: String) {
        val salesForceRequest = SalesForceRequestBuilder.buildWithBankDataStoreError(
            environment.getCurrent().salesforceUrl,
            buildSalesForceData(),
            institution.name,
            institution.url,
            errorReason,
            numberOfTries
        )

        RX.makeRequest(
            Func0 { Observable.just(networkManager.submitRequest(salesForceRequest, Optional.of(SigningStrategy.NONE))) },
            object : HandleResponseAction<EmptyModel>(context, EmptyModel::class.java) {
                // Returning false skips any check of the reply body, since nothing is read from
                // it.
                override fun shouldCheckResponseBody(response: Response) = false
            }
        )
    }

    /**
     * Rebuilt on each ticket, so it reads the current user and email at send time; the two
     * booleans are positional and have no names here.
     */
    private fun buildSalesForceData() = SalesForceRequestBuilder.SalesForceData(
        userStore.user,
        authManager.email,
        context.getString(R.string.android_request_help),
        context.getString(R.string.request_help),
        context.getString(R.string.a_user_is_having_trouble),
        SalesForceConstants.getOrgId(),
        true,
        false,
        DebugUtils.getSalesforceDebugEmail(context, authManager),
        DeviceUtils.getNetworkClass(context)
    )

}
