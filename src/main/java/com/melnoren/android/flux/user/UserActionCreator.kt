/*
 * Turns user-account requests into flux actions: password reset and change, sign-in, OAuth
 * finalization, sign-out, fetching the user, checking whether an email exists, and sign-up. Each
 * public method creates a named RxAction and returns early if one with that key is already
 * registered. Otherwise it registers a request built by RX.makeRequest, whose handler fills
 * action.data and posts the action. A handler's shouldCheckResponseBody decides whether the body
 * is parsed into a model and handed to process, or whether the handler posts or drops the action
 * itself. signIn and finalizeOAuth share the "sign_in" key and the SignInResponseHandler logic.
 */
package com.melnoren.android.flux.user

import android.content.Context
import android.net.Uri

import com.melnoren.android.auth.OAuthService
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.flux.error.Error
import com.melnoren.android.models.SignUpInfo
import com.melnoren.android.models.clean.EmptyModel
import com.melnoren.android.models.clean.SignIn
import com.melnoren.android.models.clean.SignUp
import com.melnoren.android.models.clean.User
import com.melnoren.android.rx.RX
import com.melnoren.android.rx.actions.HandleResponseAction
import com.melnoren.android.rx.actions.IgnoreResponseAction
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.commons.Network
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.action.RxActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable

/**
 * As a singleton, one instance serves every injection point, so each method's already-launched
 * check covers requests from every caller.
 */
