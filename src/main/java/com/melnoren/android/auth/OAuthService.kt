/*
 * Builds AppAuth authorization requests for sign-in, sign-up and sign-out from links fetched
 * through the hypermedia client, using the current environment's redirect URL. Sign-in and sign-up
 * differ only in the link key, and both pass the link's Uri to createAuthorizationRequest, which
 * maps its query onto builder settings. Sign-out uses a fixed client id and response type instead.
 * finalize passes the returned redirect Uri and code verifier back to the client.
 */
package com.melnoren.android.auth

import android.net.Uri
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.utils.asUri
import com.melnoren.android.utils.baseUrl
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.network.Response
import javax.inject.Inject
import javax.inject.Singleton
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

@Singleton
class OAuthService @Inject constructor(
    private val client: HypermediaClient,
    private val env: EnvironmentSupplier
) {
    fun createAuthorizationRequest(): AuthorizationRequest {
        val uri = client.getLink(HypermediaPathKeys.OAUTH_AUTHORIZATION_URI).asUri()
        return createAuthorizationRequest(uri)
    }

    fun createSignUpRequest(): AuthorizationRequest {
        val uri = client.getLink(HypermediaPathKeys.OAUTH_REGISTRATION_URI).asUri()
        return createAuthorizationRequest(uri)
    }

    /**
     * Given the Uri for the IdentityService, create an AuthorizationRequest initialized with
     * those parameters.
     *
     * @param uri for the existing authorization request.
     * @return a built AuthorizationRequest.
     */
    fun createAuthorizationRequest(uri: Uri): AuthorizationRequest {
        // The authorization endpoint is the link's baseUrl, and the token endpoint is Uri.EMPTY.
        val builder = uri.run { createEmptyAuthRequestBuilder(
            baseUrl, env.getCurrent().oAuthRedirectUrl.asUri()
        ) }

        // Returns the builder only to fit the setter type and drops the value, so the builder's
        // own state and PKCE values and the environment redirect stay in force.
        val ignore = { _: String -> builder }
        val additionalParams = mutableMapOf<String, String>()

        // Known query parameters go to the matching builder setter, a few are dropped,
        // and every other one is passed on as an additional parameter.
        uri.queryParameterNames.forEach { key ->
            val setter: (String) -> Any? = when (key) {
                "client_id" -> builder::setClientId
                "response_type" -> builder::setResponseType
                "scope" -> builder::setScope
                "response_mode" -> builder::setResponseMode
                "display" -> builder::setDisplay
                "login_hint" -> builder::setLoginHint
                "prompt" -> builder::setPrompt
                "state", "code_challenge", "code_challenge_method", "redirect_uri" -> ignore
                else -> { value: String -> additionalParams.put(key, value) }
            }
            // Setters run in query order; for example, ?client_id=app&foo=1 sets the client id and
            // puts foo=1 into the additional parameters.
            uri.getQueryParameter(key)?.let { setter(it) }
        }
        builder.setAdditionalParameters(additionalParams)
        return builder.build()
    }

    fun createDeauthorizationRequest(): AuthorizationRequest =
        createDeauthorizationRequest(client.getLink(HypermediaPathKeys.OAUTH_SIGN_OUT).asUri())

    private fun createDeauthorizationRequest(uri: Uri): AuthorizationRequest {
        val oAuthRedirectUrl = env.getCurrent().oAuthRedirectUrl
        // The same environment redirect URL serves as the redirect URI and as
        // post_logout_redirect_uri.
        return AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(uri, Uri.EMPTY),
            "melnoren", "code",
            oAuthRedirectUrl.asUri()
        ).setAdditionalParameters(mapOf("post_logout_redirect_uri" to oAuthRedirectUrl.toString()))
            .build()
    }

    /**
     * The placeholder client id and response type stay only when the link's query has no client_id
     * or response_type.
     */
    private fun createEmptyAuthRequestBuilder(
        authUri: Uri, redirectUri: Uri
    ) = AuthorizationRequest.Builder(
        AuthorizationServiceConfiguration(authUri, Uri.EMPTY),
        "<placeholder>", "<placeholder>", redirectUri
    )

    fun finalize(uri: Uri, codeVerifier: String): Response =
        client.finalizeOAuth(uri.toString(), codeVerifier)
}