@Singleton
class UserActionCreator @Inject constructor(
        dispatcher: Dispatcher,
        manager: SubscriptionManager,
        private val context: Context,
        private val hypermediaClient: HypermediaClient,
        private val oAuthService: OAuthService)
    : RxActionCreator(dispatcher, manager), UserActions {

    override fun forgotPassword(email: String) {
        val action = newRxAction("forgot_password")
        if (hasRxAction(action)) return // Already launched

        val requestBody = FormRequestBody()
        requestBody.put("email", email)

        // IgnoreResponseAction receives the response, and this method puts no data on the action.
        addRxAction(action, RX.makeRequest({
            Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.RESET_PASSWORD, requestBody, QueryParams(), Headers.empty()))
        }, IgnoreResponseAction(context)))
    }

    override fun resetPassword(email: String, existingPassword: String, newPassword: String) {
        val action = newRxAction("reset_password")
        if (hasRxAction(action)) return // Already launched

        val requestBody = FormRequestBody()
        requestBody.put("email", email)
        requestBody.put("existing_password", existingPassword)
        requestBody.put("new_password", newPassword)

        addRxAction(action, RX.makeRequest({
            Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.CHANGE_PASSWORD, requestBody, QueryParams(), Headers.empty()))
        }, object : HandleResponseAction<EmptyModel>(context, EmptyModel::class.java) {
            // Returning false skips parsing the body into EmptyModel. Any code other than 200 or
            // 400 leaves "reset_password_error" unset, so subscribers must handle a missing entry
            // as well as an absent Optional.
            override fun shouldCheckResponseBody(response: Response): Boolean {
                // Only a 400 is reported as a reset error; the action is posted for every response
                when (response.code) {
                    Network.OK_200 -> action.data.put("reset_password_error", Optional.absent<Error>())
                    Network.BAD_REQUEST_400 -> action.data.put("reset_password_error", Optional.of(Error(response)))
                }
                postRxAction(action)
                return false
            }
        }))
    }

    override fun signIn(email: String, password: String) {
        val action = newRxAction("sign_in")
        if (hasRxAction(action)) return // Already launched

        addRxAction(action, RX.makeRequest({
            Observable.just(hypermediaClient.submitSignIn(email, password))
        }, SignInResponseHandler(action)))
    }

    override fun finalizeOAuth(redirectUri: Uri, codeVerifier: String) {
        // This uses the same "sign_in" key as signIn. A pending password sign-in therefore blocks
        // OAuth finalization, and the reverse, and subscribers receive both under one action type.
        val action = newRxAction("sign_in")
        if (hasRxAction(action)) return // Already launched

        addRxAction(action, RX.makeRequest({ Observable.just(oAuthService.finalize(redirectUri, codeVerifier)) },
                FinalizeResponseHander(action)))
    }

    override fun signOut() {
        val action = newRxAction("sign_out")
        if (hasRxAction(action)) return // Already launched

        // No network call is made here. A single Unit is emitted, and the action is posted with no
        // data.
        addRxAction(action, RX.subscribe<Unit>({ Observable.just(Unit) }, { postRxAction(action) }))
    }

    override fun getUser() {
        val action = newRxAction("get_user")
        if (hasRxAction(action)) return // Already launched

        addRxAction(action, RX.makeRequest({ Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.GET_USER)) },
                object : HandleResponseAction<User>(context, User::class.java) {
                    // On any non-200 code the body is not parsed and process is not called. This
                    // handler then posts nothing for the action.
                    override fun shouldCheckResponseBody(response: Response): Boolean = response.code == Network.OK_200

                    override fun process(user: User) {
                        action.data.put("user", user)
                        postRxAction(action)
                    }
                }))
    }

    override fun checkExistingUser(email: String) {
        val action = newRxAction("check_existing_user")
        if (hasRxAction(action)) return // Already launched

        val query = QueryParams()
        query.add("email", email)

        addRxAction(action, RX.makeRequest({ Observable.just(hypermediaClient.submitRequest(HypermediaPathKeys.CHECK_EXISTING_USER, FormRequestBody.empty(), query, Headers.empty())) },
                object : HandleResponseAction<EmptyModel>(context, EmptyModel::class.java) {
                    override fun shouldCheckResponseBody(response: Response): Boolean {
                        // If the body is null or has no "exists" entry, the action is still
                        // posted, just without "user_exists".
                        response.getResponseBody()?.get("exists")?.let { action.data.put("user_exists", it.asBoolean) }
                        postRxAction(action)
                        return false
                    }
                }))
    }

    override fun doSignUp(signUpInfo: SignUpInfo) {
        val action = newRxAction("do_sign_up")
        if (hasRxAction(action)) return // Already launched

        addRxAction(action, RX.makeRequest({
            Observable.just(hypermediaClient.submitSignUp(signUpInfo.email,
                    signUpInfo.password,
                    signUpInfo.firstName,
                    signUpInfo.lastName,
                    signUpInfo.postalCode,
                    signUpInfo.countryCode))
        }, object : HandleResponseAction<SignUp>(context, SignUp::class.java) {
            override fun shouldCheckResponseBody(response: Response): Boolean {
                // On 200, returning true lets the body be parsed as SignUp, and process posts the
                // action. On any other code the action is posted here with "sign_up_complete"
                // false and "sign_up_error", and parsing is skipped.
                return if (response.code == Network.OK_200) {
                    action.data.put("sign_up_complete", true)
                    true
                } else {
                    action.data.put("sign_up_complete", false)
                    val e = Error(response)
                    action.data.put("sign_up_error", e)
                    postRxAction(action)
                    false
                }
            }

            override fun process(signUp: SignUp) {
                // "user" is put only when the embedded user is present. The action is posted
                // either way, with "sign_up_complete" already set to true.
                signUp.embedded?.user?.let {
                    action.data.put("user", it)
                }

                postRxAction(action)
            }
        }))
    }

    /**
     * This class is open so the OAuth finalize handler can reuse its error path and process. A
     * non-200 code puts "sign_in_error", posts the action and skips parsing. A 200 response is
     * parsed as SignIn, and process posts the user and features.
     */
    open inner class SignInResponseHandler(private val action: RxAction) : HandleResponseAction<SignIn>(context, SignIn::class.java) {
        override fun shouldCheckResponseBody(response: Response): Boolean {
            return if (response.code != Network.OK_200) {
                action.data.put("sign_in_error", com.melnoren.android.flux.error.Error(response))
                postRxAction(action)
                false
            } else {
                true
            }
        }

        override fun process(signIn: SignIn) {
            action.data.put("user", signIn.user)
            action.data.put("features", signIn.features)
            postRxAction(action)
        }
    }

    inner class FinalizeResponseHander(private val action: RxAction) : SignInResponseHandler(action) {
        override fun shouldCheckResponseBody(response: Response): Boolean {
            // A 403 is reported through postError instead of a posted action. Any other non-200
            // code falls back to the inherited "sign_in_error" path. A 200 code is parsed and
            // passed to the inherited process.
            return when (response.code) {
                Network.OK_200 -> true
                Network.FORBIDDEN_403 -> onForbidden()
                else -> super.shouldCheckResponseBody(response)
            }
        }

        private fun onForbidden(): Boolean {
            // Returning false stops the body from being parsed, so process never runs after a 403.
            postError(action, FinalizeForbiddenException())
            return false
        }
    }
}
